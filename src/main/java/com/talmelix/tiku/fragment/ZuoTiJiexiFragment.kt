/*
 * Shows one exam question in review mode, with its options, stem, correct answer and analysis. On
 * view creation it posts the answer-sheet record id and serial number from its arguments as JSON
 * to MiniApp.iceApi.userSkipQuestionTitle and fills the layout from the returned DatiInfoBean,
 * which is kept in bean. onResponse works in a fixed order: the question-type label and adapter
 * mode, then showtiganimg for the title, then jiexi for the analysis panel, then the user's
 * record, the right answers and the options for ZhentiDatiAdapter. showtiganimg and showjiexiimg
 * cut text on an opening and closing marker pair, use subString to pull out the marked part, pass
 * it to Coil as an image source, and fill up to four text views and three image views. For
 * case-analysis questions a drag handle resizes two stacked scroll views, and the pending call is
 * cancelled when the view or the fragment is destroyed.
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
import com.talmelix.tiku.adapter.WentiImgAdapter
import com.talmelix.tiku.adapter.ZhentiDatiAdapter
import com.talmelix.tiku.base.BaseSupportFragment
import com.talmelix.tiku.core.bean.DatiInfoBean
import com.talmelix.tiku.databinding.FragmentZhentiZuotiJiexiBinding
import com.talmelix.tiku.weight.IceImageLoader

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Build it through newInstance, because onViewCreated, initData and onResponse read the pageNum,
 * datika_id, status and jiexistatus arguments with !! and throw if any of them is missing.
 */
class ZuoTiJiexiFragment : BaseSupportFragment() {

