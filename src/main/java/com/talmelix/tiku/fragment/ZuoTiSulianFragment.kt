/*
 * Fetches one practice question from the server, shows it, and lets the user answer it.
 * onViewCreated reads the arguments, then initView sets up two non-scrolling lists (options and
 * case-study images), initClick wires a drag handle that resizes two panes, and initData posts the
 * record id and serial number and fills the views from the reply. The question type picks the
 * layout: choice and true/false questions go through xuanzetiData, which either restores an answer
 * kept in MMKV or enables tapping through datiCommit, while case-study questions split their stem
 * into text and image pieces. Each tap posts the whole selection and stores it locally under the
 * question title id; for single-choice questions a reply with code 0 also posts "netxtPage" on
 * EventBus.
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

import coil.load

import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.talmelix.tiku.MiniApp
import com.talmelix.tiku.adapter.WentiImgAdapter
import com.talmelix.tiku.adapter.ZhentiDatiAdapter
import com.talmelix.tiku.base.BaseSupportFragment
import com.talmelix.tiku.core.bean.DatiInfoBean
import com.talmelix.tiku.core.bean.IceBean
import com.talmelix.tiku.databinding.FragmentZhentiZuotiBinding
import com.talmelix.tiku.weight.BaseEventBus
import com.talmelix.tiku.weight.IceImageLoader
import com.talmelix.tiku.weight.MMKVUtils

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.greenrobot.eventbus.EventBus

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ZuoTiSulianFragment: BaseSupportFragment() {
    /**
     * When true, option taps are ignored in datiCommit; nothing in this class sets it, so it stays
     * false unless set from outside.
     */
    var isBeiti = false
    /**
     * Latest reply body; onResponse overwrites it only when the body is non-null, so a null body
     * keeps the previous value.
     */
    var bean: DatiInfoBean? = null
    lateinit var binding: FragmentZhentiZuotiBinding
    lateinit var adapter: ZhentiDatiAdapter
    lateinit var adapterImg: WentiImgAdapter
    /**
     * Assigned in initData and cancelled in onDestroyView and onDestroy; since it is lateinit,
     * initData must have run before either of those.
     */
    lateinit var call: Call<DatiInfoBean>
    /**
     * Y of the last accepted touch on the drag handle, in the handle's own coordinates.
     */
    private var lastY = 0
    /**
     * Read from the arguments in onViewCreated; nothing else in this class reads it.
     */
    var jiexistatus = "0"
    companion object {
        @JvmStatic
        fun newInstance(pageNum: String, datika_id: String,status: String,jiexistatus: String): Fragment = ZuoTiSulianFragment().apply {
            arguments = Bundle().apply {
                putString("pageNum", pageNum)
                putString("datika_id", datika_id)
                putString("status", status)
                putString("jiexistatus", jiexistatus)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentZhentiZuotiBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        jiexistatus = arguments?.getString("jiexistatus")!!
        // initView must run before initData, because the fetch callback fills the adapters it
        // creates.
        initView()
        initClick()
        initData()
    }

    private fun initClick() {
        // On each accepted move, the bottom edge of scrview1 and the top edge of scrview2 shift by
        // the same delta, so the divider moves while the outer edges stay put. Example: a down at
        // y=200 and a move to y=230 give scrY=30; scrview1 grows by 30 at the bottom, scrview2
        // loses 30 at the top, and lastY becomes 230.
        binding.dragview.setOnTouchListener { _, ev ->
            val y = ev.y.toInt()
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    lastY = y
                }
                MotionEvent.ACTION_MOVE -> {

                    val scrY = y - lastY
                    // A move counts only while the raw screen y is above 1000 and below the
                    // zhentiLayout height minus 100; outside that band lastY is not updated, so
                    // the next accepted move is measured from the last accepted point.
                    if (ev.rawY > 1000f && ev.rawY < binding.zhentiLayout.height-100) {

                        // layout() moves the edges without touching the layout params, so a later
                        // layout pass sizes scrview1 from the height stored here.
                        binding.scrview1.layoutParams.height = binding.scrview1.height
                        binding.scrview1.layout(
                            binding.scrview1.left, binding.scrview1.top,
                            binding.scrview1.right, binding.scrview1.bottom + scrY
                        )
                        binding.scrview2.layout(
                            binding.scrview2.left, binding.scrview2.top + scrY,
                            binding.scrview2.right, binding.scrview2.bottom
                        )
                        lastY = y
                    } else {

                        // Outside the band the panes are not moved; the stored height is pinned
                        // and a layout pass is requested on the handle.
                        binding.scrview1.layoutParams.height = binding.scrview1.height
                        binding.dragview.requestLayout()
                    }
                }
            }
            // Returning false leaves the event unconsumed, so the view's own touch handling still
            // runs.
            return@setOnTouchListener false
        }
    }

    private fun initView() {
        // Vertical scrolling is turned off, so this list does not scroll on its own.
        binding.rv.layoutManager = object: LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false){
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        // Starts empty and is filled by xuanzetiData.
        adapter = ZhentiDatiAdapter(requireActivity(), arrayListOf())
        binding.rv.adapter = adapter

        binding.rvWenti.layoutManager = object: LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false){
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        // Filled only for case-study questions whose stem holds image pieces.
        adapterImg = WentiImgAdapter(requireActivity(), arrayListOf())
        binding.rvWenti.adapter = adapterImg
    }

    private fun initData() {
        val hashMap = HashMap<String, String>()
        // The body is a JSON object with the two string fields userExamPaperRecordId and
        // serialNumber.
        hashMap["userExamPaperRecordId"] = arguments?.getString("datika_id")!!
        hashMap["serialNumber"] = arguments?.getString("pageNum")!!
        val json = Gson().toJson(hashMap)
        val postBody = json.toRequestBody("application/json".toMediaTypeOrNull())
        // Retrofit delivers these callbacks on Android's main thread by default, which the view
        // updates below rely on.
        call = MiniApp.iceApi.userSkipQuestionTitle(raw = postBody,token = MiniApp.token,verifyToken = MiniApp.verifyToken).apply {
            enqueue(object : Callback<DatiInfoBean> {
                override fun onResponse(call: Call<DatiInfoBean>, response: Response<DatiInfoBean>) {
                    response.body()?.let {
                        bean = it
                    }

                    // Stops when no body has arrived yet (a null bean makes the code check true),
                    // when the server code is not 0, or when there is no question; the views then
                    // stay as inflated.
                    if (bean?.code != 0 || bean!!.data.respondAppExamQuestionVo == null) return

                    // The match is a substring test on the recorded answer, so userAnswer "AC"
                    // flags options A and C.
                    val examQuestionsOptions = bean!!.data.respondAppExamQuestionVo?.examQuestionsOptions
                    examQuestionsOptions?.forEach {
                        // When the record says the question was answered, the options of the
                        // recorded answer are flagged checked.
                        if (bean!!.data.userExamTitleRecordEntity?.isAnswer == 1 && bean!!.data.userExamTitleRecordEntity.userAnswer?.contains(it.optionNo) == true) {
                            it.isCheckd = true
                        }
                    }
                    // 0 is single choice, 1 multiple choice, 2 case study and 3 true/false; any
                    // other value leaves the type label and lists untouched, but the title is
                    // still shown below.
                    when (bean!!.data.respondAppExamQuestionVo.isMultipleChoice) {
                        0 -> {
                            binding.zuotiDanDuoTv.text = "单项选择题"
                            adapter.setDanxuan1(true)
                            xuanzetiData(response, true)
                        }
                        1 -> {
                            binding.zuotiDanDuoTv.text = "多项选择题"
                            adapter.setDanxuan1(false)
                            xuanzetiData(response, false)
                        }
                        2 -> {
                            binding.zuotiDanDuoTv.text = "案例分析题"
                            binding.rv.visibility = View.GONE
                            binding.anliTemp.visibility = View.VISIBLE
                            binding.zuotiTiganTv.visibility = View.VISIBLE
                            binding.dragview.visibility = View.VISIBLE
                            binding.dragviewDown.visibility = View.VISIBLE

                            // The top pane starts at 1000 pixels, and the drag handle resizes it
                            // from there.
                            binding.scrview1.layoutParams.height = 1000
                            val questionsStem =
                                bean!!.data.respondAppExamQuestionVo.respondExamStemVo.questionsStem
                            // The text before the first start marker is the stem; every later
                            // piece is cut at its first end marker and added to the image list.
                            binding.zuotiTiganTv.text = questionsStem.split("\u1445 \u226e")[0]
                            // With start marker S and end marker E, the stem "text S u1 E more S
                            // u2 E" shows "text" and adds u1 and u2 to the image list; text after
                            // an end marker is dropped.
                            questionsStem.split("\u1445 \u226e").drop(1).forEach {
                                adapterImg.addData(it.split("\u226f\u1437")[0])
                            }
                        }
                        3 -> {
                            binding.zuotiDanDuoTv.text = "判断题"
                            adapter.setDanxuan1(true)
                            xuanzetiData(response, true)
                        }
                    }
                    // Runs for every type, including unknown ones.
                    showtiganimg(bean!!.data.respondAppExamQuestionVo.questionsTitle)
                }

                override fun onFailure(call: Call<DatiInfoBean>, t: Throwable) {
                    Log.d(TAG, "onFailure: ${t.message}")
                }

            })
        }
    }

    private fun xuanzetiData(response: Response<DatiInfoBean>, isDanxuan: Boolean) {
        // A status of "1" makes datiCommit turn tapping off.
        adapter.setStatus1(arguments?.getString("status")!!)
        val anser =
            MMKVUtils.mmkv.decodeString(bean!!.data.respondAppExamQuestionVo.questionsTitleId.toString(), "")!!
        // With nothing stored, tapping is enabled; with a stored answer the adapter is given that
        // answer and no click listener is set here.
        if (anser.isBlank()) {
            datiCommit(isDanxuan)
        } else {
            adapter.setAnserString(anser)
        }
        // Options are taken from the response rather than from bean; a null at any level leaves
        // the list empty.
        adapter.data.clear()
        response.body()?.let {
            it.data?.let {
                it.respondAppExamQuestionVo?.let {
                    it.examQuestionsOptions?.let {
                        adapter.addData(it)
                    }
                }
            }
        }
        adapter.notifyDataSetChanged()
    }

    /// 提交答案
    private fun datiCommit(isDanxuan: Boolean) {
        // Status "1" installs a listener that does nothing, so taps have no effect.
        if (arguments?.getString("status")!! == "1") {
            adapter.setOnItemClickListener { _, _, _ -> }
            return
        }
        adapter.setOnItemClickListener { _, view, position ->
            if (isBeiti) return@setOnItemClickListener
            // Tapping a checked option unchecks it; otherwise single choice clears the others
            // first. Example: with A checked, tapping C leaves only C for single choice, but A and
            // C for multiple choice.
            if (adapter.data[position].isCheckd) {
                adapter.data[position].isCheckd = false
            } else {
                if (isDanxuan) {
                    adapter.data.forEach {
                        it.isCheckd = false
                    }
                }
                adapter.data[position].isCheckd = true
            }
            adapter.notifyDataSetChanged()

            // The answer joins the optionNo of the checked options in list order; unchecking every
            // option sends an empty answer.
            val result = StringBuffer()
            adapter.data.forEach {
                if (it.isCheckd) {
                    result.append(it.optionNo)
                }
            }
            val hmDaan = HashMap<String, String>()
            hmDaan["userExamPaperRecordId"] = arguments?.getString("datika_id")!!
            hmDaan["serialNumber"] = arguments?.getString("pageNum")!!
            hmDaan["userAnswer"] = result.toString()
            val jsonDaan = Gson().toJson(hmDaan)
            val postBodyDaan = jsonDaan.toRequestBody("application/json".toMediaTypeOrNull())

            // Each tap sends its own request, held in a local that is never cancelled.
            val call = MiniApp.iceApi.userAnswerQuestion(
                raw = postBodyDaan,
                token = MiniApp.token,
                verifyToken = MiniApp.verifyToken
            )
            call.enqueue(object : Callback<IceBean> {
                override fun onResponse(call: Call<IceBean>, response: Response<IceBean>) {
                    // The answer is stored on any HTTP reply, whatever its code, so the next load
                    // of this question restores it instead of enabling taps.
                    MMKVUtils.put(
                        bean!!.data.respondAppExamQuestionVo.questionsTitleId.toString(),
                        result.toString()
                    )
                    // Only single-choice questions advance; multiple-choice and true/false answers
                    // do not post the event.
                    if (response.body()?.code==0)
                        if (bean!!.data.respondAppExamQuestionVo.isMultipleChoice==0)
                            EventBus.getDefault().post(BaseEventBus("netxtPage"))
                }

                // A failed send is only logged, and nothing is stored locally.
                override fun onFailure(call: Call<IceBean>, t: Throwable) {
                    Log.d(TAG, "onFailure:${t.message}")
                }

            })
        }
    }

    // 拆分题干中的文字与图片并显示
    private fun showtiganimg(jiexiString: String) {
        // Fills up to four text views and three image views in turn: text, image, text, image and
        // so on; tapping an image opens it in a full-screen viewer.
        if (jiexiString.contains("\u1445 \u226e")) {
            // img1 is the text between the first start marker and the first end marker; splitting
            // on the whole marked piece gives the text before and after it. Example: "Q S u E R"
            // gives tigan "Q", img1 "u" and jiexi1 "R".
            val img1 = subString(jiexiString, "\u1445 \u226e", "\u226f\u1437")
            val tigan = jiexiString.split("\u1445 \u226e$img1\u226f\u1437")[0]
            val jiexi1 = jiexiString.split("\u1445 \u226e$img1\u226f\u1437")[1]
            binding.tigan.zuotitiganContentTv.text = tigan
            // Coil loads the extracted text as the image source.
            binding.tigan.zuotitiganContentIv1.load(img1)
            binding.tigan.zuotitiganContentIv1.setOnClickListener {
                XPopup.Builder(activity)
                    .asImageViewer(binding.tigan.zuotitiganContentIv1,img1,false, Color.parseColor("#f1f1f1"),-1,0,false, IceImageLoader())
                    .show()
            }
            // The same split is repeated on the rest, for a second and third image.
            if (jiexi1.contains("\u1445 \u226e")) {
                val img2 = subString(jiexi1, "\u1445 \u226e", "\u226f\u1437")
                val jiexi2 = jiexi1.split("\u1445 \u226e$img2\u226f\u1437")[0]
                val jiexi3 = jiexi1.split("\u1445 \u226e$img2\u226f\u1437")[1]
                binding.tigan.zuotitiganContentTv2.text = jiexi2
                binding.tigan.zuotitiganContentIv2.load(img2)
                binding.tigan.zuotitiganContentIv2.setOnClickListener {
                    XPopup.Builder(activity)
                        .asImageViewer(binding.tigan.zuotitiganContentIv2,img2,false, Color.parseColor("#f1f1f1"),-1,0,false, IceImageLoader())
                        .show()
                }
                if (jiexi3.contains("\u1445 \u226e")) {
                    val img3 = subString(jiexi3, "\u1445 \u226e", "\u226f\u1437")
                    val jiexi4 = jiexi3.split("\u1445 \u226e$img3\u226f\u1437")[0]
                    val jiexi5 = jiexi3.split("\u1445 \u226e$img3\u226f\u1437")[1]
                    binding.tigan.zuotitiganContentTv3.text = jiexi4
                    binding.tigan.zuotitiganContentIv3.load(img3)
                    binding.tigan.zuotitiganContentIv3.setOnClickListener {
                        XPopup.Builder(activity)
                            .asImageViewer(binding.tigan.zuotitiganContentIv3,img3,false, Color.parseColor("#f1f1f1"),-1,0,false, IceImageLoader())
                            .show()
                    }
                    binding.tigan.zuotitiganContentTv4.text = jiexi5
                } else {
                    binding.tigan.zuotitiganContentTv3.text = jiexi3
                }
            }else {
                binding.tigan.zuotitiganContentTv2.text = jiexi1
                binding.tigan.zuotitiganContentTv3.visibility = View.GONE
                binding.tigan.zuotitiganContentTv4.visibility = View.GONE
                binding.tigan.zuotitiganContentIv3.visibility = View.GONE
            }
        } else {
            // No marker: the whole string goes to the first text view and every later slot is
            // hidden.
            binding.tigan.zuotitiganContentTv.text = jiexiString
            binding.tigan.zuotitiganContentTv2.visibility = View.GONE
            binding.tigan.zuotitiganContentTv3.visibility = View.GONE
            binding.tigan.zuotitiganContentTv4.visibility = View.GONE
            binding.tigan.zuotitiganContentIv2.visibility = View.GONE
            binding.tigan.zuotitiganContentIv3.visibility = View.GONE
        }
    }

    // 截取指定字符串间内容
    fun subString(str: String, strStart: String, strEnd: String): String {

        /* 找出指定的2个字符在 该字符串里面的 位置 */
        val strStartIndex = str.indexOf(strStart)
        // The end marker is searched from the start of the string, not from after the start
        // marker. Example: "x<ab>y" with "<" and ">" gives indexes 1 and 4, the cut "<ab", and
        // after the start marker is dropped, "ab".
        val strEndIndex = str.indexOf(strEnd)

        /* index 为负数 即表示该字符串中 没有该字符 */
        return when {
            // Either marker missing gives an empty result.
            strStartIndex < 0 -> {
                ""
            }
            strEndIndex < 0 -> {
                ""
            }
            else -> {
                /* 开始截取 */
                val result = str.substring(strStartIndex, strEndIndex)
                result.substring(strStart.length)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // A cancelled Retrofit call reports onFailure, which only logs, so a pending fetch never
        // reaches the binding after teardown.
        call.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        call.cancel()
    }
}
