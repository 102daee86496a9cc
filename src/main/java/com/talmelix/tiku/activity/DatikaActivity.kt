/*
 * Shows an exam answer sheet: it loads every question record for one paper attempt and lets the
 * user jump back to a question or submit the sheet. initData posts the record id from the
 * launching intent, sorts the returned items into four grid adapters, hides the header of each
 * empty group and wires item taps. A tap posts a "datika" EventBus event carrying a flat index
 * across the groups, in the order single choice, multiple choice, case analysis, true/false, then
 * closes the screen. Submitting through datikaCommitData opens DatiBaogaoActivity with the
 * forwarded extras and posts "shuaxin".
 */
package com.talmelix.tiku.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.talmelix.tiku.MiniApp
import com.talmelix.tiku.R
import com.talmelix.tiku.adapter.DatikaAnlifenxiAdapter
import com.talmelix.tiku.adapter.DatikaDanxuanAdapter
import com.talmelix.tiku.base.BaseActivity
import com.talmelix.tiku.core.bean.DatikaBean
import com.talmelix.tiku.core.bean.IceBean
import com.talmelix.tiku.databinding.ActivityDatikaBinding
import com.talmelix.tiku.weight.BaseEventBus
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The four adapters must exist before the network callback fills them, so initView runs before
 * initData in onCreate.
 */
