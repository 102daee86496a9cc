/*
 * End-to-end Robolectric tests of the practice screens, run against the test backend from AppTest.
 * Each test signs in its own phone number, sets the course globals, launches the first screen,
 * taps its views and then launches, through follow, each activity that screen started. Helpers
 * build on one another. chapters or course set up the session, follow moves from screen to screen,
 * page and answer work a question, and cardCollectSubmit goes from the answer card to the report.
 * Replies arrive only while waitFor idles the main looper, so every check that depends on the
 * backend sits inside a waitFor. course must run before any launch, because the screens read the
 * token and globals it sets.
 */
package com.talmelix.tiku

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.talmelix.tiku.activity.*
import com.talmelix.tiku.fragment.ZuoTiZhentiFragmentBendi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Chapter practice, past and mock papers, sequential practice: answer, card, report, analysis. */
class Jobs6to8Test : AppTest() {

    private fun course(phone: String, id: Int = 104, name: String = "安全C2") {
        signIn(phone, id)
        // What the home course page sets before it starts these screens.
        MiniApp.kemuIditem = id; MiniApp.kemuIditemName = name; MiniApp.kemuName = name; MiniApp.cityId = 3
    }

    /**
     * Throws if the id is not in the activity's tree, so a missing view fails at the lookup rather
     * than later at a tap.
     */
    private fun <V : View> Activity.v(id: Int): V = findViewById<V>(id)!!

    /**
     * Every value goes in as a String extra, so course ids are passed as "104", not 104.
     */
    private fun extras(vararg pairs: Pair<String, String>) =
        Intent().apply { pairs.forEach { putExtra(it.first, it.second) } }

    /** Launches the activity the given one started last. */
    private fun <T : Activity> follow(from: Activity, type: Class<T>): T {
        // startedBy pops the start off the queue, so a second follow of the same start fails. Use
        // peekNextStartedActivity when only waiting for a start.
        val next = startedBy(from) ?: throw AssertionError("nothing started by ${from.javaClass.simpleName}")
        // Checks the class by name first, so a start of the wrong screen fails here with both
        // names shown.
        assertEquals(type.name, next.component!!.className)
        // Goes through launch, so closeScreens tears this screen down after the test.
        return launch(type, next).get()
    }

    /** The question page the pager shows now, once loaded. */
    private fun page(act: ZuotiZhentiActivityBendi): ZuoTiZhentiFragmentBendi {
        // The pager keeps fragments for neighbouring positions too. Only the one at currentItem
        // counts, and only after its question (bean) has loaded and its option rows are laid out.
        var f: ZuoTiZhentiFragmentBendi? = null
        waitFor("question page") {
            val pos = act.v<androidx.viewpager2.widget.ViewPager2>(R.id.viewPager).currentItem
            f = act.supportFragmentManager.fragments.filterIsInstance<ZuoTiZhentiFragmentBendi>()
                .firstOrNull { it.position == pos && it.bean != null && it.binding.rv.childCount > 0 }
            f != null
        }
        return f!!
    }

    /** Taps one option of a question page, once the list is laid out. */
    private fun tap(f: ZuoTiZhentiFragmentBendi, letter: String) {
        // Gives -1 if no option has that letter; the wait below then never finds a holder and
        // times out after 10 s.
        val i = f.adapter.data.indexOfFirst { it.optionNo == letter }
        // Rows are bound asynchronously after layout, so the holder may be missing on the first
        // check.
        waitFor("option $letter") { f.binding.rv.findViewHolderForAdapterPosition(i) != null }
        f.binding.rv.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
    }

    /** Taps the options of the current question: right answer or a wrong one. */
    private fun answer(act: ZuotiZhentiActivityBendi, right: Boolean): ZuoTiZhentiFragmentBendi {
        val f = page(act)
        // rightAnswers is read one character per letter: "AC" taps A, then C.
        val key = f.bean!!.questionsAnalysisEntity.rightAnswers
        // A wrong answer is the first option whose letter is not in the key. For key "A" with
        // options A–D, only B is tapped.
        val letters = if (right) key.map { it.toString() } else listOf(f.adapter.data.first { !key.contains(it.optionNo) }.optionNo)
        letters.forEach { tap(f, it) }
        // Multiple choice needs the commit button. In chapterPractice the single-choice tap alone
        // moves the pager on.
        if (f.bean!!.isMultipleChoice == 1) f.binding.btnCommitBeitiDx.performClick()
        return f
    }

