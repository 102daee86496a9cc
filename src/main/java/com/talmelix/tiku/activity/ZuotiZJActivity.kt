/*
 * Runs a timed past-exam practice session. It builds a JSON request from intent extras, loads the
 * paper, and fills a ViewPager2 with one page per question. Alongside the pager it keeps parallel
 * per-position lists of serial numbers, question ids and collected flags. Page callbacks read
 * those lists to update the progress bar, the number label and the star icon. Two countdown timers
 * run while the paper status is 0; pausing cancels both, fetches answer records and shows a rest
 * dialog whose loss of focus restarts them. The back key and EventBus messages send exits and page
 * jumps through shared dialog and click handlers.
 */
package com.talmelix.tiku.activity

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.util.Log
import android.view.KeyEvent
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import coil.load
import com.azhon.appupdate.dialog.NumberProgressBar
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.talmelix.tiku.MiniApp
import com.talmelix.tiku.R
import com.talmelix.tiku.adapter.ZuotiZJViewPagerFragmentAdapter
import com.talmelix.tiku.base.BaseSupportFragmentActivity
import com.talmelix.tiku.core.bean.DatiFirstBean
import com.talmelix.tiku.core.bean.DatikaBean
import com.talmelix.tiku.core.bean.IceBean
import com.talmelix.tiku.databinding.ActivityZhentiZuotiBinding
import com.talmelix.tiku.weight.BaseEventBus
import com.talmelix.tiku.weight.MMKVUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 真题做题
 */
class ZuotiZJActivity : BaseSupportFragmentActivity() {

