/*
 * Tests of the error book, favourites, practice records, daily question and search. Backend state
 * is built through the app's API with the signed-in token (practise, userCollectTitle) before a
 * screen opens. Rows are found by the text they show, through row, which waits for the reply.
 * openTree and openQuestions lead to the question page of the error book or favourites. answer
 * taps an option there and returns the analysis text, so most tests are a chain of API setup,
 * open, row, tap and assert.
 */
package com.talmelix.tiku

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.talmelix.tiku.activity.*
import com.talmelix.tiku.fragment.MeiRiTiFragment
import com.talmelix.tiku.fragment.SearchFragment
import com.talmelix.tiku.fragment.ZuoTiCtjScjFragment
import com.talmelix.tiku.weight.MMKVUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class Jobs9to13Test : AppTest() {
    private fun <T : Activity> open(type: Class<T>, intent: Intent? = null): T = launch(type, intent).get()

    /**
     * Values are Any?, so ids such as 104 go to the JSON as numbers and nested maps as objects.
     */
    private fun body(vararg p: Pair<String, Any?>) =
        Gson().toJson(mapOf(*p)).toRequestBody("application/json".toMediaTypeOrNull())

    /** A chapter practice of course 104 started, and submitted with these answers unless none. */
    private fun practise(chapterId: Int, vararg answers: Pair<Int, String>) {
        // Starting a chapter practice alone leaves it unfinished; answers, when given, submit it
        // as a finished record.
        val api = MiniApp.iceApi
        api.iniPastBatchExamPages(body("paperType" to 1, "courseId" to 104, "chapterId" to chapterId), MiniApp.token, "").execute()
        if (answers.isEmpty()) return
        // Each answer pair is a question id and letter, numbered in the order given. 1001 to "B",
        // 1002 to "A" become serial numbers "1" and "2".
        api.userBatchSubmitAnswerSheet(body(
            "userExamPaperRecord" to mapOf("paperType" to 1, "courseId" to 104, "chapterId" to chapterId),
            "examPaperRelatedInfoVo" to mapOf("courseId" to 104),
            "userExamTitleRecords" to answers.mapIndexed { i, (q, a) ->
                mapOf("questionsTitleId" to q, "serialNumber" to "${i + 1}", "userAnswer" to a, "isAnswer" to "1")
            }), MiniApp.token, "").execute()
    }

    private fun course(vararg extras: Pair<String, String>) =
        Intent().putExtra("kemu_name", "安全C2").putExtra("kemu_id", "104").apply { extras.forEach { putExtra(it.first, it.second) } }

    /** The first row of the list that shows the text (after the backend's reply has come). */
    private fun row(rv: RecyclerView, text: String): View {
        // Searches only rows laid out now, matching any text in the row by substring, and keeps
        // the first match.
        var found: View? = null
        waitFor("row '$text'") {
            found = (0 until rv.childCount).map { rv.getChildAt(it) }.firstOrNull { v -> texts(v).any { text in it } }
            found != null
        }
        return found!!
    }

    private fun <T : View> Activity.v(id: Int) = findViewById<T>(id)!!
    private fun <T : View> View.f(id: Int) = findViewById<T>(id)!!

    /** Opens the error book or favourites, taps the "do" button of the top chapter, returns the question page. */
    private fun openTree(type: Class<out Activity>, intent: Intent = course()): ZuoTiCtjScjFragment {
        // Taps the "do" button of the chapter row "安全生产法律法规", then opens the screen that tap
        // started.
        val list = open(type, intent)
        row(list.v(R.id.rv), "安全生产法律法规").f<View>(R.id.item_iv2).performClick()
        return openQuestions(startedBy(list)!!)
    }

    private fun openQuestions(intent: Intent): ZuoTiCtjScjFragment {
        // Fails on a start of another screen before launching anything.
        assertEquals(ZuotiCtjScjActivity::class.java.name, intent.component!!.className)
        val screen = open(ZuotiCtjScjActivity::class.java, intent)
        var page: ZuoTiCtjScjFragment? = null
        waitFor("question page") {
            page = screen.supportFragmentManager.fragments.filterIsInstance<ZuoTiCtjScjFragment>().firstOrNull()
            // Waits until the page's question has loaded and its options are laid out.
            page?.bean != null && page!!.binding.rv.childCount > 0
        }
        return page!!
    }

    /** Taps an option of a single-choice page, which submits it; returns the analysis shown. */
    private fun answer(page: ZuoTiCtjScjFragment, option: String): List<String> {
        // The row is found by its option text; its item_click_view takes the tap.
        row(page.binding.rv, option).f<View>(R.id.item_click_view).performClick()
        // The analysis counts as shown once it is visible and the right-answer text is filled in.
        waitFor("analysis") { page.binding.jiexiTemp.root.visibility == View.VISIBLE && page.binding.jiexiTemp.jiexiSureAnserTv.text.isNotEmpty() }
        return texts(page.binding.jiexiTemp.root)
    }

    /**
     * 1001 answered B, which is wrong (its right answer is A), so 1001 is the first question of
     * the error book. Answering B again shows the analysis with A as the right answer.
     */
    @Test
    fun wrongAnswersOfAPracticeAreInTheErrorBookAndAnsweredAgain() {
        signIn("13900000901", 104)
        practise(111, 1001 to "B", 1002 to "A")
        val page = openTree(CuotijiActivity::class.java)
        assertEquals("1001", page.arguments!!.getString("titleId"))
        val analysis = answer(page, "B")
        assertEquals("A", page.binding.jiexiTemp.jiexiSureAnserTv.text.toString())
        assertTrue(analysis.toString(), analysis.contains("B"))
    }

    @Test
    fun errorBookDropsAQuestionAfterTwoRightAnswersOnlyWithTheSwitchOn() {
        signIn("13900000902", 104)
        practise(111, 1001 to "B")
        fun errorBook(switchOn: Boolean): CuotijiActivity {
            val list = open(CuotijiActivity::class.java, course())
            // The switch is turned on for this opening of the list only.
            if (switchOn) list.v<View>(R.id.switchBtn).performClick()
            return list
        }
        fun rightAnswer(switchOn: Boolean) {
            val list = errorBook(switchOn)
            row(list.v(R.id.rv), "安全生产法律法规").f<View>(R.id.item_iv2).performClick()
            val intent = startedBy(list)!!
            // The switch's state travels as "1" (on) or "0" (off) in liangchiYichuCuoti.
            assertEquals(if (switchOn) "1" else "0", intent.getStringExtra("liangchiYichuCuoti"))
            answer(openQuestions(intent), "A")
            // Closes the screens of this round, so the next round starts from a fresh list.
            closeScreens()
        }
        // Two right answers with the switch off, then one with it on, still leave the question in
        // the book. Only the second right answer with the switch on removes it.
        repeat(2) { rightAnswer(false) }
        row(errorBook(false).v(R.id.rv), "共 1 道错题")
        rightAnswer(true)
        row(errorBook(false).v(R.id.rv), "共 1 道错题")
        closeScreens()
        rightAnswer(true)
        val list = errorBook(false)
        // Waits until the chapter row is gone and the adapter's data is empty.
        waitFor("error book emptied") { texts(list.v(R.id.rv)).none { "安全生产法律法规" in it } && list.adapter.data.isEmpty() }
    }

    @Test
    fun collectedQuestionIsInFavourites() {
        signIn("13900000903", 104)
        MiniApp.iceApi.userCollectTitle(body("questionsTitleId" to 1005), MiniApp.token, "").execute()
        val page = openTree(ShouCangJiaActivityNew::class.java)
        assertEquals("1005", page.arguments!!.getString("titleId"))
        assertTrue(texts(page.binding.root).any { "危险性较大" in it })
    }

    /**
     * Chapter 111 is submitted and chapter 112 only started. The finished row (rv2) opens its
     * report with paperType "1"; the unfinished one (rv) resumes practice on paper 112.
     */
    @Test
    fun recordsOpenTheReportOrResumeThePractice() {
        signIn("13900000904", 104)
        practise(111, 1001 to "A", 1002 to "A")
        practise(112)
        val records = open(ZuoTiJiLuActivityNew::class.java, course())
        row(records.v(R.id.rv2), "安全生产法").performClick()
        val report = startedBy(records)!!
        assertEquals(DatiBaogaoActivity::class.java.name, report.component!!.className)
        assertEquals("1", report.getStringExtra("paperType"))
        row(records.v(R.id.rv), "建设工程安全生产管理条例").performClick()
        val resume = startedBy(records)!!
        assertEquals(ZuotiZhentiActivityBendi::class.java.name, resume.component!!.className)
        assertEquals("112", resume.getStringExtra("paperId"))
    }

    /** Course 104's daily question, once every page's reply is in, with its first option tapped. */
    private fun dailyQuestionChosen(daily: MeiRiTiActivity): View {
        var page: MeiRiTiFragment? = null
        // Other courses' pages fetch their questions too, so the wait also requires no request in
        // flight.
        waitFor("daily question, and the other pages' replies") {
            page = daily.supportFragmentManager.fragments.filterIsInstance<MeiRiTiFragment>()
                .firstOrNull { it.arguments?.getString("kemu_id") == "104" }
            page?.view != null && page!!.adapter.data.isNotEmpty() && MiniApp.okHttpClient.dispatcher.runningCallsCount() == 0
        }
        val view = page!!.requireView()
        // Taps the first option, found by its text.
        row(view.f(R.id.rv), page!!.adapter.data[0].optionContent).f<View>(R.id.item_click_view).performClick()
        shadowIdle()
        return view
    }

    @Test
    fun dailyQuestionIsAnsweredAndShowsItsResult() {
        signIn("13900000905", 104)
        val daily = open(MeiRiTiActivity::class.java)
        val view = dailyQuestionChosen(daily)
        view.f<View>(R.id.btn_commit).performClick()
        // The commit button is hidden once the result has come back.
        waitFor("result") { view.f<View>(R.id.btn_commit).visibility == View.GONE }
        assertTrue(texts(view).any { "本题我做了1次" in it })
        view.f<View>(R.id.kaodian_tv).performClick()   // its knowledge point
        assertEquals(KaoDianDetailsActivity::class.java.name, startedBy(daily)!!.component!!.className)
    }

    @Test
    fun dailyQuestionMissingOrLeftBeforeTheAnswersReplyIsNoCrash() {
        signIn("13900000906", 104, 101)   // 101 has no question to give
        val screen = launch(MeiRiTiActivity::class.java)
        // Commits the answer, then leaves before its reply arrives.
        dailyQuestionChosen(screen.get()).f<View>(R.id.btn_commit).performClick()
        screen.pause().stop().destroy()   // left before the answer's reply
        waitForReplies()
        shadowIdle()
    }

    /**
     * One pass of idling, then it returns.
     */
    private fun shadowIdle() = waitFor { true }

    private fun searchScreen(): Pair<SearchActivity, EditText> {
        val search = open(SearchActivity::class.java)
        // Waits until at least one course tab fragment exists.
        waitFor("course tabs") { search.supportFragmentManager.fragments.filterIsInstance<SearchFragment>().isNotEmpty() }
        return search to search.v(R.id.search_content_edit)
    }

    /**
     * Picks the tab by its kemu_id argument; throws if that tab has no fragment yet.
     */
    private fun SearchActivity.page(courseId: String) = supportFragmentManager.fragments
        .filterIsInstance<SearchFragment>().first { it.arguments!!.getString("kemu_id") == courseId }

    @Test
    fun searchFindsAQuestionByWordsOfItsTitle() {
        signIn("13900000906", 104)
        val (search, edit) = searchScreen()
        edit.setText("应当坚持")
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val page = search.page("104")
        row(page.requireView().f(R.id.rv2), "安全生产工作应当坚持").performClick()
        val intent = startedBy(search)!!
        // A question opened from search carries "-1" in liangchiYichuCuoti.
        assertEquals("-1", intent.getStringExtra("liangchiYichuCuoti"))
        assertEquals("1002", openQuestions(intent).arguments!!.getString("titleId"))
    }

    @Test
    fun searchHistoryIsKeptPerCourseAndAnEmptySearchIsRefused() {
        signIn("13900000907", 104, 103)
        var (search, edit) = searchScreen()
        edit.setText("")
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast())
        // A refused search saves no history for course 104.
        assertNull(MMKVUtils.get<ArrayList<String>>("searchList104"))
        val first = search.page("104")
        val index = search.supportFragmentManager.fragments.filterIsInstance<SearchFragment>().indexOf(first)
        // Moves the pager to course 104's tab before searching, so the search runs on that tab.
        search.v<androidx.viewpager2.widget.ViewPager2>(R.id.view_pager_search).currentItem = index
        shadowIdle()
        edit.setText("基坑")
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        row(first.requireView().f(R.id.rv2), "基坑")
        // Closes the first search screen, so the history below is read from storage by a new one.
        closeScreens()
        searchScreen().let { search = it.first }
        // The second tab's fragment may not exist yet, and page throws without it.
        waitFor("both pages") { search.supportFragmentManager.fragments.filterIsInstance<SearchFragment>().size == 2 }
        // History is kept per course: 104 lists only "基坑", and 103 does not list it.
        assertEquals(listOf("基坑"), texts(search.page("104").requireView().f(R.id.rv)))
        assertTrue(texts(search.page("103").requireView().f(R.id.rv)).none { "基坑" in it })
    }
}
