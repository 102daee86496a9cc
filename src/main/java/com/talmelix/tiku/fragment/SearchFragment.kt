/*
 * Shows a search screen for one subject, identified by the "kemu_id" argument, with a
 * search-history list and a paged result list. History terms are read from MMKVUtils under the key
 * "searchList" plus kemu_id. At first only up to three terms are shown; the user can then expand
 * the list or clear it. Results arrive through a "searchShowContent" EventBus event, which resets
 * paging to page 1. Scrolling to the end calls initData for the next page of 10 and rolls pageNum
 * back when the call fails. The view binding, the two adapters and the EventBus registration are
 * set up in onViewCreated and depend on one another in that order.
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
import com.google.gson.Gson
import com.talmelix.tiku.MiniApp
import com.talmelix.tiku.R
import com.talmelix.tiku.activity.ZuotiCtjScjActivity
import com.talmelix.tiku.adapter.SearchContentAdapter
import com.talmelix.tiku.adapter.SearchHistoryAdapter
import com.talmelix.tiku.base.BaseSupportFragment
import com.talmelix.tiku.core.bean.SearchResultBean
import com.talmelix.tiku.databinding.FragmentSearchBinding
import com.talmelix.tiku.weight.BaseEventBus
import com.talmelix.tiku.weight.MMKVUtils
import java.util.ArrayList
import java.util.HashMap
import kotlin.jvm.JvmStatic
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Needs the "kemu_id" and "kemu_name" arguments that newInstance sets: almost every handler reads
 * them with !!, so a missing argument throws on first use.
 */
class SearchFragment : BaseSupportFragment() {

    private var _binding: FragmentSearchBinding? = null

    /**
     * Throws a NullPointerException if it is read before onCreateView has inflated _binding.
     */
    private val binding get() = _binding!!


    lateinit var adapter: SearchHistoryAdapter
    lateinit var adapter2: SearchContentAdapter

    /**
     * Becomes true after the first tap on the expand link shows the full history; after that the
     * link only shows a toast.
     */
    var isMore = false
    /**
     * The 1-based page the next request asks for. The event handler sets it to 1, load-more adds
     * one before initData runs, and a failed load takes one back off.
     */
    var pageNum = 1

