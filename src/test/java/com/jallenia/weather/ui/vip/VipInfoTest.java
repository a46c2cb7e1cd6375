/*
 * Checks that buying VIP creates exactly one unpaid WeChat order for the chosen package, and that
 * the user becomes a member only after the server marks that order paid. The user first logs in by
 * SMS through LoginVerifyViewModel. VipInfoActivity is then held in an ActivityController so it
 * can be paused and resumed after the pay tap, once before markPaid and once after. The server is
 * shared by the class, and each test first waits for App's guest login.
 */
package com.jallenia.weather.ui.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import backend.BackendServer;

import com.jallenia.base.manager.LoginManager;
import com.jallenia.weather.AppReset;
import com.jallenia.weather.databinding.ActivityVipInfoBinding;
import com.jallenia.weather.ui.login.viewmodel.LoginVerifyViewModel;
import com.jallenia.weather.ui.vip.activity.VipInfoActivity;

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
import org.robolectric.android.controller.ActivityController;

/** Buying VIP orders the chosen package; only a paid order makes the user a member. */
@RunWith(RobolectricTestRunner.class)
public class VipInfoTest {
    private static BackendServer server;

    /** Up before Robolectric creates App, whose guest login must not land after the test's SMS login. */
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
        AppReset.after();
    }

    /**
     * Polls up to 200 rounds of idling plus a 25 ms sleep, about 5 s, and fails with "timed out"
     * after that.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    @Test
    public void orderStaysUnpaidUntilThePaymentIsConfirmed() throws Exception {
        // The test does not rely on loginByMobile having finished when it returns; it waits until
        // LoginManager reports a bound phone.
        new LoginVerifyViewModel().loginByMobile("13700000000", "1234");
        await(() -> LoginManager.INSTANCE.isBindMobile());
        ActivityController<VipInfoActivity> c = Robolectric.buildActivity(VipInfoActivity.class).setup();
        ActivityVipInfoBinding b = c.get().getMDataBinding();
        // The price label reading 6.0元 shows that the package list has loaded and a package is
        // chosen.
        await(() -> b.tvPrice.getText().toString().equals("6.0元"));
        // the packages show side by side, each with a size
        await(() -> b.recycleVip.getChildCount() > 1);
        assertTrue(b.recycleVip.getChildAt(0).getHeight() > 0 && b.recycleVip.getChildAt(0).getWidth() > 0);
        b.rlPay.performClick();
        // Exactly one order must reach the server; a duplicate request would make the size 2, and
        // this wait would time out.
        await(() -> server.orders().size() == 1);
        BackendServer.Order order = server.orders().get(0);
        assertEquals("wechat", order.channel);
        // memberType 1 is the package the page had chosen when pay was tapped.
        assertEquals(1, order.memberType);
        // WeChat never confirms: coming back to the page, the user is still no member
        c.pause().resume();
        // This runs a fixed 20 rounds rather than a wait, because the point is that nothing
        // changes: about half a second for any refresh after resume.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertFalse(order.paid);
        assertFalse(LoginManager.INSTANCE.isMember());
        assertFalse(server.currentUser().isMember());

        // Only after markPaid does the next resume lead LoginManager to report a member.
        server.markPaid(order.id);
        c.pause().resume();
        await(() -> LoginManager.INSTANCE.isMember());
    }
}
