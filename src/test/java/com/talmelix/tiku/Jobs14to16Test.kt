/*
 * Drives the VIP purchase, the profile and cache screens and the share page against the in-process
 * backend that AppTestRunner starts, each test signing in its own phone so that SMS codes, orders
 * and VIP state on the backend stay apart. Helpers find views either in the whole window or only
 * inside the pay popup (a TikuVipActivity.CustomPopup in the decor tree), and read the backend's
 * VIP verdict directly through MiniApp.iceApi. The VIP flow depends on order: openVip signs in and
 * sets MiniApp's course fields before the page is launched, openPayPopup has to run before
 * payWithWeChat, and the user becomes VIP only once the test calls server.markOrderPaid.
 */
package com.talmelix.tiku

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.talmelix.tiku.activity.*
import com.talmelix.tiku.weight.MMKVUtils
import com.talmelix.tiku.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelpay.PayResp
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class Jobs14to16Test : AppTest() {
    /**
     * The cast to T is unchecked; when no view has the id the result is null, so callers that
     * expect it may be missing ask for a nullable type such as View? or TextView?.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : View?> Activity.find(id: Int, inside: Class<*>? = null): T {
        // Depth-first walk in child order that returns the first view of the given class, or null
        // when the tree has none.
        fun walk(v: View): View? = if (inside != null && inside.isInstance(v)) v
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { walk(g.getChildAt(it)) } }
        // Searching only under the popup matters because the page and the popup reuse ids such as
        // btn_commit and zhifujine_tv; without a class the whole window is searched and the page's
        // view is found first.
        return (if (inside == null) window.decorView else walk(window.decorView))?.findViewById<View>(id) as T
    }
    /**
     * Yields an empty string while the view or its text is absent, so waits such as isNotEmpty()
     * keep polling until a reply fills it.
     */
    private fun text(a: Activity, id: Int, inside: Class<*>? = null) = a.find<TextView?>(id, inside)?.text?.toString() ?: ""
    /**
     * Reads the next start recorded on the application's shadow rather than an activity's; the
     * coupon list and the WeChat entry screen are picked up from there.
     */
    private fun appStarted() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /**
     * Blocking call on the test thread with MiniApp.token, so it needs signIn first; it returns
     * the reply's desc, which the tests compare with the backend's VIP messages.
     */
    private fun vipMessage(courseId: Int): String = MiniApp.iceApi.getUserCourseVipInfo2(
        Gson().toJson(mapOf("courseId" to "$courseId")).toRequestBody("application/json".toMediaTypeOrNull()),
        MiniApp.token, "").execute().body()!!.desc

    /** The mine tab opens the VIP page for the home screen's course, as MainActivity sets it. */
    private fun openVip(phone: String, course: Int, vararg courses: Int): TikuVipActivity {
        signIn(phone, *courses)
        // examTypeId uses integer division, e.g. course 104 gives 1 and 204 gives 2.
        MiniApp.kemuIditem = course; MiniApp.kemuIditemName = "课程$course"; MiniApp.examTypeId = course / 100
        val vip = launch(TikuVipActivity::class.java, android.content.Intent().putExtra("kemu_id", "$course")).get()
        // The price text stays empty until the backend's price reply has landed on the main
        // looper.
        waitFor("price") { text(vip, R.id.zhifujine_tv).isNotEmpty() }
        return vip
    }

    private fun openPayPopup(vip: TikuVipActivity) {
        vip.find<View>(R.id.btn_commit).performClick()
        // The first tap is made with the agreement box unticked, so it must be refused with a
        // toast and open nothing.
        assertEquals("请勾选第一题会员协议", ShadowToast.getTextOfLatestToast())
        vip.find<CheckBox>(R.id.checkbox).isChecked = true
        // A second tap within the debounce would be ignored, so the looper is moved one second on
        // before tapping again.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)) // past the tap debounce
        vip.find<View>(R.id.btn_commit).performClick()
        // The coupon count is filled in from a reply; its suffix shows the popup is open and the
        // coupon list has arrived.
        waitFor("coupons") { text(vip, R.id.to_kaquan_tv, TikuVipActivity.CustomPopup::class.java).endsWith("张可用") }
    }

    /**
     * Taps the popup's own commit button, which shares its id with the page's button that opened
     * the popup.
     */
    private fun payWithWeChat(vip: TikuVipActivity) =
        vip.find<View>(R.id.btn_commit, TikuVipActivity.CustomPopup::class.java).performClick()

    @Test
    fun job14_vipOrderLeavesTheUserUnpaidUntilTheOrderIsPaid() {
        val phone = "13814000001"
        val vip = openVip(phone, 104, 104)
        // 29.9 is the backend's price for course 104.
        assertEquals("29.9", text(vip, R.id.zhifujine_tv))
        vip.find<View>(R.id.yonghuxieyi_btn).performClick()
        val agreement = launch(WebVIpxieyiActivity::class.java, startedBy(vip)).get()
        assertTrue(texts(agreement.window.decorView).contains("会员服务协议"))
        openPayPopup(vip)
        assertEquals("2张可用", text(vip, R.id.to_kaquan_tv, TikuVipActivity.CustomPopup::class.java))
        payWithWeChat(vip)
        // The order exists once the backend has recorded it for this phone; no payment happens in
        // the test environment.
        waitFor("order") { server.lastOrderNo(phone) != null }
        // No WeChat app here: nothing is paid, the user is still without VIP.
        assertEquals("需要购买该科目会员", vipMessage(104))
        // Only this call turns the order into VIP; the next query then reports the user as VIP.
        server.markOrderPaid(server.lastOrderNo(phone))
        assertEquals("会员有效", vipMessage(104))
        val status = launch(TikuVipActivity2::class.java).get()
        waitFor("VIP end") { text(status, R.id.effective_time_tv).startsWith("有效期至") }

        // WeChat answers the payment through its SDK channel; the entry screen shows the result.
        val resp = Bundle().also { PayResp().apply { errCode = 0 }.toBundle(it) }
        // The SDK checks this key in the bundle before handing the message to the target screen.
        resp.putString("wx_token_key", "com.tencent.mm.openapi.token")
        // Sends the payment answer the way WeChat would, addressed to the app's
        // WXPayEntryActivity, so the start is recorded on the application.
        MMessageActV2.send(RuntimeEnvironment.getApplication(), MMessageActV2.Args().apply {
            targetPkgName = RuntimeEnvironment.getApplication().packageName
            targetClassName = WXPayEntryActivity::class.java.name
            bundle = resp
        })
        val entry = launch(WXPayEntryActivity::class.java, appStarted()).get()
        val result = launch(ZhifuResultActivity::class.java, startedBy(entry)!!).get()
        assertEquals("29.9", text(result, R.id.price_tv))
        // The entry screen closes itself and the VIP page is finished as well once the payment
        // result is shown.
        assertTrue(entry.isFinishing && vip.isFinishing)
    }

    @Test
    fun vipPriceIsTheBoughtCoursesLessTheCouponAmount() {
        val phone = "13814000002"
        // Two courses are bought, but the page is opened for 204, the second one.
        val vip = openVip(phone, 204, 201, 204)
        assertEquals("69.9", text(vip, R.id.zhifujine_tv)) // course 204, not the first course 201 (59.9)
        openPayPopup(vip)
        vip.find<View>(R.id.to_kaquan_tv, TikuVipActivity.CustomPopup::class.java).performClick()
        val kaquan = launch(KaquanActivity::class.java, appStarted()).get()
        val rv = kaquan.find<RecyclerView>(R.id.rv)
        // Both the adapter count and the laid-out children must reach 2, or the rows cannot be
        // read yet.
        waitFor("coupon rows") { rv.adapter!!.itemCount == 2 && rv.childCount == 2 }
        val row = (0 until 2).map { rv.getChildAt(it) }.first { texts(it).contains("题库会员立减券") }
        assertEquals("10", row.findViewById<TextView>(R.id.item_tv1)!!.text.toString()) // the amount, not the threshold 50
        // Picking a coupon returns to the popup and closes the list.
        row.performClick()
        assertTrue(kaquan.isFinishing)
        // 69.9 less the 10 coupon gives 59.90, which the popup shows with two decimals, unlike the
        // page's 69.9.
        assertEquals("59.90", text(vip, R.id.zhifujine_tv, TikuVipActivity.CustomPopup::class.java))
        payWithWeChat(vip)
        waitFor("order") { server.lastOrderNo(phone) != null }
        // Choosing a coupon and ordering still leaves the user without VIP while the order is
        // unpaid.
        assertEquals("需要购买该科目会员", vipMessage(204))
    }

    @Test
    fun job15_profileRenamesAndOpensServiceAndSafety() {
        signIn("13815000001")
        // The profile reads the phone from storage, and signIn does not store it.
        MMKVUtils.put("phone", "13815000001")
        val info = launch(UserInfoActivity::class.java).get()
        assertEquals("13815000001", text(info, R.id.activity_user_tel_tv))
        info.find<View>(R.id.activity_user_name_tv).performClick()
        // The rename popup is added after the tap, so its views are looked for until they exist.
        waitFor("name popup") { info.find<View?>(R.id.user_change_name_edit) != null }
        val edit = info.find<EditText>(R.id.user_change_name_edit)
        edit.setText("   ")
        info.find<View>(R.id.dialog_commit).performClick()
        assertEquals("请输入名字", ShadowToast.getTextOfLatestToast()) // a blank name is refused, popup stays
        // The surrounding spaces are expected to be trimmed before the name is sent and shown.
        edit.setText(" 小明 ")
        info.find<View>(R.id.dialog_commit).performClick()
        // The new name shows only after the backend has accepted it.
        waitFor("new name") { text(info, R.id.activity_user_name_tv) == "小明" }
        info.find<View>(R.id.kefu_btn).performClick()
        assertEquals(KefuActivity::class.java.name, startedBy(info)!!.component!!.className)
        info.find<View>(R.id.activity_user_safe_tv).performClick()
        val safe = launch(SafeActivity::class.java, startedBy(info)).get()
        assertTrue(texts(safe.window.decorView).contains("手机号 13815000001"))
        safe.find<View>(R.id.btn_yinsi).performClick()
        assertEquals(WebyinsizhengceActivity::class.java.name, startedBy(safe)!!.component!!.className)
    }

    @Test
    fun clearCacheKeepsTheListedKeysAndLogoutKeepsOnlyLb() {
        signIn("13815000002")
        // Seeds keys the cache clearing should keep, next to ones it should drop.
        mapOf("phone" to "13815000002", "loginPhone" to "13815000002", "cityName" to "上海").forEach { (k, v) -> MMKVUtils.put(k, v) }
        MMKVUtils.put("cityId", 31)
        MMKVUtils.put("searchList104", "题")
        val info = launch(UserInfoActivity::class.java).get()
        // Clearing keeps cityId, cityName, token and lb, and removes other keys such as
        // searchList104 and xieyi.
        info.find<View>(R.id.clear_data).performClick()
        assertEquals(31, MMKVUtils.mmkv.decodeInt("cityId", 0))
        assertEquals("上海", MMKVUtils.mmkv.decodeString("cityName"))
        assertEquals(MiniApp.token, MMKVUtils.mmkv.decodeString("token"))
        assertTrue(MMKVUtils.mmkv.decodeBool("lb"))
        assertNull(MMKVUtils.mmkv.decodeString("searchList104"))
        assertFalse("xieyi" in MMKVUtils.mmkv.allKeys())

        // Logging out leaves lb as the only stored key, so the intro is not shown again, and opens
        // the login screen.
        info.find<View>(R.id.btn_commit).performClick()
        assertEquals(listOf("lb"), MMKVUtils.mmkv.allKeys().toList())
        assertEquals(PhoneLooginActivity::class.java.name, startedBy(info)!!.component!!.className)
    }

    @Test
    fun job16_shareShowsTheAssistCouponAndCountdown() {
        signIn("13816000001")
        val share = launch(ShareActivity::class.java).get()
        // The assist coupon amount is loaded from the backend, so the test waits for it.
        waitFor("assist info") { text(share, R.id.kaquan_price_tv) == "15" }
        // A countdown starting at 23:59 shows the assist offer has a little under a day left.
        assertTrue(text(share, R.id.zhuli_time_tv).startsWith("距离失效：23:59"))
        share.find<View>(R.id.zhuli_towx_btn).performClick() // no WeChat app: nothing is shared
        assertNull(startedBy(share))
    }
}
