/*
 * Runs the app's Retrofit api and its execute wrapper against an in-process BackendServer that
 * serves files from stubs/backend/data, then checks the beans and Result variants that come back.
 * Each test starts a new server and registers a guest device before the test body runs. Coroutine
 * calls from Java go through call(), which blocks on runBlocking and hands the suspend functions
 * its Continuation; exec() also routes through execute() to get a Success, Failure or Error.
 */
package com.jallenia.base.data.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import backend.BackendServer;

import com.jallenia.base.data.bean.FortyDayTrendBean;
import com.jallenia.base.data.bean.LoginInfoBean;
import com.jallenia.base.data.bean.MyAddressBean;
import com.jallenia.base.data.bean.ReceiveGoldData;
import com.jallenia.base.data.bean.TaskCenterData;
import com.jallenia.base.data.bean.VipInfoBean;
import com.jallenia.base.data.bean.VipPayWechatBean;
import com.jallenia.base.data.bean.WeatherHomeBean;
import com.jallenia.base.data.model.WithdrawLogBean;

import android.app.Application;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The network layer against the backend stand-in, fed with stubs/backend/data, on the app's host (Robolectric). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@SuppressWarnings({"unchecked", "rawtypes"})
public class BackendApiTest {

    private BackendServer server;

    @Before
    public void start() throws Exception {
        // Port 0 asks the system for any free port, so repeated runs do not clash on a fixed one.
        server = BackendServer.start(new File("stubs/backend/data"), 0).useAsAppBackend();
        // Registers a guest before every test; later calls and server.currentUser() rely on that
        // user, for example the guest token read in the phone-login test.
        call(c -> RetrofitFactoryKt.getApi().doRegisterTourist(map("deviceId", "d1", "realChannel", "005"), (Continuation) c));
    }

    @After
    public void stop() {
        server.stop();
        // Removes any address a test put in this property, such as the unreachable one in the
        // first test.
        System.clearProperty(RetrofitFactory.URL_PROPERTY);
    }

