// Replacement for MPAndroidChart 3.1.0 (com.github.mikephil.charting, not served by any registry here),
// written from its callers: the chart's legend (one colored square and label per data set).
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
