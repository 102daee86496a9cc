/*
 * Shows one exam question: on view creation it reads the paper record id, question number, status
 * and an analysis flag from its arguments, requests that question from the server and fills the
 * type header, option list and stem views. Choice and true/false questions go through
 * xuanzetiData, which either restores an answer cached under the question id or, through
 * datiCommit, wires option taps that post the selected option numbers and cache them.
 * Case-analysis questions instead show a marker-split stem and image list above a drag handle that
 * resizes two scroll views. showtiganimg then splits the question title into up to four text
 * pieces and three images. The call field links initData to both destroy callbacks, which cancel
 * it.
 */
package com.talmelix.tiku.fragment

import android.annotation.SuppressLint
import android.app.Activity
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

class ZuoTiZJFragment : BaseSupportFragment() {
   lateinit var binding: FragmentZhentiZuotiBinding
    lateinit var adapter: ZhentiDatiAdapter
    /**
     * Assigned only in initData; onDestroy and onDestroyView both cancel it, so initData must have
     * run before the view is torn down.
     */
    lateinit var call: Call<DatiInfoBean>
    /**
     * Last non-null body of the question request; the answer callback in datiCommit later reads
     * its question id and type from here.
     */
    var bean: DatiInfoBean? = null
    var jiexistatus: String = "0"
    lateinit var adapterImg: WentiImgAdapter
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentZhentiZuotiBinding.inflate(inflater, container, false)
        return binding.root
    }

    companion object {
        @JvmStatic
        fun newInstance(pageNum: String,datika_id: String,status: String,jiexistatus: String): Fragment {
            val fragment = ZuoTiZJFragment()
            val bundle = Bundle()
            bundle.putString("pageNum", pageNum)
            bundle.putString("datika_id", datika_id)
            bundle.putString("status", status)
            bundle.putString("jiexistatus", jiexistatus)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        jiexistatus = arguments?.getString("jiexistatus")!!
        // initView must come first because the request callback started by initData fills adapter
        // and adapterImg, which initView creates.
        initView()
        initClick()
        initData()

    }

    /**
     * Touch y of the last handled event in dragview's own coordinates, set on ACTION_DOWN and on
     * each applied move.
     */
    private var lastY = 0
    private fun initClick() {
        // The handle sits between scrview1 and scrview2: each applied move pushes scrview1's
        // bottom and scrview2's top by the same disY, so the two panes stay adjacent while the
        // split moves.
        binding.dragview.setOnTouchListener { v, event ->
            val y = event.y
            val action = event.action
            when (action) {
                MotionEvent.ACTION_MOVE -> {
                    // disY is measured from the last touch point handled, so each move shifts by
                    // the distance since the previous event.
                    val disY = y.toInt() - lastY;          // 移动的距离
                    // Moves apply only inside a band of raw screen y: above 1000 px and more than
                    // 100 px above zhentiLayout's height, e.g. with height 2000 only raw y between
                    // 1000 and 1900, exclusive.
                    if (event.rawY > 1000 && event.rawY < (binding.zhentiLayout.height - 100)) {
                        binding.scrview1.layoutParams.height = binding.scrview1.height
                        binding.scrview1.layout(
                            binding.scrview1.left,
                            binding.scrview1.top,
                            binding.scrview1.right,
                            binding.scrview1.bottom + disY
                        )
                        binding.scrview2.layout(
                            binding.scrview2.left,
                            binding.scrview2.top + disY,
                            binding.scrview2.right,
                            binding.scrview2.bottom
                        )
                        // lastY advances only when a move is applied, so after the finger leaves
                        // and re-enters the band the next disY is measured from the last applied
                        // point.
                        lastY = y.toInt()
                    } else {
                        // Outside the band, layout params get the current height and the handle
                        // asks for a layout pass instead of moving.
                        binding.scrview1.layoutParams.height = binding.scrview1.height
                        binding.dragview.requestLayout()
                    }
                }

                MotionEvent.ACTION_DOWN -> lastY = y.toInt()
                MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {}
            }
            // Returning false leaves the event unconsumed, so the view's own touch handling still
            // sees it.
            false
        }


    }

    @SuppressLint("WrongConstant")
    private fun initView() {

        // Both lists refuse vertical scrolling, so their rows scroll with the enclosing scroll
        // views rather than inside the list.
        binding.rv.layoutManager = object : LinearLayoutManager(requireActivity(),//defaultOrientation
            VERTICAL, false) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        // Both adapters start empty and are filled only in the request callback in initData.
        adapter = ZhentiDatiAdapter(requireActivity() as Activity, arrayListOf())
        binding.rv.adapter = adapter

        binding.rvWenti.layoutManager = object : LinearLayoutManager(requireActivity(),//defaultOrientation
            VERTICAL, false) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        adapterImg = WentiImgAdapter(requireActivity() as Activity, arrayListOf())
        binding.rvWenti.adapter = adapterImg


    }

    private fun initData() {

        //获取当前题目所在位置
        val obj1 = HashMap<String, Any>()
        // The request body is a JSON object with the paper record id and the question's
        // serialNumber, both taken from the arguments.
        obj1["userExamPaperRecordId"] = arguments?.getString("datika_id")!!
        obj1["serialNumber"] = arguments?.getString("pageNum")!!
        val json1 = Gson().toJson(obj1)
        val requestBody1 = json1.toRequestBody("application/json".toMediaTypeOrNull())
        call = MiniApp.iceApi.userSkipQuestionTitle(requestBody1, MiniApp.token, MiniApp.verifyToken)
        call.enqueue(object : Callback<DatiInfoBean> {
            override fun onResponse(
                call: Call<DatiInfoBean>,
                response: Response<DatiInfoBean>
            ) {
                // A null body leaves bean at whatever it held before, so the code check below sees
                // the earlier value.
                if (response.body() != null) {

                    bean = response.body()!!
                }
                // Nothing is shown unless the server code is 0 and the question object is present.
                if (bean?.code == 0 && null != bean!!.data.respondAppExamQuestionVo) {


                    if (null != bean!!.data.respondAppExamQuestionVo) {
                        if (null != bean!!.data.respondAppExamQuestionVo.examQuestionsOptions) {
                            // When the saved record has isAnswer == 1, the options of its answer
                            // are marked as checked.
                            for (zhentiDatiChoicesBean in bean!!.data.respondAppExamQuestionVo.examQuestionsOptions) {


                                if (null != bean!!.data.userExamTitleRecordEntity) {

                                    if (bean!!.data.userExamTitleRecordEntity.isAnswer == 1 && bean!!.data.userExamTitleRecordEntity.userAnswer?.contains(zhentiDatiChoicesBean.optionNo) == true) {
                                        zhentiDatiChoicesBean.isCheckd = true
                                    }
                                }
                            }
                        }
                    }
                    // Types: 0 single choice, 1 multiple choice, 2 case analysis, 3 true/false; 3
                    // reuses single-choice selection, and any other value sets no header or
                    // options.
                    when(bean!!.data.respondAppExamQuestionVo.isMultipleChoice) {
                        0 -> {
                            //单选
                            binding.zuotiDanDuoTv.text = "单项选择题"
                            adapter.setDanxuan1(true)
                            xuanzetiData(response, true)
                        }
                        1 -> {
                            //多选
                            binding.zuotiDanDuoTv.text = "多项选择题"
                            adapter.setDanxuan1(false)
                            xuanzetiData(response, false)
                        }
                        2 -> {
                            //案例
                            binding.zuotiDanDuoTv.text = "案例分析题"
                            binding.rv.visibility = View.GONE
                            binding.anliTemp.visibility = View.VISIBLE
                            binding.zuotiTiganTv.visibility = View.VISIBLE
                            binding.dragview.visibility = View.VISIBLE
                            binding.dragviewDown.visibility = View.VISIBLE
                            // The upper pane starts 1000 px tall; the drag handle then resizes it
                            // from there.
                            binding.scrview1.layoutParams.height = 1000


                            val optionsContent = bean!!.data.respondAppExamQuestionVo.respondExamStemVo.questionsStem
                            // The stem text before the first opening marker becomes the visible
                            // stem; each later piece keeps only what precedes the closing marker,
                            // and adapterImg gets one entry per later piece.
                            binding.zuotiTiganTv.text = optionsContent.split("\u1445 \u226e")[0]

                            // Example: a stem "A<open>x<close>B<open>y<close>" splits into "A",
                            // "x<close>B" and "y<close>"; the visible stem is "A" and adapterImg
                            // gets "x" then "y".
                            for (i in optionsContent.split("\u1445 \u226e").drop(1)) {
                                adapterImg.addData(i.split("\u226f\u1437").get(0))
                            }


                        }

                        3 -> {
                            //判断
                            binding.zuotiDanDuoTv.text = "判断题"
                            adapter.setDanxuan1(true)
                            xuanzetiData(response, true)
                        }
                    }

                    // Runs for every type, after the type branch has set up the options or the
                    // case stem.
                    showtiganimg(bean!!.data.respondAppExamQuestionVo.questionsTitle)

                }

            }

            override fun onFailure(call: Call<DatiInfoBean>, t: Throwable) {
                // On failure only a log line is written; the views keep their inflated state.
                Log.d(TAG, "onFailure: " + t.message)

            }


        })

    }

    /**
     * bean is response.body(), so the options added below are the same objects whose isCheckd was
     * set from the saved record in onResponse.
     */
    private fun xuanzetiData(
        response: Response<DatiInfoBean>,
        danxuan: Boolean
    ) {
        adapter.setStatus1(arguments?.getString("status")!!)
        // The cache key is the question id; a null or blank value counts as not yet answered,
        // which enables tapping through datiCommit.
        var anser = MMKVUtils.getOrZero<String>(bean!!.data.respondAppExamQuestionVo.questionsTitleId.toString())

        if (anser.isNullOrBlank()) {
            datiCommit(danxuan)
        } else {
            // With a cached answer no click listener is installed here; the adapter gets the
            // stored string instead.
            adapter.setAnserString(anser)
        }


        // Clearing before adding keeps the list from holding options twice if this runs again.
        adapter.data.clear()
        response.body()?.data?.respondAppExamQuestionVo?.examQuestionsOptions?.let {
            adapter.addData(it)
        }
        adapter.notifyDataSetChanged()


    }

    private fun datiCommit(
        danxuan: Boolean
    ) {
        // Status "1" installs a listener that does nothing, so the options cannot be changed.
        if (arguments?.getString("status")!! == "1") {
            adapter.setOnItemClickListener { baseQuickAdapter, view, i -> }

        } else {

            adapter.setOnItemClickListener { baseQuickAdapter, view, i ->
                if (adapter.data.get(i).isCheckd) {
                    adapter.data.get(i).isCheckd = false
                } else {
                    if (danxuan) {
                        for (zhentiDatiChoicesBean in adapter.data) {
                            zhentiDatiChoicesBean.isCheckd = false
                        }
                    }
                    adapter.data.get(i).isCheckd = true
                }
                adapter.notifyDataSetChanged()


                // The answer is the optionNo of each checked option in list order, e.g. options A,
                // B, C with A and C checked give "AC"; with none checked an empty answer is still
                // sent.
                var result = StringBuffer()
                for (zhentiDatiChoicesBean in adapter.data) {
                    if (zhentiDatiChoicesBean.isCheckd) {
                        result.append(zhentiDatiChoicesBean.optionNo)
                    }
                }
                val obj = HashMap<String, Any>()
                obj["userExamPaperRecordId"] = arguments?.getString("datika_id")!!
                obj["serialNumber"] = arguments?.getString("pageNum")!!
                // Gson writes the StringBuffer as a JSON string.
                obj["userAnswer"] = result
                val json = Gson().toJson(obj)
                val requestBody =
                    json.toRequestBody("application/json".toMediaTypeOrNull())
                MiniApp.iceApi.userAnswerQuestion(requestBody,MiniApp.token,MiniApp.verifyToken)
                    .enqueue(object : Callback<IceBean> {
                        override fun onResponse(
                            call: Call<IceBean>,
                            response: Response<IceBean>
                        ) {
                            // The answer is cached on any HTTP response, whatever the server code,
                            // so the next load of this question takes the setAnserString path.
                            MMKVUtils.put(
                                bean!!.data.respondAppExamQuestionVo.questionsTitleId.toString(),
                                result.toString()
                            )
                            if (response.body()?.code == 0) {
                                // Only single-choice questions post the event that moves to the
                                // next page; multiple-choice and true/false answers stay on this
                                // page.
                                if (bean!!.data.respondAppExamQuestionVo.isMultipleChoice == 0) {
                                    EventBus.getDefault().post(BaseEventBus("netxtPage"))
                                }
                            }
                        }

                        override fun onFailure(call: Call<IceBean>, t: Throwable) {
                            Log.d(TAG, "onFailure:" + t.message)
                        }

                    })


            }
        }
    }

    /**
     * Splits the title at up to three marker pairs: text before each image goes to the next text
     * view, the URL between the markers to the next image view, and the rest is split again.
     */
    private fun showtiganimg(jiexiString: String) {


        if (jiexiString.contains("\u1445 \u226e")) {

            var img1= subString(jiexiString, "\u1445 \u226e", "\u226f\u1437")
            // Splitting on the whole marker-URL-marker token gives the text before the first image
            // at index 0 and the text after it at index 1.
            var tigan1 = jiexiString.split("\u1445 \u226e" + img1 + "\u226f\u1437")[0]
            var tigan1a = jiexiString.split("\u1445 \u226e" + img1 + "\u226f\u1437")[1]

            binding.tigan.zuotitiganContentTv.text = tigan1

            // Loads the URL text between the markers into the image view.
            binding.tigan.zuotitiganContentIv1.load(img1)

            // Tapping the image opens it full screen in an XPopup viewer loaded through
            // IceImageLoader.
            binding.tigan.zuotitiganContentIv1.setOnClickListener {
                XPopup.Builder(activity)
                    .asImageViewer(
                        binding.tigan.zuotitiganContentIv1,
                        img1,
                        false, Color.parseColor("#f1f1f1"), -1, 0, false,
                        IceImageLoader()
                    )
                    .show();


            }


            // A second marker pair in the remaining text fills the second image and moves the
            // leftover text one view down.
            if (tigan1a.contains("\u1445 \u226e")) {
                var img2= subString(tigan1a, "\u1445 \u226e", "\u226f\u1437")
                var tigan2 = tigan1a.split("\u1445 \u226e" + img2 + "\u226f\u1437")[0]
                var tigan2a = tigan1a.split("\u1445 \u226e" + img2 + "\u226f\u1437")[1]
                binding.tigan.zuotitiganContentTv2.text = tigan2

                binding.tigan.zuotitiganContentIv2.load(img2)

                binding.tigan.zuotitiganContentIv2.setOnClickListener {
                    XPopup.Builder(activity)
                        .asImageViewer(
                            binding.tigan.zuotitiganContentIv2,
                            img2,
                            false, Color.parseColor("#f1f1f1"), -1, 0, false,
                            IceImageLoader()
                        )
                        .show();
                }

                if (tigan2a.contains("\u1445 \u226e")) {
                    var img3= subString(tigan2a, "\u1445 \u226e", "\u226f\u1437")
                    var tigan3 = tigan2a.split("\u1445 \u226e" + img3 + "\u226f\u1437")[0]
                    var tigan3a = tigan2a.split("\u1445 \u226e" + img3 + "\u226f\u1437")[1]
                    binding.tigan.zuotitiganContentTv3.text = tigan3

                    binding.tigan.zuotitiganContentIv3.load(img3)

                    binding.tigan.zuotitiganContentIv3.setOnClickListener {
                        XPopup.Builder(activity)
                            .asImageViewer(
                                binding.tigan.zuotitiganContentIv3,
                                img3,
                                false, Color.parseColor("#f1f1f1"), -1, 0, false,
                                IceImageLoader()
                            )
                            .show();
                    }
                    binding.tigan.zuotitiganContentTv4.text = tigan3a

                } else {
                    binding.tigan.zuotitiganContentTv3.text = tigan2a

                }
            } else {
                // With a single image the remaining text goes to the second text view and the
                // third and fourth text views are hidden.
                binding.tigan.zuotitiganContentTv2.text = tigan1a

                binding.tigan.zuotitiganContentTv3.visibility = View.GONE
                binding.tigan.zuotitiganContentTv4.visibility = View.GONE

                binding.tigan.zuotitiganContentIv3.visibility = View.GONE

            }
        } else {
            // With no marker the whole title goes to the first text view and every later text view
            // is hidden.
            binding.tigan.zuotitiganContentTv.text = jiexiString

            binding.tigan.zuotitiganContentTv2.visibility = View.GONE
            binding.tigan.zuotitiganContentTv3.visibility = View.GONE
            binding.tigan.zuotitiganContentTv4.visibility = View.GONE

            binding.tigan.zuotitiganContentIv2.visibility = View.GONE
            binding.tigan.zuotitiganContentIv3.visibility = View.GONE

        }

    }

    /**
     * Returns the text between the first start marker and the first end marker, e.g. "a<S>img<E>b"
     * gives "img"; it returns "" if either marker is absent.
     */
    fun subString(str: String, strStart: String, strEnd: String): String {
        val strStartIndex = str.indexOf(strStart)
        val strEndIndex = str.indexOf(strEnd)
        if (strStartIndex < 0) {
            return ""
        }
        if (strEndIndex < 0) {
            return ""
        }
        var result = str.substring(strStartIndex, strEndIndex)

        // The cut starts at the start marker itself, so its length is dropped to leave only the
        // enclosed text.
        return result.substring(strStart.length)

    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling sends a pending Retrofit callback to onFailure, which only logs, instead of
        // onResponse filling views.
        call.cancel()
    }
    override fun onDestroyView() {
        super.onDestroyView()
        call.cancel()
    }

}
