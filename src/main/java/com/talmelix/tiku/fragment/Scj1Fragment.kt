/*
 * Shows a course's chapter tree as a list of up to four levels that loads each level only when it
 * is first needed. initData sends the course id with chapter id 0 and puts the returned root nodes
 * into bean1 and the adapter. A click on a level 1 to 3 row either toggles that row, when its
 * children are already loaded, or sends the row's chapter id to the next level's endpoint. Each
 * reply is attached to the clicked node's childNode. The adapter is then emptied and refilled from
 * bean1.data, so bean1 stays the single root that every loaded level hangs from.
 */
package com.talmelix.tiku.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseNodeAdapter
import com.google.gson.Gson
import com.talmelix.tiku.MiniApp
import com.talmelix.tiku.R
import com.talmelix.tiku.adapter.ScjAdapter
import com.talmelix.tiku.base.BaseSupportFragment
import com.talmelix.tiku.core.bean.CuotiList1Bean
import com.talmelix.tiku.core.bean.CuotiList2Bean
import com.talmelix.tiku.core.bean.CuotiList3Bean
import com.talmelix.tiku.core.bean.CuotiList4Bean
import com.talmelix.tiku.databinding.FragmentScjBinding
import java.util.ArrayList
import java.util.HashMap
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class Scj1Fragment : BaseSupportFragment() {
    private var _binding: FragmentScjBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws on
     * the null _binding.
     */
    private val binding get() = _binding!!

    lateinit var adapter: ScjAdapter


    /**
     * bean1 holds the root nodes and is the source for every refill of the adapter. bean2 to bean4
     * only keep the latest reply for their level.
     */
    lateinit var bean1: CuotiList1Bean
    lateinit var bean2: CuotiList2Bean
    lateinit var bean3: CuotiList3Bean
    lateinit var bean4: CuotiList4Bean


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentScjBinding.inflate(inflater, container, false)


        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: initData and initClick both use the lateinit adapter, which initView
        // assigns.
        initView()
        initData()
        initClick()
    }


    private fun initView() {
        binding.rv.layoutManager = LinearLayoutManager(activity)
        adapter = ScjAdapter()
        // Both argument keys must be present, as newInstance sets them, or the !! throws when the
        // view is created.
        adapter.Adapter(requireActivity(), arguments?.getString("kemu_name")!!, arguments?.getString("kemu_id")!!)
        binding.rv.adapter = adapter

        // Shown whenever the adapter holds no rows, including when the root request returns an
        // empty list.
        adapter.setEmptyView(R.layout.view_nodata)

        // The list starts with no rows, so no row can be clicked before initData has assigned
        // bean1, which every click callback later reads.
        adapter.addData(ArrayList())


    }


    // Clicking a chapter node expands/collapses it, loading its children on first click
    private fun initClick() {
        adapter.setOnItemClickListener { adapte, view, i ->
            if (adapter.data[i] !is CuotiList1Bean.DataBean) {
                if (adapter.data[i] !is CuotiList2Bean.DataBean) {
                    if (adapter.data[i] !is CuotiList3Bean.DataBean) {
                        if (adapter.data[i] !is CuotiList4Bean.DataBean) {
                        }else{

                        }
                    } else {
                        val dataBean: CuotiList3Bean.DataBean =
                            adapter.data[i] as CuotiList3Bean.DataBean
                        if (dataBean.childNode != null) {
                            (adapter as BaseNodeAdapter).expandOrCollapse(i, false)
                            // Returning here skips the isExpanded assignment below, so an already
                            // loaded node is only toggled.
                            return@setOnItemClickListener
                        } else {
                            val setMap: HashMap<String, Any> = HashMap()
                            // The request body is a JSON object with two keys, the course id from
                            // the arguments and the clicked row's chapterId, for example
                            // examCourseId "12" and chapterId 7.
                            setMap["examCourseId"] = arguments?.getString("kemu_id")!!
                            val dataBean: CuotiList3Bean.DataBean =
                                adapter.data[i] as CuotiList3Bean.DataBean
                            setMap["chapterId"] = dataBean.chapterId
                            val json = Gson().toJson(setMap)
                            val requestBody = json.toRequestBody("application/json".toMediaTypeOrNull())
                            MiniApp.iceApi.getuserCollectTitleList4(
                                requestBody,
                                MiniApp.token,
                                MiniApp.verifyToken
                            ).enqueue(object : Callback<CuotiList4Bean> {
                                override fun onResponse(
                                    call: Call<CuotiList4Bean>,
                                    response: Response<CuotiList4Bean>
                                ) {
                                    // A failed HTTP status gives a null body, and the callback
                                    // then returns without changing the tree.
                                    bean4 = response.body() ?: return
                                    // An empty reply gets one default-built entry, so size 0
                                    // becomes 1 and the expanded chapter shows one row instead of
                                    // none.
                                    if (bean4.data.size == 0) {
                                        bean4.data.add(CuotiList4Bean.DataBean())
                                    }


                                    dataBean.childNode = bean4.data
                                    // The whole list is rebuilt from the root nodes in bean1,
                                    // whose descendant now holds the new children, rather than
                                    // inserting rows at i.
                                    adapter.data.clear()

                                    adapter.addData(bean1.data)

                                    // Uses position i as it was at click time. If rows shifted
                                    // while the request was in flight, another row is rebound.
                                    adapter.notifyItemChanged(i)

                                    loadingDialog.dismiss()
                                }

                                override fun onFailure(call: Call<CuotiList4Bean>, t: Throwable) {
                                    // Only logged. childNode stays null, so the next click on the
                                    // same row sends the request again.
                                    Log.d(TAG, "onFailure: ${t.message}")
                                }
                            })
                        }
                        val dataBean1: CuotiList3Bean.DataBean =
                            adapter.data[i] as CuotiList3Bean.DataBean
                        // Runs right after enqueue and before the reply arrives, so the node is
                        // already marked expanded when the callback refills the adapter. If the
                        // request fails, the node stays marked expanded with no children.
                        dataBean1.isExpanded = true
                    }
                } else {
                    val dataBean: CuotiList2Bean.DataBean =
                        adapter.data[i] as CuotiList2Bean.DataBean
                    if (dataBean.childNode != null) {
                        (adapter as BaseNodeAdapter).expandOrCollapse(i, false)
                        return@setOnItemClickListener
                    } else {
                        val setMap: HashMap<String, Any> = HashMap()
                        setMap["examCourseId"] = arguments?.getString("kemu_id")!!
                        val dataBean: CuotiList2Bean.DataBean =
                            adapter.data[i] as CuotiList2Bean.DataBean
                        setMap["chapterId"] = dataBean.chapterId
                        val json = Gson().toJson(setMap)
                        val requestBody = json.toRequestBody("application/json".toMediaTypeOrNull())
                        MiniApp.iceApi.getuserCollectTitleList3(requestBody, MiniApp.token, MiniApp.verifyToken)
                            .enqueue(object : Callback<CuotiList3Bean> {
                                override fun onResponse(
                                    call: Call<CuotiList3Bean>,
                                    response: Response<CuotiList3Bean>
                                ) {
                                    // Unlike the level 4 reply, an empty list here is attached as
                                    // it is, giving the node a non-null but empty childNode that
                                    // later clicks only toggle.
                                    bean3 = response.body() ?: return

                                    dataBean.childNode = bean3.data
                                    adapter.data.clear()

                                    adapter.addData(bean1.data)

                                    adapter.notifyItemChanged(i)

                                    loadingDialog.dismiss()
                                }

                                override fun onFailure(call: Call<CuotiList3Bean>, t: Throwable) {
                                    Log.d(TAG, "onFailure: ${t.message}")
                                }
                            })
                    }
                    val dataBean1: CuotiList2Bean.DataBean =
                        adapter.data[i] as CuotiList2Bean.DataBean
                    // Set before the reply for the same reason as the level 3 branch: the refill
                    // in the callback must see the node as expanded.
                    dataBean1.isExpanded = true
                }
            } else {
                val dataBean: CuotiList1Bean.DataBean =
                    adapter.data[i] as CuotiList1Bean.DataBean
                // A root node whose children were loaded once is only toggled, even if that reply
                // was an empty list.
                if (dataBean.childNode != null) {
                    (adapter as BaseNodeAdapter).expandOrCollapse(i, false)
                    return@setOnItemClickListener
                } else {
                    val setMap: HashMap<String, Any> = HashMap()
                    setMap["examCourseId"] = arguments?.getString("kemu_id")!!
                    val dataBean: CuotiList1Bean.DataBean =
                        adapter.data[i] as CuotiList1Bean.DataBean
                    setMap["chapterId"] = dataBean.chapterId
                    val json = Gson().toJson(setMap)
                    val requestBody = json.toRequestBody("application/json".toMediaTypeOrNull())
                    MiniApp.iceApi.getuserCollectTitleList2(requestBody, MiniApp.token, MiniApp.verifyToken)
                        .enqueue(object : Callback<CuotiList2Bean> {
                            override fun onResponse(
                                call: Call<CuotiList2Bean>,
                                response: Response<CuotiList2Bean>
                            ) {
                                // A null body ends the callback here and leaves the row unloaded.
                                bean2 = response.body() ?: return
                                // dataBean is the same root object held in bean1.data, so the
                                // refill below includes the new children.
                                dataBean.childNode = bean2.data

                                adapter.data.clear();

                                adapter.addData(bean1.data);

                                adapter.notifyItemChanged(i);

                                loadingDialog.dismiss();
                            }

                            override fun onFailure(call: Call<CuotiList2Bean>, t: Throwable) {
                                Log.d(TAG, "onFailure: ${t.message}")
                            }
                        })
                }
                val dataBean1: CuotiList1Bean.DataBean =
                    adapter.data[i] as CuotiList1Bean.DataBean
                // Marked expanded immediately, while the level 2 request is still pending.
                dataBean1.isExpanded = true
            }
        }
    }


    private fun initData() {
        // Shown only here. The click callbacks call dismiss without showing the dialog again.
        loadingDialog.show()

        val setMap: HashMap<String, Any> = HashMap()
        setMap["examCourseId"] = arguments?.getString("kemu_id")!!
        // Chapter id 0 asks for the top level of the course's tree.
        setMap["chapterId"] = 0
        val json = Gson().toJson(setMap)
        val requestBody = json.toRequestBody("application/json".toMediaTypeOrNull())
        MiniApp.iceApi.getuserCollectTitleList(requestBody, MiniApp.token, MiniApp.verifyToken)
            .enqueue(object : Callback<CuotiList1Bean> {
                override fun onResponse(
                    call: Call<CuotiList1Bean>,
                    response: Response<CuotiList1Bean>
                ) {
                    // A null body leaves bean1 as it was and ends the callback after closing the
                    // loading dialog.
                    response.body()?.let {
                        bean1 = it
                    } ?: run {
                        loadingDialog.dismiss()
                        return
                    }
                    // Both branches clear the adapter and refill it from bean1.data. With an empty
                    // list this leaves no rows, so the no-data view from initView appears.
                    if(bean1.data.size==0){
                        adapter.data.clear();

                        adapter.addData(bean1.data);

                        loadingDialog.dismiss()
                    }else{
                        adapter.data.clear();

                        adapter.addData(bean1.data);

                        loadingDialog.dismiss()
                    }
                }

                override fun onFailure(call: Call<CuotiList1Bean>, t: Throwable) {
                    Log.d(TAG, "onFailure:${t.message}")
                    // On failure bean1 stays unassigned and the list stays empty, so no row exists
                    // that could reach the click code reading bean1.
                    loadingDialog.dismiss()
                }
            })
    }


    companion object {
        @JvmStatic
        fun newInstance(kemu_id: String, kemu_name: String): Fragment {
            val args = Bundle()
            args.putString("kemu_id", kemu_id)
            args.putString("kemu_name", kemu_name)
            val fragment = Scj1Fragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter and the pending callbacks do not go through binding, so they keep working
        // after the view is gone.
        _binding = null
    }
}
