/*
 * Holds the state of one ad: its view, whether it is loading, whether it is a reward ad and
 * whether it has been closed. Every flag starts false and the view starts null.
 */
package com.jallenia.base.data.bean;

import android.view.View;

public final class AdBean {
    private boolean adClosed;
    private View adView;
    private boolean isLoading;
    private boolean isReward;

    public final boolean getAdClosed() {
        return this.adClosed;
    }

    public final View getAdView() {
        return this.adView;
    }

    /**
     * getLoading and isLoading read the same field, as do getReward and isReward, so either name
     * sees each setter's change.
     */
    public final boolean getLoading() {
        return this.isLoading;
    }

    public final boolean getReward() {
        return this.isReward;
    }

    public final boolean isLoading() {
        return this.isLoading;
    }

    public final boolean isReward() {
        return this.isReward;
    }

    public final void setAdClosed(boolean adClosed) {
        this.adClosed = adClosed;
    }

    public final void setAdView(View view) {
        this.adView = view;
    }

    public final void setLoading(boolean isLoading) {
        this.isLoading = isLoading;
    }

    public final void setReward(boolean isReward) {
        this.isReward = isReward;
    }
}
