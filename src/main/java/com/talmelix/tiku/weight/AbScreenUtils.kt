/*
 * Converts dp to pixels with the display density and truncates the result: 10 dp at density 2.75
 * gives 27 px.
 */
package com.talmelix.tiku.weight

import android.content.Context
import android.util.TypedValue

object AbScreenUtils {
    @JvmStatic
    fun dp2px(context: Context, dp: Int): Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics
    ).toInt()
}
