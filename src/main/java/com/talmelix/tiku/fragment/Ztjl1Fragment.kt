/*
 * Loads a course's exam-paper records and shows them in two lists, unfinished and finished.
 * onViewCreated calls initData before initView, so the request is enqueued before the two adapters
 * exist. Retrofit on Android delivers the callback on the main thread, so it cannot run until
 * onViewCreated has returned and the adapters are set. The callback sorts each record by status
 * into one adapter, shows an empty-state layout when both lists are empty, and wires item clicks
 * to open another activity. onDestroyView cancels the pending call and clears the binding so that
 * a late response changes nothing.
 */
package com.talmelix.tiku.fragment

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.talmelix.tiku.MiniApp
import com.talmelix.tiku.activity.DatiBaogaoActivity
import com.talmelix.tiku.activity.ZuotiZhentiActivityBendi
import com.talmelix.tiku.adapter.ZtjlweiwanchengAdapter
import com.talmelix.tiku.adapter.ZtjlyiwanchengAdapter
import com.talmelix.tiku.base.BaseSupportFragment
import com.talmelix.tiku.core.bean.ZuotijiluListBean
import com.talmelix.tiku.core.bean.ZuotijiluListBean.DataBean.PageInfosBean.ListBean
import com.talmelix.tiku.databinding.FragmentZtjl1Binding
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class Ztjl1Fragment : BaseSupportFragment() {
    private var _binding: FragmentZtjl1Binding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws,
     * which is why the callback checks _binding directly.
     */
    private val binding get() = _binding!!

    lateinit var ztjlweiwanchengAdapter: ZtjlweiwanchengAdapter
    lateinit var ztjlyiwanchengAdapter: ZtjlyiwanchengAdapter
    /**
     * Within this class it stays 1, so each request asks only for the first page of up to 20
     * records.
     */
    var pageNum: Int = 1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentZtjl1Binding.inflate(inflater, container, false)
        val root: View = binding.root
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initView()
    }

    private fun initView() {
        // Vertical scrolling is disabled on both lists, so each RecyclerView does not take
        // vertical drags itself.
        val layoutManager: RecyclerView.LayoutManager =
            object : LinearLayoutManager(requireActivity(), VERTICAL, false) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
        binding.rv.layoutManager = layoutManager
        ztjlweiwanchengAdapter = ZtjlweiwanchengAdapter(
            requireActivity(),
            ArrayList<ListBean>()
        )
        binding.rv.adapter = ztjlweiwanchengAdapter

        val layoutManager2: RecyclerView.LayoutManager =
            object : LinearLayoutManager(requireActivity(), VERTICAL, false) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
        binding.rv2.layoutManager = layoutManager2
        ztjlyiwanchengAdapter = ZtjlyiwanchengAdapter(
            requireActivity(),
            ArrayList<ListBean>()
        )
        binding.rv2.adapter = ztjlyiwanchengAdapter
    }

    /**
     * Kept as a field so onDestroyView can cancel the in-flight request; lateinit plus the
     * isInitialized check covers a view destroyed before initData ran.
     */
    lateinit var call: Call<ZuotijiluListBean>
    lateinit var bean: ZuotijiluListBean

    private fun initData() {
        val map = HashMap<String, Any>()
        // Throws if the fragment was created without a "kemu_id" argument, as newInstance always
        // supplies one.
        map["examCourseId"] = arguments?.getString("kemu_id")!!
        map["pageNum"] = pageNum
        map["pageSize"] = 20
        // The map becomes a JSON body holding examCourseId, pageNum set to 1 and pageSize set to
        // 20.
        val jsonStr = Gson().toJson(map)
        val requestBody = jsonStr.toRequestBody("application/json".toMediaTypeOrNull())

        // Both session tokens from MiniApp go with the body on every request.
        call = MiniApp.iceApi.getUsetExamPaperRecord(
            requestBody,
            MiniApp.token,
            MiniApp.verifyToken
        )
        call.enqueue(object : Callback<ZuotijiluListBean> {
            override fun onResponse(
                call: Call<ZuotijiluListBean>,
                response: Response<ZuotijiluListBean>
            ) {
                // A null body, such as from an HTTP error response, or a view destroyed before the
                // response arrived, leaves the lists untouched.
                if (_binding == null) return
                bean = response.body() ?: return
                // status 0: unfinished record, status 1: finished record
                for (datum in bean.data.pageInfos.list) {
                    // Records whose status is neither 0 nor 1 fall through the when and appear in
                    // neither list.
                    when (datum.status) {
                        0 -> {
                            ztjlweiwanchengAdapter.addData(datum)
                        }
                        1 -> {
                            ztjlyiwanchengAdapter.addData(datum)
                        }
                    }
                }
                // Both adapters are refreshed once after the loop rather than per record.
                ztjlweiwanchengAdapter.notifyDataSetChanged()
                ztjlyiwanchengAdapter.notifyDataSetChanged()

                // Uses the non-short-circuit `and`, so both sizes are always read. The empty-state
                // layout is only ever made visible here, never hidden again.
                if ((ztjlweiwanchengAdapter.data.size == 0) and (ztjlyiwanchengAdapter.data.size == 0)) {
                    binding.zuotiZantingLayout.zuotiZantingLayout.visibility = View.VISIBLE
                }

                // Listeners are attached inside the callback, so they exist only after a
                // successful response. Each one reads the clicked record from the adapter's data
                // at the given position.
                ztjlyiwanchengAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
                    val intent = Intent()
                    intent.putExtra(
                        "kemu_name",
                        arguments?.getString("kemu_name")!!
                    )
                    intent.putExtra("kemu_id", arguments?.getString("kemu_id")!!)
                    intent.putExtra(
                        "paperType",
                        (ztjlyiwanchengAdapter.data[position] as ListBean).paperType.toString()
                    )
                    intent.putExtra(
                        "paperId",
                        (ztjlyiwanchengAdapter.data[position] as ListBean).paperId.toString()
                    )
                    intent.putExtra(
                        "isYearExamActivity",
                        MiniApp.isYearExamActivity().toString()
                    )
                    // Only the finished-record path passes the record id, under "datika_id".
                    intent.putExtra(
                        "datika_id",
                        (ztjlyiwanchengAdapter.data[position] as ListBean).id.toString()
                    )
                    // Finished records open the report screen.
                    intent.setClass(requireActivity(), DatiBaogaoActivity::class.java)
                    startActivity(intent)
                }

                ztjlweiwanchengAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
                    val intent = Intent()
                    intent.putExtra(
                        "kemu_name",
                        arguments?.getString("kemu_name")!!
                    )
                    intent.putExtra("kemu_id", arguments?.getString("kemu_id")!!)
                    intent.putExtra(
                        "paperType",
                        (ztjlweiwanchengAdapter.data[position] as ListBean).paperType.toString()
                    )
                    intent.putExtra(
                        "paperId",
                        (ztjlweiwanchengAdapter.data[position] as ListBean).paperId.toString()
                    )
                    intent.putExtra(
                        "isYearExamActivity",
                        MiniApp.isYearExamActivity().toString()
                    )
                    // Only the unfinished path sets "isALL", and it goes to the answering screen
                    // instead of the report.
                    intent.putExtra("isALL", true)
                    intent.setClass(requireActivity(), ZuotiZhentiActivityBendi::class.java)
                    startActivity(intent)
                }
            }

            override fun onFailure(call: Call<ZuotijiluListBean>, t: Throwable) {
                // A failed request is only logged, so both lists stay empty and the empty-state
                // layout stays hidden.
                Log.d(TAG, "onFailure: " + t.message)
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling stops a pending response from touching adapters whose views are gone.
        if (::call.isInitialized) call.cancel()
        // Clearing the binding makes the `_binding == null` guard in onResponse stop any late
        // callback.
        _binding = null
    }

    companion object {
        @JvmStatic
        fun newInstance(kemu_id: String, kemu_name: String): Fragment {
            val fragment = Ztjl1Fragment()
            val bundle = Bundle()
            bundle.putString("kemu_id", kemu_id)
            bundle.putString("kemu_name", kemu_name)
            fragment.arguments = bundle
            return fragment
        }
    }
}
