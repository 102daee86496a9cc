/*
 * Loads a practice paper for the course id passed in the intent, shows one ViewPager2 page per
 * question, and keeps the progress bar, page counter and favourite star in step with the selected
 * page. Almost all setup happens in initData's response callback. It fills ids, questionsTitleIds
 * and shoucangList in response order, so each list index matches a pager position, and it wires
 * the click handlers. When the paper status is 0 it also starts an elapsed-time timer and a
 * five-minute timer that pauses the paper. Pausing cancels both timers and shows a dialog, and the
 * timers restart when that dialog loses focus. EventBus messages move the pager, close the screen
 * or open the exit dialog.
 */
package com.talmelix.tiku.activity

import android.annotation.SuppressLint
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
import com.talmelix.tiku.adapter.ZuotiSulianViewPagerFragmentAdapter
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

class ZuotiSulianActivity : BaseSupportFragmentActivity() {

    /**
     * Assigned only by Xiuxijishi. When it finishes it clicks the pause layout, so the paper
     * pauses on its own. onDestroy checks isInitialized because some response paths never assign
     * it.
     */
    lateinit var XiuxicountDownTimer: CountDownTimer
    /**
     * Stays null until the first response with a body arrives. Most handlers dereference it with
     * !!, so they can only run after that response.
     */
    var bean: DatiFirstBean? = null
    private lateinit var binding: ActivityZhentiZuotiBinding
    /**
     * Each call to jishi replaces this with a new timer that starts from the current daojishi.
     */
    lateinit var countDownTimer: CountDownTimer

    /**
     * Elapsed milliseconds, recomputed on every tick as daojishiTemp - daojishi. It is sent to
     * DatikaActivity as "durationTime".
     */
    var datiTime: Long = 0
    var isScrEnd: Boolean = false
    /**
     * Holds the last non-zero scroll direction. onPageScrollStateChanged uses it to count swipes
     * past the first page.
     */
    private var isScrollingLeft = false
    /**
     * True while paused. initZanting sets it and jishi clears it.
     */
    var isZantng: Boolean = false

    private var lastPositionOffset: Float = 0f
    var meiyoutiNum: Int = 0
    /**
     * The position most recently reported by onPageScrolled. During a scroll this is the page at
     * the left edge.
     */
    var newNumPage: Int = 0

    //当前页的位置
    var nowNumPage: Int = 0
    /**
     * Serial numbers as strings, one per question, in response order. The index equals the pager
     * position, and the adapter receives these same values as an array.
     */
    private val ids = ArrayList<String>()
    /**
     * Parallel to ids: entry i is the questionsTitleId shown on page i.
     */
    private val questionsTitleIds = ArrayList<Int>()
    /**
     * 3 hours, which is 10,800,000 ms. daojishi carries the remaining time between timer restarts,
     * so a paused paper resumes where it stopped.
     */
    var daojishiTemp: Long = 60L * 60 * 1000 * 3
    var daojishi: Long = daojishiTemp
    /**
     * 5 minutes, which is 300,000 ms. Ticks never change this value, so every restart of the pause
     * timer counts the full five minutes again.
     */
    var Xiuxidaojishi: Long = 60L * 1000 * 5
    var rightList: ArrayList<Int> = ArrayList()
    /**
     * isCollected value for each page (0 or 1), indexed like ids. onPageSelected reads it and the
     * star button toggles it.
     */
    var shoucangList: ArrayList<Int> = ArrayList()
    /**
     * questionsTitleId of the selected page, or -1 before any page has been selected.
     */
    var questionsNoTemp: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityZhentiZuotiBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.titleLayout.titleTv2.text = intent.getStringExtra("kemu_name")
        binding.titleLayout.titleTv.text = ""

        // The page callback must be registered before the adapter is set inside initData's
        // asynchronous response.
        initView()

        initData()

