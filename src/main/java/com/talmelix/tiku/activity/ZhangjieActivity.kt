/*
 * Shows one course's chapter tree as an expandable list that is loaded from the server one level
 * at a time. initData fetches the top level into bean1 and fills the adapter. Clicking a node
 * whose children are not loaded yet fetches the next level, attaches it to that node as childNode,
 * and rebuilds the list from bean1 so the new children appear in place. Every request sends the
 * course id from the "kemu_id" extra plus MiniApp's two tokens. The year switch and a matching
 * event-bus message both reload the top level.
 */
package com.talmelix.tiku.activity

import android.os.Bundle
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.entity.node.BaseNode
import com.google.gson.Gson
import com.talmelix.tiku.MiniApp
import com.talmelix.tiku.R
import com.talmelix.tiku.adapter.ZJAdapter
import com.talmelix.tiku.base.BaseActivity
import com.talmelix.tiku.core.bean.CuotiList1Bean
import com.talmelix.tiku.core.bean.CuotiList2Bean
import com.talmelix.tiku.core.bean.CuotiList3Bean
import com.talmelix.tiku.core.bean.CuotiList4Bean
import com.talmelix.tiku.databinding.ActivityZhangjieBinding
import com.talmelix.tiku.weight.BaseEventBus
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.ArrayList
import java.util.HashMap

class ZhangjieActivity : BaseActivity() {

    private lateinit var binding: ActivityZhangjieBinding

    /**
     * Root of the whole tree. Child responses are attached to nodes inside bean1.data and then
     * shown by re-adding bean1.data, so a child load only shows if its node still belongs to this
     * object.
     */
    lateinit var bean1: CuotiList1Bean

    lateinit var bean2: CuotiList2Bean

    lateinit var bean3: CuotiList3Bean

    lateinit var bean4: CuotiList4Bean

    /**
     * Either 0 or 1. It is sent as filtrateYears only in the top-level request; the child requests
     * never send it.
     */
    var is3nian: Int = 0

