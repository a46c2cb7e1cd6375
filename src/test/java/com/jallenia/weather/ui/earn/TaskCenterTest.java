/*
 * Drives the last tab of MainActivity against a stub backend and checks that each action changes
 * both the screen and the backend's user record: the points total, the video-doubled sign-in, the
 * daily video task, the newbie tasks, the contact dialer and the lottery reached from a daily
 * task. One server serves the whole class. Before each test, the setup waits for the app's guest
 * login and then signs that guest in for today over HTTP. After each test, the reward flag and app
 * state are reset. Tests click real views, poll with await or idle (both drain the main looper
 * between short sleeps), then assert on BackendServer.User fields.
 */
package com.jallenia.weather.ui.earn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import backend.BackendServer;

import com.jallenia.base.manager.LoginManager;
import com.jallenia.weather.R;
import com.jallenia.weather.ui.earn.activity.PrizeDetailActivity;
import com.jallenia.weather.ui.earn.activity.WelfareActivity;
import com.jallenia.weather.ui.login.activity.LoginActivity;
import com.jallenia.weather.ui.main.MainActivity;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import unnamed.AdContainerLoader;

/**
 * The "mine" tab (TaskCenterFragment in MainActivity): points from the backend, double sign-in by video,
 * daily tasks, newbie tasks, lottery from the daily task, contact us.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskCenterTest {

    /**
     * Shared by every test; server.currentUser() is the guest the app logged in as.
     */
    private static BackendServer server;

    /** Up before Robolectric creates App, whose onCreate logs in as a guest: each test's user is that guest. */
    @BeforeClass
    public static void startServer() throws Exception {
        server = BackendServer.start(new File("stubs/backend/data"), 0).useAsAppBackend();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        // Removes the URL property after the server stops, so a later class does not keep pointing
        // at it.
        System.clearProperty("weather.api.url");
    }

    @Before
    public void start() throws Exception {
        await(LoginManager.INSTANCE::isLogin); // App's own guest login
        // Signs today in on the backend before any screen opens, so the user already holds points;
        // the first test asserts they are above zero.
        post("doSign", "");
    }

    @After
    public void stop() throws Exception {
        // Without this reset, a reward granted in one test would leak into the next test's "no
        // reward, nothing paid" step.
        AdContainerLoader.setTestRewardGranted(false);
        com.jallenia.weather.AppReset.after();
    }

    /**
     * Sends a form-encoded POST to the server path. Even an empty body opens and closes the output
     * stream. Any status but 200 fails the test, and reading then closing the input ends the
     * exchange.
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

    /**
     * Polls for up to 200 rounds of idling the main looper plus a 25 ms sleep, roughly five
     * seconds. The sleep gives backend replies time to arrive; the final assert fails the test if
     * the condition is still false.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Fixed ten rounds, about 250 ms, with no condition. It is used before asserting that
     * something did not happen, where there is nothing to wait for.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    /** MainActivity on its last tab ("我的"), as the tab bar switches it (its click also reports to Umeng, not run here). */
    private static MainActivity openMine() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager2 pager = activity.findViewById(R.id.vp_fragments);
        // The index is itemCount - 1, the last page. Passing false jumps there without a smooth
        // scroll.
        pager.setCurrentItem(pager.getAdapter().getItemCount() - 1, false);
        return activity;
    }

    /** The task button showing text in the task list section (view_day_task / view_new_task), or null. */
    private static View taskButton(MainActivity activity, int section, String text) {
        ViewGroup list = activity.findViewById(section).findViewById(R.id.my_recyclerview);
        // Only rows the RecyclerView has laid out are children, so a task scrolled out of view is
        // not found. A missing list yields null instead of throwing.
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            TextView b = list.getChildAt(i).findViewById(R.id.tv_task_button);
            // Matches the button text exactly and returns the first match.
            if (b != null && text.equals(b.getText().toString())) return b;
        }
        return null;
    }

    @Test
    public void pointsShownAndSignDoubledOnlyAfterReward() throws Exception {
        MainActivity activity = openMine();
        BackendServer.User user = server.currentUser();
        TextView total = activity.findViewById(R.id.tv_total_point);
        // The user's points from the backend
        await(() -> total != null && String.valueOf(user.point).equals(total.getText().toString()));
        int signed = user.point;
        assertTrue(signed > 0);

        // Today's slot; without a granted reward nothing is doubled
        activity.findViewById(R.id.sign_item1).performClick();
        // A short settle, so a doubling that wrongly went through would show up in the asserts
        // below.
        idle();
        assertFalse(user.doubleSigned);
        assertEquals(signed, user.point);

        AdContainerLoader.setTestRewardGranted(true);
        activity.findViewById(R.id.sign_item1).performClick();
        // Checks the backend first (flag set and points raised), then the next line waits for the
        // screen to show the new total.
        await(() -> user.doubleSigned && user.point > signed);
        await(() -> String.valueOf(user.point).equals(total.getText().toString()));
    }

    @Test
    public void dailyVideoTaskPaysOnlyAfterReward() throws Exception {
        MainActivity activity = openMine();
        BackendServer.User user = server.currentUser();
        int before = user.point;
        // The server's daily list, its video task ("看视频")
        await(() -> taskButton(activity, R.id.view_day_task, "看视频") != null);
        taskButton(activity, R.id.view_day_task, "看视频").performClick();
        idle();
        // tasksDone is keyed by task id, and getOrDefault turns an absent entry into 0, so "never
        // done" and "zero times" compare the same.
        assertEquals(0, (int) user.tasksDone.getOrDefault(1, 0));

        AdContainerLoader.setTestRewardGranted(true);
        taskButton(activity, R.id.view_day_task, "看视频").performClick();
        await(() -> user.tasksDone.getOrDefault(1, 0) == 1);
        // The task pays 200 here; the new total must equal the value read before any click plus
        // 200.
        assertEquals(before + 200, user.point);
    }

    @Test
    public void newbieTasksClaimBoundPhoneAndSendUnboundWeChatToLogin() throws Exception {
        // Binds the phone on the backend. The next line marks the phone as bound in LoginManager
        // too, so the app and the server agree before the tab opens.
        post("doMobileLogin", "mobile=13800001234");
        LoginManager.INSTANCE.setMobile(1);
        MainActivity activity = openMine();
        BackendServer.User user = server.currentUser();
        int before = user.point;
        // The phone is bound, so its task claims the points; WeChat is not, so its task opens the login
        await(() -> taskButton(activity, R.id.view_new_task, "去绑定") != null);
        View phone = activity.findViewById(R.id.view_new_task).findViewById(R.id.my_recyclerview);
        ((ViewGroup) phone).getChildAt(0).findViewById(R.id.tv_task_button).performClick();
        await(() -> user.mobilePointTaken);
        assertEquals(before + 1000, user.point);

        ((ViewGroup) phone).getChildAt(1).findViewById(R.id.tv_task_button).performClick();
        // getNextStartedActivity consumes each intent, so the loop drops any other started
        // activities until it reaches LoginActivity or runs out.
        Intent next = shadowOf(activity).getNextStartedActivity();
        while (next != null && !LoginActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(activity).getNextStartedActivity();
        }
        assertTrue(next != null);
        assertFalse(user.wechatPointTaken);
    }

    @Test
    public void contactUsDialsTheServicePhone() throws Exception {
        MainActivity activity = openMine();
        // Lets the backend's service number load before the click that uses it.
        idle();
        // The service number from the backend goes to the dialer
        activity.findViewById(R.id.ll_contact_us).performClick();
        // peek leaves the dial intent queued across polls; only intents that are not dial intents
        // are consumed and skipped.
        await(() -> {
            Intent i = shadowOf(activity).peekNextStartedActivity();
            while (i != null && !Intent.ACTION_DIAL.equals(i.getAction())) {
                shadowOf(activity).getNextStartedActivity();
                i = shadowOf(activity).peekNextStartedActivity();
            }
            return i != null && "tel:400-000-0000".equals(String.valueOf(i.getData()));
        });
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real text layout: a wrapping line takes its height
    public void lotteryTaskOpensWelfareListAndPrizeDetail() throws Exception {
        MainActivity activity = openMine();
        // The daily lottery task ("去抽奖") opens the welfare list, a lottery there its detail
        await(() -> taskButton(activity, R.id.view_day_task, "去抽奖") != null);
        taskButton(activity, R.id.view_day_task, "去抽奖").performClick();
        // The first activity started by the click must be the welfare list.
        Intent toWelfare = shadowOf(activity).getNextStartedActivity();
        assertEquals(WelfareActivity.class.getName(), toWelfare.getComponent().getClassName());
        // Robolectric records started intents without launching them, so the activity is built
        // here from the captured intent.
        WelfareActivity welfare = Robolectric.buildActivity(WelfareActivity.class, toWelfare).setup().get();
        await(() -> {
            RecyclerView list = welfare.findViewById(R.id.recyclerView);
            return list != null && list.getChildCount() > 0
                    && "蓝牙耳机".equals(((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        });
        View lottery = ((RecyclerView) welfare.findViewById(R.id.recyclerView)).getChildAt(0);
        // Checks the first row is on screen with real height. This relies on the native graphics
        // mode set for this test.
        assertTrue(lottery.isShown() && lottery.getHeight() > 0 && lottery.getGlobalVisibleRect(new android.graphics.Rect()));
        lottery.performClick();
        Intent toDetail = shadowOf(welfare).getNextStartedActivity();
        assertEquals(PrizeDetailActivity.class.getName(), toDetail.getComponent().getClassName());
        // The detail screen receives the lottery id L1 as its "id" extra.
        assertEquals("L1", toDetail.getStringExtra("id"));
        // Granted before the detail screen is built, because its video starts as it opens. The
        // points are read just before, as the baseline for the +100.
        AdContainerLoader.setTestRewardGranted(true);
        BackendServer.User user = server.currentUser();
        int before = user.point;
        PrizeDetailActivity detail = Robolectric.buildActivity(PrizeDetailActivity.class, toDetail).setup().get();
        TextView name = detail.findViewById(R.id.tv_name);
        await(() -> "蓝牙耳机".equals(name.getText().toString()));
        assertEquals("￥199", ((TextView) detail.findViewById(R.id.tv_price)).getText().toString());
        // an open lottery is joined by the video it starts: the backend issues a ticket
        // the day's first join completes 参与抽奖 (+100); another join adds no task points
        await(() -> user.tickets.containsKey("L1") && user.point == before + 100);
        // A fresh tab has to show the daily task as done. The direct join posted next must leave
        // the points at baseline + 100.
        MainActivity mine = openMine();
        await(() -> taskButton(mine, R.id.view_day_task, "已完成") != null);
        post("joinLottery", "lotteryId=L1");
        assertEquals(before + 100, user.point);
    }
}
