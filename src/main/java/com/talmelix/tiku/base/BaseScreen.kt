package com.talmelix.tiku.base

import android.os.SystemClock
import android.view.View
import com.talmelix.tiku.MiniApp
import com.talmelix.tiku.R

/**
 * What every screen of the app uses unqualified: its log tag, a toast and a click listener that
 * ignores a second tap within half a second.
 */
interface BaseScreen {
    val TAG: String get() = javaClass.simpleName

    fun showToast(msg: String?) = MiniApp.showToast(msg)

    fun View.debounceClick(action: () -> Unit) = setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        val last = getTag(R.id.debounce_click) as Long?
        if (last == null || now - last >= 500) {
            setTag(R.id.debounce_click, now)
            action()
        }
    }

    fun debounceClick(view: View, action: () -> Unit) = view.debounceClick(action)
}
