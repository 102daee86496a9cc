/*
 * Shows one stored exam question: its text with inline images, a list of answer options, grading
 * of the chosen answer and an analysis panel. newInstance puts string arguments in the Bundle and
 * writes the question bean to MMKV. onViewCreated then runs initView, which creates both adapters,
 * before initData2 reads the bean back, sets the mode, fills the options and may open the
 * analysis. Choices leave either through an option tap (datiCommit) or the submit button. Both
 * reach submitAnswer, which grades the answer and posts EventBus events. onEventMainThread reacts
 * to "isBeiti" events by opening or hiding the analysis. The handlers share bean, isBeiti,
 * duoxuantiDatiClick and the adapter's isCheckd flags.
 */
package com.talmelix.tiku.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import coil.Coil
import coil.request.ImageRequest
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.XPopup
import com.talmelix.tiku.MiniApp
import com.talmelix.tiku.R
import com.talmelix.tiku.activity.JiuCuoActivity
import com.talmelix.tiku.activity.KaoDianDetailsActivity
import com.talmelix.tiku.adapter.WentiImgAdapter
import com.talmelix.tiku.adapter.ZhentiDatiAdapterBendi
import com.talmelix.tiku.base.BaseSupportFragment
import com.talmelix.tiku.core.bean.DatiBendiAllBean
import com.talmelix.tiku.databinding.FragmentZhentiZuotiBinding
import com.talmelix.tiku.weight.BaseEventBus
import com.talmelix.tiku.weight.IceImageLoader
import com.talmelix.tiku.weight.MMKVUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class ZuoTiZhentiFragmentBendi : BaseSupportFragment() {

    lateinit var binding: FragmentZhentiZuotiBinding
    lateinit var adapter: ZhentiDatiAdapterBendi
    lateinit var adapterImg: WentiImgAdapter
    /**
     * Set only in initData2; later code dereferences it with !!. setUserVisibleHint checks it for
     * null because it can run before the view exists.
     */
    var bean: DatiBendiAllBean.DataBean.RespondAppExamQuestionVosBean? = null
    /**
     * Copied from the "jiexistatus" argument in onViewCreated.
     */
    var jiexistatus: String = "0"
    /**
     * Becomes true after the submit button sends a non-empty answer. It blocks further submits and
     * allows onEventMainThread to persist isBeiti for a multi-pick question.
     */
    var duoxuantiDatiClick = false
    /**
     * Seeded from the global MMKV key "isBeiti" and then changed by "isBeiti" events. While true,
     * option taps are ignored unless paperType is "6".
     */
    var isBeiti = false
    /**
     * Index parsed from the "position" argument and sent with the "isBeiti" and "netxtPage"
     * events.
     */
    var position = 0

    companion object {
        @JvmStatic
        fun newInstance(
            pageNum: String,
            datika_id: String,
            status: String,
            jiexistatus: String,
            position: Int,
            respondAppExamQuestionVosBean: DatiBendiAllBean.DataBean.RespondAppExamQuestionVosBean?,
            paperType: String
        ): Fragment {

            val bendi = ZuoTiZhentiFragmentBendi()
            val bundle = Bundle()
            bundle.putString("paperType",paperType)
            bundle.putString("pageNum", pageNum)
            bundle.putString("datika_id", datika_id)
            bundle.putString("status", status)
            bundle.putString("jiexistatus", jiexistatus)
            bundle.putString("position", position.toString())
            // The bean is stored under one fixed MMKV key instead of in the Bundle, so initData2
            // reads whatever value the latest newInstance call wrote there.
            MMKVUtils.put("respondAppExamQuestionVosBean",respondAppExamQuestionVosBean)
            bendi.setArguments(bundle)
            return bendi
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = FragmentZhentiZuotiBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d(TAG, "进入: ZuoTiZhentiFragmentBendi paperType" + arguments?.getString("paperType")+"position"+   arguments?.getString("position") )
        // The !! throws if the argument is absent, so the fragment has to be built through
        // newInstance.
        jiexistatus = arguments?.getString("jiexistatus")!!
        // A missing argument gives 0, while text that isn't a number makes toInt throw
        // NumberFormatException.
        position =    arguments?.getString("position")?.toInt() ?: 0
        // Order matters: initView creates the lateinit adapters that initData2 and xuanzetiData
        // use immediately.
        initView()
        initClick()
        /**
         * 获取数据
         */
        initData2()


        // Registration comes after initData2, so by the time events arrive, bean and the views
        // have been filled.
        EventBus.getDefault().register(this)
    }

    /**
     * Y of the last touch point the drag handler acted on, in dragview coordinates; each MOVE
     * measures its delta from it.
     */
    private var lastY = 0
    private fun initData2() {
        // Decoded with a null default; when the key is missing, bean stays null and the !! on the
        // next use throws.
        val string = MMKVUtils.mmkv.decodeString("respondAppExamQuestionVosBean",null)
        // A TypeToken gives Gson the full nested bean type to deserialize into.
        val type = object :    TypeToken<DatiBendiAllBean.DataBean.RespondAppExamQuestionVosBean>(){}.type
        bean= if (string == null) null else MMKVUtils.gson.fromJson(string, type)

        Log.d("bb", ":啊是哒是哒撒撒撒的 " + bean!!.questionsNo)
        // Mode by isMultipleChoice: 0 and 3 use single-pick options, 1 uses multi-pick with a
        // submit button, and 2 hides the option list and shows the stem with images. Any other
        // value sets none of these.
        when (bean!!.isMultipleChoice) {
            0 -> {
                // For mode 0 only titleType 0 or 3 sets the label; other titleType values leave
                // the layout's default text.
                when (bean!!.titleType) {
                    0 -> binding.zuotiDanDuoTv.text = "单项选择题"
                    3 -> binding.zuotiDanDuoTv.text = "判断题"
                }
                //单项选择
                adapter.setDanxuan1(true)
                xuanzetiData(true)
            }
            1 -> {
                //多项选择
                binding.zuotiDanDuoTv.text = "多项选择题"
                adapter.setDanxuan1(false)
                xuanzetiData(false)
                Log.d(TAG, "initData2: 我执行了1")
                binding.btnCommitBeitiDx.visibility = View.VISIBLE
                // The submit button is shown for multi-pick questions except when paperType is
                // "6".
                when (arguments?.getString("paperType")) {
                    "6" -> {
                        binding.btnCommitBeitiDx.visibility = View.GONE
                    }
                }

                // Collects the optionNo of each checked option in list order. With options A, B, C
                // and A and C checked, the answer is "AC". It then grades the answer, marks the
                // bean answered and posts "isBeiti" with the question id and position, so the
                // fragment with this id reveals its analysis.
                binding.btnCommitBeitiDx.setOnClickListener {

                    // After one successful submit, further presses do nothing.
                    if (!duoxuantiDatiClick) {
                        val stringBuffer = StringBuffer()
                        for (option in adapter.data) {
                            if (option.isCheckd) {
                                stringBuffer.append(option.optionNo)
                            }
                        }
                        if (stringBuffer.isNotEmpty()) {
                            submitAnswer(stringBuffer.toString())
                            bean!!.isAnswer = true
                            EventBus.getDefault().post(
                                BaseEventBus(
                                    "isBeiti", true, bean!!.questionsTitleId,
                                    position
                                )
                            )
                            duoxuantiDatiClick = true
                        } else {
                            // An empty selection leaves duoxuantiDatiClick false so the user can
                            // pick and press again.
                            showToast("请选择答案")
                        }
                    }


                }
            }
            2 -> {
                binding.zuotiDanDuoTv.text = "案例分析题"
                binding.rv.visibility = View.GONE
                binding.anliTemp.visibility = View.VISIBLE
                binding.zuotiTiganTv.visibility = View.VISIBLE

                binding.dragview.visibility = View.VISIBLE
                binding.dragviewDown.visibility = View.VISIBLE
                // Fixed start height for the upper pane; the drag handle set up in initClick then
                // resizes it.
                binding.scrview1.layoutParams.height = 1000

                // Splitting on the start marker leaves the text before the first image at index 0.
                // Every later piece is cut at the end marker and handed to the image adapter.
                val split = bean!!.respondExamStemVo.questionsStem!!.split("\u1445 \u226e")
                binding.zuotiTiganTv.text = split[0]
                // Example with markers written as <s> and <e>: "T<s>u1<e>x<s>u2<e>" splits into
                // "T", "u1<e>x" and "u2<e>". The adapter receives "u1" and "u2", and the "x" after
                // an end marker is not shown.
                split.drop(1).forEach { s ->
                    adapterImg.addData(s.split(
                        "\u226f\u1437")[0])

                }


            }
            3 -> {
                binding.zuotiDanDuoTv.text = "判断题"
                adapter.setDanxuan1(true)
                xuanzetiData(true)
            }

        }
        /**
         * 将服务器的题干内容展现
         */
        showtiganimg(bean!!.questionsTitle)


        /**
         * 给答案
         */

        if (bean!!.isAnswer) {
            Log.d(TAG, "initData2: 我执行了3")
            // A question already answered opens its analysis at once; the step number is only
            // written to the log.
            jiexi(1)

        }
        Log.d(TAG, "initData2: 我执行了4")
        /**
         * 判断是否背题
         */
        isBeiti = MMKVUtils.mmkv.decodeBool("isBeiti", false)
        Log.d(TAG, "initData2: 是嘛是嘛是嘛 " + isBeiti)
        if (isBeiti) {

            jiexi(2)


        }

    }

    private fun initClick() {


        // Drag handle between the two panes. On each MOVE inside the allowed band, the bottom of
        // scrview1 and the top of scrview2 both shift by the finger's delta. Example: lastY 40 and
        // touchY 55 give deltaY 15, so both edges move down 15 px.
        binding.dragview.setOnTouchListener { view, event ->
            val touchY = event.y.toInt()
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    //记录触摸点

                    lastY = touchY
                }

                MotionEvent.ACTION_MOVE -> {
                    //记录本次移动的距离
                    val deltaY = touchY - lastY

                    // Moves only while the raw screen Y lies above 1000 and at least 100 px above
                    // the bottom of zhentiLayout.
                    if (event.rawY > 1000 && event.rawY < binding.zhentiLayout.height - 100) {

                        // Pins layoutParams.height to the current height before the bounds are
                        // moved directly with layout().
                        binding.scrview1.layoutParams.height = binding.scrview1.height
                        binding.scrview1.layout(
                            binding.scrview1.left,
                            binding.scrview1.top,
                            binding.scrview1.right,
                            binding.scrview1.bottom + deltaY
                        )

                        binding.scrview2.layout(
                            binding.scrview2.left,
                            binding.scrview2.top + deltaY,
                            binding.scrview2.right,
                            binding.scrview2.bottom

                        )
                        // lastY advances only inside the band, so the first MOVE back inside
                        // measures from the last point that was inside.
                        lastY = touchY
                    } else {
                        binding.scrview1.layoutParams.height = binding.scrview1.height
                        // Outside the band the pane height is pinned and a layout pass is
                        // requested instead of moving anything.
                        binding.dragview.requestLayout()
                    }

                }
            }



            // Returning false hands the event on to the view's own onTouchEvent. Later MOVE events
            // reach this listener only if something in that chain consumed the DOWN.
            return@setOnTouchListener false

        }

    }

    private fun initView() {
        // Both lists turn off their own vertical scrolling.
        binding.rv.layoutManager = object : LinearLayoutManager(requireActivity()) {
            override fun canScrollVertically(): Boolean = false
        }
        // Both adapters start empty; xuanzetiData and the mode-2 branch of initData2 fill them.
        adapter = ZhentiDatiAdapterBendi(requireActivity() as Activity, arrayListOf())
        binding.rv.adapter = adapter
        binding.rvWenti.layoutManager = object : LinearLayoutManager(requireActivity()) {
            override fun canScrollVertically(): Boolean = false
        }
        adapterImg = WentiImgAdapter(requireActivity() as Activity, arrayListOf())
        binding.rvWenti.adapter = adapterImg
    }

    /**
     * Sets the adapter status, installs the tap handler, loads the options and restores an earlier
     * selection. The selection is saved in MMKV under questionsTitleId_cityId_kemuIditem.
     */
    private fun xuanzetiData(danxuan: Boolean) {
        // The !! throws if the "status" argument is missing.
        adapter.setStatus1(arguments?.getString("status")!!)
        /**
         * 根据 bean.questionsTitleId + "_" + MiniApp.cityId + "_" + MiniApp.kemuIditem
         * 从 MMKV 取出已选答案，再在下面的列表中勾选对应选项
         */
        val decodeString =
            MMKVUtils.mmkv.decodeString(bean!!.questionsTitleId + "_" + MiniApp.cityId + "_" + MiniApp.kemuIditem, "")!!
        if (decodeString.isBlank()) {
            datiCommit(danxuan)
        } else {
            datiCommit(danxuan)
        }
        val examQuestionsOptions = bean!!.examQuestionsOptions


        // With null options the list stays empty and no option can be tapped.
        if (examQuestionsOptions != null) {
            adapter.addData(examQuestionsOptions)

        }
        // Restoring works by substring match on the saved string: a saved "AC" re-checks the
        // options whose optionNo is A or C.
        if (decodeString.isNotBlank()) {
            for (sensitiveWord in adapter.data) {
                if (decodeString.contains(sensitiveWord.optionNo)) {
                    sensitiveWord.isCheckd = true
                }
            }
        }
        // A full refresh is needed because the isCheckd flags were changed directly on the data
        // items.
        adapter.notifyDataSetChanged()
    }

    /**
     * danxuan is captured by the listener and decides whether a tap clears the other options.
     */
    private fun datiCommit(danxuan: Boolean) {

        adapter.setOnItemClickListener { adapte, view, i ->
            /**
             * 背题模式或已作答的非多选题不能再选，真题卷(paperType 6)除外
             */
            if ((!isBeiti &&
                        (!bean!!.isAnswer || binding.zuotiDanDuoTv.text == "多项选择题")) ||
                arguments?.getString("paperType") == "6"
            ) {
                // Tapping a checked option unchecks it. In single-pick mode, with A checked,
                // tapping B leaves only B checked.
                if (adapter.data[i].isCheckd) {
                    adapter.data[i].isCheckd = false
                } else {
                    // 单选时先清除其它选项
                    if (danxuan) {
                        for (ssdx in adapter.data) {
                            ssdx.isCheckd = false
                        }
                    }
                    adapter.data[i].isCheckd = true
                }
                adapter.notifyDataSetChanged()
                // Rebuilds the whole answer from the flags after each tap, in list order, so it
                // can be "" once everything is unchecked.
                val stringBuffer = StringBuffer()
                for (sensitiveWord in adapter.data) {
                    if (sensitiveWord.isCheckd) {
                        stringBuffer.append(sensitiveWord.optionNo)
                    }
                }

                // Single-pick questions are saved and graded on every tap. Multi-pick questions
                // are saved on every tap but graded right away only for paperType "2" or "6";
                // otherwise grading waits for the submit button.
                if (binding.zuotiDanDuoTv.text != "多项选择题") {
                    MMKVUtils.put(bean!!.questionsTitleId + "_" + MiniApp.cityId + "_" + MiniApp.kemuIditem, stringBuffer.toString())
                    submitAnswer(stringBuffer.toString())
                } else {
                    when (arguments?.getString("paperType")) {
                        "2" -> {
                            bean!!.isAnswer = true
                            submitAnswer(stringBuffer.toString())
                        }
                        "6" -> {
                            bean!!.isAnswer = true
                            submitAnswer(stringBuffer.toString())
                        }

                    }
                    // Saved under the same key that xuanzetiData reads back to restore the checks.
                    MMKVUtils.put(bean!!.questionsTitleId + "_" + MiniApp.cityId + "_" + MiniApp.kemuIditem, stringBuffer.toString())

                }


            }
        }
    }

    /**
     * Grades anserd into panduan (0 wrong, 1 right, 2 partly right), posts the result and, for
     * some paper types, opens the analysis.
     */
    private fun submitAnswer(anserd: String) {
        /**
         * 是否正确标志符
         * 0 错误，1正确，2 半对了
         * 单选就是0 错误和1 正确，多选三个都是
         */
        val sbr = bean!!.questionsAnalysisEntity

            var panduan = 0
            if (binding.zuotiDanDuoTv.text == "多项选择题") {
                // 解析正确答案和用户答案
                val correctAnswers = parseAnswers(sbr.rightAnswers)
                val userAnswers = parseAnswers(anserd)

                // 用户答案与正确答案一致为正确，是正确答案的子集为半对
                if (!(userAnswers.isNotEmpty() && correctAnswers.containsAll(userAnswers)) && userAnswers != correctAnswers) {
                    panduan = 0
                } else if (userAnswers == correctAnswers) {
                    panduan = 1
                } else {


                    panduan = 2
                }

            } else {

                // Single-pick answers need an exact string match.
                if (sbr.rightAnswers == anserd) {
                    panduan = 1
                    when (arguments?.getString("paperType")) {
                        "6" -> {

                        }
                        else -> {
                            // On a correct answer, except for paperType "6", "netxtPage" is posted
                            // with this position after 1200 ms. The coroutine runs in the
                            // fragment's lifecycleScope, so it is cancelled if the fragment is
                            // destroyed first.
                            lifecycleScope.launch {
                                delay(1200)

                                EventBus.getDefault().post(BaseEventBus("netxtPage", position))
                            }

                        }
                    }
                }
                // Only the single-pick path marks the bean answered here; for multi-pick questions
                // the callers set isAnswer.
                bean!!.isAnswer = true
            }

            // Posted after every grading, wrong answers included, with the raw answer, the
            // question id and panduan.
            EventBus.getDefault()
                .post(BaseEventBus("daguole", anserd, bean!!.questionsTitleId, panduan))
            // For paperType "3" or "8", a single-pick question opens its analysis right after
            // grading.
            when (arguments?.getString("paperType")) {
                "3" -> {
                    if (binding.zuotiDanDuoTv.text != "多项选择题") {
                        jiexi(3)
                    }

                }
                "8"->{
                    if (binding.zuotiDanDuoTv.text != "多项选择题") {
                        jiexi(3)
                    }
                }

            }

    }

    /**
     * Splits the title around up to three image tokens (start marker, image source, end marker).
     * Text goes into Tv, Tv2, Tv3 and Tv4, and the sources into Iv1, Iv2 and Iv3. Example:
     * "A<s>u1<e>B" fills Tv with "A", loads u1 into Iv1 and fills Tv2 with "B".
     */
    private fun showtiganimg(jiexiString: String) {

// 上下图文结合
        if (jiexiString.contains("\u1445 \u226e")) {
            // subString takes the text between the first start marker and the first end marker.
            val img1 = subString(jiexiString, "\u1445 \u226e", "\u226f\u1437")
            // Splitting on the whole token leaves the text before it at index 0 and the text after
            // it at index 1.
            val split = jiexiString.split("\u1445 \u226e" + img1 + "\u226f\u1437")
            val first = split[0]
            val tuwen1 = split[1]

            binding.tigan.zuotitiganContentTv.text = first
            // Coil loads the extracted source into the image view asynchronously.
            Coil.imageLoader(binding.tigan.zuotitiganContentIv1.context).enqueue(
                ImageRequest.Builder(binding.tigan.zuotitiganContentIv1.context)
                    .data(img1)
                    .target(binding.tigan.zuotitiganContentIv1)
                    .build()
            )

            // Tapping the image opens an XPopup viewer that loads the same source through
            // IceImageLoader.
            binding.tigan.zuotitiganContentIv1.setOnClickListener {
                XPopup.Builder(activity)
                    .asImageViewer(
                        binding.tigan.zuotitiganContentIv1,
                        img1, false,
                        Color.parseColor("#f1f1f1"), -1, 0, false, IceImageLoader()
                    )
                    .show()
            }


            // The text after the first image is scanned again for a second token.
            if (tuwen1.contains("\u1445 \u226e")) {
                val img2 = subString(tuwen1, "\u1445 \u226e", "\u226f\u1437")
                val split2 = tuwen1.split("\u1445 \u226e" + img2 + "\u226f\u1437")
                val two = split2[0]
                val tuwen2 = split2[1]

                binding.tigan.zuotitiganContentTv2.text = two

                Coil.imageLoader(binding.tigan.zuotitiganContentIv2.context).enqueue(
                    ImageRequest.Builder(binding.tigan.zuotitiganContentIv2.context)
                        .data(img2)
                        .target(binding.tigan.zuotitiganContentIv2)
                        .build()
                )
                binding.tigan.zuotitiganContentIv2.setOnClickListener {
                    XPopup.Builder(activity)
                        .asImageViewer(
                            binding.jiexiTemp.jiexiContentIv2,
                            img2, false,
                            Color.parseColor("#f1f1f1"), -1, 0, false, IceImageLoader()
                        )
                        .show()
                }



                // A third token fills the last image slot; whatever follows it goes into Tv4
                // unchanged.
                if (tuwen2.contains("\u1445 \u226e")) {
                    val img3 = subString(tuwen2, "\u1445 \u226e", "\u226f\u1437")

                    val split3 = tuwen2.split("\u1445 \u226e" + img3 + "\u226f\u1437")
                    val three = split3[0]
                    val three2 = split3[1]

                    binding.tigan.zuotitiganContentTv3.text = three


                    Coil.imageLoader(binding.tigan.zuotitiganContentIv3.context).enqueue(
                        ImageRequest.Builder(binding.tigan.zuotitiganContentIv3.context)
                            .data(img3)
                            .target(binding.tigan.zuotitiganContentIv3)
                            .build()
                    )
                    binding.tigan.zuotitiganContentIv3.setOnClickListener {
                        XPopup.Builder(activity)
                            .asImageViewer(
                                binding.jiexiTemp.jiexiContentIv3,
                                img3, false,
                                Color.parseColor("#f1f1f1"), -1, 0, false, IceImageLoader()
                            )
                            .show()
                    }
                    binding.tigan.zuotitiganContentTv4.text = three2

                } else {
                    binding.tigan.zuotitiganContentTv3.text = tuwen2
                }


            } else {
                // With one image, the third-slot and fourth-slot views are hidden and the rest of
                // the text goes into Tv2.
                binding.tigan.zuotitiganContentTv2.text = tuwen1
                binding.tigan.zuotitiganContentTv3.visibility = View.GONE
                binding.tigan.zuotitiganContentTv4.visibility = View.GONE
                binding.tigan.zuotitiganContentIv3.visibility = View.GONE
            }
        } else {
            // Without any marker, the whole title goes into the first text view and the later
            // slots are hidden.
            binding.tigan.zuotitiganContentTv.text = jiexiString
            binding.tigan.zuotitiganContentTv2.visibility = View.GONE
            binding.tigan.zuotitiganContentTv3.visibility = View.GONE
            binding.tigan.zuotitiganContentTv4.visibility = View.GONE
            binding.tigan.zuotitiganContentIv2.visibility = View.GONE
            binding.tigan.zuotitiganContentIv3.visibility = View.GONE
        }


    }

    /**
     * Example with start "[[" and end "]]": for "ab[[x]]c" the indices are 2 and 5, substring(2,
     * 5) is "[[x", and dropping the start marker gives "x". Either marker missing gives "". If the
     * end marker comes before the start, substring throws.
     */
    fun subString(str: String, strStart: String, strEnd: String): String {

        /* 找出指定的2个字符在 该字符串里面的 位置 */
        val strStartIndex = str.indexOf(strStart)
        val strEndIndex = str.indexOf(strEnd)

        /* index 为负数 即表示该字符串中 没有该字符 */
        if (strStartIndex < 0) {
            return ""
        }
        if (strEndIndex < 0) {
            return ""
        }
        /* 开始截取 */
        val result = str.substring(strStartIndex, strEndIndex)
            .substring(strStart.length)
        return result
    }

    /**
     * Called on every visibility change, true or false. Once bean is loaded it posts
     * "serialNumber" with the collected flag and the question id, which is passed twice.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        if (bean != null)
            EventBus.getDefault()
                .post(
                    BaseEventBus(
                        "serialNumber",
                        bean!!.isCollected,
                        bean!!.questionsTitleId,
                        bean!!.questionsTitleId
                    )
                )
        super.setUserVisibleHint(isVisibleToUser)
    }

    /**
     * Fills and shows the analysis panel: accuracy, difficulty, right answer, first exam point,
     * analysis text and the user's answer colored by correctness. For paperType "6" it does
     * nothing. step is only written to the log.
     */
    private fun jiexi(step: Int) {
        Log.d(TAG, "jiexi: 我是哪一步$step")
        Log.d(
            TAG,
            "jiexi: 我是否有成为良将的可能 我刚醒来" + binding.jiexiTemp.jiexiMyAnserTv.text
        )
        if (arguments?.getString("paperType") == "6") {

        } else {
            binding.btnCommitBeitiDx.visibility = View.GONE
            Log.d(TAG, "jiexi: 我是否来到了这里111")
            val sbr = bean!!.questionsAnalysisEntity
            binding.jiexiTemp.root.visibility = View.VISIBLE
            binding.jiexiTemp.jiexiJiexijiucuo2Tv.visibility = View.GONE
            // The accuracy value gets a percent sign, so 75 is shown as "75%".
            binding.jiexiTemp.jiexiZhengquelvTv.text = bean!!.doRightAccuracy.toString() + "%"

            binding.jiexiTemp.jiexiLevelTv.text = bean!!.difficulty
            binding.jiexiTemp.jiexiSureAnserTv.text = sbr.rightAnswers
            binding.jiexiTemp.quanzhanLayout.visibility = View.VISIBLE
            binding.jiexiTemp.kaodianLayout.visibility = View.VISIBLE
            binding.jiexiTemp.kaodianLayout2.visibility = View.VISIBLE

            var str = sbr.analysisContent ?: ""
            // Only the first exam point is shown; tapping it opens KaoDianDetailsActivity with
            // that point's optionNo as "pointsNo".
            if (bean!!.examPoints == null || bean!!.examPoints.size == 0) {

            } else {
                binding.jiexiTemp.kaodianTv.text =
                    bean!!.examPoints[0].optionNo + (bean!!.examPoints[0].pointsName ?: "")
                binding.jiexiTemp.kaodianTv.setOnClickListener {
                    val intent = Intent()
                    intent.putExtra("pointsNo", bean!!.examPoints[0].optionNo.toString())
                    intent.setClass(requireActivity(), KaoDianDetailsActivity::class.java)
                    startActivity(intent)
                }
            }
            // The analysis text can embed images with the same markers as the title.
            showjiexiimg(str)
            // Builds the user's answer again from the checked flags. If nothing is checked, the
            // answer text view keeps its previous content.
            var stLL = ""
            for (sensitiveWord in adapter.data) {
                if (sensitiveWord.isCheckd) {
                    stLL = stLL + sensitiveWord.optionNo
                }
            }
            if (stLL.isNotEmpty()) {
                binding.jiexiTemp.jiexiMyAnserTv.text = stLL
            }

            Log.d(
                TAG,
                "jiexi: 我是否有成为良将的可能" + sbr.rightAnswers
            )
            Log.d(
                TAG,
                "jiexi: 我是否有成为良将的可能" + binding.jiexiTemp.jiexiMyAnserTv.text
            )

            Log.d(TAG, "jiexi: ")

            // The adapter receives both the user's answer and the right answer so it can mark each
            // option.
            adapter.setMyanserd1(binding.jiexiTemp.jiexiMyAnserTv.text.toString())
            adapter.setAnserd1(sbr.rightAnswers)
            adapter.myanserd = binding.jiexiTemp.jiexiMyAnserTv.text.toString()
            adapter.notifyDataSetChanged()

            Log.d(
                TAG,
                "jiexi: 本题答案" + sbr.rightAnswers
            )
            // The color follows the same rule as submitAnswer: green for an exact match and red
            // otherwise. For multi-pick questions, a non-empty strict subset of the right answers
            // is yellow.
            if (binding.zuotiDanDuoTv.text == "多项选择题") {
                val set = parseAnswers(sbr.rightAnswers)
                val userAnswers = parseAnswers(stLL)
                Log.d(TAG, "jiexi: 用户答案${set}")
                Log.d(TAG, "jiexi: 用户答案${userAnswers}")
                Log.d(TAG, "jiexi: 用户答案${!userAnswers.isEmpty()}")
                Log.d(TAG, "jiexi: 用户答案${set.containsAll(userAnswers)}")
                Log.d(TAG, "jiexi: 用户答案----------")
                if (!(userAnswers.isNotEmpty() && set.containsAll(userAnswers)) && userAnswers != set) {
                    binding.jiexiTemp.jiexiMyAnserTv.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.theme_red
                        )
                    )
                } else if (userAnswers == set) {
                    binding.jiexiTemp.jiexiMyAnserTv.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.theme_green
                        )
                    )

                } else {
                    binding.jiexiTemp.jiexiMyAnserTv.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.theme_yellow
                        )
                    )
                }

            } else {
                if (sbr.rightAnswers == stLL) {
                    binding.jiexiTemp.jiexiMyAnserTv.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.theme_green
                        )
                    )

                } else {

                    binding.jiexiTemp.jiexiMyAnserTv.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.theme_red
                        )
                    )
                }
            }


            // Opens JiuCuoActivity with the analysis text and the question id as a string.
            binding.jiexiTemp.jiexiJiexijiucuoTv.setOnClickListener {
                val intent = Intent()
                intent.putExtra("jiucuotimu", sbr.analysisContent ?: "")
                intent.putExtra(
                    "questionsTitleId",
                    bean!!.questionsTitleId.toString()
                )
                intent.setClass(requireActivity(), JiuCuoActivity::class.java)
                startActivity(intent)
            }

        }
    }

    // 将答案解析为集合：含逗号按逗号拆分，否则按单个字符拆分
    fun parseAnswers(answer: String): Set<String> {

        // Example: "A,B" gives {A, B}, while "A, B" keeps the space and gives {A, " B"}. "AB" is
        // split per character into {A, B}, and "" gives an empty set.
        return if (answer.contains(",")) {
            answer.split(",").filter { it.isNotBlank() }.toSet()
        } else {
            answer.map { it.toString() }.toSet()
        }
    }

    /**
     * Same token splitting as showtiganimg, but the text and images go into the analysis panel's
     * views.
     */
    private fun showjiexiimg(jiexiString: String) {
        // 上下图文结合
        if (jiexiString.contains("\u1445 \u226e")) {
            val img1 = subString(jiexiString, "\u1445 \u226e", "\u226f\u1437")
            val split = jiexiString.split("\u1445 \u226e" + img1 + "\u226f\u1437")
            val first = split[0]
            val tuwen1 = split[1]

            binding.jiexiTemp.jiexiContentTv.text = first
            Coil.imageLoader(binding.jiexiTemp.jiexiContentIv1.context).enqueue(
                ImageRequest.Builder(binding.jiexiTemp.jiexiContentIv1.context)
                    .data(img1)
                    .target(binding.jiexiTemp.jiexiContentIv1)
                    .build()
            )

            binding.jiexiTemp.jiexiContentIv1.setOnClickListener {
                XPopup.Builder(activity)
                    .asImageViewer(
                        binding.jiexiTemp.jiexiContentIv1,
                        img1, false,
                        Color.parseColor("#f1f1f1"), -1, 0, false, IceImageLoader()
                    )
                    .show()
            }


            if (tuwen1.contains("\u1445 \u226e")) {
                val img2 = subString(tuwen1, "\u1445 \u226e", "\u226f\u1437")
                val split2 = tuwen1.split("\u1445 \u226e" + img2 + "\u226f\u1437")
                val two = split2[0]
                val tuwen2 = split2[1]

                binding.jiexiTemp.jiexiContentTv2.text = two

                Coil.imageLoader(binding.jiexiTemp.jiexiContentIv2.context).enqueue(
                    ImageRequest.Builder(binding.jiexiTemp.jiexiContentIv2.context)
                        .data(img2)
                        .target(binding.jiexiTemp.jiexiContentIv2)
                        .build()
                )
                binding.jiexiTemp.jiexiContentIv2.setOnClickListener {
                    XPopup.Builder(activity)
                        .asImageViewer(
                            binding.jiexiTemp.jiexiContentIv2,
                            img2, false,
                            Color.parseColor("#f1f1f1"), -1, 0, false, IceImageLoader()
                        )
                        .show()
                }



                if (tuwen2.contains("\u1445 \u226e")) {
                    val img3 = subString(tuwen2, "\u1445 \u226e", "\u226f\u1437")

                    val split3 = tuwen2.split("\u1445 \u226e" + img3 + "\u226f\u1437")
                    val three = split3[0]
                    val three2 = split3[1]

                    binding.jiexiTemp.jiexiContentTv3.text = three


                    Coil.imageLoader(binding.jiexiTemp.jiexiContentIv3.context).enqueue(
                        ImageRequest.Builder(binding.jiexiTemp.jiexiContentIv3.context)
                            .data(img3)
                            .target(binding.jiexiTemp.jiexiContentIv3)
                            .build()
                    )
                    binding.jiexiTemp.jiexiContentIv3.setOnClickListener {
                        XPopup.Builder(activity)
                            .asImageViewer(
                                binding.jiexiTemp.jiexiContentIv3,
                                img3, false,
                                Color.parseColor("#f1f1f1"), -1, 0, false, IceImageLoader()
                            )
                            .show()
                    }
                    binding.jiexiTemp.jiexiContentTv4.text = three2

                } else {
                    binding.jiexiTemp.jiexiContentTv3.text = tuwen2
                }
            } else {
                binding.jiexiTemp.jiexiContentTv2.text = tuwen1
                binding.jiexiTemp.jiexiContentTv3.visibility = View.GONE
                binding.jiexiTemp.jiexiContentTv4.visibility = View.GONE
                binding.jiexiTemp.jiexiContentIv3.visibility = View.GONE
            }
        } else {
            // Without any marker, the whole analysis text goes into the first view and the later
            // slots are hidden.
            binding.jiexiTemp.jiexiContentTv.text = jiexiString
            binding.jiexiTemp.jiexiContentTv2.visibility = View.GONE
            binding.jiexiTemp.jiexiContentTv3.visibility = View.GONE
            binding.jiexiTemp.jiexiContentTv4.visibility = View.GONE

            binding.jiexiTemp.jiexiContentIv2.visibility = View.GONE
            binding.jiexiTemp.jiexiContentIv3.visibility = View.GONE
        }


    }

    /**
     * With the default thread mode, EventBus runs this on the posting thread. Only "isBeiti"
     * events are handled.
     */
    @Subscribe
    fun onEventMainThread(event: BaseEventBus) {
        if (event.msg == "isBeiti") {
            Log.d(TAG, "onEventMainThread: 进来了"+this)
            // When any3 is set, the event comes from a multi-pick submit and carries the question
            // id in any2. Otherwise it is a global toggle that each registered instance of this
            // fragment applies.
            if (event.any3!=null){
                event.any3 as Int
                val titleId = event.any2 as String
                // Only the fragment showing the submitted question opens its analysis.
                if (bean!!.questionsTitleId ==titleId){
                    isBeiti = event.any as Boolean
                    if (isBeiti == true) {
                        jiexi(4)
                        binding.btnCommitBeitiDx.visibility = View.GONE
                        binding.jiexiTemp.jiexiTempMyanser.visibility = View.VISIBLE
                    }

                }

            }else{
                // The global toggle sets isBeiti from the event payload, which has to be a
                // Boolean.
                isBeiti = event.any as Boolean

                if (isBeiti == true) {
                    jiexi(5)
                    binding.btnCommitBeitiDx.visibility = View.GONE


                    // The user-answer row is shown only when the answer text is non-empty.
                    if (binding.jiexiTemp.jiexiMyAnserTv.text !=null&&
                        binding.jiexiTemp.jiexiMyAnserTv.text.length != 0){
                        binding.jiexiTemp.jiexiTempMyanser.visibility = View.VISIBLE
                    }else{
                        binding.jiexiTemp.jiexiTempMyanser.visibility = View.GONE
                    }


                } else {
                    // Turning the toggle off hides the panel, unless the question is answered. An
                    // unanswered question has its option marks cleared and, if it is multi-pick,
                    // gets its submit button back.
                    binding.jiexiTemp.root.visibility = View.GONE
                    if (bean!!.isAnswer){
                        binding.jiexiTemp.root.visibility = View.VISIBLE
                    }else{
                        adapter.setAnserd1("")
                        adapter.setMyanserd1("")
                        adapter.notifyDataSetChanged()
                        // 多项选择题显示提交按钮
                        if (bean!!.isMultipleChoice == 1) {
                            Log.d(TAG, "initData2: 我执行了2")
                            binding.btnCommitBeitiDx.visibility = View.VISIBLE
                        }
                    }
                    binding.jiexiTemp.jiexiTempMyanser.visibility = View.VISIBLE

                }
                // The flag is saved for non-multi-pick questions, or for a multi-pick one once its
                // submit succeeded. initData2 reads this saved value.
                if (bean!!.isMultipleChoice !=1 || duoxuantiDatiClick)
                MMKVUtils.put(
                    "isBeiti",
                    isBeiti
                )

            }
        }

    }






    override fun onDestroy() {
        super.onDestroy()

    }


}