        // Unregistered in onDestroy.
        EventBus.getDefault().register(this)


    }


    private fun initView() {
        binding.zuotiJinduBar.setUnreachedBarHeight(3f)
        binding.zuotiJinduBar.setProgressTextVisibility(NumberProgressBar.ProgressTextVisibility.Invisible)
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                newNumPage = position

                // An offset of 0 keeps the previous direction. Otherwise a falling offset means
                // the scroll is moving toward the previous page; for example 0.6 followed by 0.4
                // gives true.
                isScrollingLeft = if (positionOffset == 0f) {
                    isScrollingLeft
                } else {
                    positionOffset < lastPositionOffset
                }
                lastPositionOffset = positionOffset
            }

            override fun onPageSelected(position: Int) {
                nowNumPage = position
                var shouchangt = shoucangList[position]
                // 0 shows the empty star and 1 the filled one. Any other value leaves the icon as
                // it was.
                when (shouchangt) {
                    0 -> {
                        binding.titleLayout.shoucangBtn.load(R.mipmap.nav_icon_star1)
                    }
                    1 -> {
                        binding.titleLayout.shoucangBtn.load(R.mipmap.nav_icon_star2)
                    }
                    else -> {
                    }
                }
                isScrEnd = true

                // When serial numbers are unique this equals position + 1; for example, position 4
                // gives progress 5. With duplicate serials, indexOf returns the first match.
                binding.zuotiJinduBar.setProgress(ids.indexOf(ids[position]) + 1);
                // For types 0, 1 and 3 the serial is parsed and truncated, so "12.0" is shown as
                // 12. Type 2 shows the raw string, and any other type leaves the text unchanged.
                when (bean!!.data.userExamTitleRecordEntityList[position].isMultipleChoice) {
                    0, 1, 3 -> {
                        binding.zuotiPageTv.text =
                            Html.fromHtml("<font color='#5382FF'>"+ids[position].toDouble().toInt()+"</font>")
                    }

                    2 -> {
                        binding.zuotiPageTv.text = Html.fromHtml("<font color='#5382FF'>"+ids[position]+"</font>")
                    }
                }
                questionsNoTemp = questionsTitleIds[position]
                // The total comes from the bar's max (totalTitle), not from the size of ids.
                binding.zuotiPageAllTv.text = binding.zuotiJinduBar.max.toString()
            }

            // Runs on every state change, including drag start and settle. On the last page (index
            // 19 of 20, for example), any state change there opens the answer card through the
            // datika button.
            override fun onPageScrollStateChanged(state: Int) {
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    isScrEnd = false
                }
                // Counts state changes while the pager is held at the first page with a leftward
                // scroll.
                if (nowNumPage == 0 && newNumPage == 0 && isScrollingLeft) {
                    meiyoutiNum++
                }
                if (nowNumPage == ids.size - 1 && newNumPage == ids.size - 1) {
                    binding.titleLayout.datikaBtn.performClick()
                }
            }

        })
    }

    private fun initData() {
        val builds = HashMap<String, Any>()
        // "kemu_id" must be present and hold an integer string. Otherwise !! or toInt throws.
        builds["courseId"] = this.intent.getStringExtra("kemu_id")!!.toInt()
        builds["paperType"] = 3
        val gsons = Gson().toJson(builds)
        val textPlain = gsons.toRequestBody("application/json".toMediaTypeOrNull())
        // The request body is the JSON object {"courseId": <id>, "paperType": 3}.
        MiniApp.iceApi.iniPastExamPages(
            textPlain,
            MiniApp.token,
            MiniApp.verifyToken
        ).enqueue(object : Callback<DatiFirstBean> {
            @SuppressLint("SetTextI18n")
            override fun onResponse(
                call: Call<DatiFirstBean>,
                response: Response<DatiFirstBean>
            ) {
                // Called before the body checks, so the back and title handlers exist even when
                // the response is empty or an error.
                initClick()
                response.body()?.let {
                    bean = it
                }
                // With no body, bean stays null and the pager stays without an adapter.
                if (bean == null) {
                    Log.d(TAG, "onResponse: empty body, code " + response.code())
                    return
                }
                // A non-zero code starts both timers and immediately cancels them. Both lateinit
                // timers are therefore assigned before the toast shows the server's desc.
                if (bean!!.code != 0) {
                    jishi()
                    Xiuxijishi()
                    countDownTimer.cancel()
                    XiuxicountDownTimer.cancel()

                    showToast(bean!!.desc)
                    return
                }
                // The pause handler is wired only on this successful path.
                binding.zanting.zuotiZantingLayout.setOnClickListener {
                    initZanting()
                }
                //设置题数
                for (item in bean!!.data.userExamTitleRecordEntityList) {
                    ids.add(item.serialNumber.toString())
                    questionsTitleIds.add(item.questionsTitleId)
                    MMKVUtils.remove(item.questionsTitleId.toString())
                    Log.d(TAG, "onResponse: ${item.serialNumber}")
                }
                // The bar's max and the page total use totalTitle, which can differ from the
                // number of entries in the list.
                binding.zuotiJinduBar.max = bean!!.data.userExamPaperRecordEntity.totalTitle
                // ids[0] throws if the list is empty. The first page is shown with the truncated
                // numeric form.
                binding.zuotiPageTv.text = Html.fromHtml("<font color='#5382FF'>"+ids[0].toDouble().toInt()+"</font>")
                binding.zuotiPageAllTv.text = binding.zuotiJinduBar.max.toString()

                binding.viewPager.adapter = ZuotiSulianViewPagerFragmentAdapter(
                    this@ZuotiSulianActivity,
                    ids.toTypedArray(),
                    bean!!.data.userExamPaperRecordEntity.id.toString(), bean!!.data.userExamPaperRecordEntity.status.toString(),

                    )

                //加载试卷名字
                binding.zuotiWentiName.text =
                    bean!!.data.userExamPaperRecordEntity.paperName

                // Set once: ViewPager2 lays itself out again on every set of the limit.
                binding.viewPager.offscreenPageLimit = 1

                // Status 0 starts both timers. Status 1 hides the pause layout and starts no
                // timer. Any other status does neither.
                when (bean!!.data.userExamPaperRecordEntity.status) {
                    0 -> {
                        jishi()
                        Xiuxijishi()
                    }
                    1 -> {
                        binding.zanting.zuotiZantingLayout.visibility = View.GONE
                    }
                }
                // Filled after the adapter is set, and in the same order as ids.
                for (item in bean!!.data.userExamTitleRecordEntityList) {
                    shoucangList.add(item.isCollected)
                }

                binding.titleLayout.shoucangBtn.visibility = View.VISIBLE
                binding.titleLayout.datikaBtn.visibility = View.VISIBLE

                binding.titleLayout.shoucangBtn.setOnClickListener {
                    // Collect/uncollect is chosen by the per-page shoucangList value. The
                    // callbacks update that value and the respondAppExamQuestionVo.isCollected
                    // flag.
                    val page = nowNumPage
                    // page is captured at click time, so the callbacks update the entry for the
                    // page that was clicked even if the user swipes before the reply arrives.
                    when (shoucangList[page]) {
                        0 -> {
                            val builds = HashMap<String, Any>()
                            // This request sends the course id as the raw intent string, while
                            // initData sent it as an integer.
                            builds["examCourseId"] = this@ZuotiSulianActivity.intent.getStringExtra("kemu_id")!!
                            builds["questionsTitleId"] =
                                bean!!.data.userExamTitleRecordEntityList[nowNumPage].questionsTitleId
                            val gsons = Gson().toJson(builds)
                            val textPlain = gsons.toRequestBody("application/json".toMediaTypeOrNull())
                            MiniApp.iceApi.userCollectTitle(
                                textPlain,
                                MiniApp.token,
                                MiniApp.verifyToken
                            ).enqueue(object :
                                Callback<IceBean> {
                                override fun onResponse(
                                    call: Call<IceBean>,
                                    response: Response<IceBean>
                                ) {
                                    binding.titleLayout.shoucangBtn.load(R.mipmap.nav_icon_star2)

                                    // Updates both the shared respondAppExamQuestionVo flag and
                                    // the captured page's entry in shoucangList.
                                    bean!!.data.respondAppExamQuestionVo.isCollected = 1
                                    shoucangList[page] = 1
                                    showToast("已收藏")


                                }

                                override fun onFailure(
                                    call: Call<IceBean>,
                                    t: Throwable
                                ) {
                                    Log.d(TAG, "onFailure:" + t.message)

                                }
                            })
                        }

                        1 -> {
                            val builds = HashMap<String, Any>()
                            builds["questionsTitleId"] =
                                bean!!.data.userExamTitleRecordEntityList[nowNumPage].questionsTitleId
                            val gsons = Gson().toJson(builds)
                            val textPlain = gsons.toRequestBody("application/json".toMediaTypeOrNull())
                            MiniApp.iceApi.deleteUserCollectTitle(
                                textPlain,
                                MiniApp.token,
                                MiniApp.verifyToken
                            ).enqueue(object :
                                Callback<IceBean> {
                                override fun onResponse(
                                    call: Call<IceBean>,
                                    response: Response<IceBean>
                                ) {

                                    binding.titleLayout.shoucangBtn.load(R.mipmap.nav_icon_star1)

                                    bean!!.data.respondAppExamQuestionVo.isCollected = 0
                                    shoucangList[page] = 0
                                    showToast("已取消收藏")

                                }

                                override fun onFailure(
                                    call: Call<IceBean>,
                                    t: Throwable
                                ) {
                                    Log.d(TAG, "onFailure:" + t.message)

                                }
                            })
                        }
                    }
                }
                // The first star comes from respondAppExamQuestionVo. onPageSelected then switches
                // to the per-page values in shoucangList.
                when (bean!!.data.respondAppExamQuestionVo.isCollected) {
                    0 -> {
                        binding.titleLayout.shoucangBtn.load(R.mipmap.nav_icon_star1)

                    }

                    1 -> {
                        binding.titleLayout.shoucangBtn.load(R.mipmap.nav_icon_star2)
                    }
                }
            }

            // initClick is not called on failure, so back and the second title close the screen
            // directly, without the exit dialog.
            override fun onFailure(call: Call<DatiFirstBean>, t: Throwable) {
                binding.titleLayout.back.setOnClickListener {
                    finish()
                }
                binding.titleLayout.titleTv2.setOnClickListener {
                    finish()
                }
                Log.d(TAG, "onFailure: " + t.message)

            }
        })
    }

    /**
     * If already paused, only the icon is reset; the timers resume through the dialog's focus
     * loss, not here. Otherwise it marks the paper paused, cancels both timers and fetches the
     * answer record to count unanswered questions.
     */
    private fun initZanting() {
        if (isZantng) {
            binding.zanting.zuotiZantingIv.load(R.mipmap.time_start)
            return
        }
        isZantng = true
        binding.zanting.zuotiZantingIv.load(R.mipmap.time_zanting)

        // Both timers must already be assigned. That holds when the paper was started through the
        // status 0 path.
        countDownTimer.cancel()
        XiuxicountDownTimer.cancel()
        val builds = HashMap<String, Any>()
        builds["userExamPaperRecordId"] = bean!!.data.userExamPaperRecordEntity.id.toString()
        val gsons = Gson().toJson(builds)
        val textPlain = gsons.toRequestBody("application/json".toMediaTypeOrNull())
        MiniApp.iceApi.userQuestionTitleRecordDetails(
            textPlain,
            MiniApp.token,
            MiniApp.verifyToken
        ).enqueue(object : Callback<DatikaBean> {
            override fun onResponse(call: Call<DatikaBean>, response: Response<DatikaBean>) {
                // With no body, timing resumes at once and no dialog is shown.
                if (response.body() == null) {
                    jishi()
                    Xiuxijishi()
                    return
                }
                response.body()?.let {
                    // Counts the entries whose isAnswer is 0. For example, 50 entries with 12
                    // unanswered give a dialog showing the bar max and 12.
                    var noTi: Int = 0
                    for (i in it.data) {
                        if (i.isAnswer == 0) {
                            noTi++
                        }
                    }
                    val popupView = XPopup.Builder(this@ZuotiSulianActivity)
                        .isDestroyOnDismiss(false)
                        .asConfirm(
                            binding.zuotiJinduBar.max.toString(),//总题数
                            noTi.toString(),//未答题数
                            "", "", {}, {}, false, R.layout.dialog_xiuxi
                        )
                    // Losing focus, as when the dialog is dismissed, restarts both timers. jishi
                    // also clears isZantng.
                    popupView.setOnFocusChangeListener { _, hasFocus ->
                        if (!hasFocus) {
                            jishi()
                            Xiuxijishi()
                        }
                    }
                    popupView.show()

                }
            }

            // A failed request resumes timing so the paper does not stay paused.
            override fun onFailure(call: Call<DatikaBean>, t: Throwable) {
                Log.d(TAG, "onFailure:" + t.message)
                jishi()
                Xiuxijishi()
            }
        })
    }

    private fun jishi() {
        isZantng = false
        // Ticks about once a second, counting down from the remaining daojishi rather than the
        // full three hours.
        countDownTimer = object : CountDownTimer(daojishi, 999) {
            override fun onTick(millisUntilFinished: Long) {
                // 1.某个时间段里总天数 millisUntilFinished/ 24*60*60*1000
                val day = 24 * 60 * 60 * 1000 //一天
                val leaveTime = millisUntilFinished % day

                //2.剩余小时
                val hour = 60 * 60 * 1000
                val leaveHour = leaveTime % hour

                val minute = 60 * 1000

                //4.剩余秒钟
                val Second = 1000
                // With 10,795,000 ms left: leaveHour is 3,595,000, then 55,000 after % minute, so
                // leaveSecond is 55.
                val leaveSecond = leaveHour % minute / Second
                binding.zanting.zuotiTimeTv.text =
                    String.format("%02d:%02d", 179 - millisUntilFinished / minute, 60-leaveSecond)
                daojishi = millisUntilFinished
                // In the same example, datiTime becomes 10,800,000 - 10,795,000 = 5,000 ms.
                datiTime = daojishiTemp - daojishi
            }

            override fun onFinish() {}
        }.start()
    }

    private fun Xiuxijishi() {
        // Each call starts a fresh 300,000 ms countdown. When it finishes it clicks the pause
        // layout, which runs initZanting and opens the pause dialog.
        XiuxicountDownTimer = object : CountDownTimer(Xiuxidaojishi, 999) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                binding.zanting.zuotiZantingLayout.performClick()
            }
        }.start()
    }

    private fun initClick() {
        // Back and the first title both go through the exit confirmation instead of closing at
        // once.
        binding.titleLayout.back.setOnClickListener {
            suliantuichuDialog()
        }
        binding.titleLayout.titleTv.setOnClickListener {
            suliantuichuDialog()
        }
        //答题卡


        binding.titleLayout.datikaBtn.setOnClickListener {
            // Returns without opening the answer card when bean's data is null.
            if (bean!!.data == null) {
                return@setOnClickListener
            }
            val intent = Intent()
            intent.putExtra("datika_id", bean!!.data.userExamPaperRecordEntity.id.toString())
            intent.putExtra("kemu_name", this@ZuotiSulianActivity.getIntent().getStringExtra("kemu_name"))
            intent.putExtra("kemu_id", this@ZuotiSulianActivity.getIntent().getStringExtra("kemu_id"))
            intent.putExtra("paperType", "3")
            // Elapsed time in milliseconds, sent as a decimal string.
            intent.putExtra("durationTime", datiTime.toString())
            intent.putExtra("isYearExamActivity",this@ZuotiSulianActivity.getIntent().getStringExtra("isYearExamActivity"))

            intent.setClass(this, DatikaActivity::class.java)
            startActivity(intent)
        }
    }


    /**
     * Without a threadMode, EventBus calls this on the thread that posted the event. onKeyDown
     * posts from the main thread.
     */
    @Subscribe
    fun onEventMainThread(mEvent: BaseEventBus) {
        mEvent.msg.let {
            when (it) {
                "datika" -> {
                    // mEvent.any must be a String serial number that appears in ids. The jump is
                    // immediate, with no smooth scroll.
                    binding.viewPager.setCurrentItem(ids.indexOf(mEvent.any as String), false)
                }

                "datikafinish" -> {
                    finish()
                }
                "suliantuichu" -> {
                    // Blocks the posting thread for 100 ms before showing the dialog.
                    Thread.sleep(100)
                    suliantuichuDialog()
                }
                "netxtPage" -> {
                    // Moves to the page after the current one, with the default smooth scroll.
                    binding.viewPager.currentItem = nowNumPage + 1
                }
            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        (binding.viewPager.adapter as? ZuotiSulianViewPagerFragmentAdapter)?.unregisterEventBus()
        // Each timer is assigned only on certain response paths, so both are checked before
        // cancelling.
        if (::countDownTimer.isInitialized) {
            countDownTimer.cancel()
        }
        if (::XiuxicountDownTimer.isInitialized) {
            XiuxicountDownTimer.cancel()
        }
    }

    /**
     * Confirming finishes the activity; the other button does nothing.
     */
    private fun suliantuichuDialog() {
        XPopup.Builder(this)
            .isDestroyOnDismiss(false)
            .asConfirm(
                "",
                "",
                "", "", {
                    finish()
                }, {
                }, false, R.layout.dialog_tuichulianxi
            ).show()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // For key code 4, the exit dialog is requested through EventBus. The method returns true
        // for every key, so it consumes all key-down events.
        if (keyCode == 4) {
            EventBus.getDefault().post(BaseEventBus("suliantuichu"))
        }
        return true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Intentionally does not call super, so no state is saved
    }

}
