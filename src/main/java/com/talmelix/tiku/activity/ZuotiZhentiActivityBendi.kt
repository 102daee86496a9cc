/*
 * Runs a question-paper session. It loads a paper from the server or from an MMKV cache, shows
 * each question as a ViewPager2 page, runs an exam countdown and a five-minute rest timer, and
 * sends the answer sheet back. Control goes from onCreate through initView and initData, then
 * waits for getDatijilu to return prior records and a version string, then reaches processData.
 * processData fills the per-page lists, builds the adapter and restores the saved page. Answers
 * arrive later as EventBus messages in onEventMainThread. Leaving submits through
 * datikaCommitData, and a reset goes through datikaCommitDataReStart, which calls initData again.
 */
package com.talmelix.tiku.activity

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.text.Html
import android.util.Log
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2

import coil.load

import com.alibaba.fastjson.JSONObject
import com.azhon.appupdate.dialog.NumberProgressBar
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.ConfirmPopupView
import com.talmelix.tiku.MiniApp
import com.talmelix.tiku.MiniApp.Companion.cityId
import com.talmelix.tiku.MiniApp.Companion.cityName
import com.talmelix.tiku.MiniApp.Companion.iceApi
import com.talmelix.tiku.MiniApp.Companion.kemuIditem
import com.talmelix.tiku.MiniApp.Companion.kemuIditemName
import com.talmelix.tiku.MiniApp.Companion.kemuName
import com.talmelix.tiku.MiniApp.Companion.token
import com.talmelix.tiku.MiniApp.Companion.verifyToken
import com.talmelix.tiku.R
import com.talmelix.tiku.adapter.ZuotiZhentiBendiViewPagerFragmentAdapter
import com.talmelix.tiku.base.BaseSupportFragmentActivity
import com.talmelix.tiku.core.bean.CommitDaanBendi
import com.talmelix.tiku.core.bean.DatiBendiAllBean
import com.talmelix.tiku.core.bean.IceBean
import com.talmelix.tiku.core.bean.SpecialAnswerBean
import com.talmelix.tiku.databinding.ActivityZhentiZuotiBinding
import com.talmelix.tiku.weight.BaseEventBus
import com.talmelix.tiku.weight.DatikaDialog
import com.talmelix.tiku.weight.MMKVUtils
import com.tencent.mmkv.MMKV

import java.util.ArrayList
import java.util.HashMap

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Expects the string extras paperType (numeric) and kemu_id (numeric), and isYearExamActivity
 * (numeric) for types 2 and 6; the !! and toInt calls throw when these are missing or not numbers.
 * paperType decides the request fields, which control leads to the answer sheet, how the clock is
 * shown and which report screen follows submission.
 */
class ZuotiZhentiActivityBendi : BaseSupportFragmentActivity() {
    private lateinit var binding: ActivityZhentiZuotiBinding

    /**
     * Exam countdown. jishi rebuilds it each time the clock resumes, starting from the remaining
     * time held in daojishi.
     */
    lateinit var countDownTimer:CountDownTimer
    /**
     * Rest timer. When it runs out it clicks the pause area, which opens the pause popup through
     * initZanting.
     */
    lateinit var XiuxicountDownTimer:CountDownTimer

    /**
     * Elapsed answering time in ms, computed as daojishiTemp minus the timer's remaining time. It
     * is sent as durationTime both when submitting and when opening the answer sheet.
     */
    var datiTime :Long = 0
    var isAtLastPage = false // 是否在最后一页
    private var isScrollingLeft = false // 标记滑动方向（左滑为上一题，右滑为下一题）
    private var isManualScrolling = false
    /**
     * processData assigns the same object to bean and beanDatika, so a change made through one is
     * seen through the other.
     */
    lateinit var bean: DatiBendiAllBean
    lateinit var beanDatika: DatiBendiAllBean
    /**
     * Holds each page's questionsNo as a string, in sorted order. Its size marks the last page for
     * the swipe and auto-advance checks, and its array is handed to the adapter.
     */
    private val ids = ArrayList<String>()
    /**
     * The questionsTitleId of each page, kept in the same order as ids.
     */
    private val questionsTitleIds = ArrayList<String>()
    /**
     * Shared flag, true while the pause popup is open and also after switching to recitation mode;
     * only jishi clears it. While it is true the right tab does nothing, and a second pause only
     * swaps the icon.
     */
    var isZantng = false

    /**
     * Full time budget in ms; the default 10800000 is 180 minutes. It never counts down, so it is
     * the base for datiTime and the upper bound for a resumed time. daojishi holds the time left
     * and is updated on every tick. Xiuxidaojishi, 300000 ms, is five minutes.
     */
    var daojishiTemp:Long = 10800000
    //考试倒计时总时间
    var daojishi:Long = 10800000
    //休息状态倒计时
    var Xiuxidaojishi:Long = 300000
    var diyici = true

    /**
     * Earlier per-question records returned by getDatijilu. datikaCommitData falls back to them
     * for questions not answered in this session.
     */
    var datijiluBean:List<SpecialAnswerBean.Data.UserRecord> = listOf()
    /**
     * Version string from getDatijilu, or "0" when the response carries none. initData compares it
     * with the version stored beside the cached paper.
     */
    var nowVersion = ""

    var rightList = ArrayList<Int>()
    //收藏
    var shoucangList = ArrayList<Int>()
    /**
     * The questionsTitleId of the selected page, refreshed in onPageSelected.
     */
    var questionsNoTemp = ""
    //当前页数
    var nowNumPage = 0
    /**
     * nowNumPage changes only on page selection, or from the datika event for types 2 and 6.
     * newNumPage follows onPageScrolled, and the daguole event saves newNumPage as the resume
     * position.
     */
    var newNumPage = 0
    // 自动翻页用的Handler
    private val nextPageHandler = Handler()
    /**
     * The pending auto-advance scheduled by the netxtPage event. The handler is built while the
     * activity is constructed on the main thread, so its runnables run there. onDestroy removes
     * any pending one.
     */
    private var nextPageRunnable: Runnable? = null

    //上一个位置
    private var lastPositionOffset = 0f