    /**
     * Inflated in onCreate before any other member touches the views.
     */
    lateinit var binding: ActivityZhentiZuotiBinding
    /**
     * Stays null until a response arrives with a body; the handlers set up after loading read it
     * with !!.
     */
    var bean: DatiFirstBean? = null
    /**
     * Derived in onPageScrolled by comparing each offset with the previous one kept in
     * lastPositionOffset.
     */
    private var isScrollingLeft = false
    private var lastPositionOffset = 0F
    /**
     * Each call to jishi or Xiuxijishi replaces these with a new started timer; onDestroy cancels
     * them only if they were ever assigned.
     */
    lateinit var countDownTimer: CountDownTimer
    lateinit var XiuxicountDownTimer: CountDownTimer
    /**
     * Serial numbers as strings, one per page, indexed by pager position; the "datika" event maps
     * a serial back to a position with indexOf.
     */
    private val ids = arrayListOf<String>()
    /**
     * Question ids in the same order as ids, so the same position indexes both lists.
     */
    private val questionsTitleIds = arrayListOf<Int>()
    /**
     * Elapsed answering time in ms, rewritten on every tick; it is sent to the answer card as
     * durationTime.
     */
    var datiTime = 0L
    /**
     * nowNumPage is the selected page from onPageSelected; newNumPage is the position last
     * reported while scrolling, and the two are compared when the scroll state changes.
     */
    var nowNumPage = 0
    var newNumPage = 0
    /**
     * 180 minutes, i.e. 10,800,000 ms; it stays fixed as the base for elapsed time, while daojishi
     * holds the remaining time.
     */
    var daojishiTemp = 180 * 60 * 1000L
    /**
     * Overwritten on every tick, so a new jishi call resumes from the time left rather than from
     * 180 minutes.
     */
    var daojishi = 180 * 60 * 1000L
    /**
     * 5 minutes, i.e. 300,000 ms; it is never updated, so every Xiuxijishi call counts the full 5
     * minutes again.
     */
    var xiuxidaojishi = 5 * 60 * 1000L
    /**
     * Pause flag: jishi clears it and initZanting sets it.
     */
    var isZantng = false
    var rightList = arrayListOf<Int>()
    /**
     * One 0/1 collected flag per position, filled after a successful load; the star button reads
     * and writes it by position.
     */
    var shoucangList = arrayListOf<Int>()
    /**
     * Set to the question id of each newly selected page.
     */
    var questionsNoTemp = -1
    /**
     * onPageSelected sets it true and the start of a drag sets it false, so an idle state with
     * false means the drag did not change the page.
     */
    var isScrEnd = false
    /**
     * Incremented on every scroll-state change while both page values are 0 and the last movement
     * was flagged leftward.
     */
    var meiyoutiNum = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityZhentiZuotiBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The title comes straight from the kemu_name extra.
        binding.titleLayout.titleTv.text = intent.getStringExtra("kemu_name")
        // The page callback is registered before the request starts, so it is already in place
        // when the adapter is set in the response.
        initView()
        initData()
        EventBus.getDefault().register(this)
        Log.d(TAG, "onCreate: 进入 ZuotiZJActivity")
    }


    private fun initView() {
        // The progress bar text is hidden because zuotiPageTv and zuotiPageAllTv show the numbers.
        binding.zuotiJinduBar.setUnreachedBarHeight(3f)
        binding.zuotiJinduBar.setProgressTextVisibility(NumberProgressBar.ProgressTextVisibility.Invisible)
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // Saved for the checks in onPageScrollStateChanged against nowNumPage.
                newNumPage = position
                // Example: offsets 0.4 then 0.3 give true; 0.3 then 0.5 give false.
                isScrollingLeft = when {
                    /**
                     当 positionOffset 等于0，表示滑动到了当前页面或者下一个页面。
                     在这种情况下，保持上一次判断的滑动方向。
                     */
                    positionOffset == 0f -> isScrollingLeft
                    /**
                     当 positionOffset 不等于0，表示还在滑动过程中。
                     如果此时的偏移值相比之前减少了，说明页面在向左滑动。
                     */
                    positionOffset < lastPositionOffset -> true
                    /**
                     当 positionOffset 不等于0，表示还在滑动过程中。
                     如果此时的偏移值相比之前增加了或者没有变化，说明页面在向右滑动。
                     */
                    else -> false
                }
                // Kept only for the comparison in the next callback.
                lastPositionOffset = positionOffset
            }

            override fun onPageSelected(position: Int) {
                // The star button, the next-page event and the last-page check all read this
                // value; the icon then follows the stored flag, and a flag other than 0 or 1
                // leaves it unchanged.
                nowNumPage = position

                // 收藏
                when (shoucangList[position]) {
                    1 -> {
                        binding.titleLayout.shoucangBtn.load(R.mipmap.nav_icon_star2)
                    }

                    0 -> {
                        binding.titleLayout.shoucangBtn.load(R.mipmap.nav_icon_star1)
                    }
                }
                // Marks that this gesture did change the page, which blocks the last-page check.
                isScrEnd = true

                // indexOf returns the first index with this serial, which equals position when
                // serials are unique; +1 turns index 4 into progress 5.
                binding.zuotiJinduBar.progress = ids.indexOf(ids[position]) + 1
                // For types 0, 1 and 3 the serial is shown as a whole number, e.g. "12.0" becomes
                // 12; type 2 shows the string as is, and other types leave the label unchanged.
                when (bean!!.data.userExamTitleRecordEntityList[position].isMultipleChoice) {// 判断题目类型
                    0, 1, 3 -> {
                        binding.zuotiPageTv.text =
                            Html.fromHtml("<font color='#5382FF'>${ids[position].toDouble().toInt()}</font>")
                    }

                    2 -> {
                        binding.zuotiPageTv.text =
                            Html.fromHtml("<font color='#5382FF'>${ids[position]}</font>")
                    }
                }
                // questionsNoTemp ends up holding the selected question's id.
                questionsTitleIds[position].also { questionsNoTemp = it }

                /**
                 * 每次切换题目的时候都进行初始化展示的题数
                 */
                binding.zuotiPageAllTv.text = binding.zuotiJinduBar.max.toString()
            }

            override fun onPageScrollStateChanged(state: Int) {
                // A new drag clears the flag, so only a selection made during this drag can set it
                // again.
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    isScrEnd = false
                }
                // This check runs on every state change, not only when a scroll ends.
                if (nowNumPage == 0 && newNumPage == 0 && isScrollingLeft) {
                    meiyoutiNum++
                }
                // When a drag on the last page ends without moving to another page (for example a
                // drag past the end), it opens the answer-card screen through the same path as a
                // tap on its button.
                if (state == ViewPager2.SCROLL_STATE_IDLE && !isScrEnd &&
                    nowNumPage == ids.size - 1 && newNumPage == ids.size - 1) {
                    // 最后一个页面，进用户答题卡页面
                    binding.titleLayout.datikaBtn.performClick()
                }
            }
        })
    }

    private fun initData() {
        // Without a userChoice extra the request is paperType 1 with chapterId and filtrateYears;
        // with one it is paperType 8 and those two keys are left out.
        val paperMap = HashMap<String, Any>()
        if (intent.getStringExtra("userChoice").isNullOrEmpty()) {
            paperMap["paperType"] = 1
            // The !! and toInt() throw if the extra is missing or is not numeric; the same holds
            // for kemu_id and isYearExamActivity.
            paperMap["chapterId"] = intent.getStringExtra("chapterId")!!.toInt()
            paperMap["filtrateYears"] = intent.getStringExtra("filtrateYears")!!.toInt()
        } else {
            paperMap["paperType"] = 8
        }

        paperMap["courseId"] = intent.getStringExtra("kemu_id")!!.toInt()
        paperMap["isYearExamActivity"] = intent.getStringExtra("isYearExamActivity")!!.toInt()

        // The map is sent as a JSON body together with both tokens as separate arguments.
        val gson = Gson()
        val json = gson.toJson(paperMap)
        val body = json.toRequestBody("application/json".toMediaTypeOrNull())

        MiniApp.iceApi.iniPastExamPages(body, MiniApp.token, MiniApp.verifyToken)
            .enqueue(object : Callback<DatiFirstBean> {
                override fun onResponse(
                    call: Call<DatiFirstBean>,
                    response: Response<DatiFirstBean>
                ) {
                    // Runs on every response, even a failed one, so back and title always open the
                    // exit dialog after a reply.
                    initClick()
                    response.body()?.let { bean = it }
                    // A response body of null keeps the previous value of bean; while that is
                    // still null there is nothing to show, and the exit dialog stays in place.
                    if (bean == null) return
                    // On a non-zero code, both timers are created, started and cancelled at once,
                    // which leaves the lateinit fields assigned and nothing counting; then desc is
                    // shown as a toast.
                    if (bean!!.code != 0) {
                        jishi()
                        Xiuxijishi()
                        countDownTimer.cancel()
                        XiuxicountDownTimer.cancel()
                        showToast(bean!!.desc)
                    } else {
                        // The pause control works only after a successful load.
                        binding.zanting.zuotiZantingLayout.setOnClickListener {
                            initZanting()
                        }
                        // The three collections are appended in the same order, so index i always
                        // refers to the same question; MMKVUtils.remove clears anything stored
                        // under each question id.
                        for (i in 0 until bean!!.data.userExamTitleRecordEntityList.size) {
                            ids.add(bean!!.data.userExamTitleRecordEntityList[i].serialNumber.toString()) // 获取题号集合
                            questionsTitleIds.add(bean!!.data.userExamTitleRecordEntityList[i].questionsTitleId) // 获取试题id集合
                            MMKVUtils.remove(bean!!.data.userExamTitleRecordEntityList[i].questionsTitleId.toString())
                        }

                        // The shown total comes from totalTitle, not from the list size.
                        binding.zuotiJinduBar.max =
                            bean!!.data.userExamPaperRecordEntity.totalTitle
                        // The first label is set directly from ids[0], which throws if the list is
                        // empty.
                        binding.zuotiPageTv.text =
                            Html.fromHtml("<font color='#5382FF'>${ids[0].toDouble().toInt()}</font>")
                        binding.zuotiPageAllTv.text = binding.zuotiJinduBar.max.toString()

                        // The adapter gets the serials plus the paper record id and status, both
                        // as strings.
                        binding.viewPager.adapter =
                            ZuotiZJViewPagerFragmentAdapter(
                                this@ZuotiZJActivity,
                                ids.toTypedArray(),
                                bean!!.data.userExamPaperRecordEntity.id.toString(),
                                bean!!.data.userExamPaperRecordEntity.status.toString()
                            )
                        binding.zuotiWentiName.text = bean!!.data.userExamPaperRecordEntity.paperName

                        // Keeps one neighbouring page on each side built.
                        binding.viewPager.offscreenPageLimit = 1

                        // Status 0 starts both timers; status 1 hides the pause control and starts
                        // none; any other status does neither.
                        when (bean!!.data.userExamPaperRecordEntity.status) {
                            0 -> {
                                jishi()
                                Xiuxijishi()
                            }

                            1 -> binding.zanting.zuotiZantingLayout.visibility = View.GONE
                        }
                        // The loop variable shadows the bean field, so inside the loop bean is one
                        // question entry.
                        for (bean in bean!!.data.userExamTitleRecordEntityList) {
                            shoucangList.add(bean.isCollected)
                        }

                        // The star and answer-card buttons appear only after a successful load.
                        binding.titleLayout.shoucangBtn.visibility = View.VISIBLE
                        binding.titleLayout.datikaBtn.visibility = View.VISIBLE
                        binding.titleLayout.shoucangBtn.setOnClickListener {
                            // The toggle branches on the flag of the current page, and the
                            // requests target the question at nowNumPage.
                            val pos = nowNumPage
                            // Flag 0 sends a collect request and flag 1 sends a delete request;
                            // any other value does nothing.
                            when (shoucangList[pos]) {
                                0 -> {
                                    val map = HashMap<String, Any>()
                                    // examCourseId is sent as the raw string extra, unlike
                                    // courseId in the load request, which is parsed to Int.
                                    map["examCourseId"] = intent.getStringExtra("kemu_id")!!
                                    map["questionsTitleId"] =
                                        bean!!.data.userExamTitleRecordEntityList[nowNumPage].questionsTitleId
                                    val gson = Gson()
                                    val json = gson.toJson(map)
                                    val body = json.toRequestBody("application/json".toMediaTypeOrNull())
                                    MiniApp.iceApi.userCollectTitle(
                                        body,
                                        MiniApp.token,
                                        MiniApp.verifyToken
                                    ).enqueue(object : Callback<IceBean> {
                                        override fun onResponse(
                                            call: Call<IceBean>,
                                            response: Response<IceBean>
                                        ) {
                                            // Any HTTP reply counts as success, because the body
                                            // is not checked; the icon changes only if the user is
                                            // still on pos, but the flag for pos is always
                                            // updated.
                                            if (pos == nowNumPage) binding.titleLayout.shoucangBtn.load(R.mipmap.nav_icon_star2)
                                            shoucangList[pos] = 1
                                            showToast("已收藏")
                                        }

                                        // On failure the flag stays unchanged, so pressing again
                                        // retries the same action.
                                        override fun onFailure(call: Call<IceBean>, t: Throwable) {
                                            Log.d(TAG, "onFailure:" + t.message)
                                        }
                                    })
                                }

                                1 -> {
                                    val map = HashMap<String, Any>()
                                    map["questionsTitleId"] =
                                        bean!!.data.userExamTitleRecordEntityList[nowNumPage].questionsTitleId
                                    val gson = Gson()
                                    val json = gson.toJson(map)
                                    val body = json.toRequestBody("application/json".toMediaTypeOrNull())
                                    MiniApp.iceApi.deleteUserCollectTitle(
                                        body,
                                        MiniApp.token,
                                        MiniApp.verifyToken
                                    ).enqueue(object : Callback<IceBean> {
                                        override fun onResponse(
                                            call: Call<IceBean>,
                                            response: Response<IceBean>
                                        ) {
                                            // This mirrors the collect branch: the icon follows
                                            // only if still on pos, and the flag always resets to
                                            // 0.
                                            if (pos == nowNumPage) binding.titleLayout.shoucangBtn.load(R.mipmap.nav_icon_star1)
                                            shoucangList[pos] = 0
                                            showToast("已取消收藏")
                                        }

                                        override fun onFailure(call: Call<IceBean>, t: Throwable) {
                                            Log.d(TAG, "onFailure:" + t.message)
                                        }
                                    })
                                }
                            }

                        }
                        // The first star state comes from respondAppExamQuestionVo, not from
                        // shoucangList.
                        when (bean!!.data.respondAppExamQuestionVo.isCollected) {
                            0 -> {
                                binding.titleLayout.shoucangBtn.load(R.mipmap.nav_icon_star1)
                            }

                            1 -> {
                                binding.titleLayout.shoucangBtn.load(R.mipmap.nav_icon_star2)
                            }
                        }
                    }
                }

                override fun onFailure(call: Call<DatiFirstBean>, t: Throwable) {
                    // After a failed load, back and title close the screen at once, and bean stays
                    // null.
                    binding.titleLayout.back.setOnClickListener { finish() }
                    binding.titleLayout.titleTv.setOnClickListener { finish() }
                    Log.d(TAG, "onFailure: ${t.message}")
                }
            })
    }

    private fun jishi() {
        isZantng = false
        // Counts down from daojishi, the time left, with ticks about every second.
        countDownTimer = object : CountDownTimer(daojishi, 999) {
            override fun onTick(millisUntilFinished: Long) {
                var leftTime: Long = millisUntilFinished
                // Splits the remaining ms into days, hours and minutes, leaving the sub-minute
                // remainder in leftTime.
                val days = leftTime / (1000 * 60 * 60 * 24)
                leftTime -= days * (1000 * 60 * 60 * 24)
                val hours = leftTime / (1000 * 60 * 60)
                leftTime -= hours * (1000 * 60 * 60)
                val minutes = leftTime / (1000 * 60)
                leftTime -= minutes * (1000 * 60)
                val second = (millisUntilFinished / 1000)
                // Shows elapsed time. Example: 10,795,500 ms left gives second=10795, so 179-179=0
                // minutes; the remainder is 55,500 ms, so 60-55=5 seconds, giving "00:05".
                binding.zanting.zuotiTimeTv.text = String.format(
                    "%02d:%02d",
                    179 - (second / 60),
                    60 - (leftTime / 1000)
                )
                // Stored so that a later jishi call resumes from here.
                daojishi = millisUntilFinished
                // Example: 10,800,000 - 10,795,500 = 4,500 ms elapsed.
                datiTime = daojishiTemp - millisUntilFinished
            }

            // Reaching zero does nothing further.
            override fun onFinish() {
            }
        }.start()
    }

    private fun Xiuxijishi() {
        // This timer counts nothing visible; it only serves its end.
        XiuxicountDownTimer = object : CountDownTimer(xiuxidaojishi, 999) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                // After 5 minutes it triggers the pause control as if tapped, which runs
                // initZanting once the listener is set.
                binding.zanting.zuotiZantingLayout.performClick()
            }
        }.start()
    }

    private fun initClick() {
        // Back and title ask for confirmation instead of closing.
        binding.titleLayout.back.setOnClickListener { suliantuichuDialog() }
        binding.titleLayout.titleTv.setOnClickListener { suliantuichuDialog() }

        binding.titleLayout.datikaBtn.setOnClickListener {
            // Returns without opening the answer card when the loaded paper has no data.
            if (bean!!.data == null) return@setOnClickListener
            val intent = Intent()
            intent.putExtra("datika_id", bean!!.data.userExamPaperRecordEntity.id.toString())
            intent.putExtra("kemu_name", getIntent().getStringExtra("kemu_name"))
            intent.putExtra("kemu_id", getIntent().getStringExtra("kemu_id"))
            intent.putExtra("chapterId", getIntent().getStringExtra("chapterId"))
            intent.putExtra("filtrateYears", getIntent().getStringExtra("filtrateYears"))
            // Elapsed ms as a decimal string, e.g. "4500".
            intent.putExtra("durationTime", "" + datiTime)
            // paperType is always "1" here, even when the load used paperType 8.
            intent.putExtra("paperType", "1")
            intent.putExtra("isYearExamActivity", getIntent().getStringExtra("isYearExamActivity"))
            intent.setClass(this, DatikaActivity::class.java)
            startActivity(intent)
        }
    }

    private fun initZanting() {
        // When already paused, this only changes the icon; it sends no request and starts no
        // timer. The timers restart when the rest dialog loses focus, or when no dialog comes.
        if (isZantng) {
            binding.zanting.zuotiZantingIv.load(R.mipmap.time_start)
        } else {
            // Cancelling leaves daojishi at the last tick, so the clock resumes from there later.
            isZantng = true
            binding.zanting.zuotiZantingIv.load(R.mipmap.time_zanting)
            countDownTimer.cancel()
            XiuxicountDownTimer.cancel()

            val map = HashMap<String, Any>()
            map["userExamPaperRecordId"] = bean!!.data.userExamPaperRecordEntity.id.toString()
            val gson = Gson()
            val json = gson.toJson(map)
            val body = json.toRequestBody("application/json".toMediaTypeOrNull())
            // Asks for the per-question records of this paper to count unanswered questions.
            MiniApp.iceApi.userQuestionTitleRecordDetails(body, MiniApp.token, MiniApp.verifyToken)
                .enqueue(object : Callback<DatikaBean> {
                    override fun onResponse(
                        call: Call<DatikaBean>,
                        response: Response<DatikaBean>
                    ) {
                        // With no body no dialog comes, so the timers restart at once.
                        if (response.body() == null) {
                            jishi()
                            Xiuxijishi()
                            return
                        }
                        response.body()?.let {
                            // Counts the entries whose isAnswer is 0.
                            var weidatiNum = 0
                            for (bean in it.data) {
                                if (bean.isAnswer == 0) {
                                    weidatiNum++
                                }
                            }
                            // The dialog_xiuxi layout gets the total as its first text and the
                            // unanswered count as its second; both button callbacks are empty.
                            val confirmPopupView = XPopup.Builder(this@ZuotiZJActivity)
                                .isDestroyOnDismiss(false)
                                .asConfirm(
                                    "${binding.zuotiJinduBar.max}",
                                    "${weidatiNum}",
                                    "",
                                    "",
                                    {

                                    }, {

                                    }, false, R.layout.dialog_xiuxi
                                )

                            // 休息弹窗失去焦点后恢复计时
                            confirmPopupView.setOnFocusChangeListener { v, hasFocus ->
                                if (!hasFocus) {
                                    jishi()
                                    Xiuxijishi()
                                }
                            }
                            confirmPopupView.show()
                        }
                    }

                    // A failed request also restarts the timers, so the pause never sticks without
                    // a dialog.
                    override fun onFailure(call: Call<DatikaBean>, t: Throwable) {
                        Log.d(TAG, "onFailure:" + t.message)
                        jishi()
                        Xiuxijishi()
                    }
                })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        (binding.viewPager.adapter as? ZuotiZJViewPagerFragmentAdapter)?.unregisterEventBus()
        if (::countDownTimer.isInitialized) countDownTimer.cancel()
        if (::XiuxicountDownTimer.isInitialized) XiuxicountDownTimer.cancel()
    }

    /**
     * With no threadMode given, EventBus calls this on the posting thread, whatever its name says.
     */
    @Subscribe
    fun onEventMainThread(baseEventBus: BaseEventBus) {
        // Messages not listed below are ignored; "datika" jumps without animation to the page
        // whose serial equals the given string.
        if (baseEventBus.msg != null) {
            when (baseEventBus.msg) {
                "netxtPage" -> binding.viewPager.currentItem = nowNumPage + 1
                "datika" -> binding.viewPager.setCurrentItem(
                    ids.indexOf(baseEventBus.any as String),
                    false
                )

                "datikafinish" -> finish()
                "suliantuichu" -> suliantuichuDialog()
            }
        }
    }

    /**
     * Confirming closes the screen; cancelling only closes the dialog.
     */
    private fun suliantuichuDialog() {
        // 显示对话框
        XPopup.Builder(this)
            .isDestroyOnDismiss(false)
            .asConfirm("", "", "", "", {
                finish()
            }, {

            }, false, R.layout.dialog_tuichulianxi).show()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back is routed through EventBus to the "suliantuichu" case, which opens the exit dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            EventBus.getDefault().post(BaseEventBus("suliantuichu"))
        }
        // Every key, not only back, is consumed here.
        return true // 返回true表示不让父类继续处理按键事件
    }

    /**
     * super is not called, so the Bundle gets no view or fragment state.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        // 不保存活动状态
    }
}
