/*
 * Shows a practice-record screen as tabs over a ViewPager2, with one page per course returned by a
 * network request. onCreate inflates the binding, takes the subtitle from the "kemu_name" extra,
 * wires the close clicks, starts the asynchronous course request and registers with EventBus. When
 * the response arrives, course names and ids are gathered into parallel lists that feed both the
 * page adapter and the tab labels. A failed request is only logged.
 */
package com.talmelix.tiku.activity

import android.os.Bundle
import android.util.Log
import android.view.ViewTreeObserver

import com.google.android.material.tabs.TabLayoutMediator
import com.talmelix.tiku.MiniApp
import com.talmelix.tiku.adapter.ZtjlViewPagerFragmentAdapter
import com.talmelix.tiku.base.BaseSupportFragmentActivity
import com.talmelix.tiku.core.bean.UserSelectdKemuListBean
import com.talmelix.tiku.databinding.ActivityScjBinding
import com.talmelix.tiku.weight.BaseEventBus

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ZuoTiJiLuActivity : BaseSupportFragmentActivity() {
    /**
     * Index-aligned with ids: titles[i] labels the page built for course ids[i].
     */
    private val titles: ArrayList<String> = arrayListOf()
    private val ids: ArrayList<String> = arrayListOf()
    lateinit var bean: UserSelectdKemuListBean

    private lateinit var binding: ActivityScjBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityScjBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // getStringExtra gives null when the extra is absent, so the !! throws unless the caller
        // supplies "kemu_name".
        binding.titleLayout.titleTv2.text = intent?.getStringExtra("kemu_name")!!
        binding.titleLayout.titleTv.text = "做题记录"

        initView()
        initClick()
        initData()

        EventBus.getDefault().register(this)
    }

    /**
     * 点击监听
     */
    private fun initClick() {
        binding.titleLayout.back.setOnClickListener {
            finish()
        }

        // Tapping the subtitle closes the screen just like the back arrow.
        binding.titleLayout.titleTv2.setOnClickListener {
            finish()
        }

    }

    private fun initData() {
        // Retrofit on Android runs enqueue callbacks on the main thread, which is why onResponse
        // can touch the views directly.
        MiniApp.getIceApi()
            .getUserExamCourseInfo(MiniApp.getToken(), MiniApp.getVerifyToken())
            .enqueue(object : Callback<UserSelectdKemuListBean> {
                override fun onResponse(
                    call: Call<UserSelectdKemuListBean>,
                    response: Response<UserSelectdKemuListBean>
                ) {
                    // body() is null for any non-success HTTP response, so the tabs are left
                    // unfilled then.
                    bean = response.body() ?: return
                    for (dataBean in bean.data) {
                        titles.add(dataBean.courseFullName)
                        ids.add(dataBean.id.toString())
                        binding.tab.addTab(binding.tab.newTab())
                    }
                    binding.tab.removeTabAt(0)

                    binding.viewPager.adapter =
                        ZtjlViewPagerFragmentAdapter(this@ZuoTiJiLuActivity,titles.toTypedArray(),ids.toTypedArray())

                    // Each tab takes titles[position], so titles must hold an entry for every page
                    // the adapter reports.
                    TabLayoutMediator(binding.tab, binding.viewPager) { tab, position ->
                        tab.text = titles[position]
                    }.attach()

                    //预加载
                    // Keeps one neighbouring page built on each side; set once, as ViewPager2
                    // lays itself out again on every set.
                    binding.viewPager.offscreenPageLimit = 1
                }

                override fun onFailure(call: Call<UserSelectdKemuListBean>, t: Throwable) {
                    Log.d(TAG, "onFailure: "+t.message)
                }
            })
    }


    private fun initView() {

    }

    override fun onSaveInstanceState(outState: Bundle) {

    }

    /**
     * With no threadMode given, EventBus calls this on the posting thread, whatever the method
     * name says.
     */
    @Subscribe
    fun onEventMainThread(event: BaseEventBus) {
        if (event.msg == "datikafinish") {

        }
    }
}
