// Stand-in for a card holder of the ByteDance content SDK (com.bytedance.sdk.dp; not served by any
// registry here), written from its caller DrawAdapter: it keeps what it is given; it plays nothing.
package com.bytedance.sdk.dp.proguard.event;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

class ImageCardHolder extends DrawViewHolder {
    final int pageType;
    final DrawAdapter.DrawItemCallback callback;
    final DPWidgetDrawParams drawParams;
    final int tabId;

    ImageCardHolder(int pageType, DrawAdapter.DrawItemCallback callback, DPWidgetDrawParams drawParams, int tabId) {
        this.pageType = pageType;
        this.callback = callback;
        this.drawParams = drawParams;
        this.tabId = tabId;
    }
}
