package com.talmelix.tiku.weight

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView that takes the full height of its items, for lists inside a scrolling page.
 */
class CustomRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {
    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        // AT_MOST with a huge size lets the list grow to all its items. shr 2 keeps that size
        // inside the 30 bits MeasureSpec has for it.
        super.onMeasure(widthSpec, View.MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, View.MeasureSpec.AT_MOST))
    }
}
