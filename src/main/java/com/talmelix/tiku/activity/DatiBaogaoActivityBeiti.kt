/*
 * Shows the report for one finished answer sheet: onCreate sets up four fixed grids, then initData
 * asks the server for the record named by the "datika_id" extra. When the reply comes back, it
 * fills in the totals, accuracy and time, and sorts each question record into a grid by its kind.
 * The reply is stored in bean, which intentData needs before it can open the analysis screen for
 * all questions, one tapped question or only the wrong ones. Nearly all routing follows the
 * "paperType" extra, and the other extras are passed on to the next screen. Back actions post
 * "datikafinish" on the EventBus before or after closing.
 */
package com.talmelix.tiku.activity

import android.annotation.SuppressLint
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
import com.talmelix.tiku.databinding.ActivityDatibaogaoBeitiBinding
import com.talmelix.tiku.weight.BaseEventBus
import java.io.Serializable
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DatiBaogaoActivityBeiti : BaseActivity() {
    /**
     * Grows inside onResponse by one for each record whose answerResult is "0" or "2". Nothing in
     * this class sets it back to zero.
     */
    var errorList = 0   //错题数量
    lateinit var binding: ActivityDatibaogaoBeitiBinding
    lateinit var adapterDanxuan: DatiBaogaoDanxuanAdapter
    lateinit var adapterDduoxuan: DatiBaogaoDanxuanAdapter
    lateinit var adapterAnli: DatikaAnlifenxiAdapter
    lateinit var adapterPanduan: DatiBaogaoDanxuanAdapter
    /**
     * Set only in onResponse from a reply body that is not null. Click paths that read it first
     * check isInitialized, because they can fire before the request finishes.
     */
    lateinit var bean: DatibaogaoBean

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDatibaogaoBeitiBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.titleLayout.titleTv.text = "答题报告"


        initView()
        initClick()
        initData()

        Log.d(TAG, "onCreate: 进入DatiBaogaoActivityBeiti")
    }


    /**
     * Four grids are built here, in this order: single choice (rv, 6 columns), multiple choice
     * (rv2, 6), case analysis (rv3, 4) and true/false (rv4, 6). Each starts with an empty list
     * that onResponse fills later.
     */
    private fun initView() {


        // Vertical scrolling of the grid itself is off, so it relies on its parent for movement.
        // With 6 columns, 14 items take three rows.
        binding.rv.layoutManager = object : GridLayoutManager(this@DatiBaogaoActivityBeiti, 6) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        adapterDanxuan = DatiBaogaoDanxuanAdapter(this, mutableListOf())
        binding.rv.adapter = adapterDanxuan


        binding.rv2.layoutManager = object : GridLayoutManager(this@DatiBaogaoActivityBeiti, 6) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        adapterDduoxuan = DatiBaogaoDanxuanAdapter(this, mutableListOf())
        binding.rv2.adapter = adapterDduoxuan

        binding.rv3.layoutManager = object : GridLayoutManager(this@DatiBaogaoActivityBeiti, 4) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        adapterAnli = DatikaAnlifenxiAdapter(this, mutableListOf())
        binding.rv3.adapter = adapterAnli


        binding.rv4.layoutManager = object : GridLayoutManager(this@DatiBaogaoActivityBeiti, 6) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        adapterPanduan = DatiBaogaoDanxuanAdapter(this, mutableListOf())
        binding.rv4.adapter = adapterPanduan


        // Only paperType "2" shows baogaoZhentiLayout3. Any other value, or a missing extra, hides
        // it.
        when (intent.getStringExtra("paperType")) {
            "2" -> {
                binding.baogaoZhentiLayout3.visibility = View.VISIBLE
            }

            else -> {
                binding.baogaoZhentiLayout3.visibility = View.GONE
            }
        }

    }

    /**
     * Back is handled by hand and returns true, so the default back handling does not also run.
     * The post tells other subscribers to close as well.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK){
            finish()
            EventBus.getDefault().post(BaseEventBus("datikafinish"))
            true
        } else super.onKeyDown(keyCode, event)


    }


    private fun initData() {
        val map: MutableMap<String, String> = mutableMapOf()
        // The "datika_id" extra is required. The !! throws if the launching screen did not send
        // it.
        map["userExamPaperRecordId"] = intent.getStringExtra("datika_id")!!
        val requestBody: RequestBody =
            Gson().toJson(map).toRequestBody("application/json".toMediaTypeOrNull())
        MiniApp.iceApi.getUserAnswerReport(requestBody, MiniApp.token, MiniApp.verifyToken)
            .enqueue(object : Callback<DatibaogaoBean> {

                @SuppressLint("SetTextI18n")
                override fun onResponse(
                    call: Call<DatibaogaoBean>,
                    response: Response<DatibaogaoBean>

                ) {
                    // An empty body returns with nothing shown and no toast. Code 1007 takes the
                    // else branch below.
                    if (response.body() == null) return


                    if (response.body() != null && response.body()!!.code != 1007) {
                        response.body()?.let {
                            bean = it
                        }
                        binding.datibaogaoAllNumTv.text =
                            bean.data.userExamTitleRecordEntityList.size.toString()
                        var cuotiNum = 0    //错题数量
                        var zhengquenum = 0 //正确数量
                        for (i in bean.data.userExamTitleRecordEntityList) {
                            // Answers "1" and "2" count as correct, and "0", "-1" or null count as
                            // wrong. Any other value counts as neither, so correct plus wrong can
                            // be less than the total.
                            when (i.answerResult) {
                                "2", "1" -> zhengquenum += 1

                                "0", "-1", null -> cuotiNum++

                            }
                        }
                        binding.datibaogaoCuotiNumTv.text = cuotiNum.toString()
                        // The accuracy is correct answers over all records, as a percentage. For
                        // example, 8 correct out of 10 gives 80.0, shown as "80.0%".
                        val defen =
                            zhengquenum.toDouble() / bean.data.userExamTitleRecordEntityList.size * 100
                        Log.d(TAG, "onResponse: 总题数=${bean.data.userExamTitleRecordEntityList.size}")
                        Log.d(TAG, "onResponse: 错题数=${cuotiNum}")
                        Log.d(TAG, "onResponse: 正确数=${zhengquenum}")
                        Log.d(TAG, "onResponse: 正确率=${defen}")
                        binding.circleBar.setmTargetProgress(defen, 100)
                        binding.activityDtbaogaoDefenTv.text = String.format("%.1f%%", defen)
                        // durationTime is split into whole minutes and leftover whole seconds. For
                        // example, 125000 gives m = 2 and s = (125000 − 120000) / 1000 = 5, shown
                        // as 2'5".
                        val m =
                            bean.data.durationTime / (1 * 60 * 1000)
                        val s = (bean.data.durationTime - 1 * 60 * 1000 * m) / 1000

                        binding.datibaogaoTv3.text = String.format("%d'%d\"", m, s)
                        // Total score comes from the launching intent, not the reply, and falls
                        // back to an empty string.
                        binding.datibaogaoTv4.text = intent.getStringExtra("totalScore") ?: ""
                        binding.datibaogaoTv5.text = bean.data.pageScore.toString()
                        binding.datibaogaoTv6.text = bean.data.scoreAverage.toString()


                        // Each record goes to one grid. isMultipleChoice 0 splits by titleType: 0
                        // goes to single choice and 3 to true/false, and other titleTypes are not
                        // shown. 1 goes to multiple choice, 2 to case analysis and 3 to
                        // true/false. Any other value is left out.
                        for (i in bean.data.userExamTitleRecordEntityList) {
                            if (i.answerResult == "0" || i.answerResult == "2") {
                                errorList++
                            }


                            when (i.isMultipleChoice) {
                                0 -> {
                                    when (i.titleType) {
                                        0 -> adapterDanxuan.addData(i)

                                        3 -> adapterPanduan.addData(i)
                                    }
                                }

                                1 -> {
                                    adapterDduoxuan.addData(i)

                                }

                                2 -> {
                                    adapterAnli.addData(i)

                                }

                                3 -> {
                                    adapterPanduan.addData(i)

                                }

                                else -> {
                                }
                            }
                        }

                        // Tapping a cell opens the full analysis at that question. Its
                        // questionsTitleId is passed as timuNum, read from the adapter's own data
                        // at the tapped position.
                        adapterDanxuan.setOnItemClickListener { adapter, view, position ->
                            intentData(
                                true,
                                adapterDanxuan.data[position].questionsTitleId.toString()
                            )
                        }

                        adapterDduoxuan.setOnItemClickListener { adapter, view, position ->
                            intentData(
                                true,
                                adapterDduoxuan.data[position].questionsTitleId.toString()
                            )
                        }


                        adapterAnli.setOnItemClickListener { adapter, view, position ->
                            intentData(
                                true,
                                adapterAnli.data[position].questionsTitleId.toString()
                            )

                        }
                        adapterPanduan.setOnItemClickListener { adapter, view, position ->

                            intentData(
                                true,
                                adapterPanduan.data[position].questionsTitleId.toString()
                            )
                        }

                        // Each grid is refreshed once, after every record has been added.
                        adapterDanxuan.notifyDataSetChanged()
                        adapterDduoxuan.notifyDataSetChanged()
                        adapterAnli.notifyDataSetChanged()
                        adapterPanduan.notifyDataSetChanged()

                        // A section whose grid got no records is hidden entirely. Its layout is
                        // only ever set to GONE here, never back to visible.
                        if (adapterDanxuan.data.isEmpty()) binding.datibaogaoXx1.visibility = View.GONE
                        if (adapterDduoxuan.data.isEmpty()) binding.datibaogaoXx2.visibility = View.GONE
                        if (adapterAnli.data.isEmpty()) binding.datibaogaoXx3.visibility = View.GONE
                        if (adapterPanduan.data.isEmpty()) binding.datibaogaoXx4.visibility = View.GONE
                    } else {
                        // This branch runs when the server returns code 1007. It opens the login
                        // screen, and the "allFinish" post lets other screens that subscribe close
                        // too.
                        MiniApp.showToast("你的账号已在其他设备登录，该设备已自动下线")
                        val intent = Intent(this@DatiBaogaoActivityBeiti, PhoneLooginActivity::class.java)
                        startActivity(intent)
                        EventBus.getDefault().post(BaseEventBus("allFinish"))
                        finish()
                    }


                }

                // A failed request is only logged, so the screen keeps its empty grids and default
                // texts.
                override fun onFailure(call: Call<DatibaogaoBean>, t: Throwable) {
                    Log.d(TAG, "onFailure: " + t.message)

                }

            })
    }

    /**
     * The back arrow and titleTv2 both close the report in the same way as the hardware back key.
     */
    private fun initClick() {
        binding.titleLayout.back.setOnClickListener {
            EventBus.getDefault().post(BaseEventBus("datikafinish"))
            finish()
        }
        binding.titleLayout.titleTv2.setOnClickListener {
            EventBus.getDefault().post(BaseEventBus("datikafinish"))
            finish()
        }
        // "All analysis" opens ZuotiZhentiActivityBendi with isBendiDati set to true, then closes
        // this screen, so back from there does not return here.
        binding.btnJiexiAll.setOnClickListener {
            val intent = Intent()
            // For "3" the !! extras must be present or this throws. Other paper types keep only
            // isBendiDati.
            when (getIntent().getStringExtra("paperType")) {
               "3" -> {
                   intent.putExtra("kemu_name", getIntent().getStringExtra("kemu_name")!!)
                   intent.putExtra("kemu_id", getIntent().getStringExtra("kemu_id")!!)
                   intent.putExtra("isYearExamActivity", getIntent().getStringExtra("isYearExamActivity")!!)
                   intent.putExtra("paperType", "3")
               }

                "8"->{
                    // For paperType "8", the extras are passed on even when null. The year-exam
                    // flag comes from MiniApp, not from this intent.
                    intent.putExtra("kemu_id", getIntent().getStringExtra("kemu_id"))
                    intent.putExtra("userChoice", getIntent().getStringExtra("userChoice"))
                    intent.putExtra("paperType", getIntent().getStringExtra("paperType"))
                    intent.putExtra("isYearExamActivity", MiniApp.isYearExamActivity().toString())
                }

                else -> {
                }
            }

            intent.putExtra("isBendiDati", true)
            intent.setClass(this, ZuotiZhentiActivityBendi::class.java)
            startActivity(intent)

            finish()
        }

        binding.btnJiexiCuoti.setOnClickListener {
            intentData(false, "")
        }
    }

    /**
     * isAll set to true opens every question, starting at timuNum. isAll set to false opens only
     * the wrong ones and stops with a toast when there are none.
     */
    fun intentData(isAll: Boolean, timuNum: String) {
        if (!::bean.isInitialized) return
        val intent = Intent()

        when (getIntent().getStringExtra("paperType")) {
            "1" -> {
                // For chapter papers, a blank or missing chapterId falls back to the chapterId of
                // the first paper record. A blank filtrateYears becomes "0".
                if (getIntent().getStringExtra("chapterId").isNullOrBlank()) {
                    intent.putExtra("chapterId", bean.data.userExamPaperRecordEntityList[0].chapterId.toString()
                    )
                } else {
                    intent.putExtra("chapterId", getIntent().getStringExtra("chapterId"))
                }
                if (getIntent().getStringExtra("filtrateYears").isNullOrBlank()) {
                    intent.putExtra("filtrateYears", "0")
                } else {
                    intent.putExtra("filtrateYears", getIntent().getStringExtra("filtrateYears"))
                }
            }

            "2" -> {
                intent.putExtra("paperId", getIntent().getStringExtra("paperId"))
            }

            "3" -> {}
        }

        // ids holds one entry per record, in the same order as the report list. Null becomes "-1",
        // and every other answerResult is copied as it is.
        val ids: MutableList<String> = mutableListOf()
        var isCuoti = false
        for (i in bean.data.userExamTitleRecordEntityList) {
            Log.d(TAG, "intentData: ${i.answerResult}")
            when (i.answerResult) {
                null -> {
                    ids.add("-1")
                }

                "0" -> {
                    ids.add("0")
                    isCuoti = true
                } // 0是答错的
                "1" -> ids.add("1")  // 1是答对的
                "2" -> {
                    ids.add("2")
                    isCuoti = true
                }
                else -> ids.add(i.answerResult)
            }
        }

        // Both "0" and "2" set isCuoti. So the wrong-only path stops only when no record has
        // either value.
        if (!isAll && !isCuoti){
            showToast("本次答题没有错题")
            return
        }
        intent.putExtra("kemu_name", getIntent().getStringExtra("kemu_name"))
        intent.putExtra("paperName", getIntent().getStringExtra("paperName"))
        intent.putExtra("kemu_id", getIntent().getStringExtra("kemu_id"))
        intent.putExtra("paperType", getIntent().getStringExtra("paperType"))
        intent.putExtra("isYearExamActivity", getIntent().getStringExtra("isYearExamActivity"))

        intent.putExtra("isALL", isAll)
        intent.putExtra("timuNum", timuNum)
        intent.putExtra("type", "DatiBaogaoActivityBeiti")
        // A list from mutableListOf is an ArrayList at runtime. The cast picks the Serializable
        // overload of putExtra.
        intent.putExtra("ids", ids as Serializable)
        // datika_id for the analysis screen is the userExamPaperId of the first record, not the
        // incoming extra.
        intent.putExtra("datika_id", bean.data.userExamTitleRecordEntityList[0].userExamPaperId.toString())

        intent.setClass(this, ZuotiJiexiActivity::class.java)
        startActivity(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
