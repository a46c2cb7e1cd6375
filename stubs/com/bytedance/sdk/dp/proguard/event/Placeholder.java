// Stand-in for the removed-item marker of the ByteDance content SDK (com.bytedance.sdk.dp; not
// served by any registry here), written from its caller DrawAdapter: the kind and position of an
// item taken out of the list.
package com.bytedance.sdk.dp.proguard.event;

final class Placeholder {
    final String kind;
    final int position;

    private Placeholder(String kind, int position) {
        this.kind = kind;
        this.position = position;
    }

    static Placeholder ad(int position) {
        return new Placeholder("ad", position);
    }

    static Placeholder image(int position) {
        return new Placeholder("image", position);
    }

    static Placeholder video(int position) {
        return new Placeholder("video", position);
    }
}
