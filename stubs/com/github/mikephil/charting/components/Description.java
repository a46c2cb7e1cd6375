// Replacement for MPAndroidChart 3.1.0 (com.github.mikephil.charting, not served by any registry here),
// written from its callers: the chart's description text (drawn in the lower right corner).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    private String text = "Description Label";

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
