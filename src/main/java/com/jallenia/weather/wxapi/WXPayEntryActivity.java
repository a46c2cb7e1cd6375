/*
 * Receives payment results from the WeChat SDK, shows a toast for the outcome, and announces
 * success on the default EventBus. The API object is created in onCreate without a registerApp
 * call here. The launch intent, or a later one from onNewIntent, is handed to the SDK, which calls
 * onResp on this instance.
 */
package com.jallenia.weather.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.jallenia.base.util.KoinPropertyUtilsKt;
import com.jallenia.weather.event.WeChatAuthEvent;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.internal.Intrinsics;

public final class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.api = WXAPIFactory.createWXAPI(this, KoinPropertyUtilsKt.getWechatAppId(), false);
        IWXAPI iwxapi = this.api;
        if (iwxapi != null) {
            // A failure while parsing the launch intent is printed and swallowed, and then no
            // onResp call happens for it.
            try {
                iwxapi.handleIntent(getIntent(), this);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that later getIntent calls return this newer intent.
        setIntent(intent);
        IWXAPI iwxapi = this.api;
        Intrinsics.checkNotNull(iwxapi);
        iwxapi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        Intrinsics.checkNotNullParameter(resp, "resp");
        // Only type 5 is handled. Any other type returns without a toast or finish, so the
        // activity stays open.
        if (resp.getType() == 5) {
            // errCode 0 shows "支付成功" (payment succeeded), -2 shows "取消支付" (payment cancelled), and
            // every other code shows "支付失败" (payment failed).
            if (resp.errCode == 0) {
                Toast.makeText(this, "支付成功", Toast.LENGTH_LONG).show();
                // Only success posts an event. It carries empty code and state strings and uses
                // first argument 3, the same value WXEntryActivity posts for type 5.
                EventBus.getDefault().post(new WeChatAuthEvent(3, resp.errCode, "", ""));
            } else if (resp.errCode == -2) {
                Toast.makeText(this, "取消支付", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(this, "支付失败", Toast.LENGTH_LONG).show();
            }
            finish();
        }
    }
}
