/*
 * Maps horizontal flings to left or right swipe callbacks. A fling counts only when it is more
 * horizontal than vertical, longer than 60 px and faster than 100 px/s.
 */
package com.talmelix.tiku.weight

import android.content.Context
import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent

class SwipeGestureDetector(
    context: Context,
    private val onSwipeLeft: () -> Unit,
    private val onSwipeRight: () -> Unit
) : GestureDetector.SimpleOnGestureListener() {

    private val SWIPE_MIN_DISTANCE = 60
    private val SWIPE_THRESHOLD_VELOCITY = 100

    /**
     * Returning true claims the gesture at touch down, so the fling can be reported later.
     */
    override fun onDown(e: MotionEvent): Boolean {
        return true
    }

    override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        try {
            Log.d("bb", "onFling: 我执行了滑动")
            // For example, a move of 80 right and 20 down at 300 px/s calls onSwipeRight, while a
            // move of 50 left fails the distance check and calls nothing.
            val deltaX = e2.x - e1!!.x
            val deltaY = e2.y - e1.y

            // 判断滑动的方向
            if (Math.abs(deltaX) > Math.abs(deltaY)) {
                // 左右滑动
                if (deltaX > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
                    onSwipeRight.invoke()
                } else if (deltaX < -SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
                    onSwipeLeft.invoke()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

}
