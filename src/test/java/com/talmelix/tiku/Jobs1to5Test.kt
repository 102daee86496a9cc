/*
 * Walks the first user journeys: splash and intro, SMS login with its refusals, exam type and
 * course choice, the main screen with its course page and mine tab, the province choice, and the
 * 1007 reply that logs the user out. Robolectric records screen starts instead of performing them,
 * so each step reads the intent a screen started and launches that intent as the next screen.
 * Lists are measured and laid out by hand before their rows are read or tapped, and a second tap
 * on the same button needs later() to pass the debounce. Each test uses its own phone number so
 * the backend's users, codes and courses do not mix.
 */
package com.talmelix.tiku

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import android.widget.CheckBox
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.talmelix.tiku.activity.KaoShiLeiXingActivity
import com.talmelix.tiku.activity.KaoShiLeiXingMyActivity
import com.talmelix.tiku.activity.KefuActivity
import com.talmelix.tiku.activity.LunBoActivity
import com.talmelix.tiku.activity.PhoneLooginActivity
import com.talmelix.tiku.activity.SelectCityActivity
import com.talmelix.tiku.activity.TanPingActivity
import com.talmelix.tiku.activity.TikuVipActivity
import com.talmelix.tiku.activity.WebyinsizhengceActivity
import com.talmelix.tiku.activity.WebyonghuxieyiActivity
import com.talmelix.tiku.activity.XuanZeAnQuanActivity
import com.talmelix.tiku.activity.ZhangjieActivity
import com.talmelix.tiku.activity.ZhentiListActivity
import com.talmelix.tiku.weight.MMKVUtils
import com.talmelix.tiku.weight.SlideBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

class Jobs1to5Test : AppTest() {
    /**
     * Throws at once when the id is missing, so a wrong id fails at the lookup, not at a later
     * use.
     */
    private fun <T : View> Activity.view(id: Int): T = findViewById<T>(id)!!

    /** Lets the debounce interval pass, so the next tap on the same button counts. */
    private fun later() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

    /**
     * nextStartedActivity takes the intent off the recorded list, so the poll keeps it in a
     * variable and returns that instead of asking again.
     */
    private fun next(activity: Activity, what: String): Intent {
        var next: Intent? = null
        waitFor(what) { next = startedBy(activity); next != null }
        return next!!
    }

    /**
     * Compares class names, so the intent's component must be set, as explicit intents have it.
     */
    private fun assertStarts(screen: Class<*>, intent: Intent) = assertEquals(screen.name, intent.component!!.className)

    /** The texts of a list's rows, laid out on a tall screen. */
    private fun rows(rv: RecyclerView): List<View> {
        // Robolectric does no layout pass on its own, and a RecyclerView has children only for
        // rows it has laid out; an exact 1080 by 4000 size makes room for the rows these short
        // lists hold.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 4000)
        return (0 until rv.childCount).map(rv::getChildAt)
    }

    /**
     * Matches whole texts of a row, not substrings.
     */
    private fun shows(rv: RecyclerView, text: String) = rows(rv).any { text in texts(it) }

    /** Taps the list row that shows the given text. */
    private fun tapItem(rv: RecyclerView, text: String) = rows(rv).first { text in texts(it) }.performClick()

    /**
     * Launches a fresh main screen and waits until the course data has filled it with the given
     * text.
     */
    private fun main(text: String): Activity {
        val main = launch(MainActivity::class.java).get()
        waitFor(text) { text in texts(main.window.decorView) }
        return main
    }

    @Test
    fun job1_firstStartShowsTheIntroThenLogin() {
        // Storage is empty here, so the splash goes to the intro.
        val splash = launch(TanPingActivity::class.java).get()
        val intro = launch(LunBoActivity::class.java, next(splash, "intro")).get()
        val start = intro.view<View>(R.id.lb_btn)
        // The start button stays hidden until the last intro page, the third one, index 2, is
        // shown.
        assertEquals(View.GONE, start.visibility)
        intro.view<androidx.viewpager.widget.ViewPager>(R.id.lb_viewpager).currentItem = 2
        assertEquals(View.VISIBLE, start.visibility)
        start.performClick()
        assertStarts(PhoneLooginActivity::class.java, next(intro, "login"))
        // The stored lb flag is what makes the next start skip the intro.
        assertEquals(true, MMKVUtils.get("lb", false))
        // The intro is seen once: the next start goes to login.
        assertStarts(PhoneLooginActivity::class.java, next(launch(TanPingActivity::class.java).get(), "login"))
    }

