/*
 * Shows the answer sheet for a locally held exam paper and submits it. The paper arrives as a
 * sticky EventBus event; that event fills the shared `bean` and calls initData, which sorts the
 * questions into four grids: single choice, multiple choice, case analysis and true/false. Tapping
 * a cell posts a "datika" event carrying the question's running index across all grids, then
 * closes the screen. The commit button builds a submission from each question's cached answer and
 * sends it to the server, opening the report screen on success. The adapters must exist before
 * EventBus registration, because initData writes into them.
 */
package com.talmelix.tiku.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.talmelix.tiku.MiniApp
import com.talmelix.tiku.R
import com.talmelix.tiku.adapter.DatikaAnlifenxiAdapterBendi
import com.talmelix.tiku.adapter.DatikaDanxuanAdapterBendi
import com.talmelix.tiku.base.BaseActivity
import com.talmelix.tiku.core.bean.CommitDaanBendi
import com.talmelix.tiku.core.bean.DatiBendiAllBean
import com.talmelix.tiku.core.bean.IceBean
import com.talmelix.tiku.databinding.ActivityDatikaBinding
import com.talmelix.tiku.weight.BaseEventBus
import com.talmelix.tiku.weight.MMKVUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DatikaActivityBendi : BaseActivity() {
    lateinit var adapterDanxuan: DatikaDanxuanAdapterBendi
    lateinit var adapterDduoxuan: DatikaDanxuanAdapterBendi
    lateinit var adapterAnli: DatikaAnlifenxiAdapterBendi
    lateinit var adapterPanduan: DatikaDanxuanAdapterBendi
    /**
     * Set only by the "beanTemp" branch of onEvent; until that event arrives it is uninitialized,
     * which is why datikaCommitData checks isInitialized first.
     */
    lateinit var bean: DatiBendiAllBean
    private lateinit var binding: ActivityDatikaBinding
    /**
     * Becomes true once any question has isAnswer false and is never reset to false; when true,
     * the commit button asks for confirmation before submitting.
     */
    var meihuida = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDatikaBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.titleLayout.titleTv.text = "答题卡"
        initView()
        initClick()
        // Registration comes after initView because a sticky event already posted can be delivered
        // as soon as the screen registers, and its handler fills adapters that must already exist.
        EventBus.getDefault().register(this)
        Log.d(TAG, "进入:DatikaActivityBendi")
    }

    private fun initView() {
        //单选
        binding.rv.layoutManager = object : GridLayoutManager(this@DatikaActivityBendi, 6) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }

        // The adapters start with empty lists; initData adds the questions once the paper arrives.
        adapterDanxuan = DatikaDanxuanAdapterBendi(this@DatikaActivityBendi, arrayListOf())
        binding.rv.adapter = adapterDanxuan

        //多选
        binding.rv2.layoutManager = object : GridLayoutManager(this@DatikaActivityBendi, 6) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }

        adapterDduoxuan = DatikaDanxuanAdapterBendi(this@DatikaActivityBendi, arrayListOf())
        binding.rv2.adapter = adapterDduoxuan
        //案例
        binding.rv3.layoutManager = object : GridLayoutManager(this@DatikaActivityBendi, 4) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }

        adapterAnli = DatikaAnlifenxiAdapterBendi(this@DatikaActivityBendi, arrayListOf())
        binding.rv3.adapter = adapterAnli
        //判断
        binding.rv4.layoutManager = object : GridLayoutManager(this@DatikaActivityBendi, 6) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        adapterPanduan = DatikaDanxuanAdapterBendi(this@DatikaActivityBendi, arrayListOf())
        binding.rv4.adapter = adapterPanduan


    }

    private fun initData() {
        // One unanswered question is enough to set meihuida for the whole paper.
        for (item in bean.data.respondAppExamQuestionVos) {
            if (!item.isAnswer) {
                meihuida = true
            }
        }
        Log.d(TAG, "initData: 做完没" + meihuida)

        for (i in 0 until bean.data.respondAppExamQuestionVos.size) {
            var question = bean.data.respondAppExamQuestionVos[i]
            // Routing: isMultipleChoice 0 with titleType 0 goes to single choice, 0 with titleType
            // 3 goes to true/false, and 0 with any other titleType is not shown. Values 1, 2 and 3
            // go to multiple choice, case analysis and true/false. Any other value appears in no
            // grid.
            when (question.isMultipleChoice) {
                0 -> {
                    when (question.titleType) {
                        0 -> adapterDanxuan.addData(question)
                        3 -> adapterPanduan.addData(question)
                    }
                }

                1 -> adapterDduoxuan.addData(question)
                2 -> adapterAnli.addData(question)
                3 -> adapterPanduan.addData(question)
            }
        }
        // The multiple-choice adapter is marked as not single choice and is given the number of
        // single-choice questions.
        adapterDduoxuan.setDanxuan1(false)
        adapterDduoxuan.setAllNum1(adapterDanxuan.data.size)

        adapterDanxuan.notifyDataSetChanged()
        adapterDduoxuan.notifyDataSetChanged()
        adapterAnli.notifyDataSetChanged()
        adapterPanduan.notifyDataSetChanged()
        // A section's heading is hidden when its grid ended up empty.
        if (adapterDanxuan.data.size == 0) {
            binding.datikaTv1.visibility = View.GONE
        }
        if (adapterDduoxuan.data.size == 0) {
            binding.datikaTv2.visibility = View.GONE
        }
        if (adapterAnli.data.size == 0) {
            binding.datikaTv3.visibility = View.GONE
        }
        if (adapterPanduan.data.size == 0) {
            binding.datikaTv4.visibility = View.GONE
        }

        Log.d(TAG, "initData: 大小" + adapterDanxuan.data.size)
        Log.d(TAG, "initData: 大小" + adapterDduoxuan.data.size)
        Log.d(TAG, "initData: 大小" + adapterPanduan.data.size)

        for (i in adapterDduoxuan.data) {
            Log.d(TAG, "initData: 打过没" + i.questionsTitleId + " " + i.isAnswer + " " + i.isMultipleChoice)
        }
        // Each grid adds the sizes of the grids before it, in the order single, multiple, case,
        // true/false. With 5 single, 3 multiple and 2 case questions, case position 1 posts 9 and
        // true/false position 0 posts 10. The index matches the paper's own list position only if
        // the bean already lists questions in this group order.
        adapterDanxuan.setOnItemClickListener { adapter, view, position ->
            EventBus.getDefault().post(BaseEventBus("datika", position))
            finish()
        }
        adapterDduoxuan.setOnItemClickListener { adapter, view, position ->
            EventBus.getDefault().post(BaseEventBus("datika", adapterDanxuan.data.size + position))
            finish()
        }
        adapterAnli.setOnItemClickListener { adapter, view, position ->
            EventBus.getDefault()
                .post(BaseEventBus("datika", adapterDduoxuan.data.size + adapterDanxuan.data.size + position))
            finish()
        }
        adapterPanduan.setOnItemClickListener { adapter, view, position ->
            EventBus.getDefault().post(
                BaseEventBus(
                    "datika",
                    adapterDduoxuan.data.size + adapterDanxuan.data.size + adapterAnli.data.size + position
                )
            )
            finish()
        }
    }

    /**
     * The back arrow and the second title view both just close the screen.
     */
    private fun initClick() {
        binding.titleLayout.back.setOnClickListener {
            finish()
        }
        binding.titleLayout.titleTv2.setOnClickListener {
            finish()
        }


        // If any question is unanswered, a confirm dialog built from the dialog_tijiao layout is
        // shown. Confirming submits and cancelling does nothing. A fully answered paper is
        // submitted without asking.
        binding.btnCommit.debounceClick {
           if(meihuida)
           {
               XPopup.Builder(this)
                   .isDestroyOnDismiss(false)
                   .asConfirm("", "", "", "",
                       { datikaCommitData(); }, { }, false,
                       R.layout.dialog_tijiao)
                   .show()
           }else{
               datikaCommitData()
           }
        }
    }

    fun datikaCommitData() {
        // Nothing is submitted until the sticky event has delivered the paper.
        if (!this::bean.isInitialized) return

        //注意初始化
        val bean = CommitDaanBendi()
        // The local `bean` shadows the field, so `this.bean` below means the loaded paper. The
        // nested record objects are created here because their fields are assigned right after.
        bean.userExamPaperRecord = CommitDaanBendi.UserExamPaperRecordBean()
        bean.userExamTitleRecords = ArrayList<CommitDaanBendi.UserExamTitleRecordsBean>()
        // Taken from the launching intent; it is null when the extra was not passed.
        bean.userExamPaperRecord.durationTime = intent.getStringExtra("durationTime")
        bean.examPaperRelatedInfoVo = CommitDaanBendi.ExamPaperRelatedInfoVo()
        bean.examPaperRelatedInfoVo.courseId = MiniApp.kemuIditem//科目ID
        bean.userExamPaperRecord.paperName = this.bean.data.userExamPaperRecordEntity.paperName ?: ""
        bean.userExamPaperRecord.courseId = this.bean.data.userExamPaperRecordEntity.courseId ?: ""
        // paperType is turned into a string before matching. For "1" only chapterId is copied; for
        // "2" or "6" only paperId is copied; any other type copies neither.
        bean.userExamPaperRecord.paperType = this.bean.data.userExamPaperRecordEntity.paperType.toString()
        //试卷标识：套题或章节
        when (bean.userExamPaperRecord.paperType) {
            "1" -> {    //1.章节
                bean.userExamPaperRecord.chapterId = this.bean.data.userExamPaperRecordEntity.chapterId ?: ""//章节ID
            }

            "2", "6" -> {    //2.套题
                bean.userExamPaperRecord.paperId = this.bean.data.userExamPaperRecordEntity.paperId ?: ""//套题ID
            }
        }
        bean.userExamPaperRecord.activityType = this.bean.data.userExamPaperRecordEntity.activityType.toString()
        for (i in 0 until this.bean.data.respondAppExamQuestionVos.size) {
            val question = this.bean.data.respondAppExamQuestionVos[i]
            val record = CommitDaanBendi.UserExamTitleRecordsBean()
            record.questionsTitleId = question.questionsTitleId
            record.titleType = question.titleType.toString()
            record.isMultipleChoice = question.isMultipleChoice.toString()
            record.singleScore = question.singleScore//单题分值
            record.questionsScore = question.questionsScore//题目分数

            // Both branches give the same serial number, the 1-based position in the paper's list,
            // so question index 0 becomes "1".
            when (this.bean.data.userExamPaperRecordEntity.paperType) {
                2,6 -> {
                    record.serialNumber = (i + 1).toString()
                }

                else -> {
                    record.serialNumber = (i + 1).toString()
                }
            }


            // These logs run before the answer fields are filled in below, so they show the
            // record's initial values.
            Log.d(TAG, "datikaCommitData: 我看看有没有" + record.isAnswer)
            Log.d(TAG, "datikaCommitData: 我看看有没有" + record.userAnswer)
            Log.d(TAG, "datikaCommitData: 我看看有没有" + record.answerResult)

            //根据题目ID + 区县ID + 科目ID 获取做题缓存
            var allAnswerCacheKey = "${question.questionsTitleId}_${MiniApp.cityId}_${MiniApp.kemuIditem}"
            // The key joins the question ID, city ID and subject ID. A cached value equal to the
            // empty string marks the question as unanswered (isAnswer "0"). Any other value marks
            // it answered (isAnswer "1"), and the same key is read again for userAnswer.
            val allAnswerCache: String = MMKVUtils.getOrZero<String>(allAnswerCacheKey)
            if (allAnswerCache == "") {
                //未作答
                record.isAnswer = "0"
                record.userAnswer = ""
            } else {
                //已作答
                record.isAnswer = "1"
                //答题选项值
                record.userAnswer = MMKVUtils.getOrZero<String>("${question.questionsTitleId}_${MiniApp.cityId}_${MiniApp.kemuIditem}")
            }
            bean.userExamTitleRecords.add(record)
        }


        // The whole record is serialized with fastjson and sent as an application/json request
        // body.
        val s = JSONObject.toJSONString(bean)
        val body = s.toString().toRequestBody("application/json".toMediaTypeOrNull())

        Log.d(TAG, "datikaCommitData: 我提交的这里~~~")
        Log.d(TAG, "datikaCommitData: 我提交的这里2" + body.toString())
        // The call is asynchronous and passes both tokens from MiniApp; the result is handled in
        // the callback below.
        MiniApp.iceApi.userBatchSubmitAnswerSheet(body, MiniApp.token, MiniApp.verifyToken).enqueue(object : Callback<IceBean> {
            override fun onResponse(
                call: Call<IceBean>,
                response: Response<IceBean>
            ) {
                // A response with no parsed body ends here, with no message to the user.
                if (response.body() == null) return

                when (response.body()!!.code) {
                    // Code 1007 means the account was signed in on another device. The login
                    // screen is opened, an "allFinish" event is posted, and this screen closes.
                    1007 -> {
                        MiniApp.showToast("你的账号已在其他设备登录，该设备已自动下线")
                        val intent = Intent().also {
                            it.setClass(this@DatikaActivityBendi, PhoneLooginActivity::class.java)
                        }
                        startActivity(intent)
                        EventBus.getDefault().post(BaseEventBus("allFinish"))
                        finish()
                    }

                    else -> {
                        // Only code 0 counts as success; any other code except 1007 shows the
                        // failure toast.
                        if (response.body()?.code == 0) {
                            val intent = Intent()
                            // This branches on the launching intent's paperType, not the bean's.
                            // "1" forwards chapter ID and year filter. "2" forwards paper ID and
                            // clears three cached entries. "6" clears the same entries without
                            // forwarding an ID. "3" adds nothing.
                            when (this@DatikaActivityBendi.intent.getStringExtra("paperType")) {
                                "1" -> {    //1.章节
                                    intent.putExtra("chapterId", this@DatikaActivityBendi.intent.getStringExtra("chapterId"))
                                    intent.putExtra("filtrateYears", this@DatikaActivityBendi.intent.getStringExtra("filtrateYears"))
                                }

                                "2" -> {    //2.套题
                                    intent.putExtra("paperId", this@DatikaActivityBendi.intent.getStringExtra("paperId"))
                                    //优先清除缓存
                                    val allAnswerCacheKey = "zhenTiInfoCache_${MiniApp.cityId}_${MiniApp.kemuIditem}"
                                    MMKVUtils.remove(allAnswerCacheKey)
                                    val zhenTiInfoCacheKey = "zhenTiInfoCache_examinationName_${MiniApp.cityId}_${MiniApp.kemuIditem}"
                                    MMKVUtils.remove(zhenTiInfoCacheKey)

                                    //优先清除缓存
                                    val allAnswerCacheKey2 = "zhenTiInfoCache_examinationName_kemu_id_${MiniApp.cityId}_${MiniApp.kemuIditem}"
                                    MMKVUtils.remove(allAnswerCacheKey2)
                                }

                                "3" -> {    //3.考试

                                }

                                "6" -> {
                                    //优先清除缓存
                                    val allAnswerCacheKey = "zhenTiInfoCache_${MiniApp.cityId}_${MiniApp.kemuIditem}"
                                    MMKVUtils.remove(allAnswerCacheKey)
                                    val zhenTiInfoCacheKey = "zhenTiInfoCache_examinationName_${MiniApp.cityId}_${MiniApp.kemuIditem}"
                                    MMKVUtils.remove(zhenTiInfoCacheKey)

                                    //优先清除缓存
                                    val allAnswerCacheKey2 = "zhenTiInfoCache_examinationName_kemu_id_${MiniApp.cityId}_${MiniApp.kemuIditem}"
                                    MMKVUtils.remove(allAnswerCacheKey2)
                                }

                            }
                            // The response data must be a String; any other value, or null, makes
                            // the cast throw.
                            intent.putExtra("datika_id", response.body()?.data as String)
                            intent.putExtra("kemu_name", this@DatikaActivityBendi.intent.getStringExtra("kemu_name"))
                            intent.putExtra("kemu_id", this@DatikaActivityBendi.intent.getStringExtra("kemu_id"))
                            intent.putExtra("paperType", this@DatikaActivityBendi.intent.getStringExtra("paperType"))
                            intent.putExtra("totalScore", this@DatikaActivityBendi.intent.getStringExtra("totalScore"))
                            intent.putExtra("paperName", this@DatikaActivityBendi.intent.getStringExtra("paperName"))
                            intent.putExtra("isYearExamActivity", this@DatikaActivityBendi.intent.getStringExtra("isYearExamActivity"))
                            // The report screen gets the new record ID plus the paper details the
                            // answer sheet was launched with.
                            intent.setClass(this@DatikaActivityBendi, DatiBaogaoActivity::class.java)
                            startActivity(intent)
                            finish()
                            // "shuaxin" is posted after finish so other subscribers can refresh.
                            EventBus.getDefault().post(BaseEventBus("shuaxin"))
                        } else {
                            showToast("提交失败")
                        }
                    }
                }

            }

            // A network failure is only logged; the screen stays open, so commit can be tapped
            // again.
            override fun onFailure(call: Call<IceBean>, t: Throwable) {
                Log.d(TAG, "onFailure: " + t.message)
            }
        })
    }

    /**
     * Sticky and on the main thread, so a paper posted before this screen registered is still
     * delivered, and the adapters are touched on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEvent(event: BaseEventBus) {
        when (event.msg) {
            "beanTemp" -> {
                Log.d(TAG, "进入:DatikaActivityBendi beanTemp");
                event.`any`.let {
                    // The payload must be a DatiBendiAllBean; any other type makes the cast throw
                    // before initData runs.
                    bean = it as DatiBendiAllBean
                    Log.d(TAG, "草泥马: 大虾" + (bean.data.respondAppExamQuestionVos.size))
                    for ((i, item) in bean.data.respondAppExamQuestionVos.withIndex()) {
                        Log.d(TAG, "草泥马: 第" + i + "题，是否答过：" + Gson().toJson(item.questionsAnalysisEntity.myAnswer) + item.isAnswer)
                    }
                    initData()
                    // The sticky event is removed once used, so a later registration does not
                    // receive this paper again.
                    EventBus.getDefault().removeStickyEvent(event)
                }
            }
        }
    }
}
