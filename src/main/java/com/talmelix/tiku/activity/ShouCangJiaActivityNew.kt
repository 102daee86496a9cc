/*
 * Shows the user's saved questions for one course as a tree of up to four levels, loaded from the
 * server one level at a time. initData posts the course id with chapterId 0 and puts the top level
 * into bean1. The list is then rebuilt from bean1.data. Tapping a node at one of the first three
 * levels does one of two things: if its children are already loaded, it expands or collapses them;
 * if not, it posts the node's chapterId to the next level's endpoint and stores the result as that
 * node's childNode. The intent must carry "kemu_name" and "kemu_id"; both are read with !!, so a
 * missing extra throws NullPointerException.
 */
package com.talmelix.tiku.activity

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseNodeAdapter
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.talmelix.tiku.MiniApp
import com.talmelix.tiku.R
import com.talmelix.tiku.adapter.ScjAdapter
import com.talmelix.tiku.base.BaseSupportFragmentActivity
import com.talmelix.tiku.core.bean.CuotiList1Bean
import com.talmelix.tiku.core.bean.CuotiList2Bean
import com.talmelix.tiku.core.bean.CuotiList3Bean
import com.talmelix.tiku.core.bean.CuotiList4Bean
import com.talmelix.tiku.databinding.ActivityScjNewBinding
import com.talmelix.tiku.weight.MMKVUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Runs on top of BaseSupportFragmentActivity, whose loadingDialog and TAG are used below.
 */
class ShouCangJiaActivityNew: BaseSupportFragmentActivity() {

