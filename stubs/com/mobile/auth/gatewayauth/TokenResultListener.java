// Stand-in for Alibaba Cloud number authentication (one-click phone login, com.mobile.auth.gatewayauth;
// no Maven coordinates exist), written from its callers.
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
