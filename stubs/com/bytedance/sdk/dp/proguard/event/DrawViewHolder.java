// Stand-in for the video card holder base of the ByteDance content SDK (com.bytedance.sdk.dp; not
// served by any registry here), written from its caller DrawAdapter: it keeps its selection and play
// state; there is no player behind it.
package com.bytedance.sdk.dp.proguard.event;

import com.bytedance.sdk.dp.core.view.BaseDrawAdapter;

public class DrawViewHolder extends BaseDrawAdapter.BaseViewHolder2 {
    protected boolean selected;
    protected boolean playing;

    public void onSelected() {
        selected = true;
    }

    public void onUnselected() {
        selected = false;
        playing = false;
    }

    public void play() {
        playing = true;
    }

    public void pause() {
        playing = false;
    }
}
