// Replacement for MPAndroidChart 3.1.0 (com.github.mikephil.charting, not served by any registry here),
// written from its callers: the data sets (lines) of a line chart.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineData {
    private final List<ILineDataSet> dataSets;

    public LineData() {
        this.dataSets = new ArrayList<>();
    }

    public LineData(List<ILineDataSet> dataSets) {
        this.dataSets = new ArrayList<>(dataSets);
    }

    public void addDataSet(ILineDataSet set) {
        // Adds null too; the library ignores a null set.
        dataSets.add(set);
    }

    public List<ILineDataSet> getDataSets() {
        return dataSets;
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    public int getEntryCount() {
        int count = 0;
        for (ILineDataSet set : dataSets) {
            count += set.getValues().size();
        }
        return count;
    }
}
