// Replacement for MPAndroidChart 3.1.0 (com.github.mikephil.charting, not served by any registry here),
// written from its callers: what every chart component has (shown or not, text size and color).
package com.github.mikephil.charting.components;

import android.graphics.Color;

public abstract class ComponentBase {
    protected boolean enabled = true;
    protected float textSize = 10f;
    protected int textColor = Color.BLACK;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public float getTextSize() {
        return textSize;
    }

    /** In dp, like the real library. */
    public void setTextSize(float size) {
        // Kept as given; the library clamps to 6-24 dp.
        this.textSize = size;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int color) {
        this.textColor = color;
    }
}
