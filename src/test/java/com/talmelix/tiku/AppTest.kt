package com.talmelix.tiku

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.Gson
import com.talmelix.tiku.weight.MMKVUtils
import com.tencent.mmkv.MMKV
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import java.time.Duration
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Base of the app's tests: fresh storage and session, and helpers to drive screens. */
@RunWith(AppTestRunner::class)
abstract class AppTest {
    val server get() = AppTestRunner.server

    @Before
    fun freshSession() {
        MMKV.defaultMMKV().clearAll()
        MiniApp.token = ""
    }

    /** Idles the main looper until the condition holds, while the backend's replies arrive. */
    fun waitFor(what: String = "condition", condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(10)
        }
    }

    /**
     * Setup for screens past login: the user of this phone signs in through the app's own API
     * (SMS code, then registerByTel), has chosen the given courses, and the session is stored
     * as the login screen stores it.
     */
    fun signIn(phone: String = "13800000001", vararg courseIds: Int = intArrayOf(104)): String {
        fun body(vararg pairs: Pair<String, String>) =
            Gson().toJson(mapOf(*pairs)).toRequestBody("application/json".toMediaTypeOrNull())
        MiniApp.iceApi.getLoginSmsCode(body("userTel" to phone)).execute()
        val token = MiniApp.iceApi.registerByTel(body("userTel" to phone, "telCode" to server.smsCode(phone)))
            .execute().body()!!.data.token
        MiniApp.iceApi.preselectionCourse(body("courseList" to courseIds.contentToString()), token, "").execute()
        MiniApp.token = token
        MMKVUtils.put("token", token)
        MMKVUtils.put("lb", true)
        MMKVUtils.put("xieyi", true)
        return token
    }

    /** Idles until no request is in flight: every reply the backend sends is on the main looper. */
    fun waitForReplies() = waitFor("replies in flight") { MiniApp.okHttpClient.dispatcher.runningCallsCount() == 0 }

    private val opened = mutableListOf<ActivityController<out Activity>>()

    fun <T : Activity> launch(type: Class<T>, intent: Intent? = null): ActivityController<T> =
        Robolectric.buildActivity(type, intent).setup().also { opened += it }

    /**
     * Closes the screens a test opened, as the user leaves them, once the replies still on their
     * way have landed: EventBus and the backend outlive a test.
     */
    @After
    fun closeScreens() {
        waitForReplies()
        opened.forEach { runCatching { it.pause().stop().destroy() } }
        opened.clear()
    }

    /** The activity that the given one started last, if any. */
    fun startedBy(activity: Activity): Intent? = shadowOf(activity).nextStartedActivity

    /** Whether a user can see and tap the view: shown, with a size. */
    fun seen(view: View) = view.isShown && view.width > 0 && view.height > 0

    /** Every text the view tree shows, for assertions and the start command's print-out. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
