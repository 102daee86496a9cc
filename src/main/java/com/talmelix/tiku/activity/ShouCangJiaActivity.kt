/*
 * Shows a favourites screen with one tab and page per course the user has chosen, loaded from the
 * server. onCreate sets up the layout and title, then starts an asynchronous course request. Its
 * callback fills the parallel titles and ids lists, gives the ids to a pager adapter and labels
 * each tab from titles. A "cuotijiAndShoucangjiaShuaxin" event bus message runs the same request
 * again to rebuild the tabs and pages.
 */
package com.talmelix.tiku.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.ViewTreeObserver
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.talmelix.tiku.MiniApp
import com.talmelix.tiku.R
import com.talmelix.tiku.adapter.ScjViewPagerFragmentAdapter
import com.talmelix.tiku.base.BaseSupportFragmentActivity
import com.talmelix.tiku.core.bean.UserSelectdKemuListBean
import com.talmelix.tiku.databinding.ActivityScjBinding
import com.talmelix.tiku.weight.BaseEventBus
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ShouCangJiaActivity : BaseSupportFragmentActivity() {
    /**
     * Kept parallel with ids: index i in both lists refers to the same course, so they must always
     * be filled together and in the same order.
     */
    private val titles = java.util.ArrayList<String>()
    private val ids  = java.util.ArrayList<String>()
    private lateinit var binding: ActivityScjBinding
    /**
     * Assigned only when a usable response arrives, so reading it before the first successful load
     * throws.
     */
    lateinit var bean: UserSelectdKemuListBean
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            ActivityScjBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColorInt(Color.BLACK)
            .navigationBarColorInt(Color.BLACK)
            .autoDarkModeEnable(true)
            .statusBarView(R.id.top_view)
            .statusBarColor(R.color.colorPrimaryDark)
            .navigationBarColor(R.color.theme_white)
            .fullScreen(false)
            .init()

        // The caller must supply the "kemu_name" extra; without it the non-null assertion throws
        // and the screen never opens.
        binding.titleLayout.titleTv2.text = intent?.getStringExtra("kemu_name")!!
        binding.titleLayout.titleTv.text = "收藏夹"



        initView()
        initClick()
        initData()


        EventBus.getDefault().register(this)
    }

    /**
     * Both the back button and the subtitle close the screen.
     */
    private fun initClick() {
        binding.titleLayout.back.setOnClickListener {
            finish()
        }

        binding.titleLayout.titleTv2.setOnClickListener {
            finish()
        }
    }

    private fun initData() {

        // Passes both stored tokens. Retrofit on Android delivers the callback on the main thread,
        // so the callback can change the views directly.
        MiniApp.getIceApi().getUserExamCourseInfo(MiniApp.getToken(), MiniApp.getVerifyToken())
            .enqueue(object : Callback<UserSelectdKemuListBean> {
                override fun onResponse(
                    call: Call<UserSelectdKemuListBean>,
                    response: Response<UserSelectdKemuListBean>
                ) {
                    // Code 1007 is treated as the account being signed in on another device: the
                    // user is sent to login and every open screen is told to close. A missing body
                    // changes nothing.
                    if(response.body()!=null&&response.body()!!.code!=1007) {
                    bean = response.body()!!
                    // a refresh reloads the list, so drop the previous entries
                    titles.clear()
                    ids.clear()
                    // For three courses this adds three titles, three ids and three tabs.
                    for (item in bean.data){
                        titles.add(item.courseFullName)
                        ids.add(item.id.toString())
                        binding.tab.addTab(binding.tab.newTab())
                    }
                        // Drops the tab at index 0 before the adapter and mediator are attached.
                        binding.tab.removeTabAt(0)
                        //初始化
                        binding.viewPager.adapter =
                            ScjViewPagerFragmentAdapter(this@ShouCangJiaActivity, titles.toTypedArray(),ids.toTypedArray())


                        // Labels the tab at each position with titles[position], so titles must
                        // line up with the ids array passed to the adapter.
                        TabLayoutMediator(binding.tab, binding.viewPager, object: TabLayoutMediator.TabConfigurationStrategy{
                            override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                                tab.text = titles[position]
                            }

                        }).attach()


                        // Set once: ViewPager2 lays itself out again on every set, so a set on
                        // each layout pass would never let the layout settle.
                        binding.viewPager.offscreenPageLimit = 3

                    }else if(response.body()?.code==1007){
                        MiniApp.showToast("你的账号已在其他设备登录，该设备已自动下线")
                        val intent = Intent()
                        intent.setClass(this@ShouCangJiaActivity, PhoneLooginActivity::class.java)
                        //设置跳转activity
                        startActivity(intent)
                        // This screen's own handler ignores "allFinish", so it calls finish()
                        // itself.
                        EventBus.getDefault().post(BaseEventBus("allFinish"))
                        finish()
                    }

                }

                // A network failure leaves the current tabs and pages unchanged.
                override fun onFailure(call: Call<UserSelectdKemuListBean>, t: Throwable) {
                }
            })


    }
    /**
     * Reloads the course list only for the refresh message and ignores every other message.
     */
    @Subscribe
    fun onEventMainThread(event: BaseEventBus) {
        if (event.msg == "cuotijiAndShoucangjiaShuaxin") {
            initData()
        }
    }

    private fun initView() {

    }
}
