/*
 * Loads one exam question for a paper record and position, shows it, and records answers tapped on
 * it. newInstance stores four string arguments, and onViewCreated reads them, sets up the two
 * lists and the drag handler, and then sends the question request whose call is kept for
 * cancelling. The response fills bean, marks options already answered, and branches on
 * isMultipleChoice to show either a tappable option list or a case stem with images and a
 * draggable split. A tapped answer is sent to the server and saved in Hawk under the question's
 * title id, and a later load of that question reads it back. EventBus events carry the question's
 * collected flag and title id, plus "netxtPage" after a single-choice answer is accepted.
 */
package com.talmelix.tiku.fragment

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.talmelix.tiku.MiniApp
import com.talmelix.tiku.R
import com.talmelix.tiku.adapter.WentiImgAdapter
import com.talmelix.tiku.adapter.ZhentiDatiAdapter
import com.talmelix.tiku.base.BaseSupportFragment
import com.talmelix.tiku.core.bean.DatiInfoBean
import com.talmelix.tiku.core.bean.IceBean
import com.talmelix.tiku.weight.BaseEventBus
import com.talmelix.tiku.weight.IceImageLoader
import com.orhanobut.hawk.Hawk

import kotlin.jvm.JvmStatic

import com.talmelix.tiku.databinding.FragmentZhentiZuotiBinding

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.greenrobot.eventbus.EventBus

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// The layout's views, read through its binding class as the synthetic view properties were.
private val View.zuoti get() = FragmentZhentiZuotiBinding.bind(this)
/**
 * Each of these accessors calls bind on the root view again when read, so every use looks the
 * views up anew.
 */
private val View.anli_temp get() = zuoti.anliTemp
private val View.dragview get() = zuoti.dragview
private val View.dragview_down get() = zuoti.dragviewDown
private val View.rv get() = zuoti.rv
private val View.rv_wenti get() = zuoti.rvWenti
private val View.scrview1 get() = zuoti.scrview1
private val View.scrview2 get() = zuoti.scrview2
private val View.zhenti_layout get() = zuoti.zhentiLayout
private val View.zuoti_dan_duo_tv get() = zuoti.zuotiDanDuoTv
private val View.zuoti_tigan_tv get() = zuoti.zuotiTiganTv
private val View.zuotitigan_content_iv1 get() = zuoti.tigan.zuotitiganContentIv1
private val View.zuotitigan_content_iv2 get() = zuoti.tigan.zuotitiganContentIv2
private val View.zuotitigan_content_iv3 get() = zuoti.tigan.zuotitiganContentIv3
private val View.zuotitigan_content_tv get() = zuoti.tigan.zuotitiganContentTv
private val View.zuotitigan_content_tv2 get() = zuoti.tigan.zuotitiganContentTv2
private val View.zuotitigan_content_tv3 get() = zuoti.tigan.zuotitiganContentTv3
private val View.zuotitigan_content_tv4 get() = zuoti.tigan.zuotitiganContentTv4

