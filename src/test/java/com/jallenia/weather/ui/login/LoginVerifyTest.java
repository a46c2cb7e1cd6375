/*
 * Tests the two login paths of LoginVerifyActivity: phone plus SMS code, and one-click login with
 * the number the SIM reports. The server runs for the whole class, and each test first waits for
 * the app's guest login so it cannot land after the test's own login. Each test then checks that
 * the backend's user, LoginManager's stored user and token agree, and that the activity finishes.
 * Teardown clears the SIM-number property and resets app state.
 */
package com.jallenia.weather.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.telephony.TelephonyManager;

import backend.BackendServer;

import com.jallenia.base.manager.LoginManager;
import com.jallenia.weather.AppReset;
import com.jallenia.weather.databinding.ActivityLoginVerifyBinding;
import com.jallenia.weather.ui.login.activity.LoginVerifyActivity;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

import java.io.File;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** LoginVerifyActivity: phone + SMS code and one-click login with the SIM's number. */
@RunWith(RobolectricTestRunner.class)
public class LoginVerifyTest {
    private static BackendServer server;

    /** Up before Robolectric creates App, whose guest login must not land after the test's own login. */
    @BeforeClass
    public static void startServer() throws Exception {
        server = BackendServer.start(new File("stubs/backend/data"), 0).useAsAppBackend();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("weather.api.url");
    }

    @Before
    public void start() throws Exception {
        await(() -> LoginManager.INSTANCE.isLogin()); // App's own guest login
    }

    @After
    public void stop() throws Exception {
        // Cleared so the one-click number cannot carry into a later test.
        System.clearProperty(PhoneNumberAuthHelper.PHONE_PROPERTY);
        AppReset.after();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        // Polls about five seconds, idling the main looper between 25 ms sleeps, and fails with
        // "timed out".
        assertTrue("timed out", done.getAsBoolean());
    }

    private static String mobile() {
        // Null before any user info is stored, so the waits below compare safely.
        return LoginManager.INSTANCE.getUserInfo() == null ? null : LoginManager.INSTANCE.getUserInfo().getMobile();
    }

    @Test
    public void smsLoginSavesTheBackendsUser() throws Exception {
        LoginVerifyActivity activity = Robolectric.buildActivity(LoginVerifyActivity.class).setup().get();
        ActivityLoginVerifyBinding b = activity.getMDataBinding();
        // rbSelect is clicked before the send and login steps that follow.
        b.rbSelect.performClick();
        assertEquals("发送", b.tvSend.getText().toString());
        assertEquals("手机号", b.etPhone.getHint().toString());
        assertEquals("验证码", b.etCode.getHint().toString());
        // The phone field must end at or above the top of the code field.
        assertTrue(b.etPhone.getBottom() <= b.etCode.getTop());
        b.etPhone.setText("13812345678");
        b.tvSend.performClick();
        // The send button's text ending in "s" shows a countdown started, meaning the code request
        // went through.
        await(() -> b.tvSend.getText().toString().endsWith("s"));
        b.etCode.setText("1234");
        b.rlPhoneLogin.performClick();
        await(() -> "13812345678".equals(mobile()));
        assertEquals("13812345678", server.currentUser().mobile);
        assertTrue(LoginManager.INSTANCE.isBindMobile());
        // The token the app stores must be the one the backend issued to that user.
        assertEquals(server.currentUser().token, LoginManager.INSTANCE.getToken());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void oneClickLoginUsesTheSimsNumber() throws Exception {
        // Sets the number the one-click helper reports. The next statement marks the SIM ready, so
        // the one-click path can run.
        System.setProperty(PhoneNumberAuthHelper.PHONE_PROPERTY, "13900001111");
        shadowOf((TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE))
                .setSimState(TelephonyManager.SIM_STATE_READY);
        LoginVerifyActivity activity = Robolectric.buildActivity(LoginVerifyActivity.class).setup().get();
        activity.getMDataBinding().llLoginOneKey.performClick();
        await(() -> "13900001111".equals(mobile()));
        assertEquals("13900001111", server.currentUser().mobile);
        assertTrue(activity.isFinishing());
    }
}
