/*
 * Shows a subject's error-question collection as a four-level tree that is loaded one level at a
 * time from the server. initData posts the subject id with chapterId 0 and fills the adapter from
 * bean1.data. Tapping a level-one to level-three node toggles its children if they are already
 * loaded. Otherwise it fetches the next level by that node's chapterId, stores the result as the
 * node's childNode and rebuilds the list from bean1.data. The switch, onResume and one EventBus
 * message each reload the top level, and every request sends the intent's kemu_id with
 * MiniApp.token and verifyToken.
 */
package com.talmelix.tiku.activity

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.talmelix.tiku.MiniApp
import com.talmelix.tiku.MiniApp.Companion.iceApi
import com.talmelix.tiku.MiniApp.Companion.verifyToken
import com.talmelix.tiku.R
import com.talmelix.tiku.adapter.CtjAdapter
import com.talmelix.tiku.base.BaseSupportFragmentActivity
import com.talmelix.tiku.core.bean.CuotiList1Bean
import com.talmelix.tiku.core.bean.CuotiList2Bean
import com.talmelix.tiku.core.bean.CuotiList3Bean
import com.talmelix.tiku.core.bean.CuotiList4Bean
import com.talmelix.tiku.databinding.ActivityCtjBinding
import com.talmelix.tiku.weight.BaseEventBus
import com.talmelix.tiku.weight.MMKVUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CuotijiActivity : BaseSupportFragmentActivity() {
    /**
     * Root response; the childNode lists of deeper levels hang off the nodes in bean1.data, so
     * every list rebuild starts from here.
     */
    lateinit var bean1: CuotiList1Bean
    /**
     * bean2 to bean4 only hold the latest response for their level; the tree keeps their data
     * lists through childNode.
     */
    lateinit var bean2: CuotiList2Bean
    lateinit var bean3: CuotiList3Bean
    lateinit var bean4: CuotiList4Bean
    private lateinit var binding: ActivityCtjBinding
    /**
     * 0 or 1 from the switch, handed to the adapter in initView; changing it means building a new
     * adapter.
     */
    var liangchiYichuCuoti = 0
    lateinit var adapter: CtjAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCtjBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColorInt(Color.BLACK)
                .navigationBarColorInt(Color.BLACK)
                .autoDarkModeEnable(true)
                .statusBarView(R.id.top_view)
                .statusBarColor(R.color.colorPrimaryDark)     //沉浸式状态栏
                .navigationBarColor(R.color.theme_white)
                .fullScreen(false)
                .init()
        // The kemu_name extra is required; the !! throws if the intent lacks it.
        binding.titleLayout.titleTv2.setText(intent?.getStringExtra("kemu_name")!!)
        binding.titleLayout.titleTv.setText("错题集")
        // initView must run before initClick, because initClick registers the item listener on the
        // lateinit adapter and would throw if it were unset.
        initView()
        initClick()
        initData()
        // Registration lets onEventMainThread receive reload messages while this activity exists.
        EventBus.getDefault().register(this)
    }

    private fun initView() {
        binding.rv.layoutManager = LinearLayoutManager(this)
        adapter = CtjAdapter()
        // Gives the adapter the context, subject name, subject id and the current
        // liangchiYichuCuoti value, so a flag change only reaches the adapter through a new call
        // here.
        adapter.Adapter(
                this@CuotijiActivity,
                intent?.getStringExtra("kemu_name")!!,
                intent?.getStringExtra("kemu_id")!!,
                liangchiYichuCuoti
        )
        binding.rv.adapter = adapter
        adapter.setEmptyView(R.layout.view_nodata_cuotiji)
        // The adapter has no rows until initData's response replaces them.
        adapter.addData(arrayListOf())
    }

    private fun initClick() {
        binding.titleLayout.back.setOnClickListener {
            finish()
        }
        binding.titleLayout.titleTv2.setOnClickListener {
            finish()
        }
        binding.switchBtn.setOnCheckedChangeListener { _, isChecked ->
            liangchiYichuCuoti = if (isChecked) {
                1
            } else {
                0
            }
            // Toggling rebuilds everything. It empties the old adapter, then initView builds a new
            // adapter with the new flag. initClick then attaches the item listener to that new
            // adapter, because the old listener stays on the old one. Finally initData refills the
            // list.
            adapter.data.clear()
            adapter.notifyDataSetChanged()
            initView()
            initClick()
            initData()
        }
        // Picks the branch by the row's bean type. Level one fetches level two, and so on;
        // level-four rows do nothing when tapped.
        adapter.setOnItemClickListener { adapte, view, position ->
            if (adapter.data[position] is CuotiList1Bean.DataBean) {
                // A non-null childNode means this node's children were fetched before. For
                // example, the first tap on a chapter sends a request, and the second tap only
                // collapses it locally.
                if ((adapter.data[position] as CuotiList1Bean.DataBean).childNode != null) {
                    adapter.expandOrCollapse(position, false)
                    return@setOnItemClickListener
                }
                val map = HashMap<String, Any?>()
                map["examCourseId"] = intent?.getStringExtra("kemu_id")!!
                val node = adapter.data[position] as CuotiList1Bean.DataBean
                // The tapped node's chapterId selects which children the server returns.
                map["chapterId"] = node.chapterId
                val requestBody =
                        Gson().toJson(map).toRequestBody("application/json".toMediaTypeOrNull())
                iceApi.userErrorTitleList2(
                        requestBody,
                        MiniApp.token, verifyToken
                )
                        .enqueue(object : Callback<CuotiList2Bean> {
                            override fun onResponse(
                                    call: Call<CuotiList2Bean>,
                                    response: Response<CuotiList2Bean>
                            ) {
                                // A null body ends the callback without changing the list.
                                bean2 = response.body() ?: return
                                // The loaded level is attached to the node that was tapped,
                                // captured in node, rather than looked up again by position after
                                // the asynchronous reply.
                                node.childNode =
                                        bean2.data
                                // The list is rebuilt from the root so the new childNode list is
                                // part of the tree the adapter renders. The row at the tap-time
                                // position is then refreshed.
                                adapter.data.clear()
                                adapter.addData(bean1.data)
                                adapter.notifyItemChanged(position)
                                loadingDialog.dismiss()
                            }

                            // Only logs. childNode stays null, so tapping the node again repeats
                            // the request.
                            override fun onFailure(call: Call<CuotiList2Bean>, t: Throwable) {
                                Log.d(TAG, "onFailure: " + t.message)
                            }
                        })
                (adapter.data[position] as CuotiList1Bean.DataBean).isExpanded = true
            } else if (adapter.data[position] is CuotiList2Bean.DataBean) {
                // Same rule one level down: children already loaded are toggled without a request.
                if ((adapter.data[position] as CuotiList2Bean.DataBean).childNode != null) {
                    adapter.expandOrCollapse(position, false)
                    return@setOnItemClickListener
                }
                val map = HashMap<String, Any?>()
                map["examCourseId"] = intent?.getStringExtra("kemu_id")!!
                val node = adapter.data[position] as CuotiList2Bean.DataBean
                map["chapterId"] = node.chapterId
                val requestBody =
                        Gson().toJson(map).toRequestBody("application/json".toMediaTypeOrNull())
                // Sends the same examCourseId and chapterId body shape to the level-three
                // endpoint.
                iceApi.userErrorTitleList3(
                        requestBody,
                        MiniApp.token, verifyToken
                )
                        .enqueue(object : Callback<CuotiList3Bean> {
                            override fun onResponse(
                                    call: Call<CuotiList3Bean>,
                                    response: Response<CuotiList3Bean>
                            ) {
                                bean3 = response.body() ?: return
                                node.childNode =
                                        bean3.data
                                // Rebuilding from bean1.data works for any depth, since this
                                // level-two node sits inside a level-one node's childNode.
                                adapter.data.clear()
                                adapter.addData(bean1.data)
                                adapter.notifyItemChanged(position)
                                loadingDialog.dismiss()
                            }

                            // Logs only; the node can be tapped again to retry.
                            override fun onFailure(call: Call<CuotiList3Bean>, t: Throwable) {
                                Log.d(TAG, "onFailure: " + t.message)
                            }
                        })
                (adapter.data[position] as CuotiList2Bean.DataBean).isExpanded = true
            } else if (adapter.data[position] is CuotiList3Bean.DataBean) {
                // Third-level nodes with loaded children also just toggle.
                if ((adapter.data[position] as CuotiList3Bean.DataBean).childNode != null) {
                    adapter.expandOrCollapse(position, false)
                    return@setOnItemClickListener
                }
                val map = HashMap<String, Any?>()
                map["examCourseId"] = intent?.getStringExtra("kemu_id")!!
                val node = adapter.data[position] as CuotiList3Bean.DataBean
                map["chapterId"] = node.chapterId
                val requestBody =
                        Gson().toJson(map).toRequestBody("application/json".toMediaTypeOrNull())
                iceApi.userErrorTitleList4(
                        requestBody,
                        MiniApp.token, verifyToken
                )
                        .enqueue(object : Callback<CuotiList4Bean> {
                            override fun onResponse(
                                    call: Call<CuotiList4Bean>,
                                    response: Response<CuotiList4Bean>
                            ) {
                                // A null body ends the callback here as well.
                                bean4 = response.body() ?: return
                                // An empty level-four answer becomes one default DataBean. The
                                // expanded node then shows a single placeholder row instead of
                                // nothing; for example, 0 results give a childNode of size 1.
                                if (bean4.data.size == 0) {
                                    //表示需要加视图
                                    bean4.data.add(CuotiList4Bean.DataBean())
                                }
                                node.childNode =
                                        bean4.data
                                // As in the other branches, the whole tree is re-added from the
                                // root before the tapped row is refreshed.
                                adapter.data.clear()
                                adapter.addData(bean1.data)
                                adapter.notifyItemChanged(position)
                                loadingDialog.dismiss()
                            }

                            // Failure leaves the node without children and the list unchanged.
                            override fun onFailure(call: Call<CuotiList4Bean>, t: Throwable) {
                                Log.d(TAG, "onFailure: " + t.message)
                            }
                        })
                (adapter.data[position] as CuotiList3Bean.DataBean).isExpanded = true
            } else if (adapter.data[position] is CuotiList4Bean.DataBean) {

            }
        }
    }

    /**
     * Top-level load used by onCreate, the switch, onResume and the EventBus message.
     */
    private fun initData() {
        // Clears the MMKV entry "jxct" before each reload.
        MMKVUtils.remove("jxct")
        // Every path of the callback below dismisses this dialog, including failure and the
        // uninitialized bean1 case.
        loadingDialog.show()
        val map = HashMap<String, Any?>()
        map["examCourseId"] = intent?.getStringExtra("kemu_id")!!
        // chapterId 0 asks for the top level rather than the children of a chapter.
        map["chapterId"] = 0
        val requestBody = Gson().toJson(map).toRequestBody("application/json".toMediaTypeOrNull())
        iceApi.userErrorTitleList(
                requestBody,
                MiniApp.token, verifyToken
        )
                .enqueue(object : Callback<CuotiList1Bean> {
                    override fun onResponse(
                            call: Call<CuotiList1Bean>,
                            response: Response<CuotiList1Bean>
                    ) {
                        // On a null body, bean1 keeps its previous value. If no earlier load
                        // succeeded, the list is left as it is.
                        if (response.body() != null) {
                            bean1 = response.body()!!
                        }
                        // Without this check, a null body on the very first load would reach
                        // bean1.data and throw, because bean1 is lateinit.
                        if (!::bean1.isInitialized) {
                            loadingDialog.dismiss()
                            return
                        }
                        // Both branches clear the rows and add bean1.data, so an empty result
                        // still replaces the old list.
                        if (bean1.data.size == 0) {
                            //表示需要加空视图
                            adapter.data.clear()
                            adapter.addData(bean1.data)
                            loadingDialog.dismiss()
                        } else {
                            // The fresh response's nodes replace the old ones, so children
                            // attached to earlier nodes are no longer in the list.
                            adapter.data.clear()
                            adapter.addData(bean1.data)
                            loadingDialog.dismiss()
                        }
                    }

                    // On failure the current rows stay as they are; only the dialog is closed.
                    override fun onFailure(call: Call<CuotiList1Bean>, t: Throwable) {
                        Log.d(TAG, "onFailure:" + t.message)
                        loadingDialog.dismiss()
                    }
                })
    }

    @Subscribe
    fun onEventMainThread(event: BaseEventBus) {
        // Only the "cuotijiAndShoucangjiaShuaxin" message triggers a reload; any other msg is
        // ignored.
        when (event.msg) {
            "cuotijiAndShoucangjiaShuaxin" -> {
                initData()
            }
        }
    }

    /**
     * Reloads each time the activity returns to the foreground. Because onCreate also calls
     * initData, a fresh launch sends two top-level requests.
     */
    override fun onResume() {
        super.onResume()
        initData()
    }
}