    companion object {
        @JvmStatic
        fun newInstance(kemu_id: String, kemu_name: String): Fragment {
            val bundle = Bundle()
            bundle.putString("kemu_id", kemu_id)
            bundle.putString("kemu_name", kemu_name)
            val fragment = SearchFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * initView must run before initClick because initClick uses the lateinit adapters that
     * initView creates. EventBus is registered last so no event can reach onEventMainThread before
     * both adapters exist.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initClick()
        EventBus.getDefault().register(this)
    }

    override fun onDestroyView() {
        // Paired with the register call in onViewCreated, so a recreated view can register again
        // without EventBus rejecting a second registration of the same subscriber.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    private fun initView() {
        binding.rv.setLayoutManager(LinearLayoutManager(activity))
        adapter = SearchHistoryAdapter(
            requireActivity(), arrayListOf(),
            arguments?.getString("kemu_id")!!
        )

        adapter.setEmptyView(R.layout.view_nodata)

        binding.rv.setAdapter(adapter)

        binding.rv2.setLayoutManager(LinearLayoutManager(activity))
        adapter2 = SearchContentAdapter(requireActivity(), mutableListOf())
        binding.rv2.setAdapter(adapter2)
        adapter2.setEmptyView(R.layout.view_nodata_search)

        adapter2.loadMoreModule.isEnableLoadMore = true
        adapter2.loadMoreModule.setOnLoadMoreListener {
            // Compares the total item count, not the size of the last page. With 7 results loading
            // stops at once; with exactly 10, page 2 is requested.
            if (adapter2.data.size < 10) {
                adapter2.loadMoreModule.loadMoreEnd(true)
            } else {
                // The page number grows here and is reset when a new search replaces the list, so
                // a later scroll asks for the page after the last one loaded.
                pageNum++
                initData()
            }
        }
    }

    /**
     * Fills the history list with a preview of the stored terms and wires every click handler for
     * both lists.
     */
    private fun initClick() {
        //显示最多三条搜索记录
        if (MMKVUtils.get<ArrayList<String>>(
                "searchList" + arguments?.getString("kemu_id")!!
            ) != null && MMKVUtils.get<ArrayList<String>>(
                "searchList" + arguments?.getString("kemu_id")!!
            )?.size != 0
        ) {
            // The outer check already excludes null and empty lists. Sizes 1 to 3 add that many
            // terms in stored order. Any larger size falls to else and adds only the first three,
            // so five stored terms show it[0], it[1] and it[2].
            when (MMKVUtils.get<ArrayList<String>>(
                "searchList" + arguments?.getString("kemu_id")!!
            )?.size
            ) {
                1 -> {
                    MMKVUtils.get<ArrayList<String>>(
                        "searchList" + arguments?.getString(
                            "kemu_id"
                        )!!
                    )?.let { adapter.addData(it[0]) }
                }
                2 -> {
                    MMKVUtils.get<ArrayList<String>>(
                        "searchList" + arguments?.getString(
                            "kemu_id"
                        )!!
                    )?.let { adapter.addData(it[0]) }
                    MMKVUtils.get<ArrayList<String>>(
                        "searchList" + arguments?.getString(
                            "kemu_id"
                        )!!
                    )?.let { adapter.addData(it[1]) }
                }
                3 -> {
                    MMKVUtils.get<ArrayList<String>>(
                        "searchList" + arguments?.getString(
                            "kemu_id"
                        )!!
                    )?.let { adapter.addData(it[0]) }
                    MMKVUtils.get<ArrayList<String>>(
                        "searchList" + arguments?.getString(
                            "kemu_id"
                        )!!
                    )?.let { adapter.addData(it[1]) }
                    MMKVUtils.get<ArrayList<String>>(
                        "searchList" + arguments?.getString(
                            "kemu_id"
                        )!!
                    )?.let { adapter.addData(it[2]) }
                }
                else -> {
                    MMKVUtils.get<ArrayList<String>>(
                        "searchList" + arguments?.getString(
                            "kemu_id"
                        )!!
                    )?.let { adapter.addData(it[0]) }
                    MMKVUtils.get<ArrayList<String>>(
                        "searchList" + arguments?.getString(
                            "kemu_id"
                        )!!
                    )?.let { adapter.addData(it[1]) }
                    MMKVUtils.get<ArrayList<String>>(
                        "searchList" + arguments?.getString(
                            "kemu_id"
                        )!!
                    )?.let { adapter.addData(it[2]) }
                }
            }
        }
        adapter.notifyDataSetChanged()

        //展开更多
        binding.searchHistroyMoreTv.setOnClickListener {
            if (isMore) {
                showToast("没有更多搜索记录了")
            } else {
                // Replaces the three-term preview with every stored term instead of appending to
                // it.
                adapter.data.clear()
                MMKVUtils.get<ArrayList<String>>(
                    "searchList" + arguments?.getString("kemu_id")!!
                )?.let { adapter.addData(it) }
                adapter.notifyDataSetChanged()
                isMore = true
            }
        }

        // Posts the tapped term and this kemu_id but loads no results itself. adapter2 is filled
        // only when a matching "searchShowContent" event arrives; the saved searchContent is the
        // term that later pages send as questionsTitle.
        adapter.setOnItemClickListener { _, view, position ->
            EventBus.getDefault()
                .post(
                    BaseEventBus(
                        "searchContent",
                        adapter.data[position],
                        arguments?.getString("kemu_id")!!
                    )
                )
            binding.searchHistroyLayout.visibility = View.GONE
            binding.rv2.visibility = View.VISIBLE
            adapter2.searchContent = this.adapter.data[position]
        }

        adapter2.setOnItemClickListener { _, view, position ->
            startActivity(Intent().apply {
                putExtra(
                    "kemu_name",
                    arguments?.getString("kemu_name")!!
                )
                putExtra("kemu_id", arguments?.getString("kemu_id")!!)
                putExtra("liangchiYichuCuoti", "-1")
                putExtra("title_name", "")
                // titleId is a one-element String array holding only the tapped question's id.
                // liangchiYichuCuoti and title_name are fixed values, not taken from the result.
                putExtra(
                    "titleId",
                    arrayListOf(
                        this@SearchFragment.adapter2.data[position].id.toString()
                    ).toTypedArray()
                )
                setClass(requireActivity(), ZuotiCtjScjActivity::class.java)
            })
        }

        //长按：没有记录时存入空列表，否则重新保存，然后显示全部记录
        binding.searchHistroyClearTv.setOnLongClickListener(View.OnLongClickListener {
            if (MMKVUtils.get<ArrayList<String>>(
                    "searchList" + arguments?.getString("kemu_id")!!
                ) == null || MMKVUtils.get<ArrayList<String>>(
                    "searchList" + arguments?.getString("kemu_id")!!
                )?.size == 0
            ) {
                MMKVUtils.put(
                    "searchList" + arguments?.getString("kemu_id")!!,
                    arrayListOf<String>()
                )
                MMKVUtils.put(
                    "searchList" + arguments?.getString("kemu_id")!!,
                    MMKVUtils.get<ArrayList<String>>(
                        "searchList" + arguments?.getString("kemu_id")!!
                    )
                )
            } else {
                MMKVUtils.put(
                    "searchList" + arguments?.getString("kemu_id")!!,
                    MMKVUtils.get<ArrayList<String>>(
                        "searchList" + arguments?.getString("kemu_id")!!
                    )
                )
            }
            // In both branches the stored list ends up unchanged, or empty if none existed. The
            // view then shows every stored term rather than the three-term preview.
            adapter.data.clear()
            MMKVUtils.get<ArrayList<String>>(
                "searchList" + arguments?.getString("kemu_id")!!
            )?.let { adapter.addData(it) }
            adapter.notifyDataSetChanged()
            // Returning true consumes the long press, so the click listener below, which clears
            // the history, does not also fire.
            return@OnLongClickListener true
        })
        //清空搜索记录
        binding.searchHistroyClearTv.setOnClickListener(View.OnClickListener {
            // After an empty list is stored, the reload below adds nothing, so the history list
            // shows its view_nodata empty view.
            MMKVUtils.put(
                "searchList" + arguments?.getString("kemu_id")!!,
                arrayListOf<String>()
            )
            adapter.data.clear()
            MMKVUtils.get<ArrayList<String>>(
                "searchList" + arguments?.getString("kemu_id")!!
            )?.let { adapter.addData(it) }
            adapter.notifyDataSetChanged()
        })
    }

    //搜索关键字查询
    private fun initData() {
        // Every value is sent as a JSON string, for example
        // {"examCourseId":"<id>","questionsTitle":"<term>","pageNum":"2","pageSize":"10"}.
        // pageSize must stay in step with the 10 used in the size checks.
        val map = HashMap<String, String>()
        map["examCourseId"] = arguments?.getString("kemu_id")!!
        map["questionsTitle"] = adapter2.searchContent
        map["pageNum"] = pageNum.toString()
        map["pageSize"] = "10"
        val jsonObject: String = Gson().toJson(map)
        val requestBody = jsonObject
            .toRequestBody("application/json".toMediaTypeOrNull())
        MiniApp.iceApi.searchExamQuestionsTitle(
            requestBody,
            MiniApp.token,
            MiniApp.verifyToken
        )
            .enqueue(object : Callback<SearchResultBean> {
                override fun onResponse(
                    call: Call<SearchResultBean>,
                    response: Response<SearchResultBean>
                ) {
                    val bean: SearchResultBean? = response.body()
                    // A response without a body, such as an error status, marks the page load as
                    // failed so it can be retried.
                    if (bean == null) {
                        pageNum--
                        adapter2.loadMoreModule.loadMoreFail()
                        return
                    }
                    // Appends to the results already shown, because only onEventMainThread clears
                    // adapter2 for a new search.
                    adapter2.addData(bean.data)
                    // A page shorter than the requested 10 is treated as the last one. For
                    // example, 23 results give pages of 10, 10 and 3, and loading ends after page
                    // 3.
                    if (bean.data.size < 10) {
                        adapter2.loadMoreModule.loadMoreEnd()
                    } else {
                        adapter2.loadMoreModule.loadMoreComplete()
                    }
                    adapter2.notifyDataSetChanged()
                }

                override fun onFailure(call: Call<SearchResultBean>, t: Throwable) {
                    Log.d(TAG, "onFailure:${t.message}")
                    // Undoes the increment made before the request, so the next scroll asks for
                    // the same page again.
                    pageNum--
                    adapter2.loadMoreModule.loadMoreFail()
                }
            })
    }

    @Subscribe
    fun onEventMainThread(event: BaseEventBus) {
        // Reacts only to events carrying this fragment's own kemu_id, so instances for different
        // subjects ignore each other's searches.
        if (event.msg == "searchShowContent" && event.any as String == arguments?.getString(
                "kemu_id"
            )!!
        ) {
            //搜索内容
            val bean: SearchResultBean = (event.any2 as SearchResultBean)

            //搜索记录
            adapter.data.clear()
            // Reloads the full stored history, since the search that produced this event may have
            // added a term.
            MMKVUtils.get<ArrayList<String>>(
                "searchList" + arguments?.getString("kemu_id")!!
            )?.let { adapter.addData(it) }
            adapter.notifyDataSetChanged()

            //显示搜索内容
            binding.searchHistroyLayout.visibility = View.GONE
            binding.rv2.visibility = View.VISIBLE
            adapter2.data.clear()
            // A new search starts again at page 1, so the next load-more asks for page 2.
            pageNum = 1
            adapter2.addData(bean.data)
            adapter2.notifyDataSetChanged()
            // Without any3 the previous term is kept, and later pages go on searching with it.
            if (event.any3 != null) {
                adapter2.searchContent = event.any3 as String
            }
            // For example, 4 results end loading at once, so no request for page 2 is made.
            if (adapter2.data.size < 10) {
                adapter2.loadMoreModule.loadMoreEnd(true)
            }
        } else if (event.msg == "searchCancleContent"
            && event.any as String == arguments?.getString("kemu_id")!!
        ) {
            //取消搜索
            binding.searchHistroyLayout.visibility = View.VISIBLE
            binding.rv2.visibility = View.GONE
            // The cleared results are hidden together with rv2, and the next "searchShowContent"
            // event fills adapter2 from empty.
            adapter2.data.clear()
        }
    }
}
