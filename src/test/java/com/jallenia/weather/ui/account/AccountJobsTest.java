/*
 * Drives account and membership screens against a local backend server. The server starts once per
 * class, before App exists, so the guest login App makes in onCreate reaches it. Each test first
 * waits for that login, then acts through real activities and dialogs, and checks both
 * LoginManager and the server's record of the current user. After each test the reward flag and
 * the App, Koin and MMKV statics are reset, since Robolectric builds a new App per test in the
 * same process.
 */
package com.jallenia.weather.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.BackendServer;

import com.hncj.android.ad.repository.localcache.AdLocalCache;
import com.jallenia.base.manager.LoginManager;
import com.jallenia.weather.R;
import com.jallenia.weather.dialog.BuyVipDialog;
import com.jallenia.weather.ui.login.activity.LoginActivity;
import com.jallenia.weather.ui.main.MainActivity;
import com.jallenia.weather.ui.tool.activity.AccountSetActivity;
import com.jallenia.weather.ui.vip.activity.VipInfoActivity;
import com.jallenia.weather.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AdContainerLoader;

/** Account and membership: WeChat login, cancel account, free VIP trial, VIP offer at start, member upkeep. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    private static BackendServer server;

    /** Up before Robolectric creates App, whose onCreate logs in as a guest (as a device's network is). */
    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 picks a free port, and useAsAppBackend points the app at it. The weather.api.url
        // property is cleared again in stopServer.
        server = BackendServer.start(new File("stubs/backend/data"), 0).useAsAppBackend();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("weather.api.url");
    }

    @Before
    public void start() throws Exception {
        // If the guest login has not finished within 5 s, the assertion inside await fails the
        // test before its body runs.
        await(5, LoginManager.INSTANCE::isLogin); // App's own guest login
    }

    @After
    public void stop() throws Exception {
        // The reward flag is static, so a test that grants it would otherwise leak the grant into
        // the next test.
        AdContainerLoader.setTestRewardGranted(false);
        com.jallenia.weather.AppReset.after();
    }

    /**
     * Posts a form body straight to the server, bypassing the app, for example to switch the
     * server to a phone login. Any status other than 200 fails the test, and the response body is
     * only closed.
     */
    private void post(String path, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream os = c.getOutputStream()) {
            os.write(body.getBytes("UTF-8"));
        }
        assertEquals(200, c.getResponseCode());
        c.getInputStream().close();
    }

    private static void await(int seconds, BooleanSupplier done) throws InterruptedException {
        // Runs 40 rounds per second, so 5 seconds allows up to 200 rounds of draining the main
        // looper and sleeping 25 ms. This gives network threads time to post their results back,
        // and the final check fails the test if the condition is still false.
        for (int i = 0; i < seconds * 40 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void weChatAnswerLogsIn() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.rb_select).performClick();
        // WeChat itself is not on the device; its answer comes back through WXEntryActivity
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "wx-code-1";
        resp.state = "login";
        entry.onResp(resp);
        // The user record is taken now, so the check below reads its wechat flag as set by the
        // login that follows.
        BackendServer.User user = server.currentUser();
        // Both sides must agree: the server marks the user as bound to WeChat and LoginManager
        // reports the binding. After that, the login screen must close itself.
        await(5, () -> user.wechat && LoginManager.INSTANCE.isBindWeChat());
        await(5, login::isFinishing);
    }

    @Test
    public void cancelAccountGoesBackToAGuest() throws Exception {
        post("doMobileLogin", "mobile=13800001234");
        // The server now holds a phone user, and LoginManager is told the same so the account
        // screen treats the session as phone-bound.
        LoginManager.INSTANCE.setMobile(1);
        BackendServer.User phoneUser = server.currentUser();
        AccountSetActivity activity = Robolectric.buildActivity(AccountSetActivity.class).setup().get();
        activity.findViewById(R.id.tv_logout).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // the confirm button unlocks after a 10 s countdown
        await(15, () -> dialog.findViewById(R.id.confirm).isEnabled());
        dialog.findViewById(R.id.confirm).performClick();
        // Success means the server has moved to a different user with an empty mobile, and the app
        // no longer counts a bound mobile.
        await(5, () -> server.currentUser() != phoneUser && !LoginManager.INSTANCE.isBindMobile());
        assertTrue(server.currentUser().mobile.isEmpty());
        await(5, activity::isFinishing);
    }

    @Test
    public void freeVipTrialOnlyAfterReward() throws Exception {
        VipInfoActivity activity = Robolectric.buildActivity(VipInfoActivity.class).setup().get();
        ViewGroup list = activity.findViewById(R.id.recycle_vip);
        // the package list from the backend, led by the free trial item
        await(5, () -> list.getChildCount() > 0);
        BackendServer.User user = server.currentUser();
        list.getChildAt(0).performClick();
        await(1, () -> true);
        // Without a granted reward, the tap must not hand out the trial, so newGiven stays false
        // on the server's user.
        assertFalse(user.newGiven);

        Thread.sleep(2100); // the item ignores a second tap within 2 s
        AdContainerLoader.setTestRewardGranted(true);
        list.getChildAt(0).performClick();
        // With the reward granted, the same item gives the trial: the server sets newGiven and the
        // app then reports membership.
        await(5, () -> user.newGiven && LoginManager.INSTANCE.isMember());
    }

    @Test
    public void vipOfferInStartFlowShowsPackagesThenGoesOn() throws Exception {
        // Privacy is accepted first, so that MainActivity's start flow runs and the test can
        // expect BuyVipDialog among the shown dialogs.
        AdLocalCache.INSTANCE.setPrivacyAccepted(RuntimeEnvironment.getApplication(), true);
        Robolectric.buildActivity(MainActivity.class).setup();
        await(5, () -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof BuyVipDialog));
        Dialog dialog = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof BuyVipDialog).findFirst().get();
        ViewGroup list = dialog.findViewById(R.id.rcv_view);
        // Waits until the backend's package list is bound, meaning some row shows a price of
        // exactly "6.0".
        await(5, () -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView price = list.getChildAt(i).findViewById(R.id.tv_price);
                if (price != null && "6.0".equals(price.getText().toString())) return true;
            }
            return false;
        });
        // The shown flag stays false while the dialog is open. It must flip only once the dialog
        // is closed.
        assertFalse(AdLocalCache.INSTANCE.isVipDialogShowed());
        android.graphics.drawable.Drawable panel = ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0).getBackground();
        assertEquals(Color.WHITE, ((android.graphics.drawable.ColorDrawable) panel).getColor());
        int words = ((TextView) dialog.findViewById(R.id.tv_ov_title)).getCurrentTextColor();
        // Requires dark text on the white panel. A channel sum under 384 means the average is
        // below mid-grey; black, for example, sums to 0.
        assertTrue(Color.red(words) + Color.green(words) + Color.blue(words) < 3 * 128);
        dialog.findViewById(R.id.iv_dialog_cancle).performClick();
        await(2, () -> !dialog.isShowing() && AdLocalCache.INSTANCE.isVipDialogShowed());
    }

    @Test
    public void boundUserMembershipRefreshedAtStart() throws Exception {
        // Membership with a one-day expiry is written on the current server user before the phone
        // login. The final check expects the app, once MainActivity starts, to report exactly this
        // expiry.
        BackendServer.User user = server.currentUser();
        user.memberType = 1;
        user.memberUntil = System.currentTimeMillis() + 86_400_000L;
        post("doMobileLogin", "mobile=13800005678");
        LoginManager.INSTANCE.setMobile(1);
        Robolectric.buildActivity(MainActivity.class).setup();
        await(5, () -> LoginManager.INSTANCE.isPaymentMember() && LoginManager.INSTANCE.getMemberExpireTime() == user.memberUntil);
    }
}