    private fun text(act: Activity, id: Int) = act.v<android.widget.TextView>(id).text.toString()

    /** Answer card, collect, submit through the answer sheet; returns the report screen. */
    private fun cardCollectSubmit(zt: ZuotiZhentiActivityBendi, right: String, wrong: String): DatiBaogaoActivity {
        // The card must be visible with a size before it is tapped. The dialog it opens is read as
        // the latest one shown.
        assertTrue(seen(zt.v(R.id.dati_num_view)))
        zt.v<View>(R.id.dati_num_view).performClick()
        val card = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        // Right and wrong counts are compared as the card's text, e.g. "1" and "1" after one right
        // and one wrong answer.
        assertEquals(right, card.findViewById<android.widget.TextView>(R.id.right_num_tv)!!.text.toString())
        assertEquals(wrong, card.findViewById<android.widget.TextView>(R.id.error_num_tv)!!.text.toString())
        card.dismiss()
        // Collecting goes through the backend, so the toast comes only after idling.
        zt.v<View>(R.id.shoucang_btn).performClick()
        waitFor("collected") { ShadowToast.getTextOfLatestToast() == "已收藏" }
        zt.v<View>(R.id.datika_btn).performClick()
        // Launches the sheet from the intent the question screen started; startedBy has consumed
        // it.
        val sheetScreen = launch(DatikaActivityBendi::class.java, startedBy(zt)!!)
        val sheet = sheetScreen.get()
        sheet.v<View>(R.id.btn_commit).performClick()
        waitFor("confirm") { sheet.findViewById<View>(R.id.tv_confirm) != null }   // some questions left unanswered
        sheet.v<View>(R.id.tv_confirm).performClick()
        // Peeks without consuming, so follow can still take the same start.
        waitFor("submitted") { shadowOf(sheet).peekNextStartedActivity() != null }
        val report = follow(sheet, DatiBaogaoActivity::class.java)
        sheetScreen.pause().stop().destroy()   // it finished: gone, as on a device
        // The score stays empty until the report's reply has landed.
        waitFor("report") { text(report, R.id.activity_dtbaogao_defen_tv).isNotEmpty() }
        return report
    }

    /** The chapter list of 安全C2 for a new user, once its chapters are shown. */
    private fun chapters(phone: String): ZhangjieActivity {
        // Waits for at least two chapter rows, which chaptersTappedInTurnBothOpen needs to tap
        // rows 0 and 1.
        course(phone)
        val zj = launch(ZhangjieActivity::class.java, extras("kemu_id" to "104", "kemu_name" to "安全C2")).get()
        waitFor("chapters") { zj.v<androidx.recyclerview.widget.RecyclerView>(R.id.rv).childCount > 1 }
        return zj
    }

