/*
 * Shows one exam question in a fragment and, once an answer is submitted, shows that question's
 * analysis. A question request fills `bean` and then lays out the question in a form chosen by its
 * type: either the option list in `adapter` or the case text with its images in `adapterImg`. A
 * submission builds the answer from the checked options and writes it into the MMKVUtils "jxct"
 * list, then fills `beanJiexi` from a second request and renders it with jiexi(). That submission
 * can come from the button, from the load callback (recite mode or a cached answer) or from an
 * EventBus message, and it needs `bean` to be loaded first. EventBus messages can also switch
 * recite mode, which either submits at once or clears everything and loads the question again.
 */
package com.talmelix.tiku.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.talmelix.tiku.MiniApp
import com.talmelix.tiku.R
import com.talmelix.tiku.activity.JiuCuoActivity
import com.talmelix.tiku.activity.KaoDianDetailsActivity
import com.talmelix.tiku.adapter.CtjScjDatiAdapter
import com.talmelix.tiku.adapter.WentiImgAdapter
import com.talmelix.tiku.base.BaseSupportFragment
import com.talmelix.tiku.core.bean.CtjScjDaanBean
import com.talmelix.tiku.core.bean.ScjScjListBean
import com.talmelix.tiku.databinding.FragmentCtjscjZuotiBinding
import com.talmelix.tiku.weight.BaseEventBus
import com.talmelix.tiku.weight.IceImageLoader
import com.talmelix.tiku.weight.MMKVUtils
import com.tencent.mmkv.MMKV
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Everything that is lateinit here is set in onCreateView, initView or a callback before it is
 * read, so the order of the onViewCreated steps matters.
 */
class ZuoTiCtjScjFragment : BaseSupportFragment() {
    lateinit var binding: FragmentCtjscjZuotiBinding
    /**
     * Kept so onDestroy can cancel the question request.
     */
    lateinit var callDati: Call<ScjScjListBean>
    /**
     * Replaced by a new call on every submission.
     */
    lateinit var callJiexi: Call<CtjScjDaanBean>
    /**
     * Set only from a non-null analysis response; jiexi() reads it without a null check.
     */
    lateinit var beanJiexi: CtjScjDaanBean

