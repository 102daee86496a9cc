/*
 * Shows one subject's answer records as two lists: unfinished records (status 0) and finished
 * records (status 1). onCreate reads the "kemu_name" extra for the titles, then initView builds
 * both adapters with empty lists, and then initData posts one JSON request carrying "kemu_id",
 * page 1 and size 20. The request callback fills the adapters, so initView must run before
 * initData. Tapping a finished record opens DatiBaogaoActivity, and tapping an unfinished one
 * opens ZuotiZhentiActivityBendi. Response code 1007 instead sends the user to
 * PhoneLooginActivity, posts "allFinish" and closes this screen.
 */
package com.talmelix.tiku.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.talmelix.tiku.MiniApp
import com.talmelix.tiku.adapter.ZtjlweiwanchengAdapter
import com.talmelix.tiku.adapter.ZtjlyiwanchengAdapter
import com.talmelix.tiku.base.BaseSupportFragmentActivity
import com.talmelix.tiku.core.bean.ZuotijiluListBean
import com.talmelix.tiku.databinding.ActivityZtjlNewBinding
import com.talmelix.tiku.weight.BaseEventBus
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

//做题记录，已完成未完成模块
class ZuoTiJiLuActivityNew : BaseSupportFragmentActivity() {


    private lateinit var binding: ActivityZtjlNewBinding
    /**
     * Holds the request created in initData, which is the only place it is assigned.
     */
    lateinit var call: Call<ZuotijiluListBean>
    lateinit var ztjlyiwanchengAdapter: ZtjlyiwanchengAdapter
    lateinit var ztjlweiwanchengAdapter: ZtjlweiwanchengAdapter

    /**
     * This is sent as the requested page and is only read in initData, so the screen loads the
     * first 20 records.
     */
    var pageNum: Int = 1

