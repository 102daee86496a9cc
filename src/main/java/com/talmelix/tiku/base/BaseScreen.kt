package com.talmelix.tiku.base

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.View
import com.talmelix.tiku.MiniApp
import com.talmelix.tiku.R
import com.talmelix.tiku.activity.PhoneLooginActivity
import com.talmelix.tiku.weight.BaseEventBus
import org.greenrobot.eventbus.EventBus

/**
 * What every screen of the app uses unqualified: its log tag, a toast, a click listener that
 * ignores a second tap within the interval (half a second unless given), and the way back to login
 * that a 1007 reply calls for.
 */
interface BaseScreen {
    val TAG: String get() = javaClass.simpleName

    fun showToast(msg: String?) = MiniApp.showToast(msg)

    /** A 1007 reply: the account signed in on another device; back to login, every screen closed. */
    fun Activity.toLoginFromElsewhere() {
        MiniApp.showToast("你的账号已在其他设备登录，该设备已自动下线")
        startActivity(Intent(this, PhoneLooginActivity::class.java))
        // Posted after startActivity: the login screen is not registered yet, so it stays open.
        EventBus.getDefault().post(BaseEventBus("allFinish"))
        finish()
    }

    fun View.debounceClick(action: () -> Unit) = debounceClick(this, 500, action)

    fun debounceClick(view: View, interval: Long = 500, action: () -> Unit) = view.setOnClickListener {
        // elapsedRealtime is not moved by changes to the wall clock.
        val now = SystemClock.elapsedRealtime()
        // The time of the last accepted tap; with 500 ms, taps at 1000 and 1300 run once, and a
        // third at 1600 runs again.
        val last = view.getTag(R.id.debounce_click) as Long?
        if (last == null || now - last >= interval) {
            view.setTag(R.id.debounce_click, now)
            action()
        }
    }
}