    lateinit var adapter: CtjScjDatiAdapter
    lateinit var adapterImg: WentiImgAdapter
    var jiexistatus = "0"
    /**
     * The last non-null question response. It stays null until the first load returns, and the
     * commit handler reads it with !!, so a submission needs a loaded question.
     */
    var bean: ScjScjListBean? = null
    /**
     * The touch y of the last drag step that was applied, in the drag view's own coordinates.
     */
    private var lastY = 0
    /**
     * Recite mode. The load callback refreshes it from MMKV under the key "isBeiti", and the
     * EventBus handler sets it from the event.
     */
    var isBeiti = false
    /**
     * 本页数据从题目到答案的流程：
     *
     * 1. 通过newInstance()静态方法创建，三个参数通过arguments传入：
     *    - id: 题目ID，键为"titleId"
     *    - kemu_id: 科目ID
     *    - liangchiYichuCuoti: 决定提交答案时的paperType
     *
     * 2. 数据加载流程：
     *    - 在onViewCreated()中调用initData()
     *    - 在initData()中，通过网络请求 MiniApp.iceApi.getQuestionsTitle() 获取题目详情
     *    - 请求参数包含titleId，来自arguments.getString("titleId")
     *
     * 3. 数据处理和展示：
     *    - 获取到响应后，在onResponse()中处理数据
     *    - 根据题目类型(isMultipleChoice)初始化不同UI：
     *        * 单选题/判断题：调用xuanzetiData(response, true)初始化选项
     *        * 多选题：调用xuanzetiData(response, false)初始化选项
     *        * 案例分析题：显示题干和图片
     *    - 题目选项存储在bean.data.examQuestionsOptions中，被添加到adapter
     *
     * 4. 答案提交和解析流程：
     *    - 点击提交按钮btnCommit后，把选中的选项拼接为userAnswer
     *    - 通过网络请求 MiniApp.iceApi.getQuestionsAnalysis() 提交答案获取解析
     *    - 解析数据存储在beanJiexi中，然后调用jiexi()方法展示
     *
     * 5. 用户答案缓存：
     *    - 答案保存在MMKVUtils中，键为"jxct"
     *    - 每个答案用{'questionId':'xxx','answer':'xxx'}表示
     *
     * 6. 背题模式(isBeiti=true)或本题已有缓存答案时，会自动触发提交流程，显示解析
     */
    companion object {
        @JvmStatic
        fun newInstance(id: String, kemu_id: String, liangchiYichuCuoti: String,): Fragment {
            // The values are stored exactly as given. An empty liangchiYichuCuoti therefore
            // reaches the same paperType branch as a missing one when the answer is submitted.
            val args = Bundle()
            args.putString("titleId", id)
            args.putString("kemu_id", kemu_id)
            args.putString("liangchiYichuCuoti", liangchiYichuCuoti)
            val fragment = ZuoTiCtjScjFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root itself.
        binding = FragmentCtjscjZuotiBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d(TAG, "\u8fdb\u5165: ZuoTiCtjScjFragment")
        // initView must run before initData, since the load callback fills the adapters it
        // creates. initClick must also run first, because that callback may call performClick on
        // btnCommit. The EventBus registration comes last, because its handler reads adapter.
        initView()
        initClick()
        initData()
        EventBus.getDefault().register(this)
    }

    private fun initClick() {
        // Dragging this handle resizes the two panes of a case question: scrview1 gains the delta
        // at its bottom and scrview2 loses the same amount at its top. For example, lastY 200 and
        // a move to y 230 give cy 30, so scrview1's bottom moves down 30 and scrview2's top moves
        // down 30.
        binding.dragview.setOnTouchListener { view, event ->
            val y = event.y.toInt()
            when (event.action) {
                // The delta is measured from the last position handled in the view's own
                // coordinates.
                MotionEvent.ACTION_DOWN -> {
                    lastY = y
                }
                MotionEvent.ACTION_MOVE -> {
                    val cy = y - lastY
                    // Moves are applied only while the raw screen y is above 1000 and more than
                    // 100 below the top of zhentiLayout's height. Outside that band, the pane
                    // keeps its current size.
                    if (event.rawY > 1000 && event.rawY < (binding.zhentiLayout.height - 100)) {
                        // layout() moves the view without changing its LayoutParams. Copying the
                        // current height into layoutParams, and calling requestLayout in the else
                        // branch, lets the dragged size survive the next layout pass.
                        binding.scrview1.layoutParams.height = binding.scrview1.height
                        binding.scrview1.layout(
                            binding.scrview1.left, binding.scrview1.top,
                            binding.scrview1.right, binding.scrview1.bottom + cy
                        )
                        binding.scrview2.layout(
                            binding.scrview2.left, binding.scrview2.top + cy,
                            binding.scrview2.right, binding.scrview2.bottom
                        )
                        // lastY moves only when a step was applied. Motion outside the band
                        // therefore adds up, and is applied as one jump once the finger comes back
                        // into the band.
                        lastY = y
                    } else {
                        binding.scrview1.layoutParams.height = binding.scrview1.height
                        binding.dragview.requestLayout()
                    }
                }
            }
            // Returning false lets the view's own touch handling run after this listener.
            return@setOnTouchListener false
        }
        binding.btnCommit.debounceClick {
            // Collects the optionNo of each checked option, in adapter order, as the submitted
            // answer.
            val sb = StringBuffer()
            val liebiao: List<Map<String, String>> =
                MMKVUtils.get<List<Map<String, String>>>("jxct") ?: emptyList()

            var xx: Map<String, String>? = null
            // The first cached entry whose questionId matches this question, if there is one.
            for (item in liebiao) {
                if (item["questionId"] == bean!!.data.questionsTitleId.toString()) {
                    xx = item
                    break
                }
            }
            // A cached entry overrides the current selection: an option is checked only if the
            // cached answer string contains its optionNo. With a cached answer of "AC", options A
            // and C end up checked and B unchecked, so sb becomes "AC". Without a cached entry,
            // the user's own checks are used.
            for (bean in adapter.data) {
                if (xx != null) {
                    val answer = xx["answer"]
                    bean.isCheckd = !answer.isNullOrEmpty() && answer.contains(bean.optionNo)
                }
                if (bean.isCheckd) {
                    sb.append(bean.optionNo)
                }
            }
            binding.jiexiTemp.jiexiMyAnserTv.text = sb.toString()
            // Only a non-empty answer is cached and shows the my-answer row. An empty one is still
            // submitted, with userAnswer "".
            if (binding.jiexiTemp.jiexiMyAnserTv.text.trim().isNotEmpty()) {
                binding.jiexiTemp.jiexiMyAnserTv2.visibility = View.VISIBLE
                // 创建本题答案的Map
                val cishu = mapOf("questionId" to bean!!.data.questionsTitleId.toString(),
                    "answer" to binding.jiexiTemp.jiexiMyAnserTv.text.toString())
                // The entry for this question is replaced in place, or appended, so the list holds
                // at most one entry per questionId. Re-answering "AC" as "B" leaves a single entry
                // with answer "B".
                val mutableList = liebiao.toMutableList()
                val oldIndex = mutableList.indexOfFirst { it["questionId"] == bean!!.data.questionsTitleId.toString() }
                if (oldIndex != -1) {
                    mutableList[oldIndex] = cishu
                } else {
                    mutableList.add(cishu)
                }
                // The answer is written before the request goes out. A failed request therefore
                // still leaves the cache set, and the next load of this question submits again
                // automatically.
                MMKVUtils.put("jxct", mutableList)
                // 打印存储的答案
                Log.d(TAG, "\u5b58\u50a8\u7b54\u6848: questionId=${bean!!.data.questionsTitleId}, answer=${binding.jiexiTemp.jiexiMyAnserTv.text}")
            } else {
                binding.jiexiTemp.jiexiMyAnserTv2.visibility = View.GONE
            }
            val paramsMap = HashMap<String, Any>()
            // Both values come from the arguments set by newInstance; a fragment built without
            // them throws here.
            paramsMap["titleId"] = arguments?.getString("titleId")!!
            paramsMap["courseId"] = arguments?.getString("kemu_id")!!
            // Gson writes a StringBuffer as a JSON string, so userAnswer is sent as text such as
            // "AC".
            paramsMap["userAnswer"] = sb

            // 根据liangchiYichuCuoti设置paperType
            when (arguments?.getString("liangchiYichuCuoti")) {
                // A missing or empty value gives paperType 5, "1" or "0" give 4 plus errorRemove
                // set to that value, and "-1" gives 6. Any other value sends no paperType at all.
                null, "" -> {
                    paramsMap["paperType"] = 5
                }
                "1", "0" -> {
                    paramsMap["paperType"] = 4
                    paramsMap["errorRemove"] = arguments?.getString("liangchiYichuCuoti")!!
                }
                "-1" -> {
                    paramsMap["paperType"] = 6
                }
            }
            val json = Gson().toJson(paramsMap)
            val requestBody = json.toRequestBody("application/json".toMediaTypeOrNull())
            // Both the session token and the verify token from MiniApp are sent with every
            // analysis request.
            callJiexi = MiniApp.iceApi.getQuestionsAnalysis(requestBody, MiniApp.token, MiniApp.verifyToken)
            callJiexi.enqueue(object : Callback<CtjScjDaanBean> {
                override fun onResponse(
                    call: Call<CtjScjDaanBean>,
                    response: Response<CtjScjDaanBean>
                ) {
                    // A null body leaves beanJiexi as it was. jiexi() still runs when an earlier
                    // analysis has been loaded, and is skipped while none has been.
                    response.body()?.let {
                        beanJiexi = it
                    }
                    if (this@ZuoTiCtjScjFragment::beanJiexi.isInitialized) jiexi()
                }

                // A failure is only logged. The answer panel stays hidden, and the button keeps
                // whatever visibility it had.
                override fun onFailure(call: Call<CtjScjDaanBean>, t: Throwable) {
                    Log.d(TAG, "onFailure: " + t.message)
                }
            })

        }
    }

    /**
     * Both lists have vertical scrolling turned off, so they show every row and scroll only with
     * their surrounding layout.
     */
    private fun initView() {
        // 题目选项数据
        binding.rv.layoutManager = object : LinearLayoutManager(requireActivity(), VERTICAL, false) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        // The adapter starts empty; xuanzetiData fills it once the question arrives.
        adapter = CtjScjDatiAdapter(requireActivity(), arrayListOf())
        binding.rv.adapter = adapter

        // 案例分析题目图片
        binding.rvWenti.layoutManager = object : LinearLayoutManager(requireActivity(), VERTICAL, false) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        // Receives one image string per image found in a case question's stem.
        adapterImg = WentiImgAdapter(requireActivity(), arrayListOf())
        binding.rvWenti.adapter = adapterImg
    }


    /**
     * Loads the question by titleId. It runs from onViewCreated, and again when the EventBus
     * handler leaves recite mode after clearing both adapters.
     */
    private fun initData() {
        val paramsMap = HashMap<String, String>()
        paramsMap["titleId"] = arguments?.getString("titleId")!!
        val json = Gson().toJson(paramsMap)
        val requestBody = json.toRequestBody("application/json".toMediaTypeOrNull())
        callDati = MiniApp.iceApi.getQuestionsTitle(requestBody, MiniApp.token, MiniApp.verifyToken)
        callDati.enqueue(object : Callback<ScjScjListBean> {
            override fun onResponse(call: Call<ScjScjListBean>, response: Response<ScjScjListBean>) {
                // The response can arrive after the view is gone; in that case it is dropped, so
                // binding is never touched for a destroyed view.
                if (isAdded && view != null) {
                    response.body()?.let {
                        bean = it
                    }
                    // A null body keeps the previous bean. Any code other than 0, or no bean at
                    // all (null is not 0), stops the whole update.
                    if (bean?.code != 0) return
                    // isMultipleChoice picks the layout: 0 is single choice, with the label chosen
                    // by titleType (1 and 2 keep the current label); 1 is multiple choice; 2 is
                    // case analysis; 3 is true/false. Any other value builds no options but still
                    // runs the shared steps below.
                    when (bean!!.data!!.isMultipleChoice) {
                        0 -> {
                            when (bean!!.data!!.titleType) {
                                0 -> {
                                    //单项选择
                                    binding.zuotiDanDuoTv.text = "\u5355\u9879\u9009\u62e9\u9898"
                                }
                                1, 2 -> {
                                }
                                3 -> {
                                    // 判断题
                                    binding.zuotiDanDuoTv.text = "\u5224\u65ad\u9898"
                                }
                            }
                            adapter.setDanxuan1(true)
                            xuanzetiData(response, true)
                            // The button is hidden for single choice, but it is still clicked
                            // programmatically below and by the scctj_dati event, which is how the
                            // answer gets submitted.
                            binding.btnCommit.visibility = View.GONE
                        }
                        1 -> {
                            // 多选
                            binding.zuotiDanDuoTv.text = "\u591a\u9879\u9009\u62e9\u9898"
                            adapter.setDanxuan1(false)
                            xuanzetiData(response, false)
                            // Only multiple choice shows the button, because the user has to
                            // finish selecting before submitting.
                            binding.btnCommit.visibility = View.VISIBLE

                        }
                        2 -> {
                            binding.zuotiDanDuoTv.text = "\u6848\u4f8b\u5206\u6790\u9898"
                            binding.rv.visibility = View.GONE
                            binding.anliTemp.visibility = View.VISIBLE
                            binding.zuotiTiganTv.visibility = View.VISIBLE
                            binding.dragview.visibility = View.VISIBLE
                            binding.dragviewDown.visibility = View.VISIBLE
                            // 设置高度
                            binding.scrview1.layoutParams.height = 1000
                            val tiGan = bean!!.data.respondExamStemVo.questionsStem

                            // The text shown is the part before the first opening marker. Every
                            // piece after that first text piece is cut at the closing marker and
                            // added to the image adapter, so the image list gets one entry per
                            // image.
                            binding.zuotiTiganTv.text = tiGan.split("\u1445 \u226e")[0]
                            val tigataplist = tiGan.split("\u1445 \u226e")
                            for (x in tigataplist.drop(1)) {
                                adapterImg.addData(x.split("\u226f\u1437")[0])
                            }
                        }
                        3 -> {
                            binding.zuotiDanDuoTv.text = "\u5224\u65ad\u9898"
                            adapter.setDanxuan1(true)
                            xuanzetiData(response, true)
                        }
                    }
                    adapter.questionId = bean!!.data.questionsTitleId
                    // The question title goes through the same marker parsing as the analysis
                    // text. A null title is treated as "", which fills only the first text view.
                    showtiganimg(bean!!.data.questionsTitle ?: "")
                    isBeiti = MMKV.defaultMMKV().decodeBool("isBeiti", false)
                    Log.d(TAG, "onResponse: \u6211\u770b\u770b${isBeiti}")
                    // In recite mode the answer is always submitted at once, so the analysis shows
                    // straight away. Otherwise it is submitted only when "jxct" already holds an
                    // entry for this question, which shows the earlier result again.
                    if (!isBeiti) {
                        if (MMKVUtils.get<List<Map<String, String>>>("jxct")?.any { it["questionId"] == bean!!.data.questionsTitleId.toString() } == true) {
                            binding.btnCommit.performClick()
                        }
                    } else {
                        binding.btnCommit.performClick()
                    }

                    // 知识点设置
                    if (bean!!.data.examPoints != null && bean!!.data.examPoints.size != 0) {
                        binding.jiexiTemp.kaodianTv.text =
                            (bean!!.data.examPoints[0] as ScjScjListBean.DataBean.ExamPointsBean).optionNo + ((bean!!.data.examPoints[0] as ScjScjListBean.DataBean.ExamPointsBean).pointsName
                                ?: "")
                        binding.jiexiTemp.kaodianTv.setOnClickListener {
                            val intent = Intent()
                            intent.putExtra(
                                "pointsNo",
                                (bean!!.data.examPoints[0] as ScjScjListBean.DataBean.ExamPointsBean).optionNo.toString()
                            )
                            intent.setClass(requireActivity(), KaoDianDetailsActivity::class.java)
                            startActivity(intent)
                        }
                    }
                }
            }

            override fun onFailure(call: Call<ScjScjListBean>, t: Throwable) {
                Log.d(TAG, "onFailure: " + t.message)
            }
        })
    }


    /**
     * The list is cleared first so a reload does not add the options twice; a response without
     * options leaves it empty. isDanxuan is not read here.
     */
    private fun xuanzetiData(response: Response<ScjScjListBean>, isDanxuan: Boolean) {
        adapter.data.clear()
        response.body()?.data?.examQuestionsOptions?.let {
            adapter.addData(it)
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * Returns the text between the first strStart and the first strEnd, with strStart removed, or
     * "" when either is absent. For str "a[url]b" with "[" and "]": start 1, end 5, substring(1,5)
     * is "[url", and dropping one character gives "url". strEnd is searched from the start of str,
     * not from after strStart.
     */
    fun subString(str: String, strStart: String, strEnd: String): String {

        /* 找出指定的2个字符在 该字符串里面的 位置 */

        val strStartIndex = str.indexOf(strStart)

        if (strStartIndex < 0) {
            return ""
        }

        val strEndIndex = str.indexOf(strEnd)

        if (strEndIndex < 0) {
            return ""
        }

        /* index 为负数 即表示该字符串中 没有该字符 */

        /* 开始截取 */
        return str.substring(strStartIndex, strEndIndex).substring(strStart.length)
    }


    /**
     * Fills the analysis panel from beanJiexi. Nothing happens once the view is gone, because the
     * analysis callback itself does not check.
     */
    internal fun jiexi() {
        if (isAdded && view != null) {
            binding.jiexiTemp.root.visibility = View.VISIBLE
            // Once an analysis is shown, the button is hidden whatever the question type.
            binding.btnCommit!!.visibility = View.GONE
            binding.jiexiTemp.jiexiJiexijiucuo2Tv.visibility = View.GONE

            binding.jiexiTemp.jiexiZhengquelvTv.text =
                beanJiexi.data.doRightAccuracy.toString() + "%"
            binding.jiexiTemp.jiexiLevelTv.text = beanJiexi.data.difficulty
            val cishu =
                "\u672c\u9898\u6211\u505a\u4e86" + beanJiexi.data.doTotalTimes + "\u6b21\uff0c\u505a\u5bf9\u4e86<font color='#5382FF'>" + beanJiexi.data.doRightTimes + "</font>\u6b21"
            // The count string contains a font tag, so Html.fromHtml is needed to show the
            // right-answer count in color.
            binding.jiexiTemp.jiexiCishuTv.text = Html.fromHtml(cishu)
            binding.jiexiTemp.jiexiSureAnserTv.text =
                beanJiexi.data.examQuestionsAnalysisEntity.rightAnswers
            showjiexiimg(beanJiexi.data.examQuestionsAnalysisEntity.analysisContent ?: "")
            // The adapter gets both the correct answer and the user's answer so it can mark each
            // option; notifyDataSetChanged redraws the rows with those marks.
            adapter.setAnserd1(beanJiexi.data.examQuestionsAnalysisEntity.rightAnswers)
            adapter.myanserd1(binding.jiexiTemp.jiexiMyAnserTv.text.toString())
            adapter.notifyDataSetChanged()

            // answerResult 0, 1 and 2 set red, green and yellow for the user's answer. Any other
            // value leaves the current text color unchanged.
            when (beanJiexi.data!!.answerResult) {
                0 -> {
                    //答案错误
                    binding.jiexiTemp.jiexiMyAnserTv.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.theme_red
                        )
                    )
                }
                1 -> {
                    //答案正确
                    binding.jiexiTemp.jiexiMyAnserTv.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.theme_green
                        )
                    )
                }
                2 -> {
                    //未作答
                    binding.jiexiTemp.jiexiMyAnserTv.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.theme_yellow
                        )
                    )
                }
            }

            // The correction page gets the analysis text ("" when null) and this question's id as
            // a string.
            binding.jiexiTemp.jiexiJiexijiucuoTv.setOnClickListener {
                Intent().let {
                    it.putExtra("jiucuotimu", beanJiexi.data.examQuestionsAnalysisEntity.analysisContent ?: "")
                    it.putExtra("questionsTitleId", bean!!.data.questionsTitleId.toString())
                    it.setClass(requireActivity(), JiuCuoActivity::class.java)
                    startActivity(it)
                }
            }
        }
    }

    /**
     * Splits text with up to three embedded images into text, image, text, image, and so on. Each
     * step takes the first marked image via subString, splits on the full opening marker, image
     * and closing marker, puts piece [0] in the next text view and scans piece [1] for the next
     * image. For example, "Intro", image u1, "End" gives Tv "Intro", Iv1 loading u1 and Tv2 "End",
     * with Tv3, Tv4 and Iv3 hidden.
     */
    private fun showjiexiimg(jiexistring: String) {
        if (jiexistring.contains("\u1445 \u226e")) {    //答案附带一张图
            val jiexiimgurl1 = subString(jiexistring, "\u1445 \u226e", "\u226f\u1437")
            // If the same marked image occurs twice, the split gives more than two pieces, and [1]
            // holds only the text up to the repeat.
            val jiexi1 = jiexistring.split("\u1445 \u226e" + jiexiimgurl1 + "\u226f\u1437")
            val jiexinei1 = jiexi1[0]
            val replace1 = jiexi1[1]

            binding.jiexiTemp.jiexiContentTv.text = jiexinei1

            binding.jiexiTemp.jiexiContentIv1.apply {
                load(jiexiimgurl1)
                setOnClickListener {
                    // Tapping an image opens it full screen in an XPopup image viewer, with
                    // IceImageLoader loading it.
                    XPopup.Builder(activity).asImageViewer(
                        binding.jiexiTemp.jiexiContentIv1,
                        jiexiimgurl1,
                        false,
                        Color.parseColor("#f1f1f1"),
                        -1, 0, false, IceImageLoader()
                    ).show()
                }
            }
            if (replace1.contains("\u1445 \u226e")) {    //答案附带两张图
                val jiexiimgurl2 = subString(replace1, "\u1445 \u226e", "\u226f\u1437")
                val jiexi2 = replace1.split("\u1445 \u226e" + jiexiimgurl2 + "\u226f\u1437")
                val jiexinei2 = jiexi2[0]
                val replace2 = jiexi2[1]
                binding.jiexiTemp.jiexiContentTv2.text = jiexinei2
                binding.jiexiTemp.jiexiContentIv2.apply {
                    load(jiexiimgurl2)
                    setOnClickListener {
                        XPopup.Builder(activity).asImageViewer(
                            binding.jiexiTemp.jiexiContentIv2,
                            jiexiimgurl2,
                            false,
                            Color.parseColor("#f1f1f1"),
                            -1, 0, false, IceImageLoader()
                        ).show()
                    }
                }


                if (replace2.contains("\u1445 \u226e")) {    //答案附带三张图
                    val jiexiimgurl3 = subString(replace2, "\u1445 \u226e", "\u226f\u1437")
                    val jiexi3 = replace2.split("\u1445 \u226e" + jiexiimgurl3 + "\u226f\u1437")
                    val jiexinei3 = jiexi3[0]
                    val replace3 = jiexi3[1]
                    binding.jiexiTemp.jiexiContentTv3.text = jiexinei3
                    binding.jiexiTemp.jiexiContentIv3.apply {
                        load(jiexiimgurl3)
                        setOnClickListener {
                            XPopup.Builder(activity).asImageViewer(
                                binding.jiexiTemp.jiexiContentIv3,
                                jiexiimgurl3,
                                false,
                                Color.parseColor("#f1f1f1"),
                                -1, 0, false, IceImageLoader()
                            ).show()
                        }
                    }

                    // Everything after the third image goes into Tv4, including any further
                    // markers, which stay as raw text.
                    binding.jiexiTemp.jiexiContentTv4.text = replace3
                } else {
                    binding.jiexiTemp.jiexiContentTv3.text = replace2
                }
            } else {
                binding.jiexiTemp.jiexiContentTv2.text = replace1
                binding.jiexiTemp.jiexiContentTv3.visibility = View.GONE
                binding.jiexiTemp.jiexiContentTv4.visibility = View.GONE
                binding.jiexiTemp.jiexiContentIv3.visibility = View.GONE
            }
        } else {
            // Without an opening marker, the whole string is plain text and every other slot
            // except Iv1 is hidden.
            binding.jiexiTemp.jiexiContentTv.text = jiexistring
            binding.jiexiTemp.jiexiContentTv2.visibility = View.GONE
            binding.jiexiTemp.jiexiContentTv3.visibility = View.GONE
            binding.jiexiTemp.jiexiContentTv4.visibility = View.GONE
            binding.jiexiTemp.jiexiContentIv2.visibility = View.GONE
            binding.jiexiTemp.jiexiContentIv3.visibility = View.GONE
        }

    }

    /**
     * Runs the same three-image parsing as showjiexiimg, but fills the stem's text and image views
     * under binding.tigan.
     */
    private fun showtiganimg(jiexistring: String) {
        if (jiexistring.contains("\u1445 \u226e")) {    //题干附带一张图
            val jiexiimgurl1 = subString(jiexistring, "\u1445 \u226e", "\u226f\u1437")
            val jiexi1 = jiexistring.split("\u1445 \u226e" + jiexiimgurl1 + "\u226f\u1437")
            val jiexinei1 = jiexi1[0]
            val replace1 = jiexi1[1]

            binding.tigan.zuotitiganContentTv.text = jiexinei1

            binding.tigan.zuotitiganContentIv1.apply {
                load(jiexiimgurl1)
                setOnClickListener {
                    XPopup.Builder(activity).asImageViewer(
                        binding.tigan.zuotitiganContentIv1,
                        jiexiimgurl1,
                        false,
                        Color.parseColor("#f1f1f1"),
                        -1, 0, false, IceImageLoader()
                    ).show()
                }
            }
            if (replace1.contains("\u1445 \u226e")) {    //题干附带两张图
                val jiexiimgurl2 = subString(replace1, "\u1445 \u226e", "\u226f\u1437")
                val jiexi2 = replace1.split("\u1445 \u226e" + jiexiimgurl2 + "\u226f\u1437")
                val jiexinei2 = jiexi2[0]
                val replace2 = jiexi2[1]
                binding.tigan.zuotitiganContentTv2.text = jiexinei2
                binding.tigan.zuotitiganContentIv2.apply {
                    load(jiexiimgurl2)
                    setOnClickListener {
                        XPopup.Builder(activity).asImageViewer(
                            binding.tigan.zuotitiganContentIv2,
                            jiexiimgurl2,
                            false,
                            Color.parseColor("#f1f1f1"),
                            -1, 0, false, IceImageLoader()
                        ).show()
                    }
                }


                if (replace2.contains("\u1445 \u226e")) {    //题干附带三张图
                    val jiexiimgurl3 = subString(replace2, "\u1445 \u226e", "\u226f\u1437")
                    val jiexi3 = replace2.split("\u1445 \u226e" + jiexiimgurl3 + "\u226f\u1437")
                    val jiexinei3 = jiexi3[0]
                    val replace3 = jiexi3[1]
                    binding.tigan.zuotitiganContentTv3.text = jiexinei3
                    binding.tigan.zuotitiganContentIv3.apply {
                        load(jiexiimgurl3)
                        setOnClickListener {
                            XPopup.Builder(activity).asImageViewer(
                                binding.tigan.zuotitiganContentIv3,
                                jiexiimgurl3,
                                false,
                                Color.parseColor("#f1f1f1"),
                                -1, 0, false, IceImageLoader()
                            ).show()
                        }
                    }

                    binding.tigan.zuotitiganContentTv4.text = replace3
                } else {
                    binding.tigan.zuotitiganContentTv3.text = replace2
                }
            } else {
                binding.tigan.zuotitiganContentTv2.text = replace1
                binding.tigan.zuotitiganContentTv3.visibility = View.GONE
                binding.tigan.zuotitiganContentTv4.visibility = View.GONE
                binding.tigan.zuotitiganContentIv3.visibility = View.GONE
            }
        } else {
            // With no image in the title, only the first text view shows, holding the whole title.
            binding.tigan.zuotitiganContentTv.text = jiexistring
            binding.tigan.zuotitiganContentTv2.visibility = View.GONE
            binding.tigan.zuotitiganContentTv3.visibility = View.GONE
            binding.tigan.zuotitiganContentTv4.visibility = View.GONE
            binding.tigan.zuotitiganContentIv2.visibility = View.GONE
            binding.tigan.zuotitiganContentIv3.visibility = View.GONE
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // callDati is assigned in onViewCreated through initData. The isAdded check in its
        // callback covers any response that arrives late.
        callDati.cancel()
    }

    /**
     * 接收EventBus事件
     *
     * @param event
     */
    @Subscribe
    fun onEventMainThread(event: BaseEventBus) {
        // Two messages are handled: "isBeiti" switches recite mode for this page, and "scctj_dati"
        // submits the answer on the matching page.
        val msg = event.msg
        if (msg == "isBeiti") {
            Log.d(TAG, "onEventMainThread: \u8fdb\u6765\u4e86" + this)
            // A page whose adapter already holds a non-empty user answer ignores the mode switch,
            // so answered questions keep their results.
            if ((adapter.myanserd as String).length > 0) return
            isBeiti = event.any as Boolean
            // Turning recite mode on submits at once, so the analysis and correct answer show.
            // Turning it off hides the panel, clears both adapters and the answer marks, and loads
            // the question again from scratch.
            if (isBeiti) {
                binding.btnCommit.performClick()
                MMKVUtils.put("isBeiti", isBeiti)
                binding.jiexiTemp.jiexiTempMyanser.visibility = View.VISIBLE
            } else {
                binding.jiexiTemp.root.visibility = View.GONE
                binding.jiexiTemp.jiexiTempMyanser.visibility = View.VISIBLE
                adapter.setAnserd1("")
                adapter.myanserd1("")
                adapter.data.clear()
                adapter.notifyDataSetChanged()
                adapterImg.data.clear()
                adapterImg.notifyDataSetChanged()
                initData()

                // The flag is stored under the same key name that the load callback reads when it
                // decides whether to submit automatically.
                MMKVUtils.put("isBeiti", isBeiti)
            }
        } else if (msg == "scctj_dati"){
            Log.d(TAG, "onEventMainThread: \u6211\u770b\u770b\u662f\u554a\u554a" + bean?.data?.questionsTitleId)
            Log.d(TAG, "onEventMainThread: \u6211\u770b\u770b\u662f\u554a\u554a" + event.any)
            // Only the page whose question id matches the event's Int submits, so one broadcast
            // can go to every page that is registered. If bean has not loaded yet, nothing is
            // submitted.
            if (bean?.data?.questionsTitleId == event.any as Int)
                binding.btnCommit.performClick()
        }
    }

}
