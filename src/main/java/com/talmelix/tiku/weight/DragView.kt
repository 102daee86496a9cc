package com.talmelix.tiku.weight

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * The handle between a question and its answers that the user drags to resize both panes.
 */
class DragView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFFBBBBBB.toInt() }

    override fun onDraw(canvas: Canvas) {
        val w = width / 8f
        // A bar a quarter of the width wide and 8 px tall, centred. A width of 400 gives x from
        // 150 to 250.
        canvas.drawRoundRect(width / 2f - w, height / 2f - 4, width / 2f + w, height / 2f + 4, 4f, 4f, paint)
    }
}