    /**
     * Set from the response body before its records are split between the two adapters.
     */
    lateinit var bean: ZuotijiluListBean

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityZtjlNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The !! throws if the activity was started without a "kemu_name" extra.
        binding.titleLayout.titleTv2.setText(intent?.getStringExtra("kemu_name")!!)
        binding.titleLayout.titleTv.setText("做题记录")
        // Order matters: the adapters must exist before the callback started by initData adds
        // records to them.
        initView()
        initClick()
        initData()
    }

    private fun initClick() {
        binding.titleLayout.back.setOnClickListener {
            finish()
        }
        binding.titleLayout.titleTv2.setOnClickListener {
            finish()
        }
    }

    private fun initView() {
        binding.rv.layoutManager = object : LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            override fun canScrollVertically(): Boolean {
                //禁止RcyclierView滚动
                return false
            }
        }
        // Starts with an empty list; rows arrive only through addData in the response callback.
        ztjlweiwanchengAdapter = ZtjlweiwanchengAdapter(this, ArrayList())
        binding.rv.adapter = ztjlweiwanchengAdapter
        binding.rv2.layoutManager = object : LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            override fun canScrollVertically(): Boolean {
                //禁止RcyclierView滚动
                return false
            }
        }
        ztjlyiwanchengAdapter = ZtjlyiwanchengAdapter(this, ArrayList())
        binding.rv2.adapter = ztjlyiwanchengAdapter


    }


    private fun initData() {
        val info: HashMap<String, Any> =
            HashMap()
        // The !! throws if "kemu_id" is missing, so no request is sent.
        info["examCourseId"] = intent?.getStringExtra("kemu_id")!!
        info["pageNum"] = pageNum
        info["pageSize"] = 20
        val json = Gson().toJson(info)
        // Gson turns the map into one JSON object with the keys examCourseId, pageNum and
        // pageSize, which is posted as the body.
        val body = json.toRequestBody("application/json".toMediaTypeOrNull())
        call = MiniApp.iceApi.getUsetExamPaperRecord(
            body, MiniApp.token,
            MiniApp.verifyToken
        )
        // Runs asynchronously; both adapters stay empty until onResponse runs.
        call.enqueue(object : Callback<ZuotijiluListBean> {
            override fun onResponse(
                call: Call<ZuotijiluListBean>,
                response: Response<ZuotijiluListBean>
            ) {

                // Only code 1007 leads to the forced-logout branch; a null body is ignored and
                // the lists stay empty.
                if (null != response.body() && response.body()?.code != 1007) {
                    response.body()?.let {
                        this@ZuoTiJiLuActivityNew.bean = it
                    }
                    bean = response.body()!!

                    // Each record goes to exactly one list by status. A record with any other
                    // status is dropped: for statuses [0, 1, 2], one row goes to each list and the
                    // third record is not shown.
                    bean.data.pageInfos.list.forEach {
                        when (it.status) {
                            0 -> ztjlweiwanchengAdapter.addData(it)
                            1 -> ztjlyiwanchengAdapter.addData(it)
                        }
                    }
                    ztjlweiwanchengAdapter.notifyDataSetChanged()
                    ztjlyiwanchengAdapter.notifyDataSetChanged()
                    // The empty-state layout is shown only when both lists end up empty, and
                    // nothing here hides it again.
                    if (ztjlweiwanchengAdapter.data.size == 0 && ztjlyiwanchengAdapter.data.size == 0) {
                        binding.zuotiZantingLayout.zuotiZantingLayout.visibility =
                            View.VISIBLE
                    }
                    // Click listeners are attached only after a successful response. The position
                    // indexes adapter.data, and every value is passed as a string extra.
                    ztjlyiwanchengAdapter.setOnItemClickListener { adapter, view, position ->
                        val intent = Intent()
                        intent.putExtra("kemu_name", this@ZuoTiJiLuActivityNew.intent?.getStringExtra("kemu_name")!!)
                        intent.putExtra("kemu_id", this@ZuoTiJiLuActivityNew.intent?.getStringExtra("kemu_id")!!)
                        intent.putExtra(
                            "paperType",
                            ztjlyiwanchengAdapter.data[position].paperType.toString()
                        )
                        intent.putExtra(
                            "paperId",
                            ztjlyiwanchengAdapter.data[position].paperId.toString()
                        )
                        intent.putExtra(
                            "isYearExamActivity",
                            MiniApp.isYearExamActivity().toString()
                        )
                        // Only the finished path passes the record id as "datika_id", along with
                        // the paper name.
                        intent.putExtra("datika_id", ztjlyiwanchengAdapter.data[position].id.toString())
                        intent.putExtra("totalScore", ztjlyiwanchengAdapter.data[position].totalScore.toString())
                        intent.putExtra("paperName", ztjlyiwanchengAdapter.data[position].paperName.toString())
                        intent.setClass(this@ZuoTiJiLuActivityNew, DatiBaogaoActivity::class.java)
                        startActivity(intent)
                    }

                    ztjlweiwanchengAdapter.setOnItemClickListener { adapter, view, position ->
                        val intent = Intent()
                        intent.putExtra("kemu_name", this@ZuoTiJiLuActivityNew.intent?.getStringExtra("kemu_name")!!)
                        intent.putExtra("kemu_id", this@ZuoTiJiLuActivityNew.intent?.getStringExtra("kemu_id")!!)
                        intent.putExtra(
                            "paperType",
                            ztjlweiwanchengAdapter.data[position].paperType.toString()
                        )
                        intent.putExtra(
                            "paperId",
                            ztjlweiwanchengAdapter.data[position].paperId.toString()
                        )
                        intent.putExtra(
                            "isYearExamActivity",
                            MiniApp.isYearExamActivity().toString()
                        )
                        intent.putExtra("totalScore", ztjlweiwanchengAdapter.data[position].totalScore.toString()                            )
                        // Only the unfinished path adds this boolean flag; it passes no
                        // "datika_id" and no "paperName".
                        intent.putExtra("isALL",true)
                        intent.setClass(this@ZuoTiJiLuActivityNew, ZuotiZhentiActivityBendi::class.java)
                        startActivity(intent)
                    }
                } else if (response.body()?.code == 1007) {
                    MiniApp.showToast("你的账号已在其他设备登录，该设备已自动下线")
                    val intent = Intent();
                    intent.setClass(this@ZuoTiJiLuActivityNew, PhoneLooginActivity::class.java)
                    startActivity(intent)
                    // Broadcasts "allFinish" on the default EventBus before this activity finishes
                    // itself.
                    EventBus.getDefault().post(BaseEventBus("allFinish"))
                    finish()
                }
            }

            override fun onFailure(call: Call<ZuotijiluListBean>, t: Throwable) {
                // A failed request is only logged: both lists stay empty and the empty-state
                // layout stays hidden.
                Log.d(TAG, "onFailure: ${t.message}")
            }
        })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        //不调用super，不保存页面状态
    }
}
