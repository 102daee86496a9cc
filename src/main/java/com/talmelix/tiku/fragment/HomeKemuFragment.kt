/*
 * Made through newInstance, which stores the course id and name in the arguments. Each entry
 * button opens its screen with both values; the two paper buttons also pass a type extra. On each
 * resume, initData sends three separate requests, each with a JSON body holding the course id.
 * Their replies fill the chapter totals, today's question and the hot list, in whatever order they
 * arrive.
 */
package com.talmelix.tiku.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.talmelix.tiku.MiniApp
import com.talmelix.tiku.activity.CuotijiActivity
import com.talmelix.tiku.activity.MeiRiTiActivity
import com.talmelix.tiku.activity.ShouCangJiaActivityNew
import com.talmelix.tiku.activity.ShunxuActivity
import com.talmelix.tiku.activity.ZhangjieActivity
import com.talmelix.tiku.activity.ZhentiListActivity
import com.talmelix.tiku.activity.ZuoTiJiLuActivityNew
import com.talmelix.tiku.adapter.RmttAdapter
import com.talmelix.tiku.base.BaseSupportFragment
import com.talmelix.tiku.core.bean.CuotiList1Bean
import com.talmelix.tiku.core.bean.MeiriyitiBean
import com.talmelix.tiku.core.bean.RmttBean
import com.talmelix.tiku.databinding.FragmentHomeKemuBinding
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The home page of one course: the practice entries, the chapter progress, today's question and
 * the course's hot papers.
 */
class HomeKemuFragment : BaseSupportFragment() {
    companion object {
        fun newInstance(kemu_id: String, kemu_name: String): Fragment = HomeKemuFragment().apply {
            arguments = Bundle().apply {
                putString("kemu_id", kemu_id)
                putString("kemu_name", kemu_name)
            }
        }
    }

    lateinit var binding: FragmentHomeKemuBinding
    /**
     * getString returns null for a missing key, and the !! turns that into a crash on first use,
     * so the fragment has to be created through newInstance.
     */
    private val kemuId get() = requireArguments().getString("kemu_id")!!
    private val kemuName get() = requireArguments().getString("kemu_name")!!
    lateinit var adapter: RmttAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHomeKemuBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rv.layoutManager = LinearLayoutManager(requireContext())
        // Starts empty; the hot-question reply fills it through setList.
        adapter = RmttAdapter(requireActivity(), ArrayList())
        binding.rv.adapter = adapter
        initClick()
    }

    // Progress and today's question change as the user practises, so they are read each time the
    // page shows.
    override fun onResume() {
        super.onResume()
        initData()
    }

    private fun initClick() {
        binding.zhangjieBtn.debounceClick { open(ZhangjieActivity::class.java) }
        binding.zhentiBtn.debounceClick { open(ZhentiListActivity::class.java, "真题") }
        binding.moniBtn.debounceClick { open(ZhentiListActivity::class.java, "模拟题") }
        binding.sulianBtn.debounceClick { open(ShunxuActivity::class.java) }
        binding.cuotijiBtn.debounceClick { open(CuotijiActivity::class.java) }
        binding.shoucangjiaBtn.debounceClick { open(ShouCangJiaActivityNew::class.java) }
        binding.zuotijiluBtn.debounceClick { open(ZuoTiJiLuActivityNew::class.java) }
        binding.meiritiTv.debounceClick { open(MeiRiTiActivity::class.java) }
    }

    private fun open(screen: Class<*>, type: String? = null) {
        val intent = Intent()
        intent.setClass(requireActivity(), screen)
        intent.putExtra("kemu_id", kemuId)
        intent.putExtra("kemu_name", kemuName)
        // Only the real-paper and mock-paper buttons pass a type, 真题 or 模拟题; the other screens get
        // no type extra.
        if (type != null) intent.putExtra("type", type)
        startActivity(intent)
    }

    /**
     * A new body for each call. For course id "12" it sends {"examCourseId":"12"}, with the id
     * kept as a string.
     */
    private fun body() = Gson().toJson(mapOf("examCourseId" to kemuId))
        .toRequestBody("application/json".toMediaTypeOrNull())

    private fun initData() {
        MiniApp.iceApi.getUserChapterExamList(body(), MiniApp.token, MiniApp.verifyToken)
            .enqueue(object : Callback<CuotiList1Bean> {
                override fun onResponse(call: Call<CuotiList1Bean>, response: Response<CuotiList1Bean>) {
                    val bean = response.body() ?: return
                    // Only this request of the three handles code 1007; the other two treat it
                    // like any other non-zero code and return.
                    if (bean.code == 1007) return requireActivity().toLoginFromElsewhere()
                    if (bean.code != 0 || bean.data == null) return
                    // Sums over the first-level chapters. Chapters with 3 and 5 done give 已做8题,
                    // and an empty list gives 已做0题.
                    binding.zhangjieTv.text = "已做" + bean.data.sumOf { it.doneTitleNum } + "题"
                    binding.zhangjieTv2.text = "共" + bean.data.sumOf { it.totalTitleNum } + "题"
                }

                // Failures are ignored in all three calls, so each view keeps its previous text.
                override fun onFailure(call: Call<CuotiList1Bean>, t: Throwable) {}
            })
        MiniApp.iceApi.getUserDailyOneTitle(body(), MiniApp.token, MiniApp.verifyToken)
            .enqueue(object : Callback<MeiriyitiBean> {
                override fun onResponse(call: Call<MeiriyitiBean>, response: Response<MeiriyitiBean>) {
                    val bean = response.body() ?: return
                    if (bean.code != 0 || bean.data == null) return
                    binding.homeKemuMeiriTv1.text = bean.data.respondAppExamQuestionVo.questionsTitle
                    binding.homeKemuMeiriTv2.text =
                        if (bean.data.userExamTitleRecordEntity.isAnswer == 1) "今日已答" else "今日未答"
                    binding.homeKemuMeiriTv3.text =
                        "正确率" + bean.data.questionsAnalysisInfoVo.doRightAccuracy + "%"
                }

                override fun onFailure(call: Call<MeiriyitiBean>, t: Throwable) {}
            })
        MiniApp.iceApi.getHotExamTitle(body(), MiniApp.token, MiniApp.verifyToken)
            .enqueue(object : Callback<RmttBean> {
                override fun onResponse(call: Call<RmttBean>, response: Response<RmttBean>) {
                    val bean = response.body() ?: return
                    if (bean.code != 0 || bean.data == null) return
                    // setList replaces the whole list, so each resume shows the latest reply and
                    // does not add to the old one.
                    adapter.setList(bean.data)
                }

                override fun onFailure(call: Call<RmttBean>, t: Throwable) {}
            })
    }
}
