/*
 * Keeps a position and a pending flag. markPending and markPendingItem set the flag, and
 * setPosition stores a new position and clears the flag.
 */
package com.bytedance.sdk.dp.proguard.event;

import unnamed.EventSessionHost;
import unnamed.FeedItem;

class VideoStateListener {
    private int position = 0;
    private boolean pending = false;

    public VideoStateListener(EventSessionHost iEventSessionHost) {
    }

    public void onItemChanged(FeedItem media) {
    }

    public void onCreate() {
    }

    public void onItemRemoved(FeedItem media) {
    }

    public void onItemShow(FeedItem media) {
    }

    /**
     * Setting a position clears any pending mark, so a markPending call made before it no longer
     * shows.
     */
    public void setPosition(int position) {
        this.position = position;
        this.pending = false;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onItemBind(FeedItem media) {
    }

    public void onDetach() {
    }

    public void markPending() {
        this.pending = true;
    }

    /**
     * The media argument is not stored; this sets the same flag as markPending.
     */
    public void markPendingItem(FeedItem media) {
        this.pending = true;
    }
}
