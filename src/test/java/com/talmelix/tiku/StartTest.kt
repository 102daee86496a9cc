/*
 * Prints what a user sees after starting the app, in two tests: with empty storage the launcher's
 * splash goes to the intro, and with a signed-in user and a chosen course it goes to the main
 * screen, whose course tabs then appear. shows prints the reached screen's visible texts.
 */
package com.talmelix.tiku

import android.content.Intent
import org.robolectric.RuntimeEnvironment
import com.talmelix.tiku.activity.LunBoActivity
import com.talmelix.tiku.activity.TanPingActivity
import org.junit.Assert.assertEquals
import org.junit.Test

/** The start command's print-out: the screen reached and the texts it shows. */
fun AppTest.shows(screen: android.app.Activity) =
    println("\n[start] screen reached: ${screen.javaClass.simpleName} — it shows: " + texts(screen.window.decorView).joinToString(" | ") + "\n")

class StartTest : AppTest() {
    @Test
    fun firstStartShowsTheIntroPages() {
        val app = RuntimeEnvironment.getApplication()
        // The launch intent comes from the app's manifest, so this checks the splash is the
        // launcher screen.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(TanPingActivity::class.java.name, launch.component!!.className)
        val splash = launch(TanPingActivity::class.java, launch).get()
        // No wait is needed: with empty storage the splash starts the intro during setup.
        val next = startedBy(splash)!!
        assertEquals(LunBoActivity::class.java.name, next.component!!.className)
        val intro = launch(LunBoActivity::class.java, next).get()
        shows(intro)
    }
}

class SignedInStartTest : AppTest() {
    @Test
    fun storedTokenWithCoursesOpensTheMainScreen() {
        signIn()
        val splash = launch(TanPingActivity::class.java).get()
        var next: android.content.Intent? = null
        // With a stored token the splash starts the main screen only after the backend's reply, so
        // this polls.
        waitFor("main screen") { next = startedBy(splash); next != null }
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        val main = launch(MainActivity::class.java, next).get()
        waitFor("course tabs") { texts(main.window.decorView).contains("安全C2") }
        shows(main)
    }
}