class ZuoTiZhentiFragment : BaseSupportFragment() {
    lateinit var adapter: ZhentiDatiAdapter
    lateinit var adapterImg: WentiImgAdapter;
    lateinit var call: Call<DatiInfoBean>;
    var bean: DatiInfoBean? = null
    var jiexistatus = "0"
    /**
     * Once bean is set, this re-posts the same serialNumber event as the response handler, for
     * both true and false hints. Before the first response arrives it posts nothing.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        if (bean != null) {
            EventBus.getDefault().post(
                BaseEventBus(
                    "serialNumber", bean!!.data.respondAppExamQuestionVo.isCollected,
                    bean!!.data.respondAppExamQuestionVo.questionsTitleId,
                    bean!!.data.respondAppExamQuestionVo.questionsTitleId
                )
            )
        }
        super.setUserVisibleHint(isVisibleToUser)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_zhenti_zuoti, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment must be built through newInstance or given the same four string arguments,
        // because this and the other argument reads use !! and throw when a key is missing.
        jiexistatus = arguments?.getString("jiexistatus")!!
        // initView must run before initData, because the response handler writes into adapter and
        // adapterImg, which are lateinit until initView assigns them.
        initView()
        initClick()
        initData()
    }

    private fun initClick() {
        view!!.dragview.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                // This is event.y relative to dragview, so lastY and distance are in the view's
                // own coordinates.
                val y = event.y.toInt()
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        lastY = y
                    }
                    MotionEvent.ACTION_MOVE -> {
                        //计算距离
                        val distance = y - lastY
                        // The edges move only while the finger's screen y lies in a band from 1000
                        // px up to the layout height minus 100. With a height of 2000 the band is
                        // 1000 to 1900.
                        if (event.rawY > 1000) {
                            if (event.rawY < view!!.zhenti_layout.height - 100) {

                                // This pins scrview1's params to its height before this move.
                                // layout() then shifts the shared edge directly without a layout
                                // pass: if lastY is 20 and y is 35, scrview1's bottom and
                                // scrview2's top both move down by 15.
                                view!!.scrview1.layoutParams.height = view!!.scrview1.height
                                view!!.scrview1.layout(
                                    view!!.scrview1.left,
                                    view!!.scrview1.top,
                                    view!!.scrview1.right,
                                    view!!.scrview1.bottom + distance
                                )
                                view!!.scrview2.layout(
                                    view!!.scrview2.left,
                                    view!!.scrview2.top + distance,
                                    view!!.scrview2.right,
                                    view!!.scrview2.bottom
                                )
                                lastY = y
                                return false
                            }
                        }
                        // Outside the band, no edge is moved. scrview1's params are set to its
                        // current height and a relayout is requested, so the layout keeps the
                        // split the drag reached.
                        view!!.scrview1.layoutParams.height = view!!.scrview1.height
                        view!!.dragview.requestLayout()
                        //强烈调用此方法（请求重新布局）才能看到变化

                    }
                }
                return false
            }
        })
    }

    /**
     * This is shared between ACTION_DOWN, which sets it, and ACTION_MOVE, which measures from it
     * and advances it after each applied step.
     */
    private var lastY = 0
    private fun initView() {
        // Both lists get layout managers that refuse vertical scrolling.
        view!!.rv.layoutManager = object : LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        // Both adapters start empty. Options and stem images are added only once the response
        // arrives.
        adapter = ZhentiDatiAdapter(requireActivity(),
            ArrayList<DatiInfoBean.DataBean.RespondAppExamQuestionVoBean.ExamQuestionsOptionsBean>()
        )
        view!!.rv.adapter = adapter

        view!!.rv_wenti.layoutManager = object :
            LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        adapterImg = WentiImgAdapter(requireActivity(), ArrayList<String>())
        view!!.rv_wenti.adapter = adapterImg
    }

