// Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served here, with only the members the app calls: a plain View.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws nothing, unlike the library's chart.
 */
public class CombinedChart extends View {
    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