    /**
     * Set in onCreateView. Every other method reaches its views through it, so none of them may
     * run before onCreateView.
     */
    lateinit var binding: FragmentZhentiZuotiJiexiBinding
    /**
     * Holds the option rows. It is created in initView, and onResponse calls its setters, so
     * initView must have run before the response arrives.
     */
    lateinit var adapter: ZhentiDatiAdapter
    /**
     * Receives the image pieces of a case-analysis stem, one addData call per marked piece.
     */
    lateinit var adapterImg: WentiImgAdapter
    /**
     * Assigned in initData. Both cancel paths read it, so they rely on initData having run.
     */
    lateinit var call: Call<DatiInfoBean>
    /**
     * Copied from the jiexistatus argument in onViewCreated and holds "0" until then.
     */
    var jiexistatus:String="0"
    /**
     * Last non-null response body. jiexi and the click listeners read it with !!, and they are
     * only set up after onResponse has stored a body whose code is 0.
     */
    var bean: DatiInfoBean? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToRoot is false because the fragment returns the root view and the fragment
        // manager attaches it.
        binding = FragmentZhentiZuotiJiexiBinding.inflate(inflater, container, false)


        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Throws NullPointerException if the bundle has no jiexistatus entry.
        jiexistatus=arguments?.getString("jiexistatus")!!
        // Views and adapters are set up before the request starts, so the callback in initData
        // always finds adapter and adapterImg initialised.
        initView()
        initClick()
        initData()

    }

    /**
     * The y of the last handled touch point, relative to the drag handle. It is shared between the
     * DOWN and MOVE events of one gesture.
     */
    private var lastY = 0

    private fun initClick() {
        // Dragging the handle moves the bottom edge of scrview1 and the top edge of scrview2 by
        // the same amount, so the border between the two panes follows the finger.
        binding.dragview.setOnTouchListener { view, motionEvent ->
            //获得当前触屏点距离本身的高度
            val y: Int = motionEvent.y.toInt()
            // Touch actions other than DOWN and MOVE are ignored here.
            when (motionEvent.action) {
                //按下的时候，暂存此时的高度
                MotionEvent.ACTION_DOWN -> {
                    // The y reading is relative to the handle, so the ACTION_DOWN point, then each
                    // handled move, is the reference for the next move.
                    lastY = y
                }
                //手指移动的时候，获得与按下的时候的高度差
                MotionEvent.ACTION_MOVE -> {
                    // Worked case: DOWN at y 40, then MOVE at y 55, gives dy 15, so scrview1 grows
                    // by 15 px at its bottom and scrview2 loses 15 px at its top.
                    val dy = y - lastY
                    //动态设置控件的高度
                    if ((motionEvent.rawY > 1000) and (motionEvent.rawY < binding.zhentiLayout.height - 100)) {
                        // Writes the current height into the layout params. The move itself is
                        // made with layout(), which sets the bounds directly without a measure
                        // pass.
                        binding.scrview1.layoutParams.height = binding.scrview1.height
                        binding.scrview1.layout(
                            binding.scrview1.left,
                            binding.scrview1.top,
                            binding.scrview1.right,
                            binding.scrview1.bottom + dy
                        )

                        binding.scrview2.layout(
                            binding.scrview2.left,
                            binding.scrview2.top + dy,
                            binding.scrview2.right,
                            binding.scrview2.bottom
                        )
                        // lastY is updated only after a handled move. While the finger is outside
                        // the band, the next handled move measures dy from the last point that
                        // moved the panes.
                        lastY = y
                    } else {
                        // Outside the band the panes keep their bounds, and only the height param
                        // and a layout request are issued.
                        binding.scrview1.layoutParams.height = binding.scrview1.height
                        binding.dragview.requestLayout()
                    }
                }
            }
            // Returning false passes each event on to the handle's own onTouchEvent. By the usual
            // Android rule, MOVE events keep arriving only if that handler accepts the DOWN.
            false
        }
    }

    private fun initView() {
        // Vertical scrolling is switched off, so the option list never scrolls by itself and its
        // rows move only with the view that contains the RecyclerView.
        binding.rv.layoutManager = object : LinearLayoutManager(requireActivity()) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        // Starts empty. onResponse fills it and sets its mode.
        adapter = ZhentiDatiAdapter(requireActivity(), ArrayList())
        binding.rv.adapter = adapter

        binding.rvWenti.layoutManager = object : LinearLayoutManager(requireActivity()) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        // Starts empty. Only the case-analysis branch of onResponse adds to it.
        adapterImg = WentiImgAdapter(requireActivity(), ArrayList())
        binding.rvWenti.adapter = adapterImg
    }


    private fun initData() {

        // The request body is a JSON object with two string fields, both taken from the fragment
        // arguments with !!.
        val json = HashMap<String, String>()
        json["userExamPaperRecordId"] = arguments?.getString("datika_id")!!
        json["serialNumber"] = arguments?.getString("pageNum")!!
        val gson = Gson()
        val strJson = gson.toJson(json)
        val body = strJson.toRequestBody("application/json".toMediaTypeOrNull())

        // The request carries the two tokens held on MiniApp.
        call = MiniApp.iceApi.userSkipQuestionTitle(body, MiniApp.token, MiniApp.verifyToken)
        // enqueue runs the request asynchronously. On Android, Retrofit delivers the callbacks on
        // the main thread, so they can touch views directly.
        call.enqueue(object : Callback<DatiInfoBean> {
            override fun onResponse(
                call: Call<DatiInfoBean>,
                response: Response<DatiInfoBean>
            ) {
                val bean = response.body()
                // A null body keeps any bean from an earlier response. With no earlier bean, the
                // views are left as they are.
                if (bean != null) this@ZuoTiJiexiFragment.bean = bean
                // This also returns when no bean was ever stored, because null is not equal to 0.
                // In that case nothing below runs and the views stay empty.
                if (this@ZuoTiJiexiFragment.bean?.code != 0) {
                    return
                }
                //类型：0、单选题，1、多选题，2、案例分析题，3、判断题
                when (this@ZuoTiJiexiFragment.bean!!.data.respondAppExamQuestionVo.isMultipleChoice) {
                    // For type 0 the label depends on titleType: 0 gives the single-choice label
                    // and 3 the true-false label. Any other titleType leaves the label as it is,
                    // but the adapter still gets true.
                    0 -> {
                        when (this@ZuoTiJiexiFragment.bean!!.data.respondAppExamQuestionVo.titleType) {
                            0 -> {
                                binding.zuotiDanDuoTv.text = "单项选择题"
                            }
                            3 -> {
                                binding.zuotiDanDuoTv.text = "判断题"
                            }
                        }
                        adapter.setDanxuan1(true)
                    }
                    1 -> {
                        binding.zuotiDanDuoTv?.text = "多项选择题"
                        adapter.setDanxuan1(false)
                    }
                    2 -> {
                        binding.zuotiDanDuoTv.text = "案例分析题"
                        // Case-analysis questions hide the option list and show the stem block and
                        // both drag handles. scrview1 starts at 1000 px tall before any drag.
                        binding.rv.visibility = View.GONE
                        binding.anliTemp.visibility = View.VISIBLE
                        binding.zuotiTiganTv.visibility = View.VISIBLE
                        binding.dragview.visibility = View.VISIBLE
                        binding.dragviewDown.visibility = View.VISIBLE
                        binding.scrview1.layoutParams.height = 1000

                        //题干文字和图片分割显示
                        val tiganString = this@ZuoTiJiexiFragment.bean!!.data.respondAppExamQuestionVo.respondExamStemVo.questionsStem
                        // The text before the first opening marker is the stem text. A stem with
                        // no marker shows whole here and adds nothing to adapterImg.
                        binding.zuotiTiganTv.text = tiganString.split("\u1445 \u226e")[0]

                        // Every piece after the leading stem text is added to adapterImg, as
                        // whatever comes before the closing marker in that piece.
                        val list = tiganString.split("\u1445 \u226e")
                        // Worked case: "A", opening marker, "u1", closing marker, "B", opening
                        // marker, "u2", closing marker splits into "A", then "u1" plus closing
                        // marker plus "B", then "u2" plus closing marker. drop(1) leaves two
                        // pieces, cut at the closing marker to "u1" and "u2".
                        list.drop(1).forEach {
                            adapterImg.addData(
                                it.split("\u226f\u1437")[0]
                            )
                        }
                    }
                    3 -> {
                        binding.zuotiDanDuoTv.text = "判断题"
                        adapter.setDanxuan1(true)
                    }
                }
                // Despite its name, this holds the question title, which showtiganimg lays out in
                // binding.tigan.
                val jiexiString =
                    this@ZuoTiJiexiFragment.bean!!.data.respondAppExamQuestionVo.questionsTitle
                showtiganimg(jiexiString)
                // Throws if the status argument is missing.
                adapter.setStatus1(arguments?.getString("status")!!)
                // jiexi reads this.bean, which the checks above guarantee is non-null with code 0.
                jiexi()
                // The user's answer record is passed on only when it exists.
                if (this@ZuoTiJiexiFragment.bean!!.data.userExamTitleRecordEntity != null) {
                    adapter.setaAnserBean1(this@ZuoTiJiexiFragment.bean!!.data.userExamTitleRecordEntity)
                }
                adapter.setAnserd1(
                    this@ZuoTiJiexiFragment.bean!!.data.questionsAnalysisInfoVo.examQuestionsAnalysisEntity.rightAnswers
                )
                // This reads response.body() again rather than bean. When this response had no
                // body and an earlier bean let the code reach here, no options are added.
                if (response.body()?.data?.respondAppExamQuestionVo?.examQuestionsOptions != null)
                    adapter.addData(response.body()?.data?.respondAppExamQuestionVo?.examQuestionsOptions as List<DatiInfoBean.DataBean.RespondAppExamQuestionVoBean.ExamQuestionsOptionsBean>)
                // One full refresh covers the mode, status, answer and option changes made above.
                adapter.notifyDataSetChanged()

            }

            override fun onFailure(call: Call<DatiInfoBean>, t: Throwable) {
                // Failures are only logged, and the views keep whatever they showed before. A
                // cancelled call also ends up here.
                Log.d(TAG, "onFailure: " + t.message)
            }

        })
    }


    /**
     * Returns the text between the first strStart and the first strEnd, or "" when either is
     * absent. Worked case: "ab[X]cd" with "[" and "]" gives indexes 2 and 4, substring "[X", and
     * then "X". Both indexes are searched from the start of str, so a first strEnd that lies
     * before the first strStart makes substring throw.
     */
    fun subString(str: String, strStart: String, strEnd: String): String {
        val strStartIndex: Int = str.indexOf(strStart)
        val strEndIndex: Int = str.indexOf(strEnd)

        /* index为负数 即表示该字符串中 没有该字符 */
        if (strStartIndex < 0) {
            return ""
        }
        if (strEndIndex < 0) {
            return ""
        }
        val result = str.substring(strStartIndex, strEndIndex)
        return result.substring(strStart.length)
    }

    /**
     * Fills the analysis panel from bean: accuracy, difficulty, attempt counts, correct answer,
     * analysis text with images, the first exam point, the user's answer with its result style,
     * and the correction link.
     */
    private fun jiexi() {
        binding.jiexiTemp.jiexiZhengquelvTv.text =
            this.bean!!.data.questionsAnalysisInfoVo.doRightAccuracy.toString() + "%"
        binding.jiexiTemp.jiexiLevelTv.text =
            this.bean!!.data.questionsAnalysisInfoVo.difficulty//难度
        // Worked case: doTotalTimes 5 and doRightTimes 3 give "本题我做了5次，做对了3次", with the 3 rendered
        // in #5382FF by Html.fromHtml.
        binding.jiexiTemp.jiexiCishuTv.text = Html.fromHtml(
            "本题我做了" + this.bean!!.data.questionsAnalysisInfoVo.doTotalTimes + "次，做对了<font color='#5382FF'>" + this.bean!!.data.questionsAnalysisInfoVo.doRightTimes + "</font>次"
        )
        binding.jiexiTemp.jiexiSureAnserTv.text =
            this.bean!!.data.questionsAnalysisInfoVo.examQuestionsAnalysisEntity.rightAnswers
        val jiexiString =
            this.bean!!.data.questionsAnalysisInfoVo.examQuestionsAnalysisEntity.analysisContent
        showjiexiimg(jiexiString)

        // Only the first exam point is shown: its optionNo followed by its pointsName, or by
        // nothing when the name is null. An empty list leaves kaodianTv untouched and without a
        // click listener.
        if (this.bean!!.data.respondAppExamQuestionVo.examPoints != null)
            if (this.bean!!.data.respondAppExamQuestionVo.examPoints?.size != 0) {
                binding.jiexiTemp.kaodianTv.text =
                    this.bean!!.data.respondAppExamQuestionVo.examPoints[0].optionNo.toString() + (this.bean!!.data.respondAppExamQuestionVo.examPoints[0].pointsName
                        ?: "")
                // Opens KaoDianDetailsActivity with that first point's optionNo as the string
                // extra pointsNo.
                binding.jiexiTemp.kaodianTv.setOnClickListener {
                    val intent = Intent()
                    intent.putExtra(
                        "pointsNo",
                        this.bean!!.data.respondAppExamQuestionVo.examPoints[0].optionNo.toString()
                    )
                    intent.setClass(requireActivity(), KaoDianDetailsActivity::class.java)
                    startActivity(intent)
                }
            }
        // When no record exists, or the answer is blank, the second answer view gets the
        // unanswered text.
        if (this.bean!!.data.userExamTitleRecordEntity != null) {
            binding.jiexiTemp.jiexiMyAnserTv.text =
                this.bean!!.data.userExamTitleRecordEntity.userAnswer
            if (binding.jiexiTemp.jiexiMyAnserTv.text?.trim()?.isEmpty() == true) {
                binding.jiexiTemp.jiexiMyAnserTv2.text = "本题未作答"
            }
            // Result codes arrive as strings. "1" gives green text with icon_right, "0" red with
            // icon_wrong, "2" yellow with icon_hlright, and "-1" or null the unanswered text with
            // the icon hidden. Any other value leaves colour and icon unchanged.
            when (this.bean!!.data.userExamTitleRecordEntity.answerResult) {
                "1" -> {
                    binding.jiexiTemp.jiexiMyAnserTv.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.theme_green
                        )
                    )
                    binding.jiexiTemp.jiexiMyAnserIv.load(R.mipmap.icon_right)
                    binding.jiexiTemp.jiexiMyAnserIv.visibility = View.VISIBLE
                }
                "0" -> {
                    binding.jiexiTemp.jiexiMyAnserTv.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.theme_red
                        )
                    )
                    binding.jiexiTemp.jiexiMyAnserIv.load(R.mipmap.icon_wrong)
                    binding.jiexiTemp.jiexiMyAnserIv.visibility = View.VISIBLE
                }
                "2" -> {
                    binding.jiexiTemp.jiexiMyAnserTv.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.theme_yellow
                        )
                    )
                    binding.jiexiTemp.jiexiMyAnserIv.load(R.mipmap.icon_hlright)
                    binding.jiexiTemp.jiexiMyAnserIv.visibility = View.VISIBLE
                }
                "-1" -> {
                    binding.jiexiTemp.jiexiMyAnserTv2.text = "本题未作答"
                    binding.jiexiTemp.jiexiMyAnserIv.visibility = View.GONE
                }
                null -> {
                    binding.jiexiTemp.jiexiMyAnserTv2.text = "本题未作答"
                    binding.jiexiTemp.jiexiMyAnserIv.visibility = View.GONE
                }
            }
        } else {
            binding.jiexiTemp.jiexiMyAnserTv2.text = "本题未作答"
            binding.jiexiTemp.jiexiMyAnserIv.visibility = View.GONE
        }
        //纠错
        binding.jiexiTemp.jiexiJiexijiucuoTv.setOnClickListener {
            val intent = Intent()
            intent.putExtra(
                "jiucuotimu",
                this.bean!!.data.questionsAnalysisInfoVo.examQuestionsAnalysisEntity.analysisContent
            )
            intent.putExtra(
                "questionsTitleId",
                this.bean!!.data.respondAppExamQuestionVo.questionsTitleId.toString()
            )
            intent.setClass(requireActivity(), JiuCuoActivity::class.java)
            startActivity(intent)
        }
    }

    /**
     * Splits the analysis text at up to three marked images. The text before each image goes to
     * the next text view, each image goes to the next image view, and the text after the third
     * image goes to jiexiContentTv4. Worked case: "T1", marker, "u1", marker, "T2" puts "T1" in
     * jiexiContentTv, loads u1 into jiexiContentIv1 and puts "T2" in jiexiContentTv2, then hides
     * Tv3, Tv4 and Iv3.
     */
    private fun showjiexiimg(jiexiString: String) {
        if (jiexiString.contains("\u1445 \u226e")) {
            val jiexiImg: String = subString(jiexiString, "\u1445 \u226e", "\u226f\u1437")
            // Splitting on the whole marked segment gives the text before it at [0] and the text
            // up to any repeat of the same segment at [1]. subString finds the first closing
            // marker from the start, so the segment is found only when that marker follows the
            // opening one.
            val zhengti1 =
                jiexiString.split(("\u1445 \u226e" + jiexiImg + "\u226f\u1437"))[0]
            val zhengti22 =
                jiexiString.split(("\u1445 \u226e" + jiexiImg + "\u226f\u1437"))[1]

            binding.jiexiTemp.jiexiContentTv.text = zhengti1 ?: ""
            binding.jiexiTemp.jiexiContentIv1.load(jiexiImg)
            binding.jiexiTemp.jiexiContentIv1.setOnClickListener {
                // Tapping opens an XPopup image viewer for the same source, with a #f1f1f1
                // background and IceImageLoader doing the loading.
                XPopup.Builder(activity)
                    .asImageViewer(
                        binding.jiexiTemp.jiexiContentIv1,
                        jiexiImg,
                        false,
                        Color.parseColor("#f1f1f1"),
                        -1, 0,
                        false,
                        IceImageLoader()
                    )
                    .show()
            }


            // The same step runs again on the rest of the text for the second image.
            if (zhengti22.contains("\u1445 \u226e")) {
                val jiexiImg2: String = subString(zhengti22, "\u1445 \u226e", "\u226f\u1437")

                val zhengti2 =
                    zhengti22.split(
                        (("\u1445 \u226e" + jiexiImg2 + "\u226f\u1437"))
                    )[0]
                val zhengti32 =
                    zhengti22.split(("\u1445 \u226e" + jiexiImg2 + "\u226f\u1437"))[1]
                binding.jiexiTemp.jiexiContentTv2.text = zhengti2 ?: ""
                binding.jiexiTemp.jiexiContentIv2.load(jiexiImg2)
                binding.jiexiTemp.jiexiContentIv2.setOnClickListener {
                    XPopup.Builder(activity)
                        .asImageViewer(
                            binding.jiexiTemp.jiexiContentIv2,
                            jiexiImg2,
                            false,
                            Color.parseColor("#f1f1f1"),
                            -1, 0,
                            false,
                            IceImageLoader()
                        )
                        .show()
                }

                // Third level. Everything after the third image, including any further markers,
                // goes whole into jiexiContentTv4.
                if (zhengti32.contains("\u1445 \u226e")) {
                    val jiexiImg3: String = subString(zhengti32, "\u1445 \u226e", "\u226f\u1437")

                    val zhengti3 =
                        zhengti32.split(
                            (("\u1445 \u226e" + jiexiImg3 + "\u226f\u1437"))
                        )[0]
                    val zhengti4 =
                        zhengti32.split(("\u1445 \u226e" + jiexiImg3 + "\u226f\u1437"))[1]
                    binding.jiexiTemp.jiexiContentTv3.text = zhengti3
                    binding.jiexiTemp.jiexiContentIv3.load(jiexiImg3)
                    binding.jiexiTemp.jiexiContentIv3.setOnClickListener {
                        XPopup.Builder(activity)
                            .asImageViewer(
                                binding.jiexiTemp.jiexiContentIv3,
                                jiexiImg3,
                                false,
                                Color.parseColor("#f1f1f1"),
                                -1, 0,
                                false,
                                IceImageLoader()
                            )
                            .show()
                    }
                    binding.jiexiTemp.jiexiContentTv4.text = zhengti4
                } else {
                    // With no third image the rest goes to jiexiContentTv3, and the visibility of
                    // Tv4 and Iv3 is not changed on this path.
                    binding.jiexiTemp.jiexiContentTv3.text = zhengti32
                }
            } else {
                binding.jiexiTemp.jiexiContentTv2.text = zhengti22
                binding.jiexiTemp.jiexiContentTv3.visibility = View.GONE
                binding.jiexiTemp.jiexiContentTv4.visibility = View.GONE
                binding.jiexiTemp.jiexiContentIv3.visibility = View.GONE
            }

        } else {
            // With no marker the whole analysis is plain text. Only the second and later views are
            // hidden, and jiexiContentIv1 keeps its visibility.
            binding.jiexiTemp.jiexiContentTv.text = jiexiString
            binding.jiexiTemp.jiexiContentTv2.visibility = View.GONE
            binding.jiexiTemp.jiexiContentTv3.visibility = View.GONE
            binding.jiexiTemp.jiexiContentTv4.visibility = View.GONE
            binding.jiexiTemp.jiexiContentIv2.visibility = View.GONE
            binding.jiexiTemp.jiexiContentIv3.visibility = View.GONE
        }
    }

    /**
     * Follows the same steps as showjiexiimg but writes into the views of binding.tigan. The two
     * have to be changed together to keep the title and the analysis laid out alike.
     */
    private fun showtiganimg(jiexiString: String) {
        if (jiexiString.contains("\u1445 \u226e")) {
            val jiexiImg: String = subString(jiexiString, "\u1445 \u226e", "\u226f\u1437")
            val zhengti1 =
                jiexiString.split(("\u1445 \u226e" + jiexiImg + "\u226f\u1437"))[0]
            val zhengti22 =
                jiexiString.split(("\u1445 \u226e" + jiexiImg + "\u226f\u1437"))[1]


            binding.tigan.zuotitiganContentTv.text = zhengti1 ?: ""
            binding.tigan.zuotitiganContentIv1.load(jiexiImg)
            binding.tigan.zuotitiganContentIv1.setOnClickListener {
                XPopup.Builder(activity)
                    .asImageViewer(
                        binding.tigan.zuotitiganContentIv1,
                        jiexiImg,
                        false,
                        Color.parseColor("#f1f1f1"),
                        -1, 0,
                        false,
                        IceImageLoader()
                    )
                    .show()
            }


            if (zhengti22.contains("\u1445 \u226e")) {
                val jiexiImg2: String = subString(zhengti22, "\u1445 \u226e", "\u226f\u1437")

                val zhengti2 =
                    zhengti22.split(
                        (("\u1445 \u226e" + jiexiImg2 + "\u226f\u1437"))
                    )[0]
                val zhengti32 =
                    zhengti22.split(("\u1445 \u226e" + jiexiImg2 + "\u226f\u1437"))[1]
                binding.tigan.zuotitiganContentTv2.text = zhengti2 ?: ""
                binding.tigan.zuotitiganContentIv2.load(jiexiImg2)
                binding.tigan.zuotitiganContentIv2.setOnClickListener {
                    XPopup.Builder(activity)
                        .asImageViewer(
                            binding.tigan.zuotitiganContentIv2,
                            jiexiImg2,
                            false,
                            Color.parseColor("#f1f1f1"),
                            -1, 0,
                            false,
                            IceImageLoader()
                        )
                        .show()
                }

                // Third level. Any further markers stay in the text of zuotitiganContentTv4.
                if (zhengti32.contains("\u1445 \u226e")) {
                    val jiexiImg3: String = subString(zhengti32, "\u1445 \u226e", "\u226f\u1437")

                    val zhengti3 =
                        zhengti32.split(
                            (("\u1445 \u226e" + jiexiImg3 + "\u226f\u1437"))
                        )[0]
                    val zhengti4 =
                        zhengti32.split(("\u1445 \u226e" + jiexiImg3 + "\u226f\u1437"))[1]
                    binding.tigan.zuotitiganContentTv3.text = zhengti3
                    binding.tigan.zuotitiganContentIv3.load(jiexiImg3)
                    binding.tigan.zuotitiganContentIv3.setOnClickListener {
                        XPopup.Builder(activity)
                            .asImageViewer(
                                binding.tigan.zuotitiganContentIv3,
                                jiexiImg3,
                                false,
                                Color.parseColor("#f1f1f1"),
                                -1, 0,
                                false,
                                IceImageLoader()
                            )
                            .show()
                    }
                    binding.tigan.zuotitiganContentTv4.text = zhengti4
                } else {
                    binding.tigan.zuotitiganContentTv3.text = zhengti32
                }
            } else {
                binding.tigan.zuotitiganContentTv2.text = zhengti22
                binding.tigan.zuotitiganContentTv3.visibility = View.GONE
                binding.tigan.zuotitiganContentTv4.visibility = View.GONE
                binding.tigan.zuotitiganContentIv3.visibility = View.GONE
            }

        } else {
            // With no marker the whole title is plain text, and the later text views and image
            // views are hidden.
            binding.tigan.zuotitiganContentTv.text = jiexiString
            binding.tigan.zuotitiganContentTv2.visibility = View.GONE
            binding.tigan.zuotitiganContentTv3.visibility = View.GONE
            binding.tigan.zuotitiganContentTv4.visibility = View.GONE
            binding.tigan.zuotitiganContentIv2.visibility = View.GONE
            binding.tigan.zuotitiganContentIv3.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling again after onDestroyView's cancel changes nothing.
        call.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view is destroyed before the fragment, so this cancel stops a late response from
        // writing to views that are gone. A cancelled call reports to onFailure, which only logs.
        call.cancel()
    }

    companion object {
        @JvmStatic
        fun newInstance(pageNum: String, datika_id: String, status: String, jiexistatus: String): Fragment =
            ZuoTiJiexiFragment().apply {
                // The four values are stored as string arguments, so they are kept when the
                // fragment is recreated and are read back in onViewCreated, initData and
                // onResponse.
                arguments = Bundle().apply {
                    putString("pageNum", pageNum)
                    putString("datika_id", datika_id)
                    putString("status", status)
                    putString("jiexistatus", jiexistatus)
                }
            }
    }
}