    @Test
    fun chapterPractice() {
        val zj = chapters("13860000001")
        val rv = zj.v<androidx.recyclerview.widget.RecyclerView>(R.id.rv)
        // item_iv2 on the first chapter row is the button that starts its practice.
        rv.getChildAt(0).findViewById<View>(R.id.item_iv2)!!.performClick()
        val zt = follow(zj, ZuotiZhentiActivityBendi::class.java)
        val first = page(zt).binding
        assertTrue(first.tigan.root.bottom <= first.rv.top && first.zuotiDanDuoTv.bottom <= first.tigan.root.top)   // question above its options
        answer(zt, true)
        // nowNumPage counts from 0. Answering the first single-choice question moves it to 1.
        waitFor("next page") { zt.nowNumPage == 1 }
        answer(zt, false)
        // One right and one wrong answer, so the card shows "1" and "1".
        val report = cardCollectSubmit(zt, "1", "1")
        assertEquals("1.0", text(report, R.id.activity_dtbaogao_defen_tv))   // one single choice right: 1 point
        report.v<View>(R.id.btn_jiexi_all).performClick()
        val jx = follow(report, ZuotiJiexiActivity::class.java)
        var f: com.talmelix.tiku.fragment.ZuoTiJiexiFragment? = null
        // Waits for the analysis fragment whose question has loaded; the lambda stores it in f for
        // the steps below.
        waitFor("analysis") { f = jx.supportFragmentManager.fragments.filterIsInstance<com.talmelix.tiku.fragment.ZuoTiJiexiFragment>().firstOrNull { it.bean != null }; f != null }
        // Both links are tapped below, so they must be shown, with a size, first.
        waitFor("analysis and its two links shown") { f!!.binding.jiexiTemp.run { seen(jiexiContentTv) && seen(kaodianTv) && seen(jiexiJiexijiucuoTv) } }
        f!!.binding.jiexiTemp.kaodianTv.performClick()
        // Each follow pops one start, so the knowledge-point start is gone before the error-report
        // link is tapped.
        val kd = follow(jx, KaoDianDetailsActivity::class.java)
        waitFor("knowledge point") { text(kd, R.id.jiaocaiweizhi_tv).isNotEmpty() }
        f!!.binding.jiexiTemp.jiexiJiexijiucuoTv.performClick()
        val jc = follow(jx, JiuCuoActivity::class.java)
        jc.v<android.widget.EditText>(R.id.jiucuo_edit).setText("答案解析有误")
        jc.v<View>(R.id.btn_commit).performClick()
        // tv_confirm2 appears in the screen's tree only once the report has been sent.
        waitFor("error report sent") { jc.findViewById<View>(R.id.tv_confirm2) != null }
    }

    /**
     * The second chapter is tapped while the first chapter's reply is still pending. The adapter
     * must end up holding the sections of both chapters, in this order, so the second reply must
     * not drop the first.
     */
    @Test
    fun chaptersTappedInTurnBothOpen() {
        val zj = chapters("13860000007")
        val rv = zj.v<androidx.recyclerview.widget.RecyclerView>(R.id.rv)
        rv.getChildAt(0).performClick()
        rv.getChildAt(1).performClick()   // before the first chapter's sections arrive
        waitFor("both chapters' sections") {
            zj.adapter.data.filterIsInstance<com.talmelix.tiku.core.bean.CuotiList2Bean.DataBean>().map { it.chapterName } ==
                listOf("安全生产法", "建设工程安全生产管理条例", "安全生产责任制与教育培训", "安全检查与隐患排查治理")
        }
    }

