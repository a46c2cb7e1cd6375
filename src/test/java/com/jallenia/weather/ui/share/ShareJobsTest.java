/*
 * Checks, under Robolectric with native graphics, that a bitmap placed in ScreenCaptureUtil shows
 * on ShareActivity's image view, and that tapping the WeChat entry starts WeChat's entry activity
 * with a session-scene image message. The WeChat package is registered in the shadow package
 * manager with the signature the SDK itself holds, read by reflection. The sent image is decoded
 * back, and its size is compared with the capture plus the share page's bottom band.
 */
package com.jallenia.weather.ui.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import com.jallenia.weather.AppReset;
import com.jallenia.weather.R;
import com.jallenia.weather.util.ScreenCaptureUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The captured screen is shown and handed to WeChat (the real OpenSDK; WeChat itself is a package entry). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareJobsTest {

    @After
    public void tearDown() throws Exception {
        AppReset.after();
    }

    @Test
    public void sharesTheCapturedScreenToAWeChatFriend() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // WeChat "installed" with the certificate the SDK checks
        Field sig = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        sig.setAccessible(true);
        PackageInfo wx = new PackageInfo();
        wx.packageName = "com.tencent.mm";
        wx.signatures = new Signature[]{new Signature((String) sig.get(null))};
        shadowOf(app.getPackageManager()).installPackage(wx);

        Bitmap screen = Bitmap.createBitmap(320, 480, Bitmap.Config.ARGB_8888);
        ScreenCaptureUtil.setBitmap(screen); // as the screen that opens the share page leaves it
        ShareActivity a = Robolectric.buildActivity(ShareActivity.class).setup().get();
        // Idling the main looper runs posted work, so the image view has its drawable before the
        // assertion.
        shadowOf(Looper.getMainLooper()).idle();
        // assertSame checks identity: the view must show the very bitmap object that was set, not
        // an equal one.
        assertSame(screen, ((BitmapDrawable) ((ImageView) a.findViewById(R.id.iv_share_img)).getDrawable()).getBitmap());

        a.findViewById(R.id.ll_share_weixin).performClick();
        // getNextStartedActivity takes the intent the click started; the SDK's send goes out as an
        // activity start to the WeChat package.
        Intent toWx = shadowOf(app).getNextStartedActivity();
        assertEquals("com.tencent.mm", toWx.getComponent().getPackageName());
        assertEquals("com.tencent.mm.plugin.base.stub.WXEntryActivity", toWx.getComponent().getClassName());
        // The request is rebuilt from the intent extras, the bundle the SDK wrote, so the scene
        // and the message can be read back.
        SendMessageToWX.Req req = new SendMessageToWX.Req(toWx.getExtras());
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        // the image sent is the capture with the share page's bottom band under it
        byte[] image = ((WXImageObject) req.message.mediaObject).imageData;
        Bitmap sent = BitmapFactory.decodeByteArray(image, 0, image.length);
        assertEquals(320, sent.getWidth());
        // With a 480-pixel capture and, say, a 120-pixel bottom band, the sent image must be 600
        // pixels tall while its width stays 320.
        assertEquals(480 + a.findViewById(R.id.rl_bottom).getHeight(), sent.getHeight());
        assertTrue(req.message.thumbData.length > 0);
    }
}