    private fun initData() {
        // The body is the JSON object {"userExamPaperRecordId": datika_id, "serialNumber":
        // pageNum}, and both values are sent as strings.
        val map = HashMap<String, Any>()
        val data = arguments?.getString("datika_id")!!
        map.put("userExamPaperRecordId", data)
        val pageNum = arguments?.getString("pageNum")!!
        map.put("serialNumber", pageNum)
        val jsonStr = Gson().toJson(map)
        val requestBody = jsonStr.toRequestBody("application/json".toMediaTypeOrNull())
        // The call is kept in the field so that onDestroyView and onDestroy can cancel it.
        call = MiniApp.iceApi.userSkipQuestionTitle(requestBody, MiniApp.token, MiniApp.verifyToken)
        call.enqueue(object : Callback<DatiInfoBean> {

            override fun onResponse(call: Call<DatiInfoBean>, response: Response<DatiInfoBean>) {
                if (response.body() != null) {
                    bean = response.body()!!
                }
                // If the body is null, bean keeps its last value. On a first load it stays null,
                // and the handler returns.
                if (bean?.code != 0 || bean!!.data.respondAppExamQuestionVo == null) {
                    return
                }
                var respondAppExamQuestionVoBean =
                    bean!!.data.respondAppExamQuestionVo?.examQuestionsOptions
                if (respondAppExamQuestionVoBean != null) {
                    // When userExamTitleRecordEntity reports isAnswer == 1, the options of its
                    // recorded answer are marked as checked.
                    respondAppExamQuestionVoBean.forEach { bean1 ->
                        if (bean!!.data.userExamTitleRecordEntity != null) {
                            // userAnswer is matched by contains, so an answer of "AC" checks the
                            // options whose optionNo is "A" or "C".
                            if (bean!!.data.userExamTitleRecordEntity.isAnswer == 1 && bean!!.data.userExamTitleRecordEntity.userAnswer?.contains(bean1.optionNo) == true) {
                                bean1.isCheckd = true

                            }
                        }

                    }
                }
                // Values 0 and 3 go through the single-answer path and 1 through the multi-answer
                // path; 2 shows the case layout. Any other value sets no label and no options, but
                // the title and the event below still follow.
                when (bean!!.data.respondAppExamQuestionVo.isMultipleChoice) {
                    0 -> {
                        view!!.zuoti_dan_duo_tv.text = "单项选择题"
                        adapter.setDanxuan1(true)
                        xuanzetiData(response, true)
                    }
                    1 -> {
                        view!!.zuoti_dan_duo_tv.text = "多项选择题"
                        adapter.setDanxuan1(false)
                        xuanzetiData(response, false)
                    }
                    2 -> {
                        view!!.zuoti_dan_duo_tv.text = "案例分析题"
                        view!!.rv.visibility = View.GONE
                        view!!.anli_temp.visibility = View.VISIBLE
                        view!!.zuoti_tigan_tv.visibility = View.VISIBLE
                        view!!.dragview.visibility = View.VISIBLE
                        view!!.dragview_down.visibility = View.VISIBLE

                        // This sets a starting height of 1000 px for the upper pane, which the
                        // drag handler then moves.
                        view!!.scrview1.layoutParams.height = 1000

                        val temp = bean!!.data.respondAppExamQuestionVo.respondExamStemVo.questionsStem
                        // In case analysis, element 0 holds the stem text. Each later element's
                        // part before the closing marker is queued as an image.
                        val split = temp.split("\u1445 \u226e")

                        // With a stem of T<open>u1<close>x<open>u2<close>, the split gives T,
                        // u1<close>x and u2<close>. The text becomes T and the images u1 and u2. A
                        // stem without the marker adds no images.
                        view!!.zuoti_tigan_tv.text = split[0]
                        split.drop(1).forEach { s ->
                            adapterImg.addData(s.split("\u226f\u1437")[0])
                        }
                    }
                    3 -> {
                        view!!.zuoti_dan_duo_tv.text = "判断题"
                        adapter.setDanxuan1(true)
                        xuanzetiData(response, true)
                    }
                }
                // This runs for every question type, including case analysis.
                showtiganimg(bean!!.data.respondAppExamQuestionVo.questionsTitle)
                EventBus.getDefault().post(
                    BaseEventBus(
                        "serialNumber", bean!!.data.respondAppExamQuestionVo.isCollected,
                        bean!!.data.respondAppExamQuestionVo.questionsTitleId,
                        bean!!.data.respondAppExamQuestionVo.questionsTitleId
                    )
                )
            }

            override fun onFailure(call: Call<DatiInfoBean>, t: Throwable) {
                // Failure only logs, so bean and the views keep whatever they held.
                Log.d(TAG, "onFailure: ${t.message}")
            }

        })
    }

    private fun xuanzetiData(
        response: Response<DatiInfoBean>,
        danxuan: Boolean,
    ) {

        // The status argument reaches the adapter here, and datiCommit reads it again to decide
        // whether taps do anything.
        val status = arguments?.getString("status")!!
        adapter.setStatus1(status)
        var ansers = Hawk.get<String>(bean!!.data.respondAppExamQuestionVo.questionsTitleId.toString());
        // An answer saved under this question's title id means the adapter only shows it, and no
        // click listener is installed here. Only a question without a saved answer becomes
        // tappable.
        if (ansers.isNullOrBlank()) {
            datiCommit(danxuan)
        } else {
            adapter.setAnserString(ansers)
        }
        // The null-safe chain adds nothing when the body or any part of it is null.
        response.body()?.data?.respondAppExamQuestionVo?.examQuestionsOptions?.let {
            adapter.addData(it)
        }
        adapter.notifyDataSetChanged()
    }

