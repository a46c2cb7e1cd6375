// Stand-in for the ByteDance content SDK (Pangrowth, com.bytedance.sdk.dp; not served by any
// registry here), written from its callers: the settings of a "draw" (full-screen video) widget.
package com.bytedance.sdk.dp;

public class DPWidgetDrawParams {
    public String mAdCodeId;
    public String mNativeAdCodeId;

    public static DPWidgetDrawParams obtain() {
        return new DPWidgetDrawParams();
    }

    public DPWidgetDrawParams adCodeId(String id) {
        this.mAdCodeId = id;
        return this;
    }

    public DPWidgetDrawParams nativeAdCodeId(String id) {
        this.mNativeAdCodeId = id;
        return this;
    }
}
