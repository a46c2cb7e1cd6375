// Stand-in for a card holder of the ByteDance content SDK (com.bytedance.sdk.dp; not served by any
// registry here), written from its caller DrawAdapter: it keeps what it is given; it plays nothing.
package com.bytedance.sdk.dp.proguard.event;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

class GenericCardHolder extends ImageCardHolder {
    final String adCodeId;
    final String nativeAdCodeId;

    GenericCardHolder(int pageType, DrawAdapter.DrawItemCallback callback, DPWidgetDrawParams drawParams, int tabId,
                      String adCodeId, String nativeAdCodeId) {
        super(pageType, callback, drawParams, tabId);
        this.adCodeId = adCodeId;
        this.nativeAdCodeId = nativeAdCodeId;
    }
}