    private static <T> T call(Function1 f) throws InterruptedException {
        // runBlocking hands the Function2 a scope and a Continuation; passing that Continuation to
        // a suspend function lets Java call it, and the block's return value is the suspend
        // result.
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) (scope, c) -> f.invoke(c));
    }

    /** execute { block } as the app runs it. */
    private static <T> Result<T> exec(Function1 block) throws InterruptedException {
        // Works like call(), but through execute(), which gives the outcome as a Result.
        return call(c -> RetrofitFactoryKt.execute(block, (Continuation) c));
    }

    private static ApiService api() {
        return ApiServiceProviderKt.getApi();
    }

    private static Map<String, String> map(String... kv) {
        Map<String, String> m = new HashMap<>();
        // Arguments are taken as key, value pairs; an odd count throws
        // ArrayIndexOutOfBoundsException on the last key.
        for (int i = 0; i < kv.length; i += 2) m.put(kv[i], kv[i + 1]);
        return m;
    }

    private static <T> T ok(Result<T> r) {
        // The result's string form becomes the assertion message, so a failing test shows what
        // came back.
        assertTrue(String.valueOf(r), r instanceof Result.Success);
        return ((Result.Success<T>) r).getData();
    }

    private static String failure(Result<?> r) {
        assertTrue(String.valueOf(r), r instanceof Result.Failure);
        return ((Result.Failure) r).getErrorMsg();
    }

    @Test
    public void executeGivesSuccessFailureAndError() throws Exception {
        WeatherHomeBean home = ok(exec(c -> api().getHomeWeather(map("cityId", "110100", "lon", "116.4", "lat", "39.9"), (Continuation) c)));
        // from 110100.json: now -3 °C with snow, 15 days from yesterday (5 / -5) on, today 6 / -4
        assertEquals("-3", home.getRealtimeData().getTemperature());
        assertEquals("LIGHT_SNOW", home.getRealtimeData().getSkycon());
        assertEquals(15, home.getWeatherDailyList().size());
        assertEquals(5, home.getWeatherDailyList().get(0).getMaxTemperature());
        assertEquals(-5, home.getWeatherDailyList().get(0).getMinTemperature());
        assertEquals(6, home.getWeatherDailyList().get(1).getMaxTemperature());
        assertEquals(-4, home.getWeatherDailyList().get(1).getMinTemperature());
        // a city without data: failure with the server's message, no weather
        assertTrue(failure(exec(c -> api().getHomeWeather(map("cityId", "410100"), (Continuation) c))).contains("410100"));
        // the request itself fails: Error
        System.setProperty(RetrofitFactory.URL_PROPERTY, "http://127.0.0.1:1/");
        // The address set just above, port 1 on loopback, normally has no listener, so the
        // connection itself fails and execute reports Error, not Failure.
        Result<?> error = exec(c -> RetrofitFactoryKt.getApi().getHomeWeather(map("cityId", "110100"), (Continuation) c));
        assertTrue(String.valueOf(error), error instanceof Result.Error);
    }

    @Test
    public void weatherIsComputedFromTheData() throws Exception {
        FortyDayTrendBean trend = ok(exec(c -> api().getFortyDayTrend(map("cityId", "310100"), (Continuation) c)));
        // counted over the 40 days of 310100.json
        assertEquals(13, trend.getRainDay());
        assertEquals(8, trend.getUpTempDay());
        assertEquals(12, trend.getDropTempDay());
        // The average is compared as text, in the form the bean gives it.
        assertEquals("8", trend.getAvgTemp());
    }

    @Test
    public void citiesAreKeptAndReadBack() throws Exception {
        String both = "[{\"areaId\":110100,\"areaName\":\"北京市\",\"areaLevel\":2,\"lon\":\"116.4\",\"lat\":\"39.9\",\"defaultPush\":0},"
                + "{\"areaId\":310100,\"areaName\":\"上海市\",\"areaLevel\":2,\"lon\":\"121.5\",\"lat\":\"31.2\",\"defaultPush\":0}]";
        // The first call sends both cities with handleType 1 and no handleData; the second sends
        // handleType 3 naming Shanghai, and the test expects only Beijing to remain afterwards.
        ok(exec(c -> api().addAddressData(map("dataList", both, "handleType", "1", "handleData", ""), (Continuation) c)));
        String shanghai = "[{\"areaId\":310100,\"areaName\":\"上海市\",\"areaLevel\":2,\"lon\":\"121.5\",\"lat\":\"31.2\",\"defaultPush\":0}]";
        ok(exec(c -> api().addAddressData(map("dataList", both, "handleType", "3", "handleData", shanghai), (Continuation) c)));
        // The test expects choosing Beijing to set its defaultPush to 1, though both cities were
        // sent with 0.
        ok(exec(c -> api().setChooseCity(map("chooseCityId", "110100", "chooseCityLevel", "2"), (Continuation) c)));
        MyAddressBean mine = ok(exec(c -> api().getMyAddressList(new HashMap<>(), (Continuation) c)));
        assertEquals(1, mine.getList().size());
        MyAddressBean.ItemAddressBean beijing = mine.getList().get(0);
        assertEquals(110100, beijing.getAreaId());
        assertEquals(1, beijing.getDefaultPush());
        assertEquals(6, beijing.getMaxTemp()); // today's high from the data
        // queryAddressList is called without execute, so it returns the bare list; equality with
        // the item above relies on the bean's equals.
        List<MyAddressBean.ItemAddressBean> plain = call(c -> api().queryAddressList((Continuation) c));
        assertEquals(beijing, plain.get(0));
    }

    @Test
    public void phoneLoginAcceptsAnyCodeAndBindsTheGuest() throws Exception {
        String guestToken = server.currentUser().token;
        ok(exec(c -> api().sendMobileCode(map("mobile", "13800000000"), (Continuation) c)));
        // Login succeeds with an arbitrary code; the new token must differ from the guest's, and
        // bindMobile becomes 1.
        LoginInfoBean info = ok(exec(c -> api().doMobileLogin(map("mobile", "13800000000", "verifyCode", "0000", "deviceId", "d1"), (Continuation) c)));
        assertEquals(1, info.getBindMobile());
        assertNotEquals(guestToken, info.getToken());
        ReceiveGoldData gold = ok(exec(c -> api().receiveBindMobilePoint(new HashMap<>(), (Continuation) c)));
        assertEquals(1000, gold.getPoint());
        // A second claim of the binding reward is refused, so it pays only once per user.
        failure(exec(c -> api().receiveBindMobilePoint(new HashMap<>(), (Continuation) c)));
    }

    @Test
    public void signInOnceADayAndDoubleOnce() throws Exception {
        ReceiveGoldData sign = ok(exec(c -> api().doSign((Continuation) c)));
        assertEquals(100, sign.getReceivePoint());
        // A second sign-in on the same day fails.
        failure(exec(c -> api().doSign((Continuation) c)));
        // The secret from the sign-in unlocks one doubling, so 100 becomes 200; reusing the secret
        // through receiveDoubleSignPoint then fails.
        ReceiveGoldData doubled = ok(exec(c -> api().doublePoint(sign.getDoublePointSecret(), (Continuation) c)));
        assertEquals(200, doubled.getPoint());
        failure(exec(c -> api().receiveDoubleSignPoint(sign.getDoublePointSecret(), (Continuation) c)));
        TaskCenterData center = ok(exec(c -> api().getTaskCenterData((Continuation) c)));
        assertEquals(1, center.getSigned());
        assertEquals(1, center.getDoubleSigned());
        // Today's total is the doubled sign-in, 2 × 100.
        assertEquals(200, center.getTodayPoint());
    }

    @Test
    public void withdrawNeedsPointsAndIsRecorded() throws Exception {
        // The same request is sent twice: once with no points, and once after earning enough.
        Map<String, String> req = map("uniqueCode", "withdraw_30", "mobile", "13800000000", "realName", "张三", "idCardNo", "110101199001010000");
        assertEquals("积分不足", failure(exec(c -> api().withdrawSubmit(req, (Continuation) c))));
        // Code 1 with no deviceId is accepted too; this binds a phone number and so opens the
        // binding reward.
        ok(exec(c -> api().doMobileLogin(map("mobile", "13800000000", "verifyCode", "1"), (Continuation) c)));
        ok(exec(c -> api().receiveBindMobilePoint(new HashMap<>(), (Continuation) c))); // 1000
        for (int i = 0; i < 5; i++) { // video task: 200 points, doubled
            ReceiveGoldData task = ok(exec(c -> api().receiveDailyTaskPoint(map("dailyType", "1"), (Continuation) c)));
            ok(exec(c -> api().receiveDoublePoint(map("doublePointSecret", task.getDoublePointSecret()), (Continuation) c)));
        }
        // The sixth video task of the day is refused, which makes five claims the daily limit for
        // dailyType 1.
        failure(exec(c -> api().receiveDailyTaskPoint(map("dailyType", "1"), (Continuation) c)));
        ReceiveGoldData after = ok(exec(c -> api().withdrawSubmit(req, (Continuation) c)));
        // withdraw_30 therefore costs 3000 points, and the log below records it as 0.3 in money.
        assertEquals(0, after.getPoint()); // 1000 + 5 * 400 - 3000
        WithdrawLogBean log = ok(exec(c -> api().withdrawQueryResult(new HashMap<>(), (Continuation) c)));
        assertEquals("0.3", log.getWithdrawMoney());
        assertEquals("张三", log.getRealName());
        // The server keeps one withdrawal record for the current user.
        assertEquals(1, server.currentUser().withdraws.size());
    }

    @Test
    public void purchaseStaysUnpaidUntilTheTestPaysIt() throws Exception {
        // Ordering creates a prepay id but does not make the user a member.
        VipPayWechatBean pay = ok(exec(c -> api().purchaseMember(map("memberType", "1"), (Continuation) c)));
        VipInfoBean before = ok(exec(c -> api().getMemberInfo(new HashMap<>(), (Continuation) c)));
        assertEquals(0, before.isMember());
        assertEquals(3, before.getPriceList().size());
        // markPaid marks the order as paid on the server; after that the member info reports a
        // member of the type ordered, 1.
        server.markPaid(pay.getPrepayId());
        VipInfoBean after = ok(exec(c -> api().getMemberInfo(new HashMap<>(), (Continuation) c)));
        assertEquals(1, after.isMember());
        assertEquals(1, after.getMemberType());
    }
}
