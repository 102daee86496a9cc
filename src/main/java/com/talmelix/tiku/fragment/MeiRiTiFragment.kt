/*
 * Shows one daily question for the course whose id arrives in the fragment arguments, and switches
 * to an analysis panel once that question has been answered. initData posts the course id, and its
 * callback fills the question text, a type label and the option list in MeiritiAdapter; when the
 * reply marks the question as answered it calls jiexi to fill the analysis panel. EventBus
 * messages suffixed with the same course id switch the commit button between sending the checked
 * options and showing a toast. A successful submit clears the adapter and calls initData again, so
 * the reloaded reply shows the analysis. The event registration and both requests are tied to the
 * view's lifetime and released in onDestroyView.
 */
package com.talmelix.tiku.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.talmelix.tiku.MiniApp
import com.talmelix.tiku.R
import com.talmelix.tiku.activity.KaoDianDetailsActivity
import com.talmelix.tiku.adapter.MeiritiAdapter
import com.talmelix.tiku.base.BaseSupportFragment
import com.talmelix.tiku.core.bean.MeiritiAnserBean
import com.talmelix.tiku.core.bean.MeiriyitiBean
import com.talmelix.tiku.databinding.FragmentMeiriyitiBinding
import com.talmelix.tiku.weight.BaseEventBus
import com.talmelix.tiku.weight.IceImageLoader
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MeiRiTiFragment : BaseSupportFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws outside that
     * window.
     */
    private var _binding: FragmentMeiriyitiBinding? = null
    private val binding
        get() = _binding!!


    /**
     * Assigned only in the fetch callback, and only when the reply has data; jiexi, the exam-point
     * click and the submit action all read it. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bean: MeiriyitiBean
    lateinit var anserBean: MeiritiAnserBean
    /**
     * Replaced on every initData call, so it always holds the latest fetch, which is the one the
     * destroy hooks cancel.
     */
    lateinit var call: Call<MeiriyitiBean>
    /**
     * Null until the first submit is sent, which is why onDestroyView cancels it with ?.
     */
    var submitCall: Call<MeiritiAnserBean>? = null
    lateinit var adapter: MeiritiAdapter


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentMeiriyitiBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // The course id is required, and the !! throws if it is missing; newInstance always puts
        // it into the arguments.
        val inttoInt = arguments?.getString("kemu_id")!!
        // initView runs first so that the adapter exists before any fetch callback uses it.
        initData(inttoInt)
        EventBus.getDefault().register(this)

    }


    private fun initClick() {
        // Attached only by jiexi after it has checked that examPoints is non-empty, so index 0
        // exists when this runs.
        binding.jiexiTemp.kaodianTv.setOnClickListener {
            val intent = Intent()
            intent.putExtra(
                "pointsNo",
                bean.data.respondAppExamQuestionVo.examPoints[0].optionNo.toString()
            )
            intent.setClass(
                requireActivity(),
                KaoDianDetailsActivity::class.java
            )
            startActivity(intent)
        }
    }

    private fun initView() {
        // Returning false stops the RecyclerView from ever scrolling vertically by itself.
        binding.rv.layoutManager = object : LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        // Starts with an empty list; the fetch callback appends the options later.
        adapter = MeiritiAdapter(
            requireActivity(),
            ArrayList<MeiriyitiBean.DataBean.RespondAppExamQuestionVoBean.ExamQuestionsOptionsBean>(),
            arguments?.getString("kemu_id")!!
        )
        binding.rv.adapter = adapter
    }

    /**
     * Builds a one-key JSON body, for example kemu_id "12" becomes {"examCourseId":"12"}. Runs
     * when the view is created and again after each successful submit.
     */
    fun initData(kemu_id: String) {

        val hashMap = HashMap<String, String>()
        hashMap.put("examCourseId", kemu_id)
        val json = Gson().toJson(hashMap)
        val body = json.toRequestBody("application/json".toMediaTypeOrNull())
        call = MiniApp.iceApi.getUserDailyOneTitle(body, MiniApp.token, MiniApp.verifyToken)
        call?.let {
            it.enqueue(object : Callback<MeiriyitiBean> {
                override fun onResponse(
                    call: Call<MeiriyitiBean>,
                    response: Response<MeiriyitiBean>
                ) {
                    // A reply without data, such as a course with no question today, leaves the
                    // page empty.
                    bean = response.body()?.takeIf { it.data != null } ?: return
                    // Picks the label and the adapter's setDanxuan1 flag from the question type: 0
                    // and 3 pass true and 1 passes false. Any other value leaves both the label
                    // and the adapter as they were.
                    when (bean.data.respondAppExamQuestionVo.isMultipleChoice) {
                        0 -> {
                            binding.meiritiDanDuoTv.setText("单项选择题")
                            adapter.setDanxuan1(true)
                        }
                        1 -> {
                            binding.meiritiDanDuoTv.text = "多项选择题"
                            adapter.setDanxuan1(false)
                        }
                        3 -> {
                            binding.meiritiDanDuoTv.text = "判断题"
                            adapter.setDanxuan1(true)
                        }
                    }
                    // An isAnswer value of 1 gives the adapter the correct answers and the user's
                    // record, then opens the analysis panel. Any other value leaves the question
                    // open for answering.
                    if (bean.data.userExamTitleRecordEntity.isAnswer == 1) {
                        adapter.setAnserd1(bean.data.questionsAnalysisInfoVo.examQuestionsAnalysisEntity.rightAnswers)
                        adapter.setaAnserBean1(bean.data.userExamTitleRecordEntity)
                        jiexi()
                    }
                    binding.meiritiTv.setText(bean.data.respondAppExamQuestionVo.questionsTitle)
                    // addData appends to the adapter's list, so the submit path clears that list
                    // before it reloads; otherwise the options would appear twice.
                    response.body()?.data?.respondAppExamQuestionVo?.examQuestionsOptions?.let {
                        adapter.addData(it)
                    }

                    // Redraws every row after the options and the answer state have been handed to
                    // the adapter.
                    adapter.notifyDataSetChanged()
                }

                // A failure is only logged, and the screen keeps whatever it showed before.
                override fun onFailure(call: Call<MeiriyitiBean>, t: Throwable) {
                    Log.d(TAG, "onFailure: " + t.message)
                }

            })
            }


    }

    /**
     * Returns the text between the first strStart and the first strEnd, or "" when either one is
     * absent. For example, str "ab[x]cd" with "[" and "]" gives x=2 and y=4, substring(2,4)="[x",
     * and dropping the 1-char start leaves "x". strEnd is searched from the start of str, so its
     * first occurrence is expected to come after strStart.
     */
    fun subString(str: String, strStart: String, strEnd: String): String {
        val x = str.indexOf(strStart)
        val y = str.indexOf(strEnd)
        var result = ""
        if (x < 0) return ""
        if (y >= 0) {
            result = str.substring(x, y)
            result = result.substring(strStart.length)
        }
        return result
    }

    /**
     * Shows the analysis panel and hides both commit buttons, because this runs only for a
     * question that has already been answered.
     */
    private fun jiexi() {
        binding.jiexiTemp.ll.visibility = View.VISIBLE
        binding.btnCommit.visibility = View.GONE
        binding.btnTemp.visibility = View.GONE
        // The accuracy is shown with "%" appended, so 75 becomes "75%".
        binding.jiexiTemp.jiexiZhengquelvTv.text =
            bean.data.questionsAnalysisInfoVo.doRightAccuracy.toString() + "%"
        binding.jiexiTemp.jiexiLevelTv.text = bean.data.questionsAnalysisInfoVo.difficulty
        var jiexiString = bean.data.questionsAnalysisInfoVo.examQuestionsAnalysisEntity.analysisContent

        showjiexiimg(jiexiString)

        // Fills the exam-point text, made of optionNo followed by pointsName (or nothing when
        // pointsName is null), and sets up its click only when at least one point exists.
        if (bean.data.respondAppExamQuestionVo.examPoints != null && bean.data.respondAppExamQuestionVo.examPoints.size != 0) {
            binding.jiexiTemp.kaodianTv.text = bean.data.respondAppExamQuestionVo.examPoints[0].optionNo.toString() + (bean.data.respondAppExamQuestionVo.examPoints[0].pointsName ?: "")
            initClick()
        }
        // Uses Html.fromHtml so that only the right-times count is colored. For example, 5 and 3
        // show the sentence with "5" plain and "3" in the accent color.
        binding.jiexiTemp.jiexiCishuTv.text =
            Html.fromHtml("本题我做了${bean.data.questionsAnalysisInfoVo.doTotalTimes}次，做对了<font color='#5382FF'>${bean.data.questionsAnalysisInfoVo.doRightTimes}</font>次")

        binding.jiexiTemp.jiexiSureAnserTv.text =
            bean.data.questionsAnalysisInfoVo.examQuestionsAnalysisEntity.rightAnswers
        binding.jiexiTemp.jiexiMyAnserTv.text = bean.data.userExamTitleRecordEntity.userAnswer

        // answerResult values 0, 1 and 2 color the user's answer red, green and yellow; any other
        // value keeps the default color.
        when (bean.data.userExamTitleRecordEntity.answerResult) {
            0 -> binding.jiexiTemp.jiexiMyAnserTv.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.theme_red
                )
            )
            1 -> binding.jiexiTemp.jiexiMyAnserTv.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.theme_green
                )
            )
            2 -> binding.jiexiTemp.jiexiMyAnserTv.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.theme_yellow
                )
            )
        }
        // When the user's answer is blank after trimming, a placeholder text goes into the second
        // answer view instead.
        if (binding.jiexiTemp.jiexiMyAnserTv.text.trim().isEmpty()) {
            binding.jiexiTemp.jiexiMyAnserTv2.setText("本题未作答")
        }

    }

    @Subscribe
    fun onEventMainThread(event: BaseEventBus) {
        // The course id is part of the message, so an instance for course "7" reacts only to
        // "showBtn7" or "hideBtn7", even if other instances are registered.
        if (event.msg == "showBtn" + arguments?.getString("kemu_id")!!) {

            binding.btnCommit.setBackgroundResource(R.drawable.selector_login)
            // Each event sets the button's action again, so the most recent show/hide message
            // decides what a click does.
            binding.btnCommit.debounceClick {
                val hashMap = HashMap<String, String>()
                hashMap.put(
                    "questionsTitleId",
                    String.format("%s", bean.data.respondAppExamQuestionVo.questionsTitleId)
                )
                // The optionNo values of the checked items are joined in adapter order with no
                // separator, so options 1 and 3 become "13".
                var stringBuffer = StringBuffer()
                for (item in adapter.data) {
                    if (item.isCheckd) {
                        stringBuffer.append(item.optionNo.toString())
                    }
                }
                hashMap.put("userAnswer", stringBuffer.toString())
                val body = Gson().toJson(hashMap).toRequestBody("application/json".toMediaTypeOrNull())
                MiniApp.iceApi.usersubmitDailyOneTitleAnswer(
                    body,
                    MiniApp.token, MiniApp.verifyToken
                ).also { submitCall = it }.enqueue(object : Callback<MeiritiAnserBean> {
                    override fun onResponse(
                        call: Call<MeiritiAnserBean>,
                        response: Response<MeiritiAnserBean>
                    ) {
                        // The list is cleared because the reload's callback appends options again.
                        adapter.data.clear()
                        initData(arguments?.getString("kemu_id")!!)
                    }

                    override fun onFailure(call: Call<MeiritiAnserBean>, t: Throwable) {
                        Log.d(TAG, "onFailure:" + t.message)
                    }

                })
            }
        } else if (event.msg == "hideBtn" + arguments?.getString("kemu_id")!!) {
            // Switches to the inactive background and turns a click into a toast.
            binding.btnCommit.setBackgroundResource(R.drawable.yuan_bg_e2e2e2_4dp_4j)
            binding.btnCommit.debounceClick {
                showToast("至少需要选择其中一个答案")
            }
        }
    }

    // Image URLs are embedded in the analysis text between marker pairs; text and up to three images are shown in turn
    private fun showjiexiimg(jiexiString: String) {
        // Runs only when the opening marker occurs. Each image URL is the text between an opening
        // and a closing marker, and each text part is what lies around a full marker-URL-marker
        // run.
        if (jiexiString.contains("\u1445 \u226e")) {
            val img1 = subString(
                jiexiString, "\u1445 \u226e", "\u226f\u1437"
            )
            // Splitting on the whole run for the first image gives index 0 as the text before that
            // image and index 1 as everything after it.
            var string1 = jiexiString.split("\u1445 \u226e${img1}\u226f\u1437").get(0) //解析文字内容
            binding.jiexiTemp.jiexiContentTv.setText(string1 ?: "")
            binding.jiexiTemp.jiexiContentIv1.load(img1)
            binding.jiexiTemp.jiexiContentIv1.setOnClickListener {
                XPopup.Builder(this.activity)
                    .asImageViewer(
                        binding.jiexiTemp.jiexiContentIv1,
                        img1,
                        false,
                        Color.parseColor("#f1f1f1"),
                        -1, 0,false, IceImageLoader()
                    ).show()
            }
            // Looks for a second image only in the remainder after the first run, and each further
            // level repeats this on the next remainder.
            if (jiexiString.split("\u1445 \u226e${img1}\u226f\u1437").get(1).contains("\u1445 \u226e")) {
                val img2 = subString(
                    jiexiString.split("\u1445 \u226e${img1}\u226f\u1437").get(1), "\u1445 \u226e", "\u226f\u1437"
                )
                var string2 = jiexiString.split("\u1445 \u226e${img1}\u226f\u1437").get(1).split("\u1445 \u226e${img2}\u226f\u1437").get(0)

                binding.jiexiTemp.jiexiContentTv2.setText(string2 ?: "")
                binding.jiexiTemp.jiexiContentIv2.load(img2)
                binding.jiexiTemp.jiexiContentIv2.setOnClickListener {
                    XPopup.Builder(this.activity)
                        .asImageViewer(
                            binding.jiexiTemp.jiexiContentIv2,
                            img2,
                            false,
                            Color.parseColor("#f1f1f1"),
                            -1, 0,false, IceImageLoader()
                        ).show()
                }
                if (jiexiString.split("\u1445 \u226e${img1}\u226f\u1437").get(1).split("\u1445 \u226e${img2}\u226f\u1437").get(1).contains("\u1445 \u226e")) {
                    val img3 = subString(jiexiString.split("\u1445 \u226e${img1}\u226f\u1437").get(1).split("\u1445 \u226e${img2}\u226f\u1437").get(1), "\u1445 \u226e", "\u226f\u1437")

                    var string3 = jiexiString.split("\u1445 \u226e${img1}\u226f\u1437").get(1).split("\u1445 \u226e${img2}\u226f\u1437").get(1).split("\u1445 \u226e${img3}\u226f\u1437").get(0)
                    // The text after the third image goes into the fourth text view; any markers
                    // beyond the third image stay in that text as they are.
                    val string4 = jiexiString.split("\u1445 \u226e${img1}\u226f\u1437").get(1).split("\u1445 \u226e${img2}\u226f\u1437").get(1).split("\u1445 \u226e${img3}\u226f\u1437").get(1)
                    binding.jiexiTemp.jiexiContentTv3.setText(string3)
                    binding.jiexiTemp.jiexiContentIv3.load(img3)

                    binding.jiexiTemp.jiexiContentIv3.setOnClickListener {
                        XPopup.Builder(this.activity)
                            .asImageViewer(
                                binding.jiexiTemp.jiexiContentIv3,
                                img3,
                                false,
                                Color.parseColor("#f1f1f1"),
                                -1, 0,false, IceImageLoader()
                            ).show()
                    }
                    binding.jiexiTemp.jiexiContentTv4.setText(string4)
                } else {
                    // With no third image, all text after the second image goes into the third
                    // text view.
                    binding.jiexiTemp.jiexiContentTv3.setText(jiexiString.split("\u1445 \u226e${img1}\u226f\u1437").get(1).split("\u1445 \u226e${img2}\u226f\u1437").get(1))
                }
            } else {
                // With only one image, the trailing text goes into the second view, and the views
                // for the third slot are hidden.
                binding.jiexiTemp.jiexiContentTv2.setText(jiexiString.split("\u1445 \u226e${img1}\u226f\u1437").get(1))

                binding.jiexiTemp.jiexiContentTv3.visibility = View.GONE
                binding.jiexiTemp.jiexiContentTv4.visibility = View.GONE
                binding.jiexiTemp.jiexiContentIv3.visibility = View.GONE
            }
        } else {
            // Without markers, the whole analysis goes into the first text view and the remaining
            // slots are hidden.
            binding.jiexiTemp.jiexiContentTv.setText(jiexiString)

            binding.jiexiTemp.jiexiContentTv2.visibility = View.GONE
            binding.jiexiTemp.jiexiContentTv3.visibility = View.GONE
            binding.jiexiTemp.jiexiContentTv4.visibility = View.GONE
            binding.jiexiTemp.jiexiContentIv2.visibility = View.GONE
            binding.jiexiTemp.jiexiContentIv3.visibility = View.GONE
        }
    }



    override fun onDestroy() {
        super.onDestroy()
        // call is assigned in onViewCreated, so it is set here once a view has been created.
        call.cancel()
    }

    /**
     * The requests are cancelled before the binding is cleared, because the callbacks dereference
     * binding through !!.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Paired with the register call in onViewCreated; this stops events from reaching a
        // fragment whose binding is about to be cleared.
        EventBus.getDefault().unregister(this)
        call.cancel()
        submitCall?.cancel()
        _binding = null
    }

    /**
     * newInstance is the way the course id gets into the arguments, which onViewCreated, initView
     * and the event handler all read with !!.
     */
    companion object {
        @JvmStatic
        fun newInstance(kemu_id: String): Fragment =
            MeiRiTiFragment().apply {
                arguments = Bundle().apply {
                    putString("kemu_id", kemu_id)
                }
            }
    }
}