    private fun login(phone: String): Activity {
        val login = launch(PhoneLooginActivity::class.java).get()
        // The agreement dialog's button is tapped only if the dialog is there.
        login.findViewById<View>(R.id.dialog_commit)?.performClick()
        login.view<EditText>(R.id.activity_phone_login_phone_edit).setText(phone)
        login.view<View>(R.id.activity_phone_login_msgcode_tv).performClick()
        // The backend records the code it issues, so the test reads it there rather than from an
        // SMS.
        waitFor("SMS code") { server.smsCode(phone) != null }
        waitFor("code sent") { ShadowToast.getTextOfLatestToast() == "验证码已发送" }
        // The agreement box is ticked last, so the caller only has to type the code and commit.
        login.view<CheckBox>(R.id.checkbox).isChecked = true
        return login
    }

    @Test
    fun job2_loginWithTheIssuedCodeThenCourseChoice() {
        val phone = "13900000201"
        val login = login(phone)
        // By the time a code was requested, the agreement flag is stored.
        assertEquals(true, MMKVUtils.get("xieyi", false))
        login.view<View>(R.id.yonghuxieyi_btn).performClick()
        val terms = startedBy(login)!!
        assertStarts(WebyonghuxieyiActivity::class.java, terms)
        assertTrue("用户协议" in texts(launch(WebyonghuxieyiActivity::class.java, terms).get().window.decorView))
        login.view<View>(R.id.yinsizhengce_btn).performClick()
        val privacy = startedBy(login)!!
        assertStarts(WebyinsizhengceActivity::class.java, privacy)
        assertTrue("隐私政策" in texts(launch(WebyinsizhengceActivity::class.java, privacy).get().window.decorView))
        // Types the code the backend issued for this phone.
        login.view<EditText>(R.id.activity_phone_login_msgcode_edit).setText(server.smsCode(phone))
        login.view<View>(R.id.btn_commit).performClick()
        // A new user has no course yet.
        assertStarts(XuanZeAnQuanActivity::class.java, next(login, "course choice"))
        // A successful login stores the phone and a non-empty token.
        assertEquals(phone, MMKVUtils.get<String>("phone"))
        assertTrue(MMKVUtils.get<String>("token")!!.isNotEmpty())
    }

