/*
 * Draws the letters in equal-height rows and maps a touch's y position to a row index. chosen
 * holds the highlighted row and is -1 when no finger is down.
 */
package com.talmelix.tiku.weight

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * The letter index beside a list: touching a letter reports it, letting go reports the end.
 */
class SlideBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    /**
     * Setting the letters redraws the bar; an empty array draws nothing and ignores touches.
     */
    var letters: Array<String> = emptyArray()
        set(value) {
            field = value
            invalidate()
        }
    private var chooseColor = 0xFF999999.toInt()
    private var defaultColor = 0xFF333333.toInt()
    private var chosen = -1
    private var listener: ((Boolean, String) -> Unit)? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = 12 * resources.displayMetrics.scaledDensity
    }

    fun setChooseColor(color: Int) { chooseColor = color }

    fun setDefaultColor(color: Int) { defaultColor = color }

    fun setOnTouchLetterChangeListenner(listener: (Boolean, String) -> Unit) { this.listener = listener }

    override fun onDraw(canvas: Canvas) {
        if (letters.isEmpty()) return
        val cell = height.toFloat() / letters.size
        letters.forEachIndexed { i, letter ->
            paint.color = if (i == chosen) chooseColor else defaultColor
            // Adding a third of the text size moves the baseline down, so each letter sits near
            // the middle of its row.
            canvas.drawText(letter, width / 2f, cell * i + cell / 2 + paint.textSize / 3, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (letters.isEmpty()) return false
        // For 26 letters on a 520 px bar, y 130 gives 130 / 520 × 26 = 6.5, which is row 6.
        // Touches above or below the bar are clamped to the first or last row.
        val index = (event.y / height * letters.size).toInt().coerceIn(0, letters.size - 1)
        // Lifting or cancelling reports false with the letter under the finger and clears the
        // highlight.
        if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
            chosen = -1
            listener?.invoke(false, letters[index])
        } else if (index != chosen) {
            chosen = index
            listener?.invoke(true, letters[index])
        }
        invalidate()
        return true
    }
}