class DatikaActivity : BaseActivity() {
    lateinit var binding: ActivityDatikaBinding
    lateinit var adapterDanxuan: DatikaDanxuanAdapter
    lateinit var adapterDduoxuan: DatikaDanxuanAdapter
    lateinit var adapterAnli: DatikaAnlifenxiAdapter
    lateinit var adapterPanduan: DatikaDanxuanAdapter
    /**
     * Count of loaded items whose isAnswer is 0; a nonzero value makes the commit button ask for
     * confirmation first.
     */
    var meihuidaNum=0
    /**
     * Set only inside the successful response callback; reading it earlier throws because it is
     * lateinit.
     */
    lateinit var bean :DatikaBean
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDatikaBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.titleLayout.titleTv.text="答题卡"
        initView()
        initClick()
        initData()
        Log.d(TAG, "进入:DatikaActivity")
    }

    private fun initView() {

        // Scrolling is turned off inside each grid, so the four grids lay out at full height one
        // after another.
        binding.rv.layoutManager = object : GridLayoutManager(this, 6) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        adapterDanxuan = DatikaDanxuanAdapter(this, arrayListOf())
        binding.rv.adapter = adapterDanxuan

        binding.rv2.layoutManager = object : GridLayoutManager(this, 6) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        adapterDduoxuan = DatikaDanxuanAdapter(this, arrayListOf())
        binding.rv2.adapter = adapterDduoxuan

        // The case-analysis grid uses four columns where the other three use six.
        binding.rv3.layoutManager = object : GridLayoutManager(this, 4) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        adapterAnli = DatikaAnlifenxiAdapter(this, arrayListOf())
        binding.rv3.adapter = adapterAnli

        binding.rv4.layoutManager = object : GridLayoutManager(this, 6) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        adapterPanduan = DatikaDanxuanAdapter(this, arrayListOf())
        binding.rv4.adapter = adapterPanduan

    }





    /**
     * Requires the "datika_id" extra; the !! throws if it is missing.
     */
    private fun initData() {

        var datikaMap = HashMap<String, Any>()
        datikaMap.put("userExamPaperRecordId",intent.getStringExtra("datika_id")!!)
        val jsonObject = Gson().toJson(datikaMap)
        val formBody = jsonObject.toRequestBody("application/json".toMediaTypeOrNull())
        MiniApp.getIceApi().userQuestionTitleRecordDetails(formBody,
            MiniApp.getToken(), MiniApp.getVerifyToken()).enqueue(object : Callback<DatikaBean> {
            override fun onResponse(
                call: Call<DatikaBean>, response: Response<DatikaBean>
            ) {
                // A null body and the 1007 code both stop processing, so the grids stay empty and
                // the listeners below are never set.
                if (response.body()==null){
                    return
                }
                // Code 1007 sends the user to the phone login screen, posts "allFinish" to close
                // other screens, and finishes this one.
                if (response.body()!=null && response.body()!!.code==1007){
                    MiniApp.showToast("你的账号已在其他设备登录，该设备已自动下线")
                    var intent = Intent()
                    intent.setClass(this@DatikaActivity, PhoneLooginActivity::class.java)
                    startActivity(intent)
                    EventBus.getDefault().post(BaseEventBus("allFinish"))
                    finish()
                    return
                }
                response.body()?.let {
                    bean=it
                }


                // Every item with isAnswer 0 is counted, including items that the routing loop
                // below puts in no group.
                for (i in 0 until bean.data.size) {
                    if (bean.data[i].isAnswer==0){
                        meihuidaNum++
                    }
                }
                // The order of the response is kept inside each group, so adapter positions follow
                // server order within a type.
                for (i in 0 until bean.data.size) {
                    when (bean.data[i].isMultipleChoice) {
                        0->{
                        // A non-multiple item goes to the single-choice grid for titleType 0 or
                        // the true/false grid for titleType 3; any other titleType places it
                        // nowhere.
                        when (bean.data[i].titleType) {
                            0->{//选择
                                adapterDanxuan.addData(bean.data[i])
                            }
                            3->{//判断
                                adapterPanduan.addData(bean.data[i])
                            }
                            else->{}
                        }
                         }
                        1->{//多选
                            adapterDduoxuan.addData(bean.data[i])
                        }
                        2->{//案例分析
                            adapterAnli.addData(bean.data[i])
                        }
                            // isMultipleChoice 3 also lands in the true/false grid, next to the
                            // titleType 3 items from the branch above.
                            3->{//判断
                            adapterPanduan.addData(bean.data[i])
                        }
                        else->{}
                    }

                }
                // addData is called once per item, and these full refreshes follow, after all
                // items are in place.
                adapterDanxuan.notifyDataSetChanged()
                adapterDduoxuan.notifyDataSetChanged()
                adapterAnli.notifyDataSetChanged()
                adapterPanduan.notifyDataSetChanged()
                // A group header is hidden only when its adapter received no items.
                if (adapterDanxuan.data.size==0){
                    binding.datikaTv1.visibility= View.GONE
                }
                if (adapterDduoxuan.data.size==0){
                    binding.datikaTv2.visibility= View.GONE
                }
                if (adapterAnli.data.size==0){
                    binding.datikaTv3.visibility= View.GONE
                }
                if (adapterPanduan.data.size==0){
                    binding.datikaTv4.visibility= View.GONE
                }
                // A single-choice item keeps its own position, since this group comes first in the
                // flat index.
                adapterDanxuan.setOnItemClickListener { adapter, view, position ->
                    EventBus.getDefault().post(BaseEventBus("datika",position))
                   finish()
                }
                // Multiple-choice positions are offset by the number of single-choice items.
                adapterDduoxuan.setOnItemClickListener { adapter, view, position ->
                    EventBus.getDefault().post(BaseEventBus("datika",adapterDanxuan.data.size+position))
                   finish()
                }
                // For example, with 5 single and 3 multiple items, case item 2 posts index 5+3+2 =
                // 10.
                adapterAnli.setOnItemClickListener { adapter, view, position ->
                    EventBus.getDefault().post(BaseEventBus("datika",adapterDduoxuan.data.size+adapterDanxuan.data.size+position))
                    finish()
                }
                // True/false positions come after all three earlier groups; with 5, 3 and 2 items,
                // position 1 posts 11.
                adapterPanduan.setOnItemClickListener { adapter, view, position ->
                    EventBus.getDefault().post(BaseEventBus("datika",adapterDduoxuan.data.size+adapterDanxuan.data.size+adapterAnli.data.size+position))
                    finish()
                }
            }

            override fun onFailure(call: Call<DatikaBean>, t: Throwable) {
                Log.d(TAG, "onFailure: "+t.message)
            }

        })

    }

    private fun initClick() {
        binding.titleLayout.back.setOnClickListener {
            finish()
        }
        binding.titleLayout.titleTv2.setOnClickListener {
            finish()
        }

        // Unanswered questions bring up a confirm dialog built from R.layout.dialog_tijiao, where
        // confirm submits and cancel does nothing.
        binding.btnCommit.debounceClick {
            if (meihuidaNum != 0) {
                XPopup.Builder(this)
                    .isDestroyOnDismiss(false)
                    .asConfirm(
                        "",
                        "",
                        "",
                        "", { datikaCommitData() }, { },
                        false, R.layout.dialog_tijiao
                    )
                    .show()
            } else {
                datikaCommitData()
            }
        }
    }

    /**
     * Also requires the "durationTime" extra, which is sent as a string together with the record
     * id.
     */
    internal fun datikaCommitData() {
        val map = HashMap<String, Any>()
        map.put("userExamPaperRecordId", intent.getStringExtra("datika_id")!!)
        map.put("durationTime", intent.getStringExtra("durationTime")!!)
        val createTryRecord = Gson().toJson(map)
        val resolverRequestBody = createTryRecord.toRequestBody(
            "application/json".toMediaTypeOrNull()
        )
        MiniApp.getIceApi().userSubmitAnswerSheet(resolverRequestBody, MiniApp.getToken(), MiniApp.getVerifyToken()
            ).enqueue(object : Callback<IceBean> {
           override fun onResponse(call: Call<IceBean>, response: Response<IceBean>
            ) {
                if (response.body()==null){
                    return
                }
                // Handles code 1007 the same way as the load request.
                if (response.body()!=null && response.body()!!.code==1007){
                    MiniApp.showToast("你的账号已在其他设备登录，该设备已自动下线")
                    var intent = Intent()
                    intent.setClass(this@DatikaActivity, PhoneLooginActivity::class.java)
                    startActivity(intent)
                    EventBus.getDefault().post(BaseEventBus("allFinish"))
                    finish()
                    return
                }
                response.body()?.let {
                    val datiBaogaoIntent = Intent()
                    // "1" forwards chapterId and filtrateYears, "2" forwards paperId, and "3" or
                    // any other value adds nothing extra.
                    when (intent.getStringExtra("paperType")) {
                        "1" -> {//章节练习
                            datiBaogaoIntent.putExtra("chapterId", intent.getStringExtra("chapterId"))
                            datiBaogaoIntent.putExtra("filtrateYears", intent.getStringExtra("filtrateYears"))
                        }
                        "2" -> {
                            datiBaogaoIntent.putExtra("paperId", intent.getStringExtra("paperId"))
                        }
                        "3" -> {
                        }
                    }
                    // Here `intent` is the activity's own launch intent, so the report screen gets
                    // the same ids, subject and paperType this screen was started with.
                    datiBaogaoIntent.putExtra("datika_id", intent.getStringExtra("datika_id")!!)
                    datiBaogaoIntent.putExtra("kemu_name", intent.getStringExtra("kemu_name"))
                    datiBaogaoIntent.putExtra("kemu_id", intent.getStringExtra("kemu_id"))
                    datiBaogaoIntent.putExtra("paperType", intent.getStringExtra("paperType"))
                    datiBaogaoIntent.putExtra("isYearExamActivity",intent.getStringExtra("isYearExamActivity"))
                    datiBaogaoIntent.setClass(this@DatikaActivity,DatiBaogaoActivity::class.java)
                    this@DatikaActivity.startActivity(datiBaogaoIntent)
                    finish()
                    // "shuaxin" is posted after finish() and startActivity, so subscribers that
                    // are still registered receive it.
                    EventBus.getDefault().post(BaseEventBus("shuaxin"))

                }
            }
            // Failures are only logged, so the user stays on the sheet and can press commit again.
            override fun onFailure(call: Call<IceBean>, t: Throwable) {
                Log.d(TAG, "onFailure:"+t.message )
            }
        })
    }
}
