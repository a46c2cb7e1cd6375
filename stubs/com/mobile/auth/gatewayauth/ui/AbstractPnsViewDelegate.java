// Stand-in for Alibaba Cloud number authentication (one-click phone login, com.mobile.auth.gatewayauth;
// no Maven coordinates exist), written from its callers.
// The app's own views on the authorisation page (given by AuthRegisterXmlConfig).
package com.mobile.auth.gatewayauth.ui;

import android.view.View;

public abstract class AbstractPnsViewDelegate {
    private View rootView;

    public abstract void onViewCreated(View view);

    public View getRootView() {
        return rootView;
    }

    public void setRootView(View rootView) {
        this.rootView = rootView;
    }

    public View findViewById(int id) {
        return rootView == null ? null : rootView.findViewById(id);
    }
}
