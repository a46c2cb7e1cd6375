// Stand-in for Alibaba Cloud number authentication (one-click phone login, com.mobile.auth.gatewayauth;
// no Maven coordinates exist), written from its callers. There is no operator network: the phone
// number is the one the run or test sets in the system property "weather.onekey.phone". getLoginToken()
// reports the authorisation page as opened (600001) and then hands over a token for that number
// (600000): "onekey:" followed by the number, which the backend stand-in takes as that number. With
// no number set, getLoginToken() fails (600008), as on a device without a usable SIM.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mobile.auth.gatewayauth.model.TokenRet;

import java.util.ArrayList;
import java.util.List;

public class PhoneNumberAuthHelper {
    public static final int SERVICE_TYPE_AUTH = 1;
    public static final int SERVICE_TYPE_LOGIN = 2;
    /** The system property holding the phone number one-click login hands over. */
    public static final String PHONE_PROPERTY = "weather.onekey.phone";
    public static final String TOKEN_PREFIX = "onekey:";

    private static PhoneNumberAuthHelper instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<AuthRegisterXmlConfig> xmlConfigs = new ArrayList<>();
    private TokenResultListener listener;
    private AuthUIConfig uiConfig;
    private String sdkInfo;

    private PhoneNumberAuthHelper() {
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.listener = listener;
        return instance;
    }

    public void setAuthSDKInfo(String info) {
        this.sdkInfo = info;
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        this.uiConfig = config;
    }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
        xmlConfigs.add(config);
    }

    public void removeAuthRegisterXmlConfig() {
        xmlConfigs.clear();
    }

    public void removeAuthRegisterViewConfig() {
    }

    private static String phone() {
        String phone = System.getProperty(PHONE_PROPERTY);
        return phone == null || phone.trim().isEmpty() ? null : phone.trim();
    }

    private void deliver(boolean success, String code, String msg, String token) {
        TokenRet ret = new TokenRet();
        ret.setCode(code);
        ret.setMsg(msg);
        ret.setToken(token);
        String json = ret.toJsonString();
        TokenResultListener l = listener;
        main.post(() -> {
            if (l == null) {
                return;
            }
            if (success) {
                l.onTokenSuccess(json);
            } else {
                l.onTokenFailed(json);
            }
        });
    }

    /** Reports whether one-click login can be used (600024) or not (600008). */
    public void checkEnvAvailable(int serviceType) {
        if (phone() != null) {
            deliver(true, "600024", "终端支持认证", null);
        } else {
            deliver(false, "600008", "移动网络未开启", null);
        }
    }

    public void getLoginToken(Context context, int timeout) {
        String phone = phone();
        if (phone == null) {
            deliver(false, "600008", "移动网络未开启", null);
            return;
        }
        deliver(true, "600001", "唤起授权页成功", null);
        deliver(true, "600000", "获取token成功", TOKEN_PREFIX + phone);
    }

    public void quitLoginPage() {
    }
}