    @Test
    fun loginRefusesAnEmptyPhoneAndAWrongCode() {
        val login = launch(PhoneLooginActivity::class.java).get()
        // Dismisses the agreement dialog, leaving the phone field empty.
        login.view<View>(R.id.dialog_commit).performClick()
        login.view<View>(R.id.activity_phone_login_msgcode_tv).performClick()
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast())
        // Committing with no phone is refused with the same message as asking for a code.
        login.view<View>(R.id.btn_commit).performClick()
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast())

        val phone = "13900000202"
        val again = login(phone)
        // Picks a code that differs from the issued one whatever it is: 000000, or 111111 when
        // 000000 was issued.
        val wrong = if (server.smsCode(phone) == "000000") "111111" else "000000"
        again.view<EditText>(R.id.activity_phone_login_msgcode_edit).setText(wrong)
        again.view<View>(R.id.btn_commit).performClick()
        waitFor("refusal") { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        // A wrong code starts no screen and stores no token.
        assertNull(startedBy(again))
        assertTrue(MMKVUtils.get<String>("token").isNullOrEmpty())
    }

    @Test
    fun job3_examTypeAndCoursesThenChangingThem() {
        signIn("13900000203", 101)
        // With a city stored the main screen does not ask for a province; job5 shows the case
        // without one.
        MMKVUtils.put("cityId", 3)
        val types = launch(KaoShiLeiXingActivity::class.java).get()
        waitFor("exam types") { shows(types.view(R.id.rv), "二级建造师") }
        tapItem(types.view(R.id.rv), "安全资格考试")
        types.view<View>(R.id.btn_commit).performClick()
        val anquan = launch(XuanZeAnQuanActivity::class.java, next(types, "safety courses")).get()
        // The courses are in once the loading dialog has been dismissed.
        waitFor("courses") { !anquan.loadingDialog.isShowing }
        val row = anquan.view<View>(R.id.xuanze_tv3)
        assertTrue(seen(row) && "安全C1" in texts(row))   // the row a user taps names its course
        row.performClick()
        anquan.view<View>(R.id.btn_commit).performClick()
        // Committing the chosen course leads to the main screen, which then shows it.
        assertStarts(MainActivity::class.java, next(anquan, "main screen"))
        val main = main("安全C1")

        // From home: the switch icon opens the course change for the current exam type.
        main.view<View>(R.id.kemu_switch_iv).performClick()
        val change = next(main, "course change")
        assertStarts(KaoShiLeiXingMyActivity::class.java, change)
        // The course change is opened for the current exam type, passed by name.
        assertEquals("安全资格证书", change.getStringExtra("name"))
        val my = launch(KaoShiLeiXingMyActivity::class.java, change).get()
        waitFor("courses of the type") { shows(my.view(R.id.rv2), "安全C3") }
        my.view<View>(R.id.btn_commit).performClick()
        // Committing with no course chosen is refused with a toast.
        assertEquals("至少需要选择其中一个科目", ShadowToast.getTextOfLatestToast())
        // Tapping an exam type loads its public courses into the second list.
        tapItem(my.view(R.id.rv), "二级建造师")
        waitFor("public courses") { shows(my.view(R.id.rv21), "施工管理") }
        tapItem(my.view(R.id.rv21), "施工管理")
        tapItem(my.view(R.id.rv2), "建筑工程")
        // The commit button was already tapped once above, so the debounce interval must pass
        // before this tap counts.
        later()
        my.view<View>(R.id.btn_commit).performClick()
        assertStarts(MainActivity::class.java, next(my, "main screen"))
        // The old main screen finishes and a new one is started with the new courses.
        assertTrue(main.isFinishing)
        val shown = texts(main("建筑工程").window.decorView)
        // The new exam type and its courses replace the old course on the home screen.
        assertTrue(shown.toString(), "施工管理" in shown && "二级建造师" in shown && "安全C1" !in shown)
    }

    @Test
    fun job4_mainScreenCoursePageAndMineTab() {
        signIn("13900000204", 104)
        MMKVUtils.put("cityId", 3)
        MMKVUtils.put("cityName", "北京")
        val main = main("安全C2")
        // Waits for the course page's reply: the paper title with the stored city, today's status
        // and the count done.
        waitFor("course page") { texts(main.window.decorView).containsAll(listOf("安全员C2证考试真题(2023)北京卷", "今日未答", "已做0题")) }
        val page = texts(main.window.decorView)
        assertTrue(page.toString(), "已做0题" in page && "今日未答" in page && "北京" in page)
        main.view<View>(R.id.zhenti_btn).performClick()
        val papers = startedBy(main)!!
        assertStarts(ZhentiListActivity::class.java, papers)
        // The paper list gets the course id, name and kind as string extras.
        assertEquals(listOf("104", "安全C2", "真题"), listOf("kemu_id", "kemu_name", "type").map { papers.getStringExtra(it) })
        main.view<View>(R.id.moni_btn).performClick()
        assertEquals("模拟题", startedBy(main)!!.getStringExtra("type"))
        main.view<View>(R.id.zhangjie_btn).performClick()
        assertStarts(ZhangjieActivity::class.java, startedBy(main)!!)
        // A payment reloads the courses: the tabs are rebuilt, not added to.
        val home = (main as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments
            .filterIsInstance<com.talmelix.tiku.fragment.Home1Fragment>().single()
        // Keeps the current course data so the reload can be told by a new object.
        val courses = home.bean
        // The event a finished payment posts; the home page reloads its courses on it.
        org.greenrobot.eventbus.EventBus.getDefault().post(com.talmelix.tiku.weight.BaseEventBus("zhifuFinish"))
        waitFor("courses reloaded") { home.bean !== courses }
        // With one course chosen the tabs come back as exactly one, not one more.
        assertEquals(1, home.binding.tab.tabCount)

        main.view<View>(R.id.wode_btn).performClick()
        // The mine tab shows the nickname the backend gives this user once its reply has arrived.
        waitFor("mine tab") { "用户0204" in texts(main.window.decorView) }
        assertTrue("安全资格证书" in texts(main.window.decorView))
        assertEquals("用户0204", MiniApp.userBean.nickName)
        assertTrue(seen(main.view(R.id.vip_layout)))
        main.view<View>(R.id.vip_layout).performClick()
        val vip = startedBy(main)!!
        assertStarts(TikuVipActivity::class.java, vip)
        // The VIP page is opened for the home screen's course, 104.
        assertEquals("104", vip.getStringExtra("kemu_id"))
        main.view<View>(R.id.activity_wode_tv4).performClick()
        assertStarts(KefuActivity::class.java, startedBy(main)!!)
    }

    @Test
    fun job5_provinceChosenOnFirstVisit() {
        // No city is stored, so the main screen opens the province choice by itself.
        signIn("13900000205", 104)
        val main = main("安全C2")
        val select = next(main, "province screen")
        assertStarts(SelectCityActivity::class.java, select)
        val city = launch(SelectCityActivity::class.java, select).get()
        // The letter bar: touching its foot shows the last letter.
        val bar = city.view<SlideBar>(R.id.sb_view).apply { layout(0, 0, 40, 1500) }
        // A touch at y 1499, the bottom row of a 1500 px bar, picks the last letter.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 1499f, 0))
        assertEquals("Z", city.view<TextView>(R.id.sb_tv).text.toString())
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10f, 1499f, 0))
        // Lifting the finger hides the letter hint again.
        assertEquals(View.GONE, city.view<View>(R.id.sb_tv).visibility)
        tapItem(city.view(R.id.rv), "江苏")
        assertTrue(city.isFinishing)
        // Lets the chosen province reach the main screen before its effects are checked.
        shadowOf(Looper.getMainLooper()).idle()
        // The province is stored both in MiniApp and in storage, with its id and name.
        assertEquals(17, MiniApp.cityId)
        assertEquals(17, MMKVUtils.mmkv.decodeInt("cityId", 0))
        assertEquals("江苏", MMKVUtils.mmkv.decodeString("cityName", ""))
        assertTrue("江苏" in texts(main.window.decorView))
    }

    @Test
    fun a1007ReplySendsTheUserBackToLogin() {
        // At start: a token the server no longer knows is dropped.
        MMKVUtils.put("lb", true)
        // lb set and a token stored make the splash check the token with the backend instead of
        // showing the intro.
        MMKVUtils.put("token", "stale")
        assertStarts(PhoneLooginActivity::class.java, next(launch(TanPingActivity::class.java).get(), "login"))
        // The token the backend rejected with 1007 is removed from storage.
        assertTrue(MMKVUtils.get<String>("token").isNullOrEmpty())

        // On the main screen: the same account signed in on another device.
        signIn("13900000206", 104)
        MMKVUtils.put("cityId", 3)
        // Keeps the first session's token; signing in again for the same phone replaces it on the
        // backend.
        val stale = MiniApp.token
        signIn("13900000206", 104)
        // Puts the replaced token back in the app, so its next request gets 1007.
        MiniApp.token = stale
        val main = launch(MainActivity::class.java).get()
        assertStarts(PhoneLooginActivity::class.java, next(main, "login"))
        assertEquals("你的账号已在其他设备登录，该设备已自动下线", ShadowToast.getTextOfLatestToast())
        // The main screen closes itself after sending the user to login.
        assertTrue(main.isFinishing)
    }
}
