/*
 * Exercises account and settings screens under Robolectric against a BackendServer shared by the
 * class: the rank page's web view, account cancel and log out, the about page's links, and
 * feedback submission. Before each test it waits for App's own guest login. The account test then
 * logs in three more times by calling ApiService inside runBlocking and storing each answer in
 * LoginManager, so the screens see a guest bound to both a phone and WeChat. The server's
 * currentUser and the LoginManager token are compared to tell which login is in force.
 */
package com.jallenia.weather.ui.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import backend.BackendServer;

import com.jallenia.base.data.bean.LoginInfoBean;
import com.jallenia.base.data.net.ApiService;
import com.jallenia.base.data.net.BaseResponse;
import com.jallenia.base.data.net.RetrofitFactory;
import com.jallenia.base.data.net.RetrofitFactoryKt;
import com.jallenia.base.manager.LoginManager;
import com.jallenia.weather.AppReset;
import com.jallenia.weather.R;
import com.jallenia.weather.ui.other.activity.AboutActivity;
import com.jallenia.weather.ui.tool.activity.AccountSetActivity;
import com.jallenia.weather.ui.tool.activity.NewFeedBackActivity;
import com.jallenia.weather.ui.tool.activity.RankActivity;
import com.jallenia.weather.ui.web.WebViewActivity;

import java.io.File;
import java.time.Duration;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The rank page, feedback, log out / cancel account and about, through the real screens. */
@RunWith(RobolectricTestRunner.class)
public class ToolJobsTest {

    private static BackendServer server;

    /** Up before Robolectric creates App, whose guest login must not land after the test's own login. */
    @BeforeClass
    public static void startServer() throws Exception {
        server = BackendServer.start(new File("stubs/backend/data"), 0).useAsAppBackend();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty(RetrofitFactory.URL_PROPERTY);
    }

    @Before
    public void start() throws Exception {
        waitFor(() -> LoginManager.INSTANCE.isLogin()); // App's own guest login
    }

    @After
    public void stop() throws Exception {
        AppReset.after();
    }

