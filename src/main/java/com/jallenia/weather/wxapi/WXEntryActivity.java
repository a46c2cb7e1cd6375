/*
 * Receives the results that the WeChat SDK delivers to this activity through its intent, and
 * reposts login-style responses as WeChatAuthEvent objects on the default EventBus. onCreate
 * creates and registers the API object, then hands the launch intent to the SDK. onNewIntent does
 * the same for intents that arrive while the activity is alive. The SDK then calls onReq or onResp
 * on this instance, and onResp finishes the activity after dispatching.
 */
package com.jallenia.weather.wxapi;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.jallenia.base.util.KoinPropertyUtilsKt;
import com.jallenia.weather.event.WeChatAuthEvent;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.internal.Intrinsics;

public final class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {
    /**
     * Set in onCreate. onNewIntent relies on it already being set, since checkNotNull throws if it
     * is null.
     */
    private IWXAPI wxAPI;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.wxAPI = WXAPIFactory.createWXAPI(this, KoinPropertyUtilsKt.getWechatAppId(), true);
        IWXAPI iwxapi = this.wxAPI;
        if (iwxapi != null) {
            iwxapi.registerApp(KoinPropertyUtilsKt.getWechatAppId());
        }
        IWXAPI iwxapi2 = this.wxAPI;
        if (iwxapi2 != null) {
            // Passing this as the handler is what routes the parsed intent to onReq or onResp
            // below.
            iwxapi2.handleIntent(getIntent(), this);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        IWXAPI iwxapi = this.wxAPI;
        Intrinsics.checkNotNull(iwxapi);
        iwxapi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        Intrinsics.checkNotNullParameter(req, "arg0");
        new StringBuilder().append("WXEntryActivity onReq:").append(req);
    }

    @Override
    public void onResp(BaseResp resp) {
        Intrinsics.checkNotNullParameter(resp, "resp");
        int type = resp.getType();
        new StringBuilder().append("onResp:").append(type);
        // Type 2 is matched only so that it gets no cast or event. Types 1 and 5 both read code
        // and state from a SendAuth.Resp and differ only in the first event argument (1 or 3),
        // which lets subscribers tell them apart.
        if (resp.getType() == 2) {
        } else if (resp.getType() == 1) {
            SendAuth.Resp resp2 = (SendAuth.Resp) resp;
            EventBus.getDefault().post(new WeChatAuthEvent(1, resp.errCode, resp2.code, resp2.state));
        } else if (resp.getType() == 5) {
            SendAuth.Resp resp3 = (SendAuth.Resp) resp;
            EventBus.getDefault().post(new WeChatAuthEvent(3, resp.errCode, resp3.code, resp3.state));
        }
        // Reached for every response type, including unmatched ones, so the activity closes after
        // any callback.
        finish();
    }
}
