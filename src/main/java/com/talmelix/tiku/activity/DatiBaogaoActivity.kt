/*
 * Shows the report for a finished answer sheet and links each answered question to its analysis
 * screen. onCreate creates four empty grids and wires the title and analysis buttons. It then
 * posts the launching intent's datika_id to getUserAnswerReport. The response callback stores the
 * report in bean, fills the score, rate, average and time texts, and sorts each question record
 * into one grid. intentData combines bean with the launching intent's extras to open
 * ZuotiJiexiActivity, and does nothing until bean has been set.
 */
package com.talmelix.tiku.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.talmelix.tiku.MiniApp
import com.talmelix.tiku.adapter.DatiBaogaoDanxuanAdapter
import com.talmelix.tiku.adapter.DatikaAnlifenxiAdapter
import com.talmelix.tiku.base.BaseActivity
import com.talmelix.tiku.core.bean.DatibaogaoBean
import com.talmelix.tiku.databinding.ActivityDatibaogaoBinding
import com.talmelix.tiku.weight.BaseEventBus
import java.io.Serializable
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DatiBaogaoActivity : BaseActivity() {
    /**
     * Starts at zero and gains one, when the report arrives, for each record whose answerResult is
     * "0" or "2".
     */
    var errorList = 0

    /**
     * Assigned only in the report callback; the buttons are wired before that call returns, so
     * intentData checks isInitialized first.
     */
    lateinit var bean: DatibaogaoBean
    lateinit var binding: ActivityDatibaogaoBinding




    /**
     * Each adapter starts with an empty list and is filled only by the report callback.
     */
    lateinit var adapterDanxuan: DatiBaogaoDanxuanAdapter
    lateinit var adapterPanduan: DatiBaogaoDanxuanAdapter
    lateinit var adapterAnli: DatikaAnlifenxiAdapter
    lateinit var adapterDduoxuan: DatiBaogaoDanxuanAdapter
    /**
     * binding must exist before initView and initClick touch views, and initData runs last because
     * its callback fills adapters that initView creates.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDatibaogaoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.titleLayout.titleTv.text = "答题报告"
        initView()
        initClick()
        initData()
        Log.d(TAG, "onCreate: 进入DatiBaogaoActivity")
    }

    private fun initView() {


        // Six columns, and canScrollVertically returns false, so the grid itself never scrolls
        // vertically.
        binding.rv.layoutManager = object :  GridLayoutManager(this,6){ override fun canScrollVertically() = false }
        adapterDanxuan = DatiBaogaoDanxuanAdapter(this, ArrayList())
        binding.rv.adapter = adapterDanxuan

        binding.rv2.layoutManager = object :  GridLayoutManager(this,6){ override fun canScrollVertically() = false }
        adapterDduoxuan = DatiBaogaoDanxuanAdapter(this, ArrayList())
        binding.rv2.adapter = adapterDduoxuan

        // The case analysis grid uses four columns and its own adapter type.
        binding.rv3.layoutManager = object :  GridLayoutManager(this,4){ override fun canScrollVertically() = false }
        adapterAnli = DatikaAnlifenxiAdapter(this, ArrayList())
        binding.rv3.adapter = adapterAnli

        binding.rv4.layoutManager =object : GridLayoutManager(this,6){ override fun canScrollVertically() = false }
        adapterPanduan = DatiBaogaoDanxuanAdapter(this, ArrayList())
        binding.rv4.adapter = adapterPanduan
        // The section is shown only for paperType "2"; any other value, or a missing extra, hides
        // it.
        when(intent.getStringExtra("paperType")){
            "2" -> { binding.baogaoZhentiLayout3.visibility = View.VISIBLE }
            else -> { binding.baogaoZhentiLayout3.visibility = View.GONE }
        }

    }

    private fun initData() {
        val map = HashMap<String, String>()

        // The !! throws if the activity was started without datika_id.
        val datika_id = intent.getStringExtra("datika_id")!!

        map["userExamPaperRecordId"] = datika_id
        // The body is a one-key JSON object, e.g. {"userExamPaperRecordId":"123"}.
        val route = Gson().toJson(map)
        val body = route.toRequestBody("application/json".toMediaTypeOrNull())
        MiniApp.iceApi.getUserAnswerReport(body, MiniApp.token, MiniApp.verifyToken).enqueue(
            object : Callback<DatibaogaoBean> {
                override fun onResponse(
                    call: Call<DatibaogaoBean>,
                    response: Response<DatibaogaoBean>
                ) {
                    // A missing body, as Retrofit gives for a non-success status, leaves the
                    // screen unfilled with no message.
                    if (response.body() == null) {
                        return
                    }
                    // Code 1007 opens the login screen, posts "allFinish" on EventBus and finishes
                    // this activity.
                    if (response.body()?.code == 1007) {
                        MiniApp.showToast("你的账号已在其他设备登录，该设备已自动下线")
                        val intent = Intent()
                        intent.setClass(this@DatiBaogaoActivity, PhoneLooginActivity::class.java)
                        startActivity(intent)
                        EventBus.getDefault().post(BaseEventBus("allFinish"))
                        finish()
                        return
                    }


                    response.body()?.let {
                        bean = it
                    }
                    binding.circleBar.setmTargetProgress(
                        bean.data.pageScore,
                        bean.data.totalAllScore.toDouble().toInt()
                    ) //设置动画进度
                    binding.activityDtbaogaoDefenTv.text = bean.data.pageScore.toString()
                    binding.datibaogaoTv1.text = bean.data.beatRate
                    binding.datibaogaoTv2.text = bean.data.averageScore.toString()
                    // durationTime is in milliseconds; fen is the minute within the hour, e.g.
                    // 3,725,000 ms is 62 whole minutes, so fen = 2.
                    val fen = (bean.data.durationTime / (1000 * 60) % 60).toInt()
                    // Subtracts whole days, then whole hours, then fen minutes, leaving seconds:
                    // 3,725,000 − 3,600,000 − 120,000 = 5,000 ms, so miao = 5.
                    val miao =
                        ((bean.data.durationTime - bean.data.durationTime / (86400 * 1000) * 86400 * 1000 - (bean.data.durationTime - bean.data.durationTime / (86400 * 1000) * 86400 * 1000) / (3600 * 1000) * 3600 * 1000 - fen * 60 * 1000) / 1000).toInt()

                    // The minutes shown are the total minutes, not fen, so 3,725,000 ms displays
                    // as 62'5".
                    val str = String.format("%d'%d\"", (bean.data.durationTime/(1000*60)).toInt(),  miao)
                    binding.datibaogaoTv3.text = str.toString()

                    // The total score comes from the launching intent, not the response, and is
                    // blank when that extra is absent.
                    binding.datibaogaoTv4.text = intent.getStringExtra("totalScore") ?: ""
                    binding.datibaogaoTv5.text = bean.data.pageScore.toString()
                    binding.datibaogaoTv6.text = bean.data.scoreAverage.toString()
                    for (item in bean.data.userExamTitleRecordEntityList) {
                        if (item.answerResult == "0" || item.answerResult == "2") {
                            errorList += 1
                        }
                        // isMultipleChoice 0 is split by titleType (0 single choice, 3
                        // true/false); 1, 2 and 3 go to the multiple, case and true/false grids.
                        // Any other combination is dropped from every grid.
                        when (item.isMultipleChoice) {
                            0 -> {
                                when (item.titleType) {
                                    0 -> {
                                        adapterDanxuan.addData(item)
                                    }
                                    3 -> {
                                        adapterPanduan.addData(item)
                                    }
                                }
                            }
                            1 -> {
                                adapterDduoxuan.addData(item)
                            }
                            2 -> {
                                adapterAnli.addData(item)
                            }
                            3 -> {
                                adapterPanduan.addData(item)
                            }
                        }

                    }
                    // Tapping a cell opens the full analysis at that cell's questionsTitleId.
                    adapterDanxuan.setOnItemClickListener { adapter, view, position ->
                        val titleId = adapterDanxuan.data[position].questionsTitleId.toString()
                        intentData(true, titleId)
                    }

                    adapterDduoxuan.setOnItemClickListener { adapter, view, position ->
                        val titleId = adapterDduoxuan.data[position].questionsTitleId.toString()
                        intentData(true, titleId)
                    }
                    adapterAnli.setOnItemClickListener { adapter, view, position ->
                        val titleId = adapterAnli.data[position].questionsTitleId.toString()
                        intentData(true, titleId)
                    }

                    adapterPanduan.setOnItemClickListener { adapter, view, position ->
                        val titleId = adapterPanduan.data[position].questionsTitleId.toString()
                        intentData(true, titleId)
                    }

                    // Each adapter is refreshed once, after all addData calls.
                    adapterDanxuan.notifyDataSetChanged()
                    adapterDduoxuan.notifyDataSetChanged()
                    adapterAnli.notifyDataSetChanged()
                    adapterPanduan.notifyDataSetChanged()

                    // A header whose group received no records is hidden; a header is never shown
                    // again once hidden.
                    if (adapterDanxuan.data.size==0){
                        binding.datibaogaoXx1.visibility = View.GONE
                    }
                    if (adapterDduoxuan.data.size==0){
                        binding.datibaogaoXx2.visibility = View.GONE
                    }
                    if (adapterAnli.data.size==0){
                        binding.datibaogaoXx3.visibility = View.GONE
                    }
                    if (adapterPanduan.data.size==0){
                        binding.datibaogaoXx4.visibility = View.GONE
                    }
                }

                // On failure bean stays unset, so the analysis buttons do nothing.
                override fun onFailure(call: Call<DatibaogaoBean>, t: Throwable) {
                     Log.d(TAG, "onFailure: " + t.message)
                }


            }
        )
    }


    private fun initClick() {
        // Both title controls post "datikafinish" before finishing.
        binding.titleLayout.back.setOnClickListener {
            EventBus.getDefault().post(BaseEventBus("datikafinish"))
            finish()
        }
        binding.titleLayout.titleTv2.setOnClickListener {
            EventBus.getDefault().post(BaseEventBus("datikafinish"))
            finish()
        }
        // true opens every question, and false opens only the wrong ones; no start question is
        // given.
        binding.btnJiexiAll.setOnClickListener {
            intentData(true, "")
        }
        binding.btnJiexiCuoti.setOnClickListener {
            intentData(false, "")

        }
    }

    /**
     * isAll chooses all questions or wrong ones only; timuNum is a questionsTitleId to open at, or
     * "" for none.
     */
    fun intentData(isAll:Boolean, timuNum:String){
        if (!::bean.isInitialized) return
        val intent = Intent()
        // "2" forwards paperId and "3" adds nothing. "1" forwards chapterId, falling back to the
        // first paper record's chapterId when blank, and filtrateYears, defaulting to "0". Other
        // values add no extras here.
        when(getIntent().getStringExtra("paperType")){
            "2" -> {
                intent.putExtra("paperId", getIntent().getStringExtra("paperId"))
            }
            "3" -> {
            }
            "1" ->{
                if (getIntent().getStringExtra("chapterId").isNullOrBlank()){
                    // Indexing [0] throws if the paper record list is empty.
                    intent.putExtra("chapterId", bean.data.userExamPaperRecordEntityList[0].chapterId.toString())
                }else{
                    intent.putExtra("chapterId", getIntent().getStringExtra("chapterId"))
                }
                if (getIntent().getStringExtra("filtrateYears").isNullOrBlank()){
                    intent.putExtra("filtrateYears", "0")
                }else{
                    intent.putExtra("filtrateYears", getIntent().getStringExtra("filtrateYears"))
                }
            }
        }
        // ids holds one entry per record in report order: null and "-1" become "-1", and other
        // values are kept. E.g. "1", null, "2" gives ["1","-1","2"], and shifouyou becomes true.
        val ids = arrayListOf<String>()
        var shifouyou = false
        for (item in bean.data.userExamTitleRecordEntityList ){
            Log.d(TAG, "intentData: ${item.answerResult}")
            when(item.answerResult){
                "0", "2"->{ ids.add(item.answerResult); shifouyou = true}
                "-1", null ->{ ids.add("-1") }
                else ->{
                    ids.add(item.answerResult) }
            }

        }

        when(isAll){
            true -> {}
            // In wrong-only mode, a sheet with no "0" or "2" answers shows a toast and opens
            // nothing.
            false -> {if(shifouyou){} else{
                showToast("本次答题没有错题")
                return
            }}
        }

        intent.putExtra("kemu_name",getIntent().getStringExtra("kemu_name"))
        intent.putExtra("paperName",getIntent().getStringExtra("paperName"))
        intent.putExtra("kemu_id", getIntent().getStringExtra("kemu_id"))
        intent.putExtra("paperType", getIntent().getStringExtra("paperType"))
        intent.putExtra("isYearExamActivity", getIntent().getStringExtra("isYearExamActivity"))
        intent.putExtra("isALL",isAll)
        intent.putExtra("timuNum",timuNum)
        // The cast picks the Serializable overload of putExtra for the ArrayList.
        intent.putExtra("ids",  ids as Serializable)
        // datika_id is taken from the first title record's userExamPaperId, not from the extra
        // this screen received; it throws if there are no records.
        intent.putExtra("datika_id", bean.data.userExamTitleRecordEntityList[0].userExamPaperId.toString())
        intent.setClass(this@DatiBaogaoActivity, ZuotiJiexiActivity::class.java)
        startActivity(intent)
    }

    /**
     * The back key finishes, posts "datikafinish" and returns true, so the default back handling
     * is skipped; other keys go to super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        //监听物理按键的"返回"
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish()
            EventBus.getDefault().post(BaseEventBus("datikafinish"))
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
