// Stand-in for AppUpdate (com.azhon.appupdate), which is not served here, with only the members the app calls.
package com.azhon.appupdate.utils;

import android.content.Context;

public class DensityUtil {
    public static int px2dip(Context context, float pxValue) {
        return (int) (pxValue / context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