    /**
     * Order matters here. initView registers the page callback before any adapter exists, and
     * initData starts the network calls whose callbacks later set the adapter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityZhentiZuotiBinding.inflate(layoutInflater)

        setContentView(binding.root)

        binding.titleLayout.titleTv.text = intent.getStringExtra("kemu_name")

        // totaltime is given in minutes: "90" becomes 90*60*1000 = 5,400,000 ms for both the
        // budget and the remaining time. A value that is not a number throws.
        if(intent.getStringExtra("totaltime")!=null && intent.getStringExtra("totaltime")!!.isNotEmpty()){
            daojishiTemp = intent.getStringExtra("totaltime")!!.toLong()*60*1000
            daojishi = intent.getStringExtra("totaltime")!!.toLong()*60*1000
        }


        initView()
        initData()


        // This runs after initData, so for type 2 it shows the tab view again after initData hid
        // it. Types 3 and 8 also show the tab view here.
        val paperListType: String = intent.getStringExtra("paperType")!!
        when(paperListType.toInt()){
            2,3,8->{
                Log.d(TAG, "onCreate: 我进来了吗")
                binding.titleLayout.zuotiTabView.visibility = View.VISIBLE
            }
        }


        // Registration lets the events posted by the pages and by this screen (daguole, netxtPage,
        // isBeiti, suliantuichu and the rest) reach onEventMainThread.
        EventBus.getDefault().register(this)
        Log.d(TAG, "进入: ZuotiZhentiActivityBendi${kemuIditemName}")
        Log.d(TAG, "进入: ZuotiZhentiActivityBendi${cityName}")

    }

    private fun initView() {
        binding.zuotiJinduBar.setUnreachedBarHeight(3f)
        binding.zuotiJinduBar.setProgressTextVisibility(NumberProgressBar.ProgressTextVisibility.Invisible)


        // The page callback keeps nowNumPage, the star icon, the progress bar and the page counter
        // in step with the visible question. It reads shoucangList, bean and questionsTitleIds by
        // position, so processData must fill them before the adapter shows any page.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // Set on every scroll frame to the page at the left edge, so during a forward drag
                // it still names the page being left.
                newNumPage=position
                Log.d(TAG, "onPageScrolled:--- $position-----positionOffset-----$positionOffset-----positionOffsetPixels----$positionOffsetPixels")
            }

            override fun onPageSelected(position: Int) {

                super.onPageSelected(position)
                nowNumPage = position

                // A flag other than 0 or 1 leaves the icon unchanged.
                if(shoucangList[position] == 0)  {
                        binding.titleLayout.shoucangBtn.load(R.mipmap.nav_icon_star1)

                }else if(shoucangList[position] == 1)  {
                        binding.titleLayout.shoucangBtn.load(R.mipmap.nav_icon_star2)

                }

                binding.zuotiJinduBar.progress = position+1
                // The page number is rewritten only when isMultipleChoice is 0 to 3; for any other
                // value the counter keeps showing the previous number.
                if(bean.data.respondAppExamQuestionVos[position].isMultipleChoice in 0..3){
                    binding.zuotiPageTv.text = Html.fromHtml("<font color='#5382FF'>${position + 1}</font>");
                }
                questionsNoTemp = questionsTitleIds[position]
                binding.zuotiPageAllTv.text = binding.zuotiJinduBar.max.toString()

            }
        })

        var startX = 0f
        var endX = 0f

        // getChildAt(0) is the RecyclerView that ViewPager2 hosts, so raw touches on the pages
        // arrive here. The listener always returns false, so ViewPager2 still performs the swipe;
        // this code only adds actions at the ends of the paper.
        binding.viewPager.getChildAt(0).setOnTouchListener { _, event ->

            when (event.action) {

                MotionEvent.ACTION_DOWN -> {

                    startX = event.x
                    Log.d(TAG, "initView: 1111111位置startX  ")
                }

                MotionEvent.ACTION_UP -> {
                    endX = event.x
                    Log.d(TAG, "initView: 位置startX  $startX  endX  $endX")
                    // Only a drag longer than 50 px counts. A positive deltaX means the finger
                    // moved right, toward the previous page. For example, down at 300 and up at
                    // 200 gives -100, so isScrollingLeft is false and the swipe is read as going
                    // forward.
                    val deltaX = endX - startX
                    if (kotlin.math.abs(deltaX) > 50) { // 滑动阈值
                        isScrollingLeft = deltaX > 0

                        Log.d(TAG, "滑动方向: ${if (isScrollingLeft) "左滑(上一题)" else "右滑(下一题)"} deltaX=${deltaX}"+"nowNumPage=$nowNumPage")


                        // A backward swipe on the first page needs no action. A forward swipe on
                        // the last page, which ViewPager2 cannot turn, opens the answer sheet for
                        // types 2 and 6 or runs shunxulianxi for type 8.
                        if (nowNumPage == 0 && isScrollingLeft) {
                            return@setOnTouchListener false
                        } else if (nowNumPage == ids.size-1 && !isScrollingLeft) {
                            // 如果是最后一页，右滑触发交卷
                            when (intent.getStringExtra("paperType")) {
                                "2","6" -> {
                                    binding.titleLayout.datikaBtn.performClick()
                                    return@setOnTouchListener false
                                }
                                "8"-> {

                                    shunxulianxi();
                                    return@setOnTouchListener false
                                }
                                else -> return@setOnTouchListener false
                            }
                        }
                    }
                }
            }
            false
        }    }

    /**
     * Offers to reset the practice once every question holds a non-empty answer. Answers are
     * compared as comma-split, blank-free, sorted lists, so "B,A" matches "A,B". A question marked
     * answered but with an empty answer counts as neither right nor wrong, so the dialog stays
     * hidden while any such question remains.
     */
    private fun shunxulianxi(){
        // 统计答案情况
        val allQuestions = bean.data.respondAppExamQuestionVos
        var correctCount = 0
        var wrongCount = 0

        allQuestions.forEach { question ->
            if (question.isAnswer) {
                val userAnswers = question.questionsAnalysisEntity.myAnswer?.split(",")?.filter { it.isNotBlank() }?.sorted() ?: emptyList()
                val correctAnswers = question.questionsAnalysisEntity.rightAnswers?.split(",")?.filter { it.isNotBlank() }?.sorted() ?: emptyList()

                if (userAnswers.isNotEmpty() && userAnswers == correctAnswers) {
                    correctCount++
                } else {

                    if (userAnswers.isNotEmpty()) {
                        wrongCount++
                    }
                }
            }
        }
        // With 20 questions, 15 right plus 5 wrong makes 20 and the dialog opens. 15 right plus 4
        // wrong makes 19, so the method returns.
        val answeredCount = correctCount + wrongCount
        val totalCount = allQuestions.size

        // 如果答对和答错都等于总题数，说明已经做完
        if (answeredCount != totalCount) {
            return
        }

        val cacheKey: String

        val answer = intent.getStringExtra("userChoice") ?: ""



        // Type 8 stores its position under 81, 82 or 83, chosen by userChoice. Any other choice
        // leaves the key empty.
        when (answer) {
            "1" ->{
                cacheKey = "jixudatiPosition_paperType_81" + "_" + cityId + "_" + kemuIditem
            }
            "2" ->{
                cacheKey = "jixudatiPosition_paperType_82" + "_" + cityId + "_" + kemuIditem
            }
            "3" ->{
                cacheKey = "jixudatiPosition_paperType_83" + "_" + cityId + "_" + kemuIditem
            }
            else -> {
                cacheKey = ""

            }
        }

        val builder = AlertDialog.Builder(this)
        builder.setTitle("提示")
        builder.setMessage("你已经做完所有题目，是否更新考卷")

        // Confirming resets the paper on the server and writes 0 to the userChoice-specific
        // position key. It then removes the key built from the plain paperType through
        // clearPositionRecord.
        builder.setPositiveButton("确定") { dialog, which ->
            // 点击确定按钮后的操作

            datikaCommitDataReStart()

            MMKVUtils.put(cacheKey, 0)

            clearPositionRecord()
        }

        builder.setNegativeButton("取消") { dialog, which ->
            // 点击取消按钮后的操作
        }

        var dialog = builder.create()
        //设置点击返回监听
        dialog.setOnKeyListener(object : DialogInterface.OnKeyListener {
            override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
                //监听返回键
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dialog.dismiss()
                }
                return false
            }
        })
        dialog.show()
    }

    /**
     * Builds the paper request, then asks getDatijilu for the server version before choosing
     * between the cached paper and a fresh download. datikaCommitDataReStart calls it again after
     * clearing the adapter and the page lists.
     */
    private fun initData(){
        val map: MutableMap<String, Any> = HashMap()
        // An empty userChoice keys the request by paperType. Type 1 adds chapterId. Types 2 and 6
        // add isYearExamActivity and paperId and switch the header to the answer-sheet button.
        // Type 3 adds provinceId. A non-empty userChoice always sends type 8 with userChoice and
        // cityId.
        if((intent.getStringExtra("userChoice") ?: "").isEmpty()){
            map["paperType"] = intent.getStringExtra("paperType")!!
            when(intent.getStringExtra("paperType")){
                "1"->{
                    map["chapterId"] = intent.getStringExtra("chapterId")?:""
                }
                "2", "6"->{
                    map["isYearExamActivity"] = intent.getStringExtra("isYearExamActivity")!!.toInt()
                    map["paperId"] = intent.getStringExtra("paperId")?:""
                    binding.titleLayout.zuotiTabView.visibility = View.GONE
                    binding.titleLayout.datikaBtn.visibility = View.VISIBLE
                    // An empty listener for now; initClick replaces it once the paper is loaded.
                    binding.datiNumView.setOnClickListener {
                    }
                }
                "3"->{
                    // Course names containing 安全 send the user's cityId; every other course sends
                    // provinceId "3".
                    if(kemuName.contains("安全")){
                        map["provinceId"] = cityId
                    }else{
                        map["provinceId"] = "3"
                    }
                    binding.titleLayout.zuotiTabView.visibility = View.VISIBLE
                }
            }
        }else{
            //顺序联系
            map["paperType"] = 8
            //选择的答案
            map["userChoice"] = intent.getStringExtra("userChoice")!!
            //地区
            map["provinceId"] = cityId
        }
        map["courseId"] = intent.getStringExtra("kemu_id")!!.toInt()

        val gson = Gson().toJson(map)
        val body = gson.toRequestBody("application/json".toMediaTypeOrNull())
        Log.d(TAG, "initData: 我上传了什么" + Gson().toJson(map))
        Log.d(TAG, "initData: 我上传了什么" + kemuIditem)
        // Cache key for the paper JSON; appending "_version" gives the key of its version. A
        // missing userChoice is joined as the text "null": type 3 with cityId 5 and kemuIditem 12
        // gives "3_5_12_null".
        val dataKey = intent.getStringExtra("paperType") + "_" + cityId + "_" + kemuIditem +  "_"+ intent.getStringExtra("userChoice")
        val cachedVersion = MMKVUtils.mmkv.decodeString(dataKey + "_version", "")

        getDatijilu { serverVersion ->
            // 检查版本号
            Log.d(TAG, "onResponse: 我确实来了1")
            Log.d(TAG, "initData: 我看111" + (intent.getStringExtra("datiString") ?: ""))
            // 如果版本号一致，且有缓存数据，直接使用缓存
            if (!cachedVersion.isNullOrEmpty() &&
                cachedVersion == serverVersion && intent.getStringExtra("paperType")!="8" && intent.getStringExtra("paperType")!="2"  && intent.getStringExtra("paperType")!="6"

            ) {
                // 使用缓存的数据
                val jsonString = MMKVUtils.mmkv.decodeString(dataKey, null)

                // If the versions match but the JSON entry is gone, processData receives null and
                // keeps the current bean.
                val bean: DatiBendiAllBean? = if (jsonString != null) {
                    MMKVUtils.gson.fromJson<DatiBendiAllBean>(jsonString, object : TypeToken<DatiBendiAllBean?>() {}.type)
                } else {
                    null
                }
                processData(bean)

            } else {
                // 版本号不一致或无缓存，从网络获取
                Log.d(TAG, "initData: 我确实来了2")
                val loadingPopup = XPopup.Builder(this).asLoading("加载中").show()

                iceApi.iniPastBatchExamPages(body, token, verifyToken).enqueue(object :
                    Callback<DatiBendiAllBean> {
                    override fun onResponse(call: Call<DatiBendiAllBean>, response: Response<DatiBendiAllBean>) {
                        // A missing body makes code default to 0, but the null check catches it
                        // first and closes the screen. Code 1007 shows the toast, opens
                        // PhoneLooginActivity, posts allFinish and closes this screen.
                        val code = response.body()?.code ?: 0
                        if (response.body() == null) {
                            MiniApp.showToast("初始化题目异常")
                            finish()
                            return
                        }
                        if (response.body() != null && code == 1007) {
                            MiniApp.showToast("你的账号已在其他设备登录，该设备已自动下线")
                            val intent = Intent()
                            intent.setClass(this@ZuotiZhentiActivityBendi, PhoneLooginActivity::class.java)
                            startActivity(intent)
                            EventBus.getDefault().post(BaseEventBus("allFinish"))
                            finish()
                            return
                        }
                        // Only code 101 counts as a loaded paper. The body is cached as JSON
                        // together with serverVersion, so a later visit with the same version can
                        // skip the download, and then it is rendered.
                        if (code == 101) {
                            if (loadingPopup != null) {
                                loadingPopup.dismiss()
                            }
                            val responseBody: DatiBendiAllBean? = response.body()
                            response.body()?.let {
                                val jsonData = Gson().toJson(response.body())
                                MMKVUtils.mmkv.encode(dataKey, jsonData)
                                MMKVUtils.mmkv.encode(dataKey + "_version", serverVersion)
                                processData(responseBody)
                            }
                        } else {
                            loadingPopup?.dismiss()
                            // On any other code processData(null) runs only if a paper was loaded
                            // earlier; otherwise the screen closes.
                            if (::bean.isInitialized) {
                                processData(null)
                            } else {
                                MiniApp.showToast("初始化题目异常")
                                finish()
                            }
                        }
                    }

                    // Network failure only dismisses the loader and wires back navigation. No
                    // questions are shown and the screen stays open.
                    override fun onFailure(call: Call<DatiBendiAllBean>, t: Throwable) {
                        loadingPopup?.dismiss()
                        binding.titleLayout.back.setOnClickListener { finish() }
                        binding.titleLayout.titleTv.setOnClickListener { finish() }
                    }
                })
            }



        }

    }
    /**
     * Installs a paper and wires the whole screen: it sorts the questions, starts both timers,
     * fills the per-page lists and the adapter, and restores the saved page. With a null argument
     * it keeps the current bean, so bean must already be set. Each call appends to ids and
     * questionsTitleIds, so datikaCommitDataReStart clears them before reloading.
     */
    fun processData(data: DatiBendiAllBean?) {
        data?.let {
            bean = it
            beanDatika = it
            // 按题号排序
            if (bean.data.respondAppExamQuestionVos.size > 1) {
                bean.data.respondAppExamQuestionVos.sortWith(object : Comparator<DatiBendiAllBean.DataBean.RespondAppExamQuestionVosBean> {
                    override fun compare(a: DatiBendiAllBean.DataBean.RespondAppExamQuestionVosBean, b: DatiBendiAllBean.DataBean.RespondAppExamQuestionVosBean): Int {
                        if (a.questionsNo == null || b.questionsNo == null) {
                            return 0
                        }
                        val num1 = a.questionsNo?.toIntOrNull() ?: 0
                        val num2 = b.questionsNo?.toIntOrNull() ?: 0
                        return num1.compareTo(num2)
                    }
                })
            }

            // beanDatika refers to the same list, so this pass finds it already in order.
            if (beanDatika.data.respondAppExamQuestionVos.size > 1) {
                beanDatika.data.respondAppExamQuestionVos.sortWith(object : Comparator<DatiBendiAllBean.DataBean.RespondAppExamQuestionVosBean> {
                    override fun compare(a: DatiBendiAllBean.DataBean.RespondAppExamQuestionVosBean, b: DatiBendiAllBean.DataBean.RespondAppExamQuestionVosBean): Int {
                        if (a.questionsNo == null || b.questionsNo == null) return 0
                        val num1 = a.questionsNo?.toIntOrNull() ?: 0
                        val num2 = b.questionsNo?.toIntOrNull() ?: 0
                        return num1.compareTo(num2)
                    }
                })
            }
        }

        initClick()
        // A resumed attempt takes its remaining time from zuotiTimeCache, which jishi writes on
        // every tick. The value is accepted only in 1..daojishiTemp, so a zero, missing or
        // over-budget value keeps the full time.
        if(intent.getBooleanExtra("isBendiDati",false)){
            val left = MMKV.defaultMMKV().decodeLong("zuotiTimeCache")
            if (left in 1..daojishiTemp) daojishi = left
        }
        // Both timers start before the adapter is set, so the clock is already running while the
        // first pages are built.
        jishi()
        //开始休息计时
        Xiuxijishi()
        binding.titleLayout.shoucangBtn.visibility = View.VISIBLE
        // Types 2 and 6 show the answer-sheet button and disable the counter that opens the
        // summary dialog. Types 3 and 8 hide the button in both branches.
        when(intent.getStringExtra("paperType")){
            "2"->{
                binding.titleLayout.datikaBtn.visibility = View.VISIBLE
                binding.datiNumView.isEnabled = false
            }
            "6"->{
                binding.titleLayout.datikaBtn.visibility = View.VISIBLE
                binding.datiNumView.isEnabled = false
            }
            "3","8"->{
                //如果是备题模式
                if (intent.getBooleanExtra("beitimoshi",false)) {
                    binding.titleLayout.datikaBtn.visibility = View.GONE
                } else {
                    binding.titleLayout.datikaBtn.visibility = View.GONE
                }

            }
        }

        // Collected flags, one per page in page order. onPageSelected and shoucangClick read and
        // update them by position.
        bean.data.respondAppExamQuestionVos.forEach {
            shoucangList.add(it.isCollected)
        }
        // Wires the star button and shows the state of the page at nowNumPage.
        shoucang()
        //题目id的集合
        bean.data.respondAppExamQuestionVos.forEach {
            ids.add(it.questionsNo.toString())
            questionsTitleIds.add(it.questionsTitleId)

            //判断是不是续考: a resumed attempt's time is read once, before the timer starts
            if(!intent.getBooleanExtra("isBendiDati",false)){
                // A fresh attempt drops each question's stored answer. datikaCommitData reads the
                // same key for userAnswer, so answers from an earlier attempt are not sent again.
                MMKVUtils.remove("${it.questionsTitleId}_${cityId}_${kemuIditem}")
            }

        }
        // The progress bar's max also serves as the question count for the page counter and the
        // pause popup.
        binding.zuotiJinduBar.max = (bean.data.respondAppExamQuestionVos.size)
        binding.zuotiPageTv.text = Html.fromHtml("<font color='#5382FF'>${1}</font>");
        binding.zuotiPageAllTv.text = binding.zuotiJinduBar.max.toString()

        // The adapter receives the questionsNo array, the record id and status (empty when null),
        // the sorted question list and paperType.
        val viewPagerAdapter =
            ZuotiZhentiBendiViewPagerFragmentAdapter(
                this,
                ids.toTypedArray(),
                bean.data.userExamPaperRecordEntity.id ?: "",
                bean.data.userExamPaperRecordEntity.status ?: "",
                bean.data.respondAppExamQuestionVos,
                intent.getStringExtra("paperType")
            )
        binding.viewPager.adapter = viewPagerAdapter

        binding.zuotiWentiName.text = bean.data.userExamPaperRecordEntity.paperName

        // Set once: set from a global-layout listener it asked for a new layout on every pass.
        binding.viewPager.offscreenPageLimit = 1
        // Tapping the pause area opens the pause popup; the rest timer clicks the same area when
        // it runs out.
        binding.zanting.zuotiZantingLayout.setOnClickListener {
            initZanting()

        }

        // 恢复上次答题的位置
        binding.viewPager.post{
            // Runs after the pager's first layout, so setCurrentItem has an adapter to work with.
            // Type 6 always starts at page 0.
            val paperListType: String? = intent.getStringExtra("paperType")
            if (paperListType == "6") {
                return@post
            }
            var cacheKey = ""
            // Uses the same key scheme as daguole and shunxulianxi: type 8 picks 81, 82 or 83 by
            // userChoice, and other types use paperType. For example, type 3 with cityId 5 and
            // kemuIditem 12 reads "jixudatiPosition_paperType_3_5_12".
            if (paperListType == "8") {
                val answer = intent.getStringExtra("userChoice") ?: ""
                when (answer) {
                    "1" ->{
                        cacheKey = "jixudatiPosition_paperType_81" + "_" + cityId + "_" + kemuIditem
                    }
                    "2" ->{
                        cacheKey = "jixudatiPosition_paperType_82" + "_" + cityId + "_" + kemuIditem
                    }
                    "3" ->{
                        cacheKey = "jixudatiPosition_paperType_83" + "_" + cityId + "_" + kemuIditem
                    }
                    else -> {
                    }
                }
            } else {
                cacheKey = "jixudatiPosition_paperType_" + paperListType + "_" + cityId + "_" + kemuIditem
            }
            // 获取之前保存的位置
            var lastPosition = MMKV.defaultMMKV().decodeInt(cacheKey, 0)
            // The datiString "重新练习" opens a prompt offering to reset the paper before the saved
            // page is checked.
            var datiString = intent.getStringExtra("datiString") ?: ""
            if(datiString == "重新练习")
            {
                // 提示用户已完成所有题目，确定后重置练习并清空位置记录
                val builder = AlertDialog.Builder(this)
                builder.setTitle("提示")
                builder.setMessage("你已经做完所有题目，是否更新考卷")
                // Confirming resets the paper on the server, writes 0 to this position key and
                // removes the paperType key.
                builder.setPositiveButton("确定") { dialog, which ->
                    datikaCommitDataReStart()
                    lastPosition = 0
                    MMKVUtils.put(cacheKey, 0)
                    clearPositionRecord()
                }
                builder.setNegativeButton("取消") { dialog, which -> }
                val dialog = builder.create()
                dialog.setOnKeyListener { _, keyCode, event ->
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        dialog.dismiss()
                    }
                    false
                }
                dialog.show()            }
            // A stored 0, or no entry at all, means staying on the first page.
            if (lastPosition == 0) {
                // 之前没有记录，不需要跳转
                return@post
            }

            // 确保lastPosition在有效范围内
            if (lastPosition < binding.viewPager.adapter!!.itemCount) {

                // 不显示动画直接跳到该位置
                if (lastPosition + 1 == binding.viewPager.childCount) {
                    // A saved index outside the adapter's range is ignored. Both branches jump to
                    // the saved page without animation.
                    binding.viewPager.setCurrentItem(lastPosition, false)
                } else {
                    binding.viewPager.setCurrentItem(lastPosition, false)
                }

            }
        }
    }

    /**
     * Fetches the user's earlier records and the current paper version, stores both in fields,
     * then calls back with the version. Every value is sent as a string, whereas initData sends
     * courseId as a number. A network failure calls back with "", which makes initData download
     * the paper. A null body or code 1007 closes the screen without calling back.
     */
    private fun getDatijilu(callback: (getVersion: String) -> Unit){
        val map: MutableMap<String, Any> = HashMap()
        map["paperType"] = intent.getStringExtra("paperType")?:""
        map["provinceId"] = "" + cityId
        map["userChoice"] = intent.getStringExtra("userChoice")?:""
        map["courseId"] = "" + kemuIditem

        val gson = Gson().toJson(map)
        val body = gson.toRequestBody("application/json".toMediaTypeOrNull())
        iceApi.userGetSpecialAnswer(body, token, verifyToken).enqueue(object :
            Callback<SpecialAnswerBean> {
            override fun onResponse(call: Call<SpecialAnswerBean>, response: Response<SpecialAnswerBean>) {

                if(response.body() == null) {
                    MiniApp.showToast("初始化题目异常")
                    finish()
                    return
                }

                if(response.body()!=null && response.body()!!.code ==1007){
                    MiniApp.showToast("你的账号已在其他设备登录，该设备已自动下线")
                    val intent = Intent()
                    intent.setClass(this@ZuotiZhentiActivityBendi, PhoneLooginActivity::class.java)
                    startActivity(intent)
                    EventBus.getDefault().post(BaseEventBus("allFinish"))
                    finish()
                    return
                }


                datijiluBean = response.body()?.data?.userRecord?:emptyList()
                nowVersion = response.body()?.data?.version?:"0"
                callback(nowVersion)
            }

            override fun onFailure(call: Call<SpecialAnswerBean>, t: Throwable) {
                callback("")
            }
        })
    }
    /**
     * Reads isCollected from bean at nowNumPage, which is 0 on the first load. After that,
     * onPageSelected refreshes the icon from shoucangList.
     */
    private fun shoucang(){
        binding.titleLayout.shoucangBtn.setOnClickListener {
            shoucangClick()
        }

        if(bean.data.respondAppExamQuestionVos[nowNumPage].isCollected == 0)  {
            binding.titleLayout.shoucangBtn.load(R.mipmap.nav_icon_star1)
        }else if(bean.data.respondAppExamQuestionVos[nowNumPage].isCollected == 1)  {
            binding.titleLayout.shoucangBtn.load(R.mipmap.nav_icon_star2)
        }

    }
    private fun shoucangClick(){
        // The button is disabled until the request finishes, which prevents double toggling.
        // The star is only updated if the user is still on the page the request was sent from.
        binding.titleLayout.shoucangBtn.isEnabled = false
        // Adding sends examCourseId and questionsTitleId; removing sends only questionsTitleId. On
        // a non-zero code or a page change the flags stay as they were, so the next tap repeats
        // the same request.
        if(bean.data.respondAppExamQuestionVos[nowNumPage].isCollected == 0)  {
            val map: MutableMap<String, Any> = HashMap()
            map["examCourseId"] = intent.getStringExtra("kemu_id")!!
            map["questionsTitleId"] = bean.data.respondAppExamQuestionVos[nowNumPage].questionsTitleId
            val gson = Gson().toJson(map)
            val body = gson.toRequestBody("application/json".toMediaTypeOrNull())
            iceApi.userCollectTitle(body, token, verifyToken).enqueue(object : Callback<IceBean> {
                override fun onResponse(call: Call<IceBean>, response: Response<IceBean>) {
                    binding.titleLayout.shoucangBtn.isEnabled = true
                    if (response.body()?.code == 0 && nowNumPage == binding.viewPager.currentItem) {
                        bean.data.respondAppExamQuestionVos[nowNumPage].isCollected = 1
                        shoucangList[nowNumPage] = 1
                        binding.titleLayout.shoucangBtn.load(R.mipmap.nav_icon_star2)
                        showToast("已收藏")
                    }
                }

                override fun onFailure(call: Call<IceBean>, t: Throwable) {
                    binding.titleLayout.shoucangBtn.isEnabled = true
                }
            })
        }else if(bean.data.respondAppExamQuestionVos[nowNumPage].isCollected == 1){
            val map: MutableMap<String, Any> = HashMap()
            map["questionsTitleId"] = bean.data.respondAppExamQuestionVos[nowNumPage].questionsTitleId
            val gson = Gson().toJson(map)
            val body = gson.toRequestBody("application/json".toMediaTypeOrNull())
            iceApi.deleteUserCollectTitle(body, token, verifyToken).enqueue(object : Callback<IceBean> {
                override fun onResponse(call: Call<IceBean>, response: Response<IceBean>) {
                    binding.titleLayout.shoucangBtn.isEnabled = true
                    if (response.body()?.code == 0 && nowNumPage == binding.viewPager.currentItem) {
                        bean.data.respondAppExamQuestionVos[nowNumPage].isCollected = 0
                        shoucangList[nowNumPage] = 0
                        binding.titleLayout.shoucangBtn.load(R.mipmap.nav_icon_star1)
                        showToast("已取消收藏")
                    }
                }

                override fun onFailure(call: Call<IceBean>, t: Throwable) {
                    binding.titleLayout.shoucangBtn.isEnabled = true
                }
            })

        }
    }

    /**
     * Starts or restarts the exam clock from daojishi, the time left, so pausing and resuming
     * continues where the clock stopped. It also clears isZantng, which re-enables pausing and the
     * recitation tab.
     */
    fun jishi(){
        isZantng = false
        if (::countDownTimer.isInitialized) {
            countDownTimer.cancel()
        }
        countDownTimer = object : CountDownTimer(daojishi, 999){
            override fun onTick(millisUntilFinished: Long) {
                var disLong =  millisUntilFinished

                // day, hour, minute and second split up the remaining ms, while minutes is the
                // total number of whole minutes left.
                val day = disLong / (24 * 60 * 60 * 1000)
                disLong = disLong - day * (24 * 60 * 60 * 1000)
                val hour = disLong / (60 * 60 * 1000)
                disLong = disLong - hour * (60 * 60 * 1000)
                var minute = disLong / (60 * 1000)
                val minutes =  millisUntilFinished / (60 * 1000)
                disLong = disLong - minute * (60 * 1000)
                var second = disLong / 1000

                when(intent.getStringExtra("paperType")!!.toInt()){
                    // Types 1, 3 and 8 show elapsed time against a 180-minute frame. With
                    // 10,795,000 ms left, minutes is 179 and second is 55, giving 180-1-179 = 0
                    // and 60-55 = 5, shown as "00:05". Types 2 and 6 show the remaining whole
                    // minutes and seconds, "179:55".
                    1,3,8->{
                        // 显示已用时间
                        binding.zanting.zuotiTimeTv.text = String.format("%02d:%02d", 60 * 3 - 1 - minutes, 60 - second)
                    }
                    2,6->{
                        binding.zanting.zuotiTimeTv.text = String.format("%02d:%02d", minutes, second)
                    }
                    else ->{

                    }
                }

                // Persisting the value on every tick lets a resumed attempt (isBendiDati) pick up
                // the remaining time in processData.
                daojishi = millisUntilFinished
                datiTime = daojishiTemp-millisUntilFinished
                MMKVUtils.put("zuotiTimeCache",daojishi)
            }

            // Nothing happens when time runs out; the screen stays open and nothing is submitted.
            override fun onFinish() {
            }
        }.start()
    }

    /**
     * Restarts the five-minute rest timer from the full five minutes. Answering does not restart
     * it. It is restarted only here, when called from processData, from the answer-mode tab or
     * when the pause popup loses focus.
     */
    fun Xiuxijishi(){
        if (::XiuxicountDownTimer.isInitialized) {
            XiuxicountDownTimer.cancel()
        }
        XiuxicountDownTimer =  object : CountDownTimer(Xiuxidaojishi, 999) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                binding.zanting.zuotiZantingLayout.performClick()
            }
        }.start()
    }

    /**
     * processData calls this on every load, so each reload sets all of these listeners again.
     */
    fun initClick(){
        // The counter opens DatikaDialog with counts made the same way as in shunxulianxi: right
        // when the sorted comma-split answers match, wrong when a non-empty answer differs.
        binding.datiNumView.setOnClickListener {
            var dati = 0
            var cuowu = 0

            for (question in bean.data.respondAppExamQuestionVos) {
                if (!question.isAnswer) {
                    continue
                }
                val userAnswers = question.questionsAnalysisEntity.myAnswer?.split(",")?.filter { it.isNotBlank() }?.sorted() ?: emptyList()
                val correctAnswers = question.questionsAnalysisEntity.rightAnswers?.split(",")?.filter { it.isNotBlank() }?.sorted() ?: emptyList()

                if (userAnswers.isNotEmpty() && userAnswers == correctAnswers) {
                    dati++
                } else {

                    if (userAnswers.isNotEmpty()) {
                        cuowu++
                    }
                }
            }
            DatikaDialog(this, bean.data, nowNumPage, dati, cuowu, datijiluBean).createDialog()
        }

        binding.titleLayout.back.setOnClickListener {
            suliantuichuDialog()
        }
        binding.titleLayout.titleTv.setOnClickListener {
            suliantuichuDialog()
        }
        // The bean is posted as a sticky "beanTemp" event, so a subscriber that registers after
        // startActivity can still receive it. durationTime is the elapsed ms, and paperName comes
        // from the header text.
        binding.titleLayout.datikaBtn.debounceClick {
            if (bean.data == null) {
                return@debounceClick
            }
            val intent = Intent()
            intent.putExtra("kemu_name",this.intent.getStringExtra("kemu_name"))
            intent.putExtra("kemu_id",this.intent.getStringExtra("kemu_id"))
            intent.putExtra("paperType",this.intent.getStringExtra("paperType"))
            intent.putExtra("paperName",binding.zuotiWentiName.text.toString())
            intent.putExtra("paperId",this.intent.getStringExtra("paperId"))
            intent.putExtra("totalScore",this.intent.getStringExtra("totalScore"))
            intent.putExtra("durationTime",""+datiTime)
            intent.putExtra("isYearExamActivity",this.intent.getStringExtra("isYearExamActivity"))
            intent.setClass(this, DatikaActivityBendi::class.java)
            EventBus.getDefault().postSticky(BaseEventBus("beanTemp",bean))
            startActivity(intent)
        }

        binding.titleLayout.zuotiTabLeft.setOnClickListener {
            lifecycleScope.launch {
                initClickLeft()
            }

        }

        // Entering recitation mode sets isZantng first, so further taps do nothing until jishi
        // clears the flag when answer mode returns.
        binding.titleLayout.zuotiTabRight.setOnClickListener {
            if(isZantng){
                return@setOnClickListener
            }
            isZantng = true
            lifecycleScope.launch {
                initClickRight()
            }


        }
    }

    // 切换到答题模式: the left tab is disabled and both timers restart.
    private suspend fun initClickLeft() {
        // Each tab disables itself and enables the other, so only the mode not currently active
        // can be chosen.
        delay(66)
        binding.titleLayout.zuotiTabLeft.setBackgroundResource(R.drawable.yuan_bg_blue_dati_tab_left)
        binding.titleLayout.zuotiTabRight.setBackgroundResource(R.drawable.xian_bg_blank_dati_tab_right)
        binding.titleLayout.zuotiTabLeft.setTextColor(Color.WHITE)
        binding.titleLayout.zuotiTabRight.setTextColor(0xFF898791.toInt())
        binding.titleLayout.zuotiTabLeft.isEnabled = false
        binding.titleLayout.zuotiTabRight.isEnabled = true
        // Restarting jishi clears isZantng, which allows the right tab and pausing again. The
        // isBeiti event with false makes this screen show the pause area again.
        jishi()
        Xiuxijishi()
        MMKVUtils.put("isBeiti", false)
        EventBus.getDefault().post(BaseEventBus("isBeiti", false))
    }

    // 切换到背题模式: the left tab becomes clickable again and both timers stop.
    private suspend fun initClickRight() {
        delay(66)
        binding.titleLayout.zuotiTabLeft.setBackgroundResource(R.drawable.xian_bg_blank_dati_tab_left)
        binding.titleLayout.zuotiTabRight.setBackgroundResource(R.drawable.yuan_bg_blue_dati_tab_right)
        binding.titleLayout.zuotiTabLeft.setTextColor(0xFF898791.toInt())
        binding.titleLayout.zuotiTabRight.setTextColor(Color.WHITE)
        binding.titleLayout.zuotiTabLeft.isEnabled = true
        binding.titleLayout.zuotiTabRight.isEnabled = false
        // Both timers stop while reciting. The isBeiti event with true hides the pause area in
        // onEventMainThread when the event carries no any2.
        countDownTimer.cancel()
        XiuxicountDownTimer.cancel()
        MMKVUtils.put("isBeiti", true)
        EventBus.getDefault().post(BaseEventBus("isBeiti", true))
    }

    /**
     * Pauses the session: it cancels both timers and shows the dialog_xiuxi popup with the total
     * and unstarted counts. When already paused, or in recitation mode where isZantng is also
     * true, it only switches the icon and returns.
     */
    fun initZanting(){
        if(isZantng){
            binding.zanting.zuotiZantingIv.load(R.mipmap.time_start)
            return
        }
        isZantng = true
        binding.zanting.zuotiZantingIv.load(R.mipmap.time_zanting)
        countDownTimer.cancel()
        XiuxicountDownTimer.cancel()

        var dati = 0
        var cuowu = 0

        for(i in bean.data.respondAppExamQuestionVos){
            if(!i.isAnswer){
                continue
            }
            val userAnswers = i.questionsAnalysisEntity.myAnswer?.split(",")?.filter { it.isNotBlank() }?.sorted() ?: emptyList()
            val correctAnswers = i.questionsAnalysisEntity.rightAnswers?.split(",")?.filter { it.isNotBlank() }?.sorted() ?: emptyList()

            if (userAnswers.isNotEmpty() && userAnswers == correctAnswers) {
                dati++
            } else {

                if (userAnswers.isNotEmpty()) {
                    cuowu++
                }
            }
        }

        // The unstarted count: 50 questions with 30 right and 5 wrong gives 15. Questions marked
        // answered but with empty answers also fall into this count.
        val weikaishi = binding.zuotiJinduBar.max-dati - cuowu


        val xp = XPopup.Builder(this)
        // isDestroyOnDismiss(false) tells XPopup to keep the popup's view after it is dismissed.
        val popupView: ConfirmPopupView = xp.isDestroyOnDismiss(false).asConfirm(""+binding.zuotiJinduBar.max,""+weikaishi, "",  "", {

        },{

        },false,R.layout.dialog_xiuxi)
        // The clock resumes when the popup loses focus. jishi continues from the saved remaining
        // time, and the rest timer starts again from five minutes.
        popupView.setOnFocusChangeListener {_,hasFocus->
            if(!hasFocus){
                jishi()
                Xiuxijishi()
            }
        }
        popupView.show()

    }


    /**
     * Resets the isBeiti flag in MMKV, unregisters the adapter's EventBus, drops any pending
     * auto-advance and cancels both timers. The isInitialized checks cover a screen closed before
     * processData ran.
     */
    override fun onDestroy() {
        super.onDestroy()
        MMKVUtils.put("isBeiti",false)
        (binding.viewPager.adapter as? ZuotiZhentiBendiViewPagerFragmentAdapter)?.unregisterEventBus()
        // 移除handler回调，避免内存泄漏
        nextPageRunnable?.let {
            nextPageHandler.removeCallbacks(it)
        }
        nextPageRunnable = null
        if (::countDownTimer.isInitialized) {
            countDownTimer.cancel()
        }
        if (::XiuxicountDownTimer.isInitialized) {
            XiuxicountDownTimer.cancel()
        }
    }
    @Subscribe
    fun onEventMainThread(event: BaseEventBus) {
        when (event.msg) {
            "datika" -> {
                when(intent.getStringExtra("paperType")){
                    "2","6"->{
                        // Types 2 and 6 also set nowNumPage directly; for types 3 and 8,
                        // onPageSelected sets it.
                        binding.viewPager.setCurrentItem(event.any as Int, false)
                        nowNumPage = event.any as Int
                    }
                    "3","8"->{
                        binding.viewPager.setCurrentItem(event.any as Int, false)
                    }
                    else ->{}
                }
            }
            "datikafinish" -> {
                finish()
            }
            "suliantuichu" -> {
                // Posted by onKeyDown; the exit dialog opens after a 100 ms delay.
                Handler().postDelayed({
                    suliantuichuDialog()
                }, 100)
            }
            "daguole"-> {
                Log.d(TAG, "onEventMainThread:  我来这里了1")
                Log.d(TAG, "onEventMainThread: 打过了吗${event.any3}")
                // In the payload, any is the answer, any2 the questionsTitleId and any3 an Int
                // result stored as answerResultMy. The casts throw if the types differ.
                val answer = event.any as String
                //题目id
                val questionTitleId = event.any2 as String
                val listType: String? = intent.getStringExtra("paperType")
                var cacheKey = ""
                if (listType == "8") {
                    val useranswer = intent.getStringExtra("userChoice") ?: ""
                    when (useranswer) {
                        "1" ->{
                            cacheKey = "jixudatiPosition_paperType_" + "81" + "_" + cityId + "_" + kemuIditem
                        }
                        "2" ->{
                            cacheKey = "jixudatiPosition_paperType_" + "82" + "_" + cityId + "_" + kemuIditem
                        }
                        "3" ->{
                            cacheKey = "jixudatiPosition_paperType_" + "83" + "_" + cityId + "_" + kemuIditem
                        }
                        else -> {
                        }
                    }
                } else {
                     cacheKey = "jixudatiPosition_paperType_" + listType + "_" + cityId + "_" + kemuIditem
                }

                // Saves the current page as the resume position on every answer.
                MMKVUtils.put(cacheKey,newNumPage)

                bean.data.respondAppExamQuestionVos.forEach { question->
                    if (question.questionsTitleId == questionTitleId){
                        question.isAnswer = true
                        question.questionsAnalysisEntity.myAnswer = answer
                        question.answerResultMy = event.any3 as Int


                    }
                }
                // beanDatika holds the same question objects as bean, so this writes the same
                // values to the same questions a second time.
                beanDatika.data.respondAppExamQuestionVos.forEach { question->
                    if (question.questionsTitleId == questionTitleId){
                        question.isAnswer = true
                        question.questionsAnalysisEntity.myAnswer = answer
                        question.answerResultMy = event.any3 as Int
                        Log.d(TAG, "onEventMainThread: 看看是啥222 $questionTitleId")

                    }
                }
                }

            "isBeiti"->{
                val answer = event.any as Boolean
                // Hides the pause area only for true with no any2; any other combination shows it.
                if(answer&&event.any2==null){
                    binding.zanting.zuotiZantingLayout.visibility = View.GONE
                }else{
                    binding.zanting.zuotiZantingLayout.visibility = View.VISIBLE
                }
            }
            "netxtPage"->{
                Log.d(TAG, "onEventMainThread:位置我看看 ${event.any as Int}nowNumPage$nowNumPage")

                // 如果传来的位置变了说明其他回调已处理
                if (event.any as Int != nowNumPage) {
                    return
                }

                // 手动滑动过程中不触发自动翻页
                if (isManualScrolling) {
                    return
                }

                // 延迟后自动翻到下一题
                nextPageRunnable = Runnable {
                    // 最后一题时打开答题卡
                    if (nowNumPage == ids.size - 1) {
                        // On the last question of types 2 and 6, the answer sheet opens before the
                        // advance call.
                        when (intent.getStringExtra("paperType")) {
                            "2", "6" -> binding.titleLayout.datikaBtn.performClick()
                        }
                    }
                    binding.viewPager.setCurrentItem(nowNumPage + 1)
                    // The runnable clears its own reference once it has run, so onDestroy finds
                    // nothing left to remove.
                    nextPageRunnable = null
                }

                // 使用postDelayed延迟执行
                nextPageHandler.postDelayed(nextPageRunnable!!, 200)            }
        }

    }

    /**
     * Exit confirmation using dialog_tuichulianxi. On confirm, types 3 and 8 close at once if
     * nothing was answered; otherwise they submit through datikaCommitData, which closes the
     * screen once a reply with a body arrives. Types 2 and 6 just close, and other types do
     * nothing. Cancel leaves the session running.
     */
    private fun suliantuichuDialog() {
        val xp = XPopup.Builder(this)
        xp.isDestroyOnDismiss(false).asConfirm("", "", "", "", {
            when (intent.getStringExtra("paperType")) {
                "3", "8" -> {
                    val size = bean.data.respondAppExamQuestionVos.size
                    var answered = 0
                    for (i in 0 until size) {
                        if (bean.data.respondAppExamQuestionVos[i].isAnswer) {
                            answered++
                        }
                    }
                    // 一题都没答直接退出，否则提交答题记录
                    if (answered == 0) {
                        finish()
                    } else {
                        datikaCommitData()
                    }
                }
                "2", "6" -> {
                    finish()
                }
            }
        }, {
        }, false, R.layout.dialog_tuichulianxi).show()
    }
    /**
     * Asks the server to reset the practice by sending allSubmit 1 with empty record lists. On
     * code 0 it drops the cached paper and version, removes datiString so the reset prompt does
     * not return, clears the position, detaches the adapter, empties the page lists and calls
     * initData. That call downloads again because the cached version is gone.
     */
    private fun datikaCommitDataReStart(){


        val map = CommitDaanBendi()
        map.examPaperRelatedInfoVo = CommitDaanBendi.ExamPaperRelatedInfoVo()

        map.examPaperRelatedInfoVo.version = bean.data.version

        map.examPaperRelatedInfoVo.userChoice=this@ZuotiZhentiActivityBendi.intent.getStringExtra("userChoice")?:""
        map.examPaperRelatedInfoVo.provinceId = cityId.toString()
        map.userExamPaperRecord = CommitDaanBendi.UserExamPaperRecordBean()
        map.userExamTitleRecords =   ArrayList<CommitDaanBendi.UserExamTitleRecordsBean>()
        map.userExamPaperRecord.durationTime  = datiTime.toString()
        map.userExamPaperRecord.paperName  = bean.data.userExamPaperRecordEntity.paperName?:""
        map.userExamPaperRecord.courseId  = bean.data.userExamPaperRecordEntity.courseId?:""
        map.userExamPaperRecord.paperType  = bean.data.userExamPaperRecordEntity.paperType.toString()
        map.userExamPaperRecord.activityType  = bean.data.userExamPaperRecordEntity.activityType.toString()
        map.examPaperRelatedInfoVo.allSubmit  = 1
        map.examPaperRelatedInfoVo.courseId  =  MiniApp.kemuIditem
        map.examPaperRelatedInfoVo.userRecord = ArrayList<CommitDaanBendi.ExamPaperRelatedInfoVo.UserRecord>()


        // This body is serialized with fastjson, while the load requests are built with Gson.
        var test = JSONObject.toJSONString(map)
        val body = test.toString().toRequestBody("application/json".toMediaTypeOrNull())

        Log.d(TAG, "datikaCommitData: 我提交的这里3")
        iceApi.userBatchSubmitAnswerSheet(body, MiniApp.token, MiniApp.verifyToken).enqueue(object : Callback<IceBean> {
            override fun onResponse(call: Call<IceBean>, response: Response<IceBean>) {
                if (response.body() == null) {
                    MiniApp.showToast("初始化题目异常")
                    finish()
                    return
                }
                if (response.body() != null && response.body()!!.code == 1007) {
                    MiniApp.showToast("你的账号已在其他设备登录，该设备已自动下线")
                    val intent = Intent()
                    intent.setClass(this@ZuotiZhentiActivityBendi, PhoneLooginActivity::class.java)
                    startActivity(intent)
                    EventBus.getDefault().post(BaseEventBus("allFinish"))
                    finish()
                    return
                }
                if (response.body()?.code == 0) {
                    Log.d(TAG, "onResponse: 重置了练习题")
                    // Built the same way as in initData, so this removes exactly the cached paper
                    // and its version entry.
                    val dataKey = intent.getStringExtra("paperType") + "_" + cityId + "_" + kemuIditem + "_" + intent.getStringExtra("userChoice")
                    MMKVUtils.remove(dataKey)
                    MMKVUtils.remove(dataKey + "_version")
                    intent.removeExtra("datiString")
                    clearPositionRecord()
                    (binding.viewPager.adapter as? ZuotiZhentiBendiViewPagerFragmentAdapter)?.unregisterEventBus()
                    // The adapter is detached and both lists are emptied before initData, so
                    // processData rebuilds them from scratch.
                    binding.viewPager.adapter = null
                    ids.clear()
                    questionsTitleIds.clear()
                    initData()
                    nowNumPage = 0
                    binding.viewPager.setCurrentItem(0)
                }
            }

            override fun onFailure(call: Call<IceBean>, t: Throwable) {
                Log.d(TAG, "onFailure: " + t.message)
            }
        })
    }

    /**
     * Builds the answer sheet with allSubmit 0: one UserRecord per question with done and right
     * flags, plus a title record for each answered question. On code 0 it opens a report screen
     * chosen by paperType, closes this screen and posts shuaxin. Any other code shows a toast,
     * closes the screen and posts shuaxin. A null body or a network failure leaves the screen
     * open.
     */
    private fun datikaCommitData(){

        val map = CommitDaanBendi()
        map.examPaperRelatedInfoVo = CommitDaanBendi.ExamPaperRelatedInfoVo()

        map.examPaperRelatedInfoVo.version = bean.data.version
        map.examPaperRelatedInfoVo.userChoice=this@ZuotiZhentiActivityBendi.intent.getStringExtra("userChoice")?:""
        map.examPaperRelatedInfoVo.provinceId = cityId.toString()
        map.examPaperRelatedInfoVo.courseId =  kemuIditem
        map.userExamPaperRecord = CommitDaanBendi.UserExamPaperRecordBean()
        map.userExamTitleRecords =   ArrayList<CommitDaanBendi.UserExamTitleRecordsBean>()
        map.userExamPaperRecord.durationTime  = datiTime.toString()
        map.userExamPaperRecord.paperName  = bean.data.userExamPaperRecordEntity.paperName?:""
        map.userExamPaperRecord.courseId  = bean.data.userExamPaperRecordEntity.courseId?:""
        map.userExamPaperRecord.paperType  = bean.data.userExamPaperRecordEntity.paperType.toString()

        // Only types 1, 2 and 6 attach a chapterId or a paperId.
        when(map.userExamPaperRecord.paperType){
            "1"->{
                map.userExamPaperRecord.chapterId  = bean.data.userExamPaperRecordEntity.chapterId?:""
            }
            "2"->{
                map.userExamPaperRecord.paperId  = bean.data.userExamPaperRecordEntity.paperId?:""
            }
            "6"->{
                map.userExamPaperRecord.paperId  = bean.data.userExamPaperRecordEntity.paperId?:""
            }
            else->{

            }
        }
        map.userExamPaperRecord.activityType  = bean.data.userExamPaperRecordEntity.activityType.toString()
        map.examPaperRelatedInfoVo.allSubmit  = 0
        map.examPaperRelatedInfoVo.userRecord = ArrayList<CommitDaanBendi.ExamPaperRelatedInfoVo.UserRecord>()
        
        // 按题目id索引之前的答题记录
        val userRecordMap = HashMap<String, SpecialAnswerBean.Data.UserRecord>()
        // Earlier records indexed by id. The lookup below uses the numeric questionsTitleId turned
        // back into a string.
        datijiluBean.forEach { userRecordMap[it.id] = it }
        
        for (i in bean.data.respondAppExamQuestionVos.indices) {
            val questionItem = bean.data.respondAppExamQuestionVos[i]
            val userRecord = CommitDaanBendi.ExamPaperRelatedInfoVo.UserRecord()
            // questionsTitleId must be an integer string; toInt throws otherwise.
            userRecord.id = questionItem.questionsTitleId.toInt()
            
            if (questionItem.isAnswer) {
                userRecord.done = 1
                
                // 创建当前题的答案记录
                val titleRecord = CommitDaanBendi.UserExamTitleRecordsBean()
                titleRecord.questionsTitleId = questionItem.questionsTitleId
                titleRecord.titleType = questionItem.titleType.toString()
                titleRecord.isMultipleChoice = questionItem.isMultipleChoice.toString()
                titleRecord.singleScore = questionItem.singleScore
                titleRecord.questionsScore = questionItem.questionsScore
                titleRecord.answerResult = questionItem.answerResultMy
                titleRecord.userAnswer = questionItem.questionsAnalysisEntity.myAnswer
                titleRecord.isAnswer = "1"
                
                // 解析用户答案和正确答案
                val userAnswers = questionItem.questionsAnalysisEntity.myAnswer.toList().map {
                    it.toString().trim().uppercase()
                }.filter { it.isNotEmpty() && it != "," }.sorted()
                // Both answers are split into single characters, trimmed, upper-cased, stripped of
                // commas and blanks, and sorted, so "a, c" becomes ["A","C"]. Every character
                // counts as one option here, unlike the comma split used in the counting methods.
                val correctAnswers = questionItem.questionsAnalysisEntity.rightAnswers.toList().map {
                    it.toString().trim().uppercase()
                }.filter { it.isNotEmpty() && it != "," }.sorted()

                Log.d(TAG, "datikaCommitData: 我看看我的$userAnswers"+"正确的${correctAnswers}看看${questionItem.isMultipleChoice}继续看看${userAnswers.any { correctAnswers.contains(it) }}")
                // 判断答案正确性
                if (userAnswers == correctAnswers) {
                    // right is 1 for an exact match. When isMultipleChoice is 1, a non-empty
                    // answer whose options all appear in the key scores 2: ["A","C"] against
                    // ["A","B","C"] gives 2, while ["A","D"] gives 0. Every other case scores 0.
                    userRecord.right = 1
                } else if (questionItem.isMultipleChoice == 1 && userAnswers.isNotEmpty()) {
                    val allContained = userAnswers.all {
                        Log.d(TAG, "datikaCommitData: asd$it")
                        Log.d(TAG, "datikaCommitData: asd$correctAnswers")
                        Log.d(TAG, "datikaCommitData: asd$correctAnswers")
                        Log.d(TAG, "datikaCommitData: asd${correctAnswers.contains(it)}")
                        correctAnswers.contains(it)
                    }
                    if (allContained) {
                        userRecord.right = 2
                        Log.d(TAG, "部分正确：$userAnswers vs $correctAnswers")
                    } else {
                        userRecord.right = 0
                    }
                } else {
                    userRecord.right = 0
                }
                
                Log.d(TAG, "datikaCommitData: 本地答题记录 - ID: ${titleRecord.questionsTitleId}, 用户答案: $userAnswers, 正确答案: $correctAnswers, 结果: ${userRecord.right}")

                if (bean.data.userExamPaperRecordEntity.paperType == 2 || bean.data.userExamPaperRecordEntity.paperType == 6) {
                    // 真题（2）和模拟卷（6）使用 questionsNo
                    titleRecord.serialNumber = questionItem.questionsNo
                } else {
                    // 其他类型使用索引位置
                    titleRecord.serialNumber = (i + 1).toString()
                }

                //题目答案记录
                if(intent.getStringExtra("paperType")!="3"){
                    // For every type except 3, isAnswer and userAnswer are overwritten from the
                    // per-question MMKV entry. A missing or empty entry sends isAnswer "0" and an
                    // empty answer, while done stays 1.
                    val jixudatikey=questionItem.questionsTitleId + "_" + cityId+ "_" + kemuIditem
                    val sValue: String? = MMKVUtils.mmkv.decodeString(jixudatikey, "")
                    if (sValue ==null||sValue.isEmpty()) {
                        titleRecord.isAnswer = "0"
                        titleRecord.userAnswer = ""
                    } else {
                        titleRecord.isAnswer = "1"
                        titleRecord.userAnswer = sValue
                    }
                }



                map.userExamTitleRecords.add(titleRecord)

            } else {
                // 未作答时沿用之前的答题记录
                val prevRecord = userRecordMap[userRecord.id.toString()]
                // Only an earlier record with done 1 passes its right value on; otherwise both
                // flags are 0.
                if (prevRecord?.done == 1) {
                    userRecord.done = 1
                    userRecord.right = prevRecord.right
                    Log.d(TAG, "datikaCommitData: 使用缓存记录 - ID: ${userRecord.id}, done: ${userRecord.done}, right: ${userRecord.right}")
                } else {
                    userRecord.done = 0
                    userRecord.right = 0
                }
            }

            // 添加到用户记录列表
            map.examPaperRelatedInfoVo.userRecord.add(userRecord)
        }

        val test = JSONObject.toJSONString(map)
        val body = test.toString().toRequestBody("application/json".toMediaTypeOrNull())
        
        Log.d(TAG, "datikaCommitData: 我提交的这里1--$test")
        iceApi.userBatchSubmitAnswerSheet(body, MiniApp.token, MiniApp.verifyToken).enqueue(object : Callback<IceBean> {
            override fun onResponse(call: Call<IceBean>, response: Response<IceBean>) {
                // A reply without a body is ignored, and the screen stays open.
                if (response.body() == null) {
                    return
                }
                if (response.body() != null && response.body()!!.code == 1007) {
                    MiniApp.showToast("你的账号已在其他设备登录，该设备已自动下线")
                    val intent = Intent()
                    intent.setClass(this@ZuotiZhentiActivityBendi, PhoneLooginActivity::class.java)
                    startActivity(intent)
                    EventBus.getDefault().post(BaseEventBus("allFinish"))
                    finish()
                    return
                }
                if (response.body()?.code == 0) {
                    val intent = Intent()
                    // Types 1, 2 and 6 go to DatiBaogaoActivity, and types 2 and 6 also clear the
                    // three zhenTiInfoCache entries. Types 3 and 8 go to DatiBaogaoActivityBeiti.
                    // Any other type leaves the intent without a target class.
                    when (this@ZuotiZhentiActivityBendi.intent.getStringExtra("paperType")) {
                        "1" -> {
                            intent.putExtra("chapterId", this@ZuotiZhentiActivityBendi.intent.getStringExtra("chapterId"))
                            intent.putExtra("filtrateYears", this@ZuotiZhentiActivityBendi.intent.getStringExtra("filtrateYears"))
                            intent.setClass(this@ZuotiZhentiActivityBendi, DatiBaogaoActivity::class.java)
                        }
                        "2" -> {
                            intent.putExtra("paperId", this@ZuotiZhentiActivityBendi.intent.getStringExtra("paperId"))
                            MMKVUtils.remove("zhenTiInfoCache_" + cityId + "_" + kemuIditem)
                            MMKVUtils.remove("zhenTiInfoCache_examinationName_" + cityId + "_" + kemuIditem)
                            MMKVUtils.remove("zhenTiInfoCache_examinationName_kemu_id_" + cityId + "_" + kemuIditem)
                            intent.setClass(this@ZuotiZhentiActivityBendi, DatiBaogaoActivity::class.java)
                        }
                        "3" -> {
                            intent.setClass(this@ZuotiZhentiActivityBendi, DatiBaogaoActivityBeiti::class.java)
                        }
                        "8" -> {
                            intent.setClass(this@ZuotiZhentiActivityBendi, DatiBaogaoActivityBeiti::class.java)
                            intent.putExtra("kemu_id", this@ZuotiZhentiActivityBendi.intent.getStringExtra("kemu_id"))
                            intent.putExtra("userChoice", this@ZuotiZhentiActivityBendi.intent.getStringExtra("userChoice"))
                            intent.putExtra("paperType", this@ZuotiZhentiActivityBendi.intent.getStringExtra("paperType"))
                            intent.putExtra("isYearExamActivity", MiniApp.isYearExamActivity.toString())
                        }
                        "6" -> {
                            MMKVUtils.remove("zhenTiInfoCache_" + cityId + "_" + kemuIditem)
                            MMKVUtils.remove("zhenTiInfoCache_examinationName_" + cityId + "_" + kemuIditem)
                            MMKVUtils.remove("zhenTiInfoCache_examinationName_kemu_id_" + cityId + "_" + kemuIditem)
                            intent.setClass(this@ZuotiZhentiActivityBendi, DatiBaogaoActivity::class.java)
                        }
                    }
                    // data must be a String, since the cast throws otherwise. These extras are
                    // added for every type after the type-specific ones.
                    intent.putExtra("datika_id", response.body()?.data as String)
                    intent.putExtra("kemu_name", this@ZuotiZhentiActivityBendi.intent.getStringExtra("kemu_name"))
                    intent.putExtra("kemu_id", this@ZuotiZhentiActivityBendi.intent.getStringExtra("kemu_id"))
                    intent.putExtra("paperType", this@ZuotiZhentiActivityBendi.intent.getStringExtra("paperType"))
                    intent.putExtra("totalScore", this@ZuotiZhentiActivityBendi.intent.getStringExtra("totalScore"))
                    intent.putExtra("paperName", this@ZuotiZhentiActivityBendi.intent.getStringExtra("paperName"))
                    intent.putExtra("isYearExamActivity", this@ZuotiZhentiActivityBendi.intent.getStringExtra("isYearExamActivity"))
                    startActivity(intent)
                    finish()
                    EventBus.getDefault().post(BaseEventBus("shuaxin"))
                } else {
                    showToast("提交失败")
                    finish()
                    EventBus.getDefault().post(BaseEventBus("shuaxin"))
                }
            }

            override fun onFailure(call: Call<IceBean>, t: Throwable) {
                Log.d(TAG, "onFailure: " + t.message)
            }
        })
    }

    /**
     * Back never closes the screen directly. It posts suliantuichu, which opens the exit dialog
     * after 100 ms, and the method returns true for every key code.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            EventBus.getDefault().post(BaseEventBus("suliantuichu"))
        }

        return true  // 返回true消费掉事件，不再传递系统处理
    }

    /**
     * Nothing is added to the bundle, so a recreated screen loads again from its intent extras
     * through onCreate.
     */
    override
    fun onSaveInstanceState(outState:Bundle) {
        super.onSaveInstanceState(outState)

    }

    // 工具方法：在需要清除位置记录时调用
    private fun clearPositionRecord() {

        // Removes only the key built from the plain paperType. Type 8's userChoice keys (81, 82,
        // 83) are untouched here, so the callers write 0 to those themselves.
        val listType: String? = intent.getStringExtra("paperType")
        val cacheKey = "jixudatiPosition_paperType_" + listType + "_" + cityId + "_" + kemuIditem
        MMKVUtils.remove(cacheKey)
    }
}