    /**
     * Up to 300 rounds of 50 ms looper time plus a 10 ms real sleep, which is about 15 s of looper
     * time before the final assertTrue fails.
     */
    private static void waitFor(BooleanSupplier cond) throws InterruptedException {
        for (int i = 0; i < 300 && !cond.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        assertTrue(cond.getAsBoolean());
    }

    /** A login request as the app sends it, its answer saved as the app saves it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void login(BiFunction<ApiService, Continuation, Object> call) throws Exception {
        // runBlocking runs the suspend API call to completion on this thread; the raw Function2
        // cast lets the Java lambda hand the coroutine's Continuation to the ApiService method as
        // its last argument.
        BaseResponse<LoginInfoBean> r = (BaseResponse<LoginInfoBean>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (Function2) (scope, c) -> call.apply(RetrofitFactoryKt.getApi(), (Continuation) c));
        // Each call's data replaces the stored login info, so the last of several logins decides
        // what the screens read.
        LoginManager.INSTANCE.setLoginInfo(r.getData());
    }

    @Test
    public void rankPageLoadsTheFirstLifePage() {
        RankActivity a = Robolectric.buildActivity(RankActivity.class).setup().get();
        WebView web = a.findViewById(R.id.web);
        // The URL is already loaded when setup returns, without idling the looper.
        assertEquals("https://weather-api.example/h5/life0.html", shadowOf(web).getLastLoadedUrl());
        // the page gets the screen below the back button (Robolectric's WebView does not measure itself)
        android.widget.LinearLayout.LayoutParams size = (android.widget.LinearLayout.LayoutParams) web.getLayoutParams();
        assertTrue(size.weight > 0 && size.width == android.view.ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Test
    public void accountLogOutRegistersANewGuestAndCancelWaitsForItsCountdown() throws Exception {
        // a guest that bound its phone by SMS, then WeChat
        login((api, c) -> api.doRegisterTourist(Map.of("deviceId", "d1", "realChannel", "005"), c));
        login((api, c) -> api.doMobileLogin(Map.of("mobile", "13800001234", "code", "1234"), c));
        login((api, c) -> api.doBindWechat(Map.of("code", "wx-code-1"), c));
        // The logins each replace the stored info, so these checks show that the last answer
        // carries both bindings.
        assertTrue(LoginManager.INSTANCE.isBindMobile() && LoginManager.INSTANCE.isBindWeChat());
        AccountSetActivity a = Robolectric.buildActivity(AccountSetActivity.class).setup().get();
        android.view.View head = a.findViewById(R.id.iv_head);
        // The head image must sit below the back button and above the exit button, which catches
        // layouts where they overlap.
        assertTrue(a.findViewById(R.id.ivBack).getBottom() <= head.getTop() && head.getBottom() < a.findViewById(R.id.tv_exit).getTop());
        // getGlobalVisibleRect returns false when no part of the view is on screen.
        assertTrue(a.findViewById(R.id.tv_logout).getGlobalVisibleRect(new android.graphics.Rect()));
        // cancel account: the confirm button stays off during the countdown
        a.findViewById(R.id.tv_logout).performClick();
        Dialog cancel = ShadowDialog.getLatestDialog();
        assertFalse(cancel.findViewById(R.id.confirm).isEnabled());
        cancel.dismiss();
        // log out: a new guest login replaces the old one and the screen closes
        BackendServer.User before = server.currentUser();
        a.findViewById(R.id.tv_exit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.view.View confirm = ShadowDialog.getLatestDialog().findViewById(R.id.confirm);
        // A confirm button with no size could not be tapped, so its size is checked first;
        // performClick itself ignores layout.
        assertTrue(confirm.getWidth() > 0 && confirm.getHeight() > 0);
        confirm.performClick();
        // This is done only when the screen is finishing, the server holds a new user, and the
        // app's token is that user's token, meaning the new guest login was stored.
        waitFor(() -> a.isFinishing() && server.currentUser() != null && before != server.currentUser()
                && server.currentUser().token.equals(LoginManager.INSTANCE.getToken()));
        assertFalse(LoginManager.INSTANCE.isBindMobile() || LoginManager.INSTANCE.isBindWeChat());
        // The old user keeps the phone it bound, while the current user is a guest.
        assertTrue(server.currentUser().guest && "13800001234".equals(before.mobile));
    }

    @Test
    public void aboutShowsTheVersionAndOpensPolicyAndFeedback() {
        Activity a = Robolectric.buildActivity(AboutActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        String version = ((TextView) a.findViewById(R.id.tv_version)).getText().toString();
        // The version text only has to contain v1.0.2; on failure the message shows the actual
        // text.
        assertTrue(version, version.contains("v1.0.2"));
        a.findViewById(R.id.rl_policy).performClick();
        Intent web = shadowOf(a).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The policy page opens through WebViewActivity, with its address in the url extra.
        assertEquals("https://weather-api.example/h5/policy.html", web.getStringExtra("url"));
        a.findViewById(R.id.rl_call_back).performClick();
        assertEquals(NewFeedBackActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void feedbackNeedsADescriptionThenConfirmsAndCloses() {
        NewFeedBackActivity a = Robolectric.buildActivity(NewFeedBackActivity.class).setup().get();
        TextView submit = a.findViewById(R.id.tv_submit);
        // Submit starts disabled while the description is empty.
        assertFalse(submit.isEnabled());
        assertEquals("问题描述", ((EditText) a.findViewById(R.id.et_desc)).getHint().toString());
        ((EditText) a.findViewById(R.id.et_desc)).setText("风力显示不准");
        assertTrue(submit.isEnabled());
        // The counter shows the typed length over the 500 limit, so the six-character description
        // gives 6/500.
        assertEquals("6/500", ((TextView) a.findViewById(R.id.tv_count)).getText().toString());
        submit.performClick();
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
    }
}