    lateinit var adapter: ZJAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityZhangjieBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
        initView()
        initClick()
        initData()
        EventBus.getDefault().register(this)
    }

    private fun initView() {
        // Both the "kemu_name" and "kemu_id" extras are required, because the !! throws if either
        // one is missing.
        binding.titleLayout.titleTv2.text = intent?.getStringExtra("kemu_name")!!
        binding.rv.layoutManager = LinearLayoutManager(this)
        adapter = ZJAdapter()
        // is3nian is passed as a string once, at construction, so the adapter always receives "0"
        // here whatever the switch does later.
        adapter.Adapter(this, intent?.getStringExtra("kemu_name")!!, intent?.getStringExtra("kemu_id")!!, is3nian.toString())
        binding.rv.adapter = adapter
        adapter.setEmptyView(R.layout.view_nodata_lianxi)
        // Starting with an empty list lets the empty view show until initData's response fills it.
        adapter.addData(ArrayList())

    }

    private fun initClick() {
        binding.titleLayout.back.setOnClickListener { finish() }
        binding.titleLayout.titleTv2.setOnClickListener { finish() }
        // The list is cleared before reloading, so the old tree is not left on screen while the
        // new request is in flight.
        binding.switchBtn.setOnCheckedChangeListener{ it, b ->
            if (b) is3nian = 1 else is3nian = 0
            adapter.data.clear()
            adapter.notifyDataSetChanged()
            initData()
        }

        // Nodes whose children are already loaded just toggle; otherwise the next level is fetched first.
        adapter.setOnItemClickListener { adapte, view, i ->
            val obj: BaseNode = adapter.data[i]
            // Each branch handles one level and fetches the level below it (1→2, 2→3, 3→4). Clicks
            // on level-4 rows match no branch and do nothing.
            if (obj is CuotiList1Bean.DataBean) {
                if ((adapter.data[i] as CuotiList1Bean.DataBean).childNode != null) {
                    adapter.expandOrCollapse(i, false)
                } else {
                    val map = HashMap<String, Any>()
                    map["examCourseId"] = intent?.getStringExtra("kemu_id")!!
                    val node = adapter.data[i] as CuotiList1Bean.DataBean
                    map["chapterId"] = node.chapterId
                    val body = RequestBody.create(
                        "application/json".toMediaTypeOrNull(), Gson().toJson(
                            map
                        )
                    )
                    // A null body is ignored in onResponse. On failure the loading dialog is left
                    // as it was.
                    MiniApp.iceApi.getUserChapterExamList2(body, MiniApp.token, MiniApp.verifyToken).enqueue(object : Callback<CuotiList2Bean> {
                        override fun onResponse(call: Call<CuotiList2Bean>, response: Response<CuotiList2Bean>) {
                            bean2 = response.body() ?: return
                            // This sets node.childNode, then rebuilds the whole list from
                            // bean1.data, so the adapter lays the tree out again with the new
                            // children. Only the clicked row i is then notified.
                            node.childNode = bean2.data
                            adapter.data.clear()
                            adapter.addData(bean1.data)
                            adapter.notifyItemChanged(i)
                            loadingDialog.dismiss()
                        }

                        override fun onFailure(call: Call<CuotiList2Bean>, t: Throwable) {
                            Log.d(TAG, "onFailure: ${t.message}")
                        }
                    })
                    (adapter.data[i] as CuotiList1Bean.DataBean).isExpanded = true
                }
            } else if (obj is CuotiList2Bean.DataBean) {
                if ((adapter.data[i] as CuotiList2Bean.DataBean).childNode != null) {
                    adapter.expandOrCollapse(i, false)
                } else {
                    val map = HashMap<String, Any>()
                    map["examCourseId"] = intent?.getStringExtra("kemu_id")!!
                    val node = adapter.data[i] as CuotiList2Bean.DataBean
                    map["chapterId"] = node.chapterId
                    val body =
                        RequestBody.create("application/json".toMediaTypeOrNull(), Gson().toJson(map))
                    MiniApp.iceApi.getUserChapterExamList3(body, MiniApp.token, MiniApp.verifyToken).enqueue(object : Callback<CuotiList3Bean> {
                        override fun onResponse(call: Call<CuotiList3Bean>, response: Response<CuotiList3Bean>) {
                            bean3 = response.body() ?: return
                            // This is the same attach-and-rebuild step as for level 2, one level
                            // deeper.
                            node.childNode = bean3.data
                            adapter.data.clear()
                            adapter.addData(bean1.data)
                            adapter.notifyItemChanged(i)
                            loadingDialog.dismiss()
                        }

                        override fun onFailure(call: Call<CuotiList3Bean>, t: Throwable) {
                            Log.d(TAG, "onFailure: ${t.message}")
                        }
                    })
                    (adapter.data[i] as CuotiList2Bean.DataBean).isExpanded = true
                }
            } else if (obj is CuotiList3Bean.DataBean) {
                if ((adapter.data[i] as CuotiList3Bean.DataBean).childNode != null) {
                    adapter.expandOrCollapse(i, false)
                } else {
                    val map = HashMap<String, Any>()
                    map["examCourseId"] = intent?.getStringExtra("kemu_id")!!
                    val node = adapter.data[i] as CuotiList3Bean.DataBean
                    map["chapterId"] = node.chapterId
                    val body =
                        RequestBody.create("application/json".toMediaTypeOrNull(), Gson().toJson(map))
                    MiniApp.iceApi.getUserChapterExamList4(body, MiniApp.token, MiniApp.verifyToken).enqueue(object : Callback<CuotiList4Bean> {
                        override fun onResponse(call: Call<CuotiList4Bean>, response: Response<CuotiList4Bean>) {
                            bean4 = response.body() ?: return
                            // An empty last level still gets one placeholder child.
                            if (bean4.data.size == 0) {
                                bean4.data.add(CuotiList4Bean.DataBean())
                            }
                            node.childNode = bean4.data
                            adapter.data.clear()
                            adapter.addData(bean1.data)
                            adapter.notifyItemChanged(i)
                            loadingDialog.dismiss()
                        }

                        override fun onFailure(call: Call<CuotiList4Bean>, t: Throwable) {
                            Log.d(TAG, "onFailure: ${t.message}")
                        }
                    })
                    (adapter.data[i] as CuotiList3Bean.DataBean).isExpanded = true
                }
            }
        }
    }

    private fun initData() {
        // The dialog shown here is dismissed on every path through onResponse and onFailure.
        loadingDialog.show()
        val map = HashMap<String, Any>()
        map["examCourseId"] = intent?.getStringExtra("kemu_id")!!
        // Only this top-level request sends chapterId 0 and filtrateYears. Child requests send the
        // clicked node's chapterId and no year filter.
        map["chapterId"] = 0
        map["filtrateYears"] = is3nian
        val body = RequestBody.create(
            "application/json".toMediaTypeOrNull(), Gson().toJson(
                map
            )
        )
        MiniApp.iceApi.getUserChapterExamList(body, MiniApp.token, MiniApp.verifyToken).enqueue(object : Callback<CuotiList1Bean> {
            override fun onResponse(call: Call<CuotiList1Bean>, response: Response<CuotiList1Bean>) {
                // If the body is null, bean1 keeps its previous value; on the very first load there
                // is none, so the dialog is dismissed and nothing is shown.
                if (response.body() != null) {
                   bean1 = response.body()!!
                }
                // The isInitialized check guards the very first load. If that response has no
                // body, bean1 was never set, and reading it would throw.
                if (!::bean1.isInitialized) {
                    loadingDialog.dismiss()
                    return
                }
                // When the top level is empty, the list is cleared and stays empty, so the
                // adapter's empty view is shown.
                if (bean1.data.size == 0) {
                    adapter.data.clear()
                    adapter.addData(bean1.data)
                    loadingDialog.dismiss()
                } else {
                    adapter.data.clear()
                    // A fresh response brings new node objects with no childNode, so any levels
                    // loaded earlier must be fetched again after a reload.
                    adapter.addData(bean1.data)
                    loadingDialog.dismiss()
                }
            }

            override fun onFailure(call: Call<CuotiList1Bean>, t: Throwable) {
                Log.d(TAG, "onFailure: ${t.message}")
                // On failure the current list is kept as it is. After a switch toggle it was
                // already cleared, so it stays empty.
                loadingDialog.dismiss()
            }

        })
    }


    /**
     * Reloads the top level only when the message equals "datikafinish"; all other messages are
     * ignored. The reload replaces bean1, which collapses the whole tree back to its first level.
     */
    @Subscribe
    fun onEventMainThread(event: BaseEventBus) {
        if (event.msg == "datikafinish"){
            initData()
        }
    }
}
