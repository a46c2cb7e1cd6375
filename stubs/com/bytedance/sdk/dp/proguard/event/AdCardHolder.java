// Stand-in for a card holder of the ByteDance content SDK (com.bytedance.sdk.dp; not served by any
// registry here), written from its caller DrawAdapter: it keeps what it is given; it plays nothing.
package com.bytedance.sdk.dp.proguard.event;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

import unnamed.DrawDataSource;

class AdCardHolder extends DrawViewHolder {
    final int pageType;
    final DrawDataSource dataSource;
    final DrawAdapter.DrawItemCallback callback;
    final DPWidgetDrawParams drawParams;

    AdCardHolder(int pageType, DrawDataSource dataSource, DrawAdapter.DrawItemCallback callback, DPWidgetDrawParams drawParams) {
        this.pageType = pageType;
        this.dataSource = dataSource;
        this.callback = callback;
        this.drawParams = drawParams;
    }
}