    private lateinit var binding: ActivityScjNewBinding
    lateinit var adapter: ScjAdapter
    /**
     * The root of the tree. Every rebuild re-adds bean1.data, so children attached to its nodes
     * show up nested beneath them.
     */
    lateinit var bean1: CuotiList1Bean
    /**
     * bean2 to bean4 only hold the most recent response for their level. The loaded children live
     * on in each node's childNode.
     */
    lateinit var bean2: CuotiList2Bean
    lateinit var bean3: CuotiList3Bean
    lateinit var bean4: CuotiList4Bean

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityScjNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColorInt(Color.BLACK)//状态栏颜色，不写默认透明色
            .navigationBarColorInt(Color.BLACK)
            .autoDarkModeEnable(true)
            .statusBarView(R.id.top_view)
            .statusBarColor(R.color.colorPrimaryDark)
            .navigationBarColor(R.color.theme_white)
            .fullScreen(false)
            .init()
        // Throws NullPointerException if the activity was started without "kemu_name".
        binding.titleLayout.titleTv2.text = intent?.getStringExtra("kemu_name")!!
        binding.titleLayout.titleTv.text = "收藏夹"
        initView()
        initData()
        initClick()
    }

    private fun initView() {
        binding.rv.layoutManager = LinearLayoutManager(this)
        // Hands the adapter this activity and the course name and id through its Adapter call
        // before the adapter is attached to the list.
        adapter = ScjAdapter().apply {
            Adapter(this@ShouCangJiaActivityNew,
                intent?.getStringExtra("kemu_name")!!,
                intent?.getStringExtra("kemu_id")!!)
        }
        binding.rv.adapter = adapter
        // The empty view stays visible until a top-level response with items replaces the empty
        // list added below.
        adapter.setEmptyView(R.layout.view_nodata_shoucang)
        adapter.addData(arrayListOf())
    }

    private fun initClick() {
        binding.titleLayout.back.setOnClickListener {
            finish()
        }
        binding.titleLayout.titleTv2.setOnClickListener {
            finish()
        }
        // Picks the level from the runtime type of the tapped item. A non-null childNode means the
        // node's children are already loaded, so the tap only toggles them and sends no new
        // request.
        adapter.setOnItemClickListener { adapte, view, i ->
            if (adapter.data[i] is CuotiList1Bean.DataBean) {
                //如果章节下已有节，展开收起章节
                if ((adapter.data[i] as CuotiList1Bean.DataBean).childNode != null) {
                    (adapter as BaseNodeAdapter).expandOrCollapse(i, false)
                    // Expanding or collapsing only happens once a fetch has filled childNode.
                    // Until then, every tap sends a request.
                    return@setOnItemClickListener
                }
                // All levels post the same JSON shape, {"examCourseId", "chapterId"}, with the
                // token and verifyToken as separate arguments.
                val params =
                    java.util.HashMap<String, Any>()
                params["examCourseId"] = intent?.getStringExtra("kemu_id")!!
                val node = adapter.data[i] as CuotiList1Bean.DataBean
                params["chapterId"] = node.chapterId
                val strEntity = Gson().toJson(params)
                val body =
                    strEntity.toRequestBody("application/json".toMediaTypeOrNull())
                MiniApp.iceApi.getuserCollectTitleList2(
                    body,
                    MiniApp.token,
                    MiniApp.verifyToken
                )
                    .enqueue(object : Callback<CuotiList2Bean> {
                        // The node was marked expanded right after the request was queued. So by
                        // the time this runs, re-adding bean1.data lays out the new children
                        // beneath it.
                        override fun onResponse(
                            call: Call<CuotiList2Bean>,
                            response: Response<CuotiList2Bean>
                        ) {
                            bean2 = response.body() ?: return
                            // node is the same object held in bean1.data, which is why setting
                            // childNode here puts the children into the tree.
                            node.childNode = bean2.data
                            adapter.data.clear()
                            adapter.addData(bean1.data)
                            adapter.notifyItemChanged(i)
                            loadingDialog.dismiss()
                        }

                        override fun onFailure(call: Call<CuotiList2Bean>, t: Throwable) {
                            // Only logs the error. childNode stays null, so the next tap on this
                            // node sends the request again.
                            Log.d(TAG, "onFailure: " + t.message)
                        }
                    })
                (adapter.data[i] as CuotiList1Bean.DataBean).isExpanded = true

            } else if (adapter.data[i] is CuotiList2Bean.DataBean) {
                //如果节下已有小节，展开收起节
                if ((adapter.data[i] as CuotiList2Bean.DataBean).childNode != null) {
                    (adapter as BaseNodeAdapter).expandOrCollapse(i, false)
                    return@setOnItemClickListener
                }
                val params =
                    java.util.HashMap<String, Any>()
                params["examCourseId"] = intent?.getStringExtra("kemu_id")!!
                val node = adapter.data[i] as CuotiList2Bean.DataBean
                params["chapterId"] = node.chapterId
                val strEntity = Gson().toJson(params)
                val body =
                    strEntity.toRequestBody("application/json".toMediaTypeOrNull())
                // A second-level node asks the List3 endpoint for its children, one level down.
                MiniApp.iceApi.getuserCollectTitleList3(
                    body,
                    MiniApp.token,
                    MiniApp.verifyToken
                )
                    .enqueue(object : Callback<CuotiList3Bean> {
                        override fun onResponse(
                            call: Call<CuotiList3Bean>,
                            response: Response<CuotiList3Bean>
                        ) {
                            // When the body is null, nothing is attached and the node gets no
                            // children.
                            bean3 = response.body() ?: return
                            node.childNode = bean3.data
                            adapter.data.clear()
                            adapter.addData(bean1.data)
                            adapter.notifyItemChanged(i)
                            loadingDialog.dismiss()
                        }

                        override fun onFailure(call: Call<CuotiList3Bean>, t: Throwable) {
                            // As with the other levels, a failure leaves childNode null, so the
                            // fetch is retried on the next tap.
                            Log.d(TAG, "onFailure: " + t.message)
                        }
                    })
                (adapter.data[i] as CuotiList2Bean.DataBean).isExpanded = true
            } else if (adapter.data[i] is CuotiList3Bean.DataBean) {
                //如果小节下已有题目，展开收起小节
                if ((adapter.data[i] as CuotiList3Bean.DataBean).childNode != null) {
                    (adapter as BaseNodeAdapter).expandOrCollapse(i, false)
                    return@setOnItemClickListener
                }
                val params =
                    java.util.HashMap<String, Any>()
                params["examCourseId"] = intent?.getStringExtra("kemu_id")!!
                val node = adapter.data[i] as CuotiList3Bean.DataBean
                params["chapterId"] = node.chapterId
                val strEntity = Gson().toJson(params)
                val body =
                    strEntity.toRequestBody("application/json".toMediaTypeOrNull())
                // A third-level node fetches its questions, the leaves of the tree.
                MiniApp.iceApi.getuserCollectTitleList4(
                    body,
                    MiniApp.token,
                    MiniApp.verifyToken
                )
                    .enqueue(object : Callback<CuotiList4Bean> {
                        override fun onResponse(
                            call: Call<CuotiList4Bean>,
                            response: Response<CuotiList4Bean>
                        ) {
                            bean4 = response.body() ?: return
                            // Example: 0 questions returned gives childNode a one-element list
                            // instead of an empty one, so the subsection still has a row to expand
                            // into.
                            if (bean4.data.size == 0) {
                                //如果小节下无题，添加一条空数据，展开节，节下章无暂收藏试题
                                bean4.data.add(CuotiList4Bean.DataBean())
                            }
                            // Fourth-level items are leaves, so tapping them falls into the empty
                            // branch below.
                            node.childNode = bean4.data

                            adapter.data.clear()
                            adapter.addData(bean1.data)
                            adapter.notifyItemChanged(i)
                            loadingDialog.dismiss()
                        }

                        override fun onFailure(call: Call<CuotiList4Bean>, t: Throwable) {
                            Log.d(TAG, "onFailure: " + t.message)
                        }
                    })
                (adapter.data[i] as CuotiList3Bean.DataBean).isExpanded = true
            } else if (adapter.data[i] is CuotiList4Bean.DataBean) {
                // 题目节点点击不做处理
            }
        }
    }

    /**
     * Reloads the top level and replaces the whole list. Children loaded earlier belong to the old
     * bean1 objects and are dropped along with them.
     */
    private fun initData() {
        // Deletes the MMKV entry stored under "jxct" before each load.
        MMKVUtils.remove("jxct")
        loadingDialog.show()
        val params = java.util.HashMap<String, Any>()
        params["examCourseId"] = intent?.getStringExtra("kemu_id")!!
        // A chapterId of 0 requests the top level rather than the children of a particular
        // chapter.
        params["chapterId"] = 0
        val strEntity = Gson().toJson(params)
        val body = strEntity.toRequestBody("application/json".toMediaTypeOrNull())
        MiniApp.iceApi.getuserCollectTitleList(body, MiniApp.token, MiniApp.verifyToken)
            .enqueue(object : Callback<CuotiList1Bean> {
                override fun onResponse(
                    call: Call<CuotiList1Bean>,
                    response: Response<CuotiList1Bean>
                ) {
                    // A null body leaves bean1 as it was. On a later reload, that means the
                    // previous tree is shown again.
                    response.body()?.let { bean1 = it }
                    // When the very first response has no body, bean1 was never assigned. This
                    // check stops the method before reading bean1, which would throw
                    // UninitializedPropertyAccessException.
                    if (!this@ShouCangJiaActivityNew::bean1.isInitialized) {
                        loadingDialog.dismiss()
                        return
                    }
                    // Both branches do the same thing. An empty list lets the empty view set in
                    // initView show.
                    if (bean1.data.size == 0) {
                        adapter.data.clear()
                        adapter.addData(bean1.data)
                        loadingDialog.dismiss()
                    } else {
                        adapter.data.clear()
                        adapter.addData(bean1.data)
                        loadingDialog.dismiss()
                    }
                }

                // The failure path closes the dialog as well, so a network error does not leave
                // the loading overlay on screen.
                override fun onFailure(call: Call<CuotiList1Bean>, t: Throwable) {
                    Log.d(TAG, "onFailure:" + t.message)
                    loadingDialog.dismiss()
                }
            })
    }

    /**
     * onCreate already calls initData, and onResume follows it. So opening the screen sends two
     * top-level requests, and every return to it reloads the tree collapsed.
     */
    override fun onResume() {
        super.onResume()
        initData()
    }

}
