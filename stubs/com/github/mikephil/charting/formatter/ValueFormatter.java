// Replacement for MPAndroidChart 3.1.0 (com.github.mikephil.charting, not served by any registry here),
// written from its callers: turns an axis or entry value into its label.
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {
    public String getFormattedValue(float value) {
        // The library returns String.valueOf(value).
        if (value == (long) value) {
            return String.valueOf((long) value);
        }
        return String.format(java.util.Locale.ROOT, "%.1f", value);
    }
}
