package com.talmelix.tiku.base

import android.os.SystemClock
import android.view.View
import com.talmelix.tiku.MiniApp
import com.talmelix.tiku.R

/**
 * What every screen of the app uses unqualified: its log tag, a toast and a click listener that
 * ignores a second tap within the interval (half a second unless given).
 */
interface BaseScreen {
    val TAG: String get() = javaClass.simpleName

    fun showToast(msg: String?) = MiniApp.showToast(msg)

    fun View.debounceClick(action: () -> Unit) = debounceClick(this, 500, action)

    fun debounceClick(view: View, interval: Long = 500, action: () -> Unit) = view.setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        val last = view.getTag(R.id.debounce_click) as Long?
        if (last == null || now - last >= interval) {
            view.setTag(R.id.debounce_click, now)
            action()
        }
    }
}
