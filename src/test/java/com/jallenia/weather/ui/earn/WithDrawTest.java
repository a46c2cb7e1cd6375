/*
 * Checks the withdraw page against a stub backend that is started fresh for each test. Setup
 * registers a tourist device over HTTP before any screen opens, and teardown resets the reward
 * flag and app state, then stops the server. The single test sets the user's points and account
 * binding on both the server and LoginManager. It then checks the guide dialog, the one-line
 * notice and the rules link, passes the notice dialog and the certification form, and finds one
 * withdraw record on the backend. Last, it reopens the page and expects a toast announcing the
 * pending withdraw.
 */
package com.jallenia.weather.ui.earn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import backend.BackendServer;

import com.jallenia.base.manager.LoginManager;
import com.jallenia.base.util.UrlUtilsKt;
import com.jallenia.weather.R;
import com.jallenia.weather.ui.earn.activity.WithDrawActivity;
import com.jallenia.weather.ui.web.WebViewActivity;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.AdContainerLoader;

/** Withdraw: first-visit guide, the rules page, a withdraw request with the real-name form reaching the backend, then shown as pending. */
@RunWith(RobolectricTestRunner.class)
public class WithDrawTest {

    private BackendServer server;

    @Before
    public void start() throws Exception {
        // A new server per test, unlike the class-wide servers in the other tests.
        server = BackendServer.start(new File("stubs/backend/data"), 0).useAsAppBackend();
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "doRegisterTourist").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream os = c.getOutputStream()) {
            // Registers the tourist directly over HTTP. The status must be 200 before the test
            // body runs.
            os.write("deviceId=d1&realChannel=005".getBytes("UTF-8"));
        }
        assertEquals(200, c.getResponseCode());
        c.getInputStream().close();
    }

    @After
    public void stop() throws Exception {
        AdContainerLoader.setTestRewardGranted(false);
        com.jallenia.weather.AppReset.after();
        server.stop();
        System.clearProperty("weather.api.url");
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real text layout: a wrapping line takes its height
    public void guideRulesAndWithdrawRequest() throws Exception {
        BackendServer.User user = server.currentUser();
        // 5000 points in; after the 0.3 tier the test expects 2000, so that tier costs 3000 here.
        user.point = 5000;
        user.wechat = true;
        // Mirrors the server's binding in LoginManager, so the page sees the account as bound.
        LoginManager.INSTANCE.setWeChat(1);
        WithDrawActivity activity = Robolectric.buildActivity(WithDrawActivity.class).setup().get();
        // the tiers from the backend; on the first visit the guide dialog
        TextView first = activity.findViewById(R.id.item1).findViewById(R.id.tv_money);
        // The first tier's price appearing shows the tiers have loaded; only then is the guide
        // dialog checked.
        await(() -> "￥0.3".equals(first.getText().toString()));
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.cl_withdrawal));
        TextView notices = activity.findViewById(R.id.tv_withdraw_notify);
        // A line count of exactly 1 depends on the native text layout set on this test.
        assertTrue(notices.getText().length() > 0 && notices.getLineCount() == 1);

        activity.findViewById(R.id.tv_gz).performClick();
        Intent rules = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), rules.getComponent().getClassName());
        assertEquals(UrlUtilsKt.getWithdrawUrl(), rules.getStringExtra("url"));

        // Granted before the withdraw click, so the video step that the click may start succeeds.
        AdContainerLoader.setTestRewardGranted(true);
        activity.findViewById(R.id.clCountDown).performClick();
        Dialog notice = ShadowDialog.getLatestDialog();
        notice.findViewById(R.id.tv_allow).performClick();
        // The certification form is shown by tag. Both the fragment and its dialog appear
        // asynchronously, hence the two waits.
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("certification") != null);
        DialogFragment form = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("certification");
        await(() -> form.getDialog() != null && form.getDialog().findViewById(R.id.edit_certification_name) != null);
        View root = form.getDialog().getWindow().getDecorView();
        ((EditText) root.findViewById(R.id.edit_certification_name)).setText("张三");
        ((EditText) root.findViewById(R.id.edit_certification_mobile)).setText("13800001234");
        ((EditText) root.findViewById(R.id.edit_certification_card)).setText("110101199001011234");
        root.findViewById(R.id.but_submit_certification).performClick();
        await(() -> user.withdraws.size() == 1);
        BackendServer.Withdraw w = user.withdraws.get(0);
        assertEquals("withdraw_30", w.uniqueCode);
        assertEquals("张三", w.realName);
        // 5000 − 3000 = 2000 after the single recorded withdraw.
        assertEquals(2000, user.point);

        // no withdraw was pending when the page first opened; the request is announced when it opens again
        assertFalse(ShadowToast.showedToast("你的提现元正在受理中..."));
        Robolectric.buildActivity(WithDrawActivity.class).setup();
        // A second page instance finds the pending 0.3 withdraw and shows it in the toast.
        await(() -> ShadowToast.showedToast("你的提现0.3元正在受理中..."));
    }
}
