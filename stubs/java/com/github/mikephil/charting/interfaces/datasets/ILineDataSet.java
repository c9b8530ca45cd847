// Stands in for ILineDataSet of MPAndroidChart (not served by the registry): what the stand-in chart
// reads from a line data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

public interface ILineDataSet {
    List<Entry> getEntries();

    int getColor();

    int getCircleColor();

    float getLineWidth();

    float getCircleRadius();

    int getValueTextColor();

    float getValueTextSize();
}