    private fun datiCommit(
        danxuan: Boolean,
    ) {
        val status = arguments?.getString("status")!!
        if (status == "1") {
            adapter.setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(
                    adapte: BaseQuickAdapter<*, *>,
                    view: View,
                    i: Int,
                ) {
                    // options cannot be selected in this mode
                }
            })
        } else {
            adapter.setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(
                    adapte: BaseQuickAdapter<*, *>,
                    view: View,
                    i: Int,
                ) {
                    // Tapping a checked option unchecks it. With danxuan, tapping an unchecked one
                    // first clears every other option; otherwise it adds to the selection.
                    if (adapter.data[i].isCheckd) {
                        adapter.data[i].isCheckd = false
                    } else {
                        if (danxuan) {
                            adapter.data.forEach {
                                it.isCheckd = false
                            }
                        }
                        adapter.data[i].isCheckd = true
                    }
                    adapter.notifyDataSetChanged()
                    // The answer joins the optionNo of each checked option in list order. With A
                    // checked, tapping C gives "AC" in multi mode and "C" in single mode, and
                    // unchecking the only choice sends an empty answer.
                    val userAnswer = StringBuffer()
                    adapter.data.forEach {
                        when (it.isCheckd) {
                            true ->
                                userAnswer.append(it.optionNo)
                            else -> {}
                        }
                    }

                    val map = HashMap<String, Any>()
                    var datiId = arguments?.getString("datika_id")!!
                    map.put("userExamPaperRecordId", datiId)
                    val pageNum = arguments?.getString("pageNum")!!
                    map.put("serialNumber", pageNum)
                    map.put(
                        "userAnswer", userAnswer
                    )
                    val jsonStr = Gson().toJson(map)
                    val requestBody = jsonStr.toRequestBody("application/json".toMediaTypeOrNull())
                    // This call is held in a local, separate from the call field that onDestroy
                    // and onDestroyView cancel. Every tap sends a new request.
                    var call =
                        MiniApp.iceApi.userAnswerQuestion(
                            requestBody,
                            MiniApp.token,
                            MiniApp.verifyToken
                        )
                    call.enqueue(object : Callback<IceBean> {
                        override fun onResponse(call: Call<IceBean>, response: Response<IceBean>) {

                            // The answer is saved for any HTTP response, before the code is
                            // checked, so reloading this question takes the saved-answer path in
                            // xuanzetiData.
                            Hawk.put(
                                bean!!.data.respondAppExamQuestionVo.questionsTitleId.toString(),
                                userAnswer.toString()
                            )
                            if (response.body()?.code == 0) {
                                // Only single-choice questions (0) advance automatically.
                                // Multiple-choice and judgment answers post no "netxtPage" event.
                                if (bean!!.data.respondAppExamQuestionVo.isMultipleChoice == 0)
                                {
                                    EventBus.getDefault().post(
                                        BaseEventBus(
                                            "netxtPage"
                                        )
                                    )
                                }
                            }
                        }

                        override fun onFailure(call: Call<IceBean>, t: Throwable) {
                            Log.d(TAG, "onFailure:${t.message}")
                        }
                    })
                }
            })
        }
    }

    // Splits the title text at up to three embedded image markers
    private fun showtiganimg(jiexiString: String) {
        // Each level takes the first image between the markers, puts the text before it in the
        // matching text view and the URL in the image view, then repeats on the remainder. For Q
        // <open>a.png<close> more, tv shows "Q ", iv1 loads a.png, and tv2 shows " more".
        if (jiexiString.contains("\u1445 \u226e")) {
            val img1 = subString(jiexiString, "\u1445 \u226e", "\u226f\u1437")
            val content1 = jiexiString.split("\u1445 \u226e$img1\u226f\u1437")[0]
            val jiexi = jiexiString.split("\u1445 \u226e$img1\u226f\u1437")[1]
            view!!.zuotitigan_content_tv.text = content1
            //图片

            view!!.zuotitigan_content_iv1.load(img1)
            // A tap opens the XPopup image viewer on this view's URL, with IceImageLoader loading
            // the image.
            view!!.zuotitigan_content_iv1.setOnClickListener {
                XPopup.Builder(activity)
                    .asImageViewer(
                        view!!.zuotitigan_content_iv1,
                        img1,
                        false,
                        Color.parseColor("#f1f1f1"),
                        -1,
                        0, false,
                        IceImageLoader()
                    )
                    .show()
            }
            if (jiexi.contains("\u1445 \u226e")) {
                val img2 = subString(jiexi, "\u1445 \u226e", "\u226f\u1437")
                val content2 = jiexi.split("\u1445 \u226e$img2\u226f\u1437")[0]
                val jiexi2 = jiexi.split("\u1445 \u226e$img2\u226f\u1437")[1]
                view!!.zuotitigan_content_tv2.text = content2
                view!!.zuotitigan_content_iv2.load(img2)
                view!!.zuotitigan_content_iv2.setOnClickListener {
                    XPopup.Builder(activity)
                        .asImageViewer(
                            view!!.zuotitigan_content_iv2,
                            img2,
                            false,
                            Color.parseColor("#f1f1f1"),
                            -1,
                            0, false,
                            IceImageLoader()
                        )
                        .show()
                }
                if (jiexi2.contains("\u1445 \u226e")) {
                    val img3 = subString(jiexi2, "\u1445 \u226e", "\u226f\u1437")
                    val content3 = jiexi2.split("\u1445 \u226e$img3\u226f\u1437")[0]
                    val jiexi3 = jiexi2.split("\u1445 \u226e$img3\u226f\u1437")[1]
                    view!!.zuotitigan_content_tv3.text = content3
                    view!!.zuotitigan_content_iv3.load(img3)
                    view!!.zuotitigan_content_iv3.setOnClickListener {
                        XPopup.Builder(activity)
                            .asImageViewer(
                                view!!.zuotitigan_content_iv3,
                                img3,
                                false,
                                Color.parseColor("#f1f1f1"),
                                -1,
                                0, false,
                                IceImageLoader()
                            )
                            .show()
                    }
                    // After the third image, all remaining text, including any further markers,
                    // goes into tv4 unparsed.
                    view!!.zuotitigan_content_tv4.text = jiexi3
                } else {
                    view!!.zuotitigan_content_tv3.text = jiexi2
                }
            } else {
                // With exactly one image, the remainder goes to tv2, and the third and fourth text
                // views and the third image are hidden.
                view!!.zuotitigan_content_tv2.text = jiexi
                view!!.zuotitigan_content_tv3.visibility = View.GONE
                view!!.zuotitigan_content_tv4.visibility = View.GONE
                view!!.zuotitigan_content_iv3.visibility = View.GONE
            }
        } else {
            // Without any marker, the whole title goes to the first text view and the other text
            // views and images are hidden, except iv1.
            view!!.zuotitigan_content_tv.text = jiexiString
            view!!.zuotitigan_content_tv2.visibility = View.GONE
            view!!.zuotitigan_content_tv3.visibility = View.GONE
            view!!.zuotitigan_content_tv4.visibility = View.GONE
            view!!.zuotitigan_content_iv2.visibility = View.GONE
            view!!.zuotitigan_content_iv3.visibility = View.GONE
        }

    }

    /**
     * Returns the text between the first start marker and the first end marker, or an empty string
     * if either is missing. For "ab<open>x.png<close>c" it cuts from the start marker's index to
     * the end marker's index, then drops the marker's length, leaving "x.png".
     */
    fun subString(str: String, strStart: String, strEnd: String): String {
        /* 找出指定的2个字符在 该字符串里面的 位置 */
        var strStartIndex = str.indexOf(strStart);
        var strEndIndex = str.indexOf(strEnd);

        /* index 为负数 即表示该字符串中 没有该字符 */
        if (strStartIndex < 0) {
            return "";
        }
        if (strEndIndex < 0) {
            return "";
        }
        /* 开始截取 */
        var result = str.substring(strStartIndex, strEndIndex).substring(strStart.length);
        return result;
    }

    companion object {
        @JvmStatic
        fun newInstance(
            pageNum: String,
            datika_id: String,
            status: String,
            jiexistatus: String,
        ): Fragment {
            // Every value is stored as a string under the key that the fragment reads back with
            // getString.
            val arg = Bundle();
            arg.putString("pageNum", pageNum);
            arg.putString("datika_id", datika_id);
            arg.putString("status", status);
            arg.putString("jiexistatus", jiexistatus);
            val fragment = ZuoTiZhentiFragment()
            fragment.setArguments(arg)
            return fragment
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This cancels the question request when the fragment is destroyed.
        call.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This cancels the question request once the view is gone, because onResponse writes to
        // view; onDestroy repeats the cancel.
        call.cancel()
    }
}
