/*
 * Shows today's date as the screen title, then asynchronously fetches the user's exam courses and
 * turns each into a tab and a pager page. onCreate inflates the binding first, so initView,
 * initClick and initData can reach its views. Course names and ids are gathered into two parallel
 * lists and handed to the pager adapter together.
 */
package com.talmelix.tiku.activity

import android.os.Bundle
import com.talmelix.tiku.MiniApp
import com.talmelix.tiku.adapter.MeiritiViewPagerFragmentAdapter
import com.talmelix.tiku.base.BaseSupportFragmentActivity
import com.talmelix.tiku.core.bean.UserSelectdKemuListBean
import com.talmelix.tiku.databinding.ActivityMeiritiBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MeiRiTiActivity : BaseSupportFragmentActivity() {
    private lateinit var binding: ActivityMeiritiBinding
    /**
     * Filled only in onResponse, in step with ids, so titles[i] and ids[i] describe the same
     * course.
     */
    private val titles = ArrayList<String>()
    private val ids = ArrayList<String>()
    /**
     * Assigned only once the request returns a body, so reading it earlier throws because it is
     * lateinit.
     */
    lateinit var bean: UserSelectdKemuListBean

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMeiritiBinding.inflate(layoutInflater)
        setContentView(
            binding.root
        )
        initView()
        initClick()
        initData()
    }

    private fun initView() {

        val date = Date()
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.add(Calendar.MONTH, 0)
        val formatCloseList: Date = calendar.time
        // Month and day each take two digits, so 3 March shows as 03月03日 before the today marker.
        val format = SimpleDateFormat("MM月dd日")
        binding.titleLayout.titleTv.text = format.format(formatCloseList) + "（今天）"
    }

    private fun initData() {
        // The callback runs after onCreate returns, so the screen first shows only the date title
        // and the back handlers.
        MiniApp.iceApi.getUserExamCourseInfo(MiniApp.token, MiniApp.verifyToken)
            .enqueue(object : Callback<UserSelectdKemuListBean> {
                override fun onResponse(
                    call: Call<UserSelectdKemuListBean>, response: Response<UserSelectdKemuListBean>
                ) {
                    // A call that completes with no body, such as on an error status,
                    // leaves the screen without pages.
                    bean = response.body() ?: return
                    for (data in bean.data) {
                        titles.add(data.courseFullName)
                        ids.add(data.id.toString())
                        binding.tab.addTab(binding.tab.newTab())
                    }
                    binding.tab.removeTabAt(0)
                    binding.viewPager.adapter =
                        MeiritiViewPagerFragmentAdapter(supportFragmentManager, titles.toTypedArray(),ids.toTypedArray())
                    binding.tab.setupWithViewPager(binding.viewPager)
                    // Runs on every layout pass and keeps up to three pages on each side of the
                    // current one alive.
                    binding.viewPager.viewTreeObserver.addOnGlobalLayoutListener { binding.viewPager.offscreenPageLimit =3 }
                }

                // A failed request is ignored, leaving the pager without pages.
                override fun onFailure(call: Call<UserSelectdKemuListBean>, t: Throwable) {
                }
            })
    }

    private fun initClick() {


        binding.titleLayout.back.setOnClickListener { finish() }
        binding.titleLayout.titleTv2.setOnClickListener { finish() }
    }

}
