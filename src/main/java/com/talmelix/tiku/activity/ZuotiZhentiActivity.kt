/*
 * Runs a timed past-exam session. The paper's questions are fetched using the course and paper ids
 * from the launching intent, then shown one per page in a ViewPager with a progress bar, page
 * labels and a collect (star) toggle. A main countdown tracks the elapsed answer time that is
 * handed to the answer sheet screen, and a five-minute timer triggers the pause flow, which shows
 * a rest dialog and restarts both timers once that dialog loses focus. The page state (nowNumPage,
 * newNumPage, isScrEnd) is shared by the pager listener, the collect button and incoming EventBus
 * messages. The pause and collect listeners are attached only after initData's response arrives,
 * and the answer-sheet button reads bean, which that response sets.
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
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import coil.load

import com.azhon.appupdate.dialog.NumberProgressBar
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.talmelix.tiku.MiniApp
import com.talmelix.tiku.R
import com.talmelix.tiku.adapter.ZuotiZhentiViewPagerFragmentAdapter
import com.talmelix.tiku.base.BaseSupportFragmentActivity
import com.talmelix.tiku.core.bean.DatiFirstBean
import com.talmelix.tiku.core.bean.DatikaBean
import com.talmelix.tiku.core.bean.IceBean
import com.talmelix.tiku.weight.BaseEventBus
import com.orhanobut.hawk.Hawk

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ZuotiZhentiActivity : BaseSupportFragmentActivity() {

    /**
     * Order matters here. The countdown lengths are set before initData can start the timers, and
     * views are wired before data fills them. EventBus registration comes last, so events for this
     * screen are only delivered once its views and listeners exist.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_zuoti_zhenti)
        findViewById<TextView>(R.id.title_tv)!!.setText(intent.getStringExtra("kemu_name"))
        // The extra is a number of minutes. For example, "90" becomes 90 * 60 * 1000 = 5,400,000
        // ms. A missing or empty extra keeps the three-hour default from the field initializers.
        // daojishiTemp stays fixed as the total, while daojishi is overwritten with the remaining
        // time on each tick.
        if (intent.getStringExtra("totaltime") != null && intent.getStringExtra("totaltime")!!
                .length != 0
        ) {
            //设置倒计时长
            daojishiTemp = intent.getStringExtra("totaltime")!!
                .toLong() * 60 * 1000
            daojishi = intent.getStringExtra("totaltime")!!
                .toLong() * 60 * 1000
        }

        initView()
        initClick()
        initData()
        EventBus.getDefault().register(this)
    }

    /**
     * 真题-清空答题卡
     */
    private fun initClearDatika() {
        // This builds the same request that initData sends. Each intent extra is unwrapped with
        // !!, and every one except paperType is parsed with toInt(), so a missing or non-numeric
        // extra throws here.
        var jsonOBJ = HashMap<String, Any>()
        jsonOBJ.put("courseId", intent.getStringExtra("kemu_id")!!.toInt())
        jsonOBJ.put("paperType", intent.getStringExtra("paperType")!!)
        jsonOBJ.put("paperId", intent.getStringExtra("paperId")!!.toInt())
        jsonOBJ.put("isYearExamActivity", intent.getStringExtra("isYearExamActivity")!!.toInt())
        var json = Gson().toJson(jsonOBJ)
        var body = json.toRequestBody("application/json".toMediaTypeOrNull())
        MiniApp.getIceApi()!!.iniPastExamPages(body, MiniApp.token, MiniApp.verifyToken)
            .enqueue(object : Callback<DatiFirstBean> {
                override fun onResponse(
                    call: Call<DatiFirstBean>,
                    response: Response<DatiFirstBean>
                ) {
                    // This takes the record id from the first response and submits the answer
                    // sheet for it with a duration of "0". Only after that submit returns does the
                    // screen reload through initData. Any response, whatever its HTTP status,
                    // triggers the reload, while a failed submit is ignored without any trace.
                    var jsonOBJ = HashMap<String, Any>()
                    var userExamPaperRecordId =
                        response.body()!!.data.userExamPaperRecordEntity.id.toString()
                    jsonOBJ.put("userExamPaperRecordId", userExamPaperRecordId)
                    jsonOBJ.put("durationTime", "0")
                    var json = Gson().toJson(jsonOBJ)
                    var body = json.toRequestBody("application/json".toMediaTypeOrNull())
                    MiniApp.getIceApi()!!
                        .userSubmitAnswerSheet(body, MiniApp.token, MiniApp.verifyToken)
                        .enqueue(object : Callback<IceBean> {
                            override fun onResponse(call: Call<IceBean>, response: Response<IceBean>) {
                                initData()
                            }

                            override fun onFailure(call: Call<IceBean>, t: Throwable) {
                            }

                        })
                }

                override fun onFailure(call: Call<DatiFirstBean>, t: Throwable) {
                    Log.d(TAG, "onFailure:" + t.message)
                }
            })
    }


    /**
     * nowNumPage is the last fully selected page and is used as the current question index by the
     * collect button and the "netxtPage" event. newNumPage is the page reported by the latest
     * scroll callback, and is compared with nowNumPage to detect drags past an edge.
     */
    var nowNumPage = 0
    var newNumPage = 0
    private fun initView() {

        // The percentage text on the bar is hidden, because the page labels below show the
        // progress numbers instead.
        findViewById<NumberProgressBar>(R.id.zuoti_jindu_bar)!!.setUnreachedBarHeight(3f)
        findViewById<NumberProgressBar>(R.id.zuoti_jindu_bar)!!.setProgressTextVisibility(
            NumberProgressBar.ProgressTextVisibility.Invisible
        )
        findViewById<ViewPager>(R.id.viewPager)!!.addOnPageChangeListener(
            object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    // During a drag, ViewPager reports the leftmost visible page here. So on the
                    // first page a backward drag keeps this value at 0, and on the last page a
                    // forward drag keeps it at the last index, which is what the edge checks rely
                    // on.
                    newNumPage = position
                }

                override fun onPageSelected(position: Int) {
                    //试题切换完毕
                    nowNumPage = position
                    // Setting this flag marks that the drag did produce a page change, so the idle
                    // check in onPageScrollStateChanged will not treat it as an edge bounce.
                    isScrEnd = true
                    // indexOf returns the first list entry with that serial string. With unique
                    // serials this is position + 1; for example, page 0 shows progress 1.
                    findViewById<NumberProgressBar>(R.id.zuoti_jindu_bar)!!.setProgress(
                            ids.indexOf(
                                ids.get(position)
                            ) + 1
                        )
                    when (bean.data.userExamTitleRecordEntityList.get(position).isMultipleChoice) {

                        0, 1 -> {
                            var tmpStr =
                                "<font color=\'#5382FF\'>${ids.get(position).toDouble().toInt()
                                    .toString()}</font>" + ""
                            findViewById<TextView>(R.id.zuoti_page_tv)!!.setText(Html.fromHtml(tmpStr))
                        }
                        2 -> {
                            var tmpStr = "<font color=\'#5382FF\'>${ids.get(position)}</font>" +
                                    ""
                            findViewById<TextView>(R.id.zuoti_page_tv)!!.setText(Html.fromHtml(tmpStr))
                        }
                    }

                    // This value records which question title is on screen, so that collect-state
                    // events for other questions do not change the star icon.
                    questionsNoTemp = questionsTitleIds.get(position)
                    findViewById<TextView>(R.id.zuoti_page_all_tv)!!.setText(findViewById<NumberProgressBar>(
                            R.id.zuoti_jindu_bar
                        )!!.max.toString()
                    )
                }

                override fun onPageScrollStateChanged(state: Int) {
                    // A drag starts: the flag is cleared here and set again by onPageSelected if
                    // the page actually changes.
                    if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                        isScrEnd = false
                    }

                    // A settle (idle) with no completed page change, either on the first page
                    // or the last, means the user dragged past an edge: the first page shows a
                    // toast, and the last page opens the answer sheet.
                    if (state == ViewPager.SCROLL_STATE_IDLE&&nowNumPage == 0 && newNumPage == 0 && !isScrEnd) {
                        showToast("前面没有题了")
                    }
                    // Performing a click on the answer-sheet button opens DatikaActivity just as a
                    // tap would, carrying the current elapsed time.
                    if (state == ViewPager.SCROLL_STATE_IDLE&&nowNumPage == ids.size-1 && newNumPage == ids.size-1 && !isScrEnd) {
                        findViewById<ImageView>(R.id.datika_btn)!!.performClick()
                    }
                }

            }
        )
    }

    //记录 当前页是否完全滑到另一页
    var isScrEnd = false
    /**
     * Set from each successful response in initData. Code that runs before the first response,
     * such as the answer-sheet button, would reach an uninitialized lateinit.
     */
    lateinit var bean: DatiFirstBean
    fun initData() {
        var jsonOBJ = HashMap<String, Any>()
        jsonOBJ.put("courseId", intent.getStringExtra("kemu_id")!!.toInt())
        jsonOBJ.put("paperType", intent.getStringExtra("paperType")!!)
        jsonOBJ.put("paperId", intent.getStringExtra("paperId")!!.toInt())
        jsonOBJ.put("isYearExamActivity", intent.getStringExtra("isYearExamActivity")!!.toInt())
        var json = Gson().toJson(jsonOBJ)
        var body = json.toRequestBody("application/json".toMediaTypeOrNull())
        MiniApp.getIceApi()!!.iniPastExamPages(body, MiniApp.token, MiniApp.verifyToken)
            .enqueue(object : Callback<DatiFirstBean> {
                override fun onResponse(
                    call: Call<DatiFirstBean>,
                    response: Response<DatiFirstBean>
                ) {
                    // If the body is null (for example, on an HTTP error), the status message is
                    // shown and nothing on the screen is set up.
                    if (response.body() != null) {
                        bean = response.body()!!
                    } else {
                        showToast(response.message())
                        return
                    }
                    // When the server code is not 0, both timers are created and then cancelled at
                    // once. This leaves the lateinit timer fields initialized without any
                    // countdown running, and the server's description is then shown as a toast.
                    if (bean.code != 0) {
                        jishi()
                        Xiuxijishi()
                        countDownTimer.cancel()
                        XiuxicountDownTimer.cancel()
                        showToast(bean.desc)
                        return
                    }
                    // The pause button is only wired up after a successful load, so taps before
                    // then do nothing.
                    findViewById<LinearLayout>(R.id.zuoti_zanting_layout)!!.setOnClickListener(object :
                        View.OnClickListener {
                        override fun onClick(v: View?) {
                            initZanting()
                        }
                    })

                    // ids and questionsTitleIds stay index-aligned with the question list, so the
                    // page position indexes all three. Each question's entry in Hawk storage is
                    // deleted using its title id as the key.
                    for (bean in bean.data.userExamTitleRecordEntityList) {
                        ids.add(bean.serialNumber.toString())
                        questionsTitleIds.add(bean.questionsTitleId)
                        Hawk.delete(bean.questionsTitleId.toString())
                        Log.d(TAG, "onResponse: " + bean.serialNumber.toString())
                    }
                    Log.d(
                        TAG,
                        "onResponse: 答题卡是id是啥" + bean.data.userExamPaperRecordEntity.id.toString()
                    )
                    // The bar's maximum is the paper's total title count from the record. The same
                    // value is shown as the "all" label here and in the pause dialog.
                    findViewById<NumberProgressBar>(R.id.zuoti_jindu_bar)!!.max =
                        bean.data.userExamPaperRecordEntity.totalTitle
                    // ids[0] throws if the question list is empty, so the setup below expects at
                    // least one question.
                    var tmpStr = "<font color=\'#5382FF\'>${ids[0].toDouble().toInt()
                        .toString()}</font>" + ""
                    findViewById<TextView>(R.id.zuoti_page_tv)!!.setText(Html.fromHtml(tmpStr))
                    findViewById<TextView>(R.id.zuoti_page_all_tv)!!.setText(findViewById<NumberProgressBar>(
                            R.id.zuoti_jindu_bar
                        )!!.max.toString()
                    )
                    (findViewById<ViewPager>(R.id.viewPager)!!.adapter as? ZuotiZhentiViewPagerFragmentAdapter)?.unregisterEventBus()
                    findViewById<ViewPager>(R.id.viewPager)!!.setAdapter(
                        ZuotiZhentiViewPagerFragmentAdapter(
                            supportFragmentManager,
                            ids.toTypedArray(),
                            bean.data.userExamPaperRecordEntity.id.toString(),
                            bean.data.userExamPaperRecordEntity.status.toString()
                        )
                    )
                    // Paper name shown above the pager.
                    findViewById<TextView>(R.id.zuoti_wenti_name)!!.setText(bean.data.userExamPaperRecordEntity.paperName)
                    // This listener runs on every layout pass of the pager and sets the same
                    // offscreen limit of 3 each time, keeping up to three pages on each side
                    // alive.
                    findViewById<ViewPager>(R.id.viewPager)!!
                        .getViewTreeObserver()
                        .addOnGlobalLayoutListener(
                            object : ViewTreeObserver.OnGlobalLayoutListener {
                                override fun onGlobalLayout() {
                                    findViewById<ViewPager>(R.id.viewPager)!!.setOffscreenPageLimit(3)
                                }
                            })
                    // Only an unanswered paper (status 0) starts the countdowns. For a paused
                    // record (status 1) the pause button is hidden and no timer is started. Any
                    // other status changes neither.
                    when (bean.data.userExamPaperRecordEntity.status) {
                        //未答题
                        0 -> {
                            jishi()
                            Xiuxijishi()
                        }
                        //暂停
                        1 -> {
                            findViewById<LinearLayout>(R.id.zuoti_zanting_layout)!!.visibility =
                                View.GONE
                        }
                    }

                    // The collect and answer-sheet buttons stay hidden until the data has loaded.
                    findViewById<ImageView>(R.id.shoucang_btn)!!.visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.datika_btn)!!.visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.shoucang_btn)!!.setOnClickListener(object :
                        View.OnClickListener {
                        override fun onClick(v: View?) {
                            //0未收藏  1已收藏
                            val record = bean.data.userExamTitleRecordEntityList[nowNumPage]
                            val titleId = record.questionsTitleId
                            when (collectedStates[titleId] ?: record.isCollected) {
                                0 -> {
                                    var jsonOBJ = HashMap<String, Any>()
                                    jsonOBJ.put(
                                        "examCourseId",
                                        intent.getStringExtra("kemu_id")!!
                                    )
                                    jsonOBJ.put(
                                        "questionsTitleId",
                                        bean.data.userExamTitleRecordEntityList[nowNumPage].questionsTitleId
                                    )
                                    var json = Gson().toJson(jsonOBJ)
                                    var body =
                                        json.toRequestBody(
                                            "application/json".toMediaTypeOrNull()
                                        )
                                    MiniApp.getIceApi()!!.userCollectTitle(
                                        body,
                                        MiniApp.token,
                                        MiniApp.verifyToken
                                    )
                                        .enqueue(object : Callback<IceBean> {
                                            override fun onResponse(
                                                call: Call<IceBean>,
                                                response: Response<IceBean>
                                            ) {
                                                // The icon and cached state switch on any HTTP
                                                // response, not only on a successful one. A network
                                                // failure is only logged, and the icon is left
                                                // unchanged.
                                                this@ZuotiZhentiActivity.findViewById<ImageView>(
                                                    R.id.shoucang_btn
                                                )!!
                                                    .load(R.mipmap.nav_icon_star2)

                                                collectedStates[titleId] = 1
                                                showToast("已收藏")
                                            }

                                            override fun onFailure(call: Call<IceBean>, t: Throwable) {
                                                Log.d(TAG, "onFailure:" + t.message)
                                            }

                                        })


                                }
                                1 -> {
                                    var jsonOBJ = HashMap<String, Any>()
                                    jsonOBJ.put(
                                        "questionsTitleId",
                                        bean.data.userExamTitleRecordEntityList[nowNumPage].questionsTitleId
                                    )
                                    var json = Gson().toJson(jsonOBJ)
                                    var body =
                                        json.toRequestBody(
                                            "application/json".toMediaTypeOrNull()
                                        )
                                    MiniApp.getIceApi()!!
                                        .deleteUserCollectTitle(
                                            body,
                                            MiniApp.token,
                                            MiniApp.verifyToken
                                        )
                                        .enqueue(object : Callback<IceBean> {
                                            override fun onResponse(
                                                call: Call<IceBean>,
                                                response: Response<IceBean>
                                            ) {
                                                this@ZuotiZhentiActivity.findViewById<ImageView>(
                                                    R.id.shoucang_btn
                                                )!!
                                                    .load(R.mipmap.nav_icon_star1)
                                                collectedStates[titleId] = 0
                                                showToast("已取消收藏")
                                            }

                                            override fun onFailure(call: Call<IceBean>, t: Throwable) {
                                                Log.d(TAG, "onFailure:" + t.message)
                                            }

                                        })

                                }
                            }
                        }
                    })
                    // The initial star comes from respondAppExamQuestionVo rather than from the
                    // first page's record. Later pages update the star through "serialNumber"
                    // events.
                    when (bean.data.respondAppExamQuestionVo.isCollected) {
                        0 -> {
                            this@ZuotiZhentiActivity.findViewById<ImageView>(R.id.shoucang_btn)!!
                                .load(R.mipmap.nav_icon_star1)
                        }
                        1 -> {
                            this@ZuotiZhentiActivity.findViewById<ImageView>(R.id.shoucang_btn)!!
                                .load(R.mipmap.nav_icon_star2)

                        }
                    }


                }

                override fun onFailure(call: Call<DatiFirstBean>, t: Throwable) {
                    Log.d(TAG, "onFailure: " + t.message)
                }
            })
    }

    private val ids = ArrayList<String>()
    private val questionsTitleIds = ArrayList<Int>()
    /**
     * Durations are in milliseconds. The default 1000 * 60 * 60 * 3 = 10,800,000 ms is three
     * hours, and the rest timer's 1000 * 60 * 5 = 300,000 ms is five minutes.
     */
    var daojishiTemp: Long = (1000 * 60 * 60 * 3).toLong()
    var daojishi = (1000 * 60 * 60 * 3).toLong()
    var Xiuxidaojishi = (1000 * 60 * 5).toLong()
    lateinit var countDownTimer: CountDownTimer
    lateinit var XiuxicountDownTimer: CountDownTimer
    /**
     * datiTime is the elapsed answer time in ms, updated each tick as daojishiTemp minus the
     * remaining time. It is sent as durationTime when the answer sheet opens.
     */
    var datiTime = 0L
    var rightList = ArrayList<Int>()
     /**
      * isZantng is true while a pause is in progress. It stops initZanting from running twice and
      * is cleared when jishi restarts the countdown.
      */
     var isZantng = false
    /**
     * Each call creates a new timer starting from daojishi, the remaining time saved by the last
     * tick, so a pause resumes where it left off. For example, with a 5,400,000 ms total paused at
     * 5,000,000, a tick at 4,900,000 gives datiTime = 500,000. The old timer object is replaced
     * without being cancelled here, so callers cancel it first if it is running.
     */
    fun jishi() {
        isZantng = false
        countDownTimer = object : CountDownTimer(daojishi, 999) {
            @SuppressLint("DefaultLocale")
            override fun onTick(millisUntilFinished: Long) {
                // Worked example: 3,725,000 ms remaining gives hours = 1, minutes = 2, seconds = 5
                // for the log. The display instead uses total minutes, minutes2 = 62, and shows
                // "62:05".
                var millis = millisUntilFinished
                // 除去天的剩余毫秒数
                millis = millisUntilFinished - millisUntilFinished / (60 * 60 * 24 * 1000) * (60 * 60 * 24 * 1000)
                // 天后剩余的毫秒数，除以一小时（算出小时）
                var hours = millis / (60 * 60 * 1000)
                // 减去小时剩余的毫秒数
                millis -= hours * (60 * 60 * 1000)
                // 天后剩余的毫秒数，除以一分钟（算出分钟）
                var minutes = millis / (60 * 1000)
                var minutes2 = millisUntilFinished / (60 * 1000)
                // 减去分钟剩余的毫秒数
                millis -= minutes * (60 * 1000)
                // 天后剩余的毫秒数，除以1000（算出秒数）
                var seconds = millis / 1000
                Log.d("TAG", String.format("剩余时间：%d时%d分%d秒", hours, minutes, seconds))
                // Minutes are not capped at 59, so the three-hour default first shows as 180:00.
                findViewById<TextView>(R.id.zuoti_time_tv)!!.setText(String.format("%02d:%02d", minutes2, seconds))

                // Saving the remaining time lets the next jishi call resume from this point, and
                // datiTime is derived from the same tick value.
                daojishi = millisUntilFinished
                datiTime = daojishiTemp - millisUntilFinished
            }

            override fun onFinish() {
            }
        }.start() //开始计时间
    }

    /**
     * The rest countdown runs alongside the main one. When five minutes pass without a pause, it
     * clicks the pause layout, which triggers initZanting if the listener has been set by
     * initData. Each call restarts the full five minutes.
     */
    fun Xiuxijishi() {
        XiuxicountDownTimer = object : CountDownTimer(Xiuxidaojishi, 999) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                findViewById<LinearLayout>(R.id.zuoti_zanting_layout)!!.performClick()
            }
        }.start() //开始计时间
    }

    private fun initClick() {
        findViewById<ImageView>(R.id.back)!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                //退出练习
                suliantuichuDialog()
            }
        })
        findViewById<TextView>(R.id.title_tv)!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                //退出练习
                suliantuichuDialog()
            }
        })
        // The answer sheet screen receives the record id, the course and paper extras passed
        // through unchanged, and the elapsed time as milliseconds in string form.
        findViewById<ImageView>(R.id.datika_btn)!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (bean.data == null) {
                    return
                }

                var intent = Intent()
                intent.putExtra(
                    "datika_id",
                    bean.data.userExamPaperRecordEntity.id.toString()
                )
                intent.putExtra("kemu_name", this@ZuotiZhentiActivity.intent.getStringExtra("kemu_name"))
                intent.putExtra("kemu_id", this@ZuotiZhentiActivity.intent.getStringExtra("kemu_id"))
                intent.putExtra("paperType", this@ZuotiZhentiActivity.intent.getStringExtra("paperType"))
                intent.putExtra("paperId", this@ZuotiZhentiActivity.intent.getStringExtra("paperId"))
                intent.putExtra("durationTime", "" + datiTime)//答题卡  练习时长
                intent.putExtra(
                    "isYearExamActivity",
                    this@ZuotiZhentiActivity.intent.getStringExtra("isYearExamActivity")
                )
                intent.setClass(this@ZuotiZhentiActivity, DatikaActivity::class.java)
                this@ZuotiZhentiActivity.startActivity(intent)
            }
        })

    }

    /**
     * This method stops both timers, fetches the per-question answer records and counts those with
     * isAnswer == 0. It then shows a rest dialog with the total title count and that unanswered
     * count. Both timers restart when the dialog loses focus, when the body is null, or when the
     * request fails.
     */
    fun initZanting() {
        if (isZantng){
            return
        }
        isZantng = true
        // Both timers must already exist here. That is the case when initData started them or the
        // server-error branch created them. A paused paper (status 1) has the pause button hidden,
        // so it does not reach this point through a tap.
        countDownTimer.cancel()
        XiuxicountDownTimer.cancel()
        var jsonOBJ = HashMap<String, Any>()
        jsonOBJ.put("userExamPaperRecordId", bean.data.userExamPaperRecordEntity.id.toString())
        var json = Gson().toJson(jsonOBJ)
        var body = json.toRequestBody("application/json".toMediaTypeOrNull())
        MiniApp.getIceApi()!!.userQuestionTitleRecordDetails(body, MiniApp.token, MiniApp.verifyToken)
            .enqueue(object : Callback<DatikaBean> {
                override fun onResponse(call: Call<DatikaBean>, response: Response<DatikaBean>) {
                    if (response.body() == null) {
                        jishi()
                        Xiuxijishi()
                        return
                    }
                    if (response.body() != null) {
                        var datikaBean = response.body()

                        // For example, with 10 records of which 3 have isAnswer == 0, the dialog
                        // shows the total and 3.
                        var jieshuTime = 0
                        for (bean in datikaBean!!.data) {
                            if (bean.isAnswer == 0) {
                                jieshuTime++
                            }
                        }

                        var builder =
                            XPopup.Builder(this@ZuotiZhentiActivity).isDestroyOnDismiss(false).asConfirm(findViewById<NumberProgressBar>(
                                R.id.zuoti_jindu_bar
                            )!!.max.toString(), jieshuTime.toString(), "", "", object : OnConfirmListener {
                                override fun onConfirm() {
                                }
                            }, object : OnCancelListener {
                                override fun onCancel() {

                                }

                            }, false, R.layout.dialog_xiuxi)
                        // Resuming depends on focus being lost. Calling jishi clears isZantng, so
                        // a later pause is allowed again.
                        builder.setOnFocusChangeListener(object : View.OnFocusChangeListener {
                            override fun onFocusChange(view: View, hasFocus: Boolean) {
                                //失去焦点

                                if (!hasFocus) {
                                    jishi()
                                    Xiuxijishi()
                                }
                            }
                        })
                        builder.show()


                    }

                }

                override fun onFailure(call: Call<DatikaBean>, t: Throwable) {
                    Log.d(TAG, "onFailure:" + t.message)
                    jishi()
                    Xiuxijishi()
                }
            })


    }

    /**
     * The adapter is unregistered from EventBus here, as it is when initData replaces it.
     */
    override fun onDestroy() {
        super.onDestroy()
        (findViewById<ViewPager>(R.id.viewPager)!!.adapter as? ZuotiZhentiViewPagerFragmentAdapter)?.unregisterEventBus()
        // the timers only exist once a countdown has been started
        if (::countDownTimer.isInitialized) {
            countDownTimer.cancel()
        }
        if (::XiuxicountDownTimer.isInitialized) {
            XiuxicountDownTimer.cancel()
        }
    }

    private fun suliantuichuDialog() {

        // The dialog's layout comes from dialog_tuichulianxi, so the four text arguments are left
        // empty. Confirming closes the screen, and cancelling leaves the session as it is.
        var builder = XPopup.Builder(this).isDestroyOnDismiss(false).asConfirm("", "", "", "",
            object : OnConfirmListener {
                override fun onConfirm() {
                    this@ZuotiZhentiActivity.finish()

                }
            }, object : OnCancelListener {
                override fun onCancel() {
                }

            }, false, R.layout.dialog_tuichulianxi)
        builder.show()
    }

    /**
     * questionsNoTemp starts at -1 until a page is selected, so before then no "serialNumber"
     * event updates the star.
     */
    var questionsNoTemp = -1
    /**
     * collectedStates maps question title id to collect state (0 or 1) and overrides the loaded
     * record's isCollected once a toggle or event has set it.
     */
    private val collectedStates = HashMap<Int, Int>()

    @Subscribe
    fun onEventMainThread(event: BaseEventBus) {

        // "datika" jumps without animation to the page whose serial string matches event.any.
        // "serialNumber" carries a collect state in any and a question title id in any3.
        // "datikafinish" closes the screen, "netxtPage" moves to the next page with animation, and
        // "suliantuichu" opens the exit dialog.
        when (event.msg) {


            "datika" -> {
                findViewById<ViewPager>(R.id.viewPager)!!
                    .setCurrentItem(ids.indexOf(event.any as String), false)
            }
            "serialNumber" ->{
                val isCollected = event.any as Int
                // The state is cached for every question, but the icon only changes when the event
                // is for the question currently on screen.
                collectedStates[event.any3 as Int] = isCollected
                if(questionsNoTemp == event.any3 as Int){
                    when(isCollected) {
                        0 -> {
                            this@ZuotiZhentiActivity.findViewById<ImageView>(R.id.shoucang_btn)!!
                                .load(R.mipmap.nav_icon_star1)
                        }
                        1 -> {
                            this@ZuotiZhentiActivity.findViewById<ImageView>(R.id.shoucang_btn)!!
                                .load(R.mipmap.nav_icon_star2)
                        }
                    }
                }

            }
            "datikafinish" -> {
                this@ZuotiZhentiActivity.finish()
            }
            "netxtPage" -> {

                findViewById<ViewPager>(R.id.viewPager)!!.setCurrentItem(nowNumPage + 1)
            }
            "suliantuichu" ->{
                suliantuichuDialog()
            }
        }
    }

    /**
     * The back key is routed through EventBus to the "suliantuichu" handler, which shows the exit
     * dialog. Returning true reports every key press as handled, so the default back behaviour
     * does not close the screen.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if(keyCode == KeyEvent.KEYCODE_BACK){
            EventBus.getDefault().post(BaseEventBus("suliantuichu"))
        }
        return true
    }


}
