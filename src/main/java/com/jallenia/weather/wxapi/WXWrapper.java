/*
 * Holds one WeChat API object per instance and uses it to start login, payment and image-share
 * requests. Both constructors fix the thumbnail size at 150 and call initWxApi, which creates the
 * API object and registers the configured app id. Each request goes out through sendReq. Its
 * result returns through the SDK's entry activities, not through this class. login sets a flag
 * that callers read and reset through isJumToDoWechatLogin and setJumToDoWechatLogin.
 */
package com.jallenia.weather.wxapi;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import com.jallenia.base.util.KoinPropertyUtilsKt;
import com.jallenia.base.util.ToastUtil;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

import kotlin.jvm.internal.Intrinsics;

public final class WXWrapper {
    private Context mContext;
    private IWXAPI wxAPI;
    /**
     * Width and height, in pixels, of the square share thumbnail.
     */
    private final int THUMB_SIZE;
    /**
     * Becomes true once login has sent a request. This class never clears it; only the setter
     * does.
     */
    private boolean isJumToDoWechatLogin;

    private final String buildTransaction(String type) {
        // Appends the current epoch milliseconds to the prefix. For example, "imgshareappdata" at
        // 12345 ms gives "imgshareappdata12345", and a null prefix gives just "12345".
        return type == null ? String.valueOf(System.currentTimeMillis()) : new StringBuilder().append(type).append(System.currentTimeMillis()).toString();
    }

    private final void initWxApi(Context context) {
        // The API object is built from the application context, not from the activity or context
        // passed in.
        this.wxAPI = WXAPIFactory.createWXAPI(context.getApplicationContext(), KoinPropertyUtilsKt.getWechatAppId(), true);
        IWXAPI iwxapi = this.wxAPI;
        if (iwxapi != null) {
            iwxapi.registerApp(KoinPropertyUtilsKt.getWechatAppId());
        }
        this.mContext = context;
    }

    public final byte[] bmpToByteArray(Bitmap bm) {
        Intrinsics.checkNotNullParameter(bm, "bm");
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect on the output.
        bm.compress(Bitmap.CompressFormat.PNG, 100, output);
        byte[] bytes = output.toByteArray();
        return bytes;
    }

    public final boolean isJumToDoWechatLogin() {
        return this.isJumToDoWechatLogin;
    }

    public final void login(String state) {
        IWXAPI iwxapi = this.wxAPI;
        Intrinsics.checkNotNull(iwxapi);
        // When WeChat is not installed, only a toast appears, and the login flag stays unchanged.
        if (iwxapi.isWXAppInstalled()) {
            SendAuth.Req req = new SendAuth.Req();
            // The scope is fixed. The caller's state is sent along and comes back as resp.state in
            // WXEntryActivity's event.
            req.scope = "snsapi_userinfo";
            req.state = state;
            IWXAPI iwxapi2 = this.wxAPI;
            Intrinsics.checkNotNull(iwxapi2);
            iwxapi2.sendReq(req);
            // Set as soon as the request is sent, whether or not the user goes on to complete the
            // login.
            this.isJumToDoWechatLogin = true;
        } else {
            ToastUtil.INSTANCE.showShort("您尚未安装微信");
        }
    }

    public final void pay(PayReq req) {
        Intrinsics.checkNotNullParameter(req, "req");
        // A request with a null appId is dropped silently, with no toast and no error.
        if (req.appId != null) {
            IWXAPI iwxapi = this.wxAPI;
            Intrinsics.checkNotNull(iwxapi);
            iwxapi.sendReq(req);
        }
    }

    public final void setJumToDoWechatLogin(boolean isJumToDoWechatLogin) {
        this.isJumToDoWechatLogin = isJumToDoWechatLogin;
    }

    public final void shareImg(Bitmap mBitmap, boolean isTimeline) {
        IWXAPI iwxapi = this.wxAPI;
        Intrinsics.checkNotNull(iwxapi);
        if (iwxapi.isWXAppInstalled()) {
            // A null or recycled bitmap ends the share silently, after the install check has
            // passed.
            if (mBitmap == null || mBitmap.isRecycled()) {
                return;
            }
            WXImageObject imgObj = new WXImageObject(mBitmap);
            WXMediaMessage msg = new WXMediaMessage();
            msg.mediaObject = imgObj;
            // Scales to 150×150 whatever the aspect ratio, so a non-square image is stretched in
            // the thumbnail. The full bitmap still goes in imgObj.
            Bitmap bitMap = Bitmap.createScaledBitmap(mBitmap, THUMB_SIZE, THUMB_SIZE, true);
            Intrinsics.checkNotNullExpressionValue(bitMap, "createScaledBitmap(...)");
            msg.thumbData = this.bmpToByteArray(bitMap);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransaction("imgshareappdata");
            req.message = msg;
            // isTimeline selects scene 1; otherwise the scene is 0.
            req.scene = isTimeline ? 1 : 0;
            IWXAPI iwxapi2 = this.wxAPI;
            Intrinsics.checkNotNull(iwxapi2);
            iwxapi2.sendReq(req);
        } else {
            ToastUtil.INSTANCE.showShort("您尚未安装微信");
        }
    }

    /**
     * Behaves the same as the Context constructor; the activity is passed to initWxApi as a
     * Context.
     */
    public WXWrapper(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.THUMB_SIZE = 150;
        initWxApi(activity);
    }

    public WXWrapper(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.THUMB_SIZE = 150;
        initWxApi(context);
    }
}
