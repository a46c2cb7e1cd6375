// Stand-in for a card item model of the ByteDance content SDK (com.bytedance.sdk.dp; not served by
// any registry here); DrawAdapter only tells it apart by its class.
package com.bytedance.sdk.dp.proguard.event;

class ArticleCardItem {
}