    /**
     * Course 101 has no questions on the test backend. The question screen finishes itself and
     * shows "初始化题目异常".
     */
    @Test
    fun practiceOfACourseWithoutQuestionsCloses() {
        course("13860000008", 101, "安全A本")
        val sx = launch(ShunxuActivity::class.java, extras("kemu_id" to "101", "kemu_name" to "安全A本")).get()
        sx.v<View>(R.id.sx_btn1).performClick()
        val zt = follow(sx, ZuotiZhentiActivityBendi::class.java)
        waitFor("closed") { zt.isFinishing }
        assertEquals("初始化题目异常", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun knowledgePointLeftBeforeItsReplyOrUnknownIsNoCrash() {
        signIn("13860000009")
        // Built directly rather than through launch, so closeScreens does not touch it. Its whole
        // lifecycle runs by hand on the next line.
        val left = org.robolectric.Robolectric.buildActivity(KaoDianDetailsActivity::class.java, extras("pointsNo" to "K101"))
        left.create().start().resume().pause().stop().destroy()   // back before the reply
        waitForReplies()
        // One more idle pass, so any callback posted by the late reply runs against the destroyed
        // screen.
        waitFor { true }
        launch(KaoDianDetailsActivity::class.java, extras("pointsNo" to "K999"))
        waitFor("error shown") { ShadowToast.getTextOfLatestToast() == "考点不存在" }
    }

    /**
     * The pager's adapter is kept before the screen is destroyed. After destroy it must no longer
     * be registered on EventBus.
     */
    @Test
    fun leftPracticeLetsGoOfItsPages() {
        course("13860000010")
        val sx = launch(ShunxuActivity::class.java, extras("kemu_id" to "104", "kemu_name" to "安全C2")).get()
        sx.v<View>(R.id.sx_btn1).performClick()
        val screen = launch(ZuotiZhentiActivityBendi::class.java, startedBy(sx)!!)
        page(screen.get())
        val pages = screen.get().v<androidx.viewpager2.widget.ViewPager2>(R.id.viewPager).adapter!!
        screen.pause().stop().destroy()
        assertFalse(org.greenrobot.eventbus.EventBus.getDefault().isRegistered(pages))
    }

    /**
     * A past paper goes list, then info, then questions, with paperType "2". Leaving it half done
     * makes the list offer a resume.
     */
    @Test
    fun pastPaperAndResume() {
        course("13860000002", 201, "工程经济")
        val list = extras("kemu_id" to "201", "kemu_name" to "工程经济", "type" to "真题")
        val zl = launch(ZhentiListActivity::class.java, list).get()
        val rv = zl.v<androidx.recyclerview.widget.RecyclerView>(R.id.rv)
        waitFor("papers") { rv.childCount > 0 }
        rv.getChildAt(0).performClick()
        val info = follow(zl, ZhentiInfoActivity::class.java)
        waitFor("paper info") { text(info, R.id.zhenti_info_tv3).isNotEmpty() }
        info.v<View>(R.id.btn_commit).performClick()   // first time: no share asked
        val zt = follow(info, ZuotiZhentiActivityBendi::class.java)
        assertEquals("2", zt.intent.getStringExtra("paperType"))
        answer(zt, true)
        waitFor("next page") { zt.nowNumPage == 1 }
        answer(zt, false)
        // Left unfinished: the list offers to resume it, with the answers kept.
        val zl2 = launch(ZhentiListActivity::class.java, list).get()
        waitFor("resume offered") { zl2.v<View>(R.id.zhenti_list_shangci_btn).visibility == View.VISIBLE }
        // The resume line names the paper left unfinished.
        assertTrue(text(zl2, R.id.zhenti_list_shangci_tv).startsWith("上次: 一级建造师工程经济"))
        zl2.v<View>(R.id.zhenti_list_shangci_btn).performClick()
        val resumed = follow(zl2, ZuotiZhentiActivityBendi::class.java)
        assertTrue(resumed.intent.getBooleanExtra("isBendiDati", false))
        // Submits through the first question screen, zt, which is still open, with the one right
        // and one wrong answer given there.
        val report = cardCollectSubmit(zt, "1", "1")
        assertTrue(text(report, R.id.activity_dtbaogao_defen_tv).isNotEmpty())
    }

    /**
     * User 13860000003 holds no VIP. Starting the paper shows a popup instead of the questions,
     * and confirming it opens the VIP screen for the same course.
     */
    @Test
    fun vipGateRefusesUserWithoutVip() {
        course("13860000003")
        val info = launch(ZhentiInfoActivity::class.java, extras("kemu_id" to "104", "kemu_name" to "安全C2", "paperType" to "2",
            "paperId" to "501", "examinationName" to "安全员C2证考试真题(2023)北京卷", "isYearExamActivity" to "0")).get()
        waitFor("paper info") { text(info, R.id.zhenti_info_tv3).isNotEmpty() }
        info.v<View>(R.id.btn_commit).performClick()
        waitFor("VIP popup") { info.findViewById<View>(R.id.tv_confirm) != null }
        assertEquals(null, startedBy(info))   // no paper
        info.v<View>(R.id.tv_confirm).performClick()
        // startedBy consumes the VIP start, so it is read only once.
        val vip = startedBy(info)!!
        assertEquals(TikuVipActivity::class.java.name, vip.component!!.className)
        assertEquals("104", vip.getStringExtra("kemu_id"))
    }

    /**
     * Sequential practice starts with paperType "8" and userChoice "1". Leaving the question
     * screen through its dialog submits the answers given.
     */
    @Test
    fun sequentialPractice() {
        course("13860000004")
        val sx = launch(ShunxuActivity::class.java, extras("kemu_id" to "104", "kemu_name" to "安全C2")).get()
        // Before any answer the single-choice count reads "0/…".
        waitFor("counts") { text(sx, R.id.shunxu_tv1).startsWith("单项选择题 0/") }
        sx.v<View>(R.id.sx_btn1).performClick()
        val zt = follow(sx, ZuotiZhentiActivityBendi::class.java)
        assertEquals("8" to "1", zt.intent.getStringExtra("paperType") to zt.intent.getStringExtra("userChoice"))
        answer(zt, true)
        waitFor("next page") { zt.nowNumPage == 1 }
        answer(zt, false)
        zt.v<View>(R.id.back).performClick()
        waitFor("leave dialog") { zt.findViewById<View>(R.id.tv_confirm) != null }
        zt.v<View>(R.id.tv_confirm).performClick()   // leaving submits what was answered
        waitFor("submitted") { shadowOf(zt).peekNextStartedActivity() != null }
        val report = follow(zt, DatiBaogaoActivityBeiti::class.java)
        waitFor("report") { text(report, R.id.activity_dtbaogao_defen_tv).isNotEmpty() }
        // The sequential screen, still open, updates to "2/…" after the two answers are submitted.
        waitFor("counts updated") { text(sx, R.id.shunxu_tv1).startsWith("单项选择题 2/") }
        report.v<View>(R.id.btn_jiexi_all).performClick()   // practise again, answers kept
        val again = startedBy(report)!!
        assertEquals(ZuotiZhentiActivityBendi::class.java.name, again.component!!.className)
        assertTrue(again.getBooleanExtra("isBendiDati", false))
    }

    /**
     * Three multiple-choice questions. The first gets every right letter in reverse order; the
     * other two get only some letters, as the comment below says.
     */
    @Test
    fun multipleChoiceComparedAsSets() {
        course("13860000005")
        val sx = launch(ShunxuActivity::class.java, extras("kemu_id" to "104", "kemu_name" to "安全C2")).get()
        sx.v<View>(R.id.sx_btn3).performClick()
        val zt = follow(sx, ZuotiZhentiActivityBendi::class.java)
        for (n in 0..2) {
            val f = page(zt)
            val key = f.bean!!.questionsAnalysisEntity.rightAnswers.map { it.toString() }
            // Right letters tapped last-first; the second question gets only the last ones, the
            // third all but its second letter.
            (when (n) { 0 -> key.reversed(); 1 -> key.drop(1); else -> key.filterIndexed { i, _ -> i != 1 } }).forEach { tap(f, it) }
            f.binding.btnCommitBeitiDx.performClick()
            // The pager is moved by hand to the next question after each commit, for the first two
            // questions only.
            if (n < 2) zt.v<androidx.viewpager2.widget.ViewPager2>(R.id.viewPager).currentItem = n + 1
        }
        zt.v<View>(R.id.dati_num_view).performClick()
        val card = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        // Only the full set counts as right, whatever the tap order: 1 right.
        assertEquals("1", card.findViewById<android.widget.TextView>(R.id.right_num_tv)!!.text.toString())
        assertEquals("0", card.findViewById<android.widget.TextView>(R.id.error_num_tv)!!.text.toString())   // partly right is not wrong
    }

    /**
     * Text of spaces only is treated as empty: the toast shows, and no confirm popup follows.
     */
    @Test
    fun emptyErrorReportRefused() {
        course("13860000006")
        val jc = launch(JiuCuoActivity::class.java, extras("jiucuotimu" to "解析", "questionsTitleId" to "1001")).get()
        jc.v<android.widget.EditText>(R.id.jiucuo_edit).setText("   ")
        jc.v<View>(R.id.btn_commit).performClick()
        assertEquals("请输入纠错内容", ShadowToast.getTextOfLatestToast())
        // Idles once so any reply would have landed before the popup is checked for.
        waitFor("idle") { true }
        assertEquals(null, jc.findViewById<View>(R.id.tv_confirm2))
    }
}
