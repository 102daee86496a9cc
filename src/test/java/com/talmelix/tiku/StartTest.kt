package com.talmelix.tiku

import android.content.Intent
import org.robolectric.RuntimeEnvironment
import com.talmelix.tiku.activity.LunBoActivity
import com.talmelix.tiku.activity.TanPingActivity
import org.junit.Assert.assertEquals
import org.junit.Test

class StartTest : AppTest() {
    @Test
    fun firstStartShowsTheIntroPages() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(TanPingActivity::class.java.name, launch.component!!.className)
        val splash = launch(TanPingActivity::class.java, launch).get()
        val next = startedBy(splash)!!
        assertEquals(LunBoActivity::class.java.name, next.component!!.className)
        val intro = launch(LunBoActivity::class.java, next).get()
        println(texts(intro.window.decorView))
    }
}
