/*
 * Shows a three-column grid of exam types fetched from the server and opens the selection screen
 * that matches the chosen type. onCreate builds the view, starts the fetch and registers for
 * EventBus events. Only a successful response fills the adapter and wires the grid taps, the
 * commit button and the four shortcut buttons through initClick, because all of them read the
 * loaded bean. Each choice writes kemuId and kemuName into MiniApp's companion fields before
 * starting the next screen. A "loginfinish" event closes this screen.
 */
package com.talmelix.tiku.activity

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.talmelix.tiku.MiniApp
import com.talmelix.tiku.MiniApp.Companion.iceApi
import com.talmelix.tiku.MiniApp.Companion.kemuId
import com.talmelix.tiku.MiniApp.Companion.kemuName
import com.talmelix.tiku.MiniApp.Companion.token
import com.talmelix.tiku.MiniApp.Companion.verifyToken
import com.talmelix.tiku.R
import com.talmelix.tiku.adapter.LoginSelectKeMuAdapter
import com.talmelix.tiku.base.BaseActivity
import com.talmelix.tiku.core.bean.KslsListBean
import com.talmelix.tiku.databinding.ActivityKaoshileixingBinding
import com.talmelix.tiku.weight.BaseEventBus
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class KaoShiLeiXingActivity : BaseActivity() {
    private lateinit var binding: ActivityKaoshileixingBinding
    /**
     * Assigned only in the success branch of the fetch, and the shortcut listeners dereference it,
     * so initClick must run after this assignment.
     */
    lateinit var bean: KslsListBean
    lateinit var adapter: LoginSelectKeMuAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityKaoshileixingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.titleLayout.titleTv.text = "选择考试类型"
        initView()
        initData()
        binding.titleLayout.back.setOnClickListener {
            finish()
        }
        binding.titleLayout.titleTv2.setOnClickListener {
            finish()
        }
        //注册订阅者
        EventBus.getDefault().register(this)
    }

    private fun initView() {
        binding.rv.layoutManager = GridLayoutManager(this, 3)
        adapter = LoginSelectKeMuAdapter(this, ArrayList())
        binding.rv.adapter = adapter
        adapter.setEmptyView(R.layout.view_nodata)
    }

    private fun initData() {
        // The dialog is dismissed in both onResponse and onFailure, so it closes whether or not
        // the call succeeds.
        loadingDialog.show()
        iceApi.getExamTypeInfoList(token, verifyToken).enqueue(object : Callback<KslsListBean> {
            override fun onResponse(
                call: Call<KslsListBean>,
                response: Response<KslsListBean>,
            ) {
                loadingDialog.dismiss()
                val bean = response.body()
                // Code 1007 is treated as the session having been taken over by another device. The
                // user is sent to phone login, and the other screens are closed. A missing body
                // changes nothing.
                if (bean != null && bean.code != 1007) {
                    // The assignment must come first: initClick and the line below read this.bean,
                    // and reading it before assignment would throw.
                    this@KaoShiLeiXingActivity.bean = bean
                    initClick()
                    // data must be non-null in a successful body, or the !! throws here.
                    adapter.addData(this@KaoShiLeiXingActivity.bean.data!!)
                    adapter.notifyDataSetChanged()
                    // Keeps a single selection by clearing every item and then checking the tapped
                    // one. For example, tapping position 2 after position 0 leaves only position 2
                    // checked.
                    adapter.setOnItemClickListener { adapte, view, position ->
                        for (listBean in adapter.data as MutableList<KslsListBean.DataBean>)
                            listBean.isChecked = false
                        (adapter.data as MutableList<KslsListBean.DataBean>)[position].isChecked = true
                        adapter.notifyDataSetChanged()
                    }
                    binding.btnCommit.debounceClick {
                        // Scans every item. isOk records whether any item is checked, and kemuId
                        // and kemuName take the values of that checked item.
                        var isOk = false
                        for (dataBean in adapter.data as MutableList<KslsListBean.DataBean>) {
                            if (dataBean.isChecked) {
                                isOk = dataBean.isChecked
                                kemuId = dataBean.id.toString()
                                kemuName = dataBean.name
                            }
                        }
                        if (!isOk) {
                            showToast("请选择科目")
                        } else {
                            // Blocked with a toast before routing, although kemuId and kemuName
                            // were already overwritten by the loop above.
                            if (kemuName == "一级消防工程师") {
                                showToast("暂未开放")
                                return@debounceClick
                            }
                            val intent = Intent()
                            // Only these three names lead to a screen. Any other name returns
                            // without navigating, but the companion fields keep the values just
                            // written.
                            when (kemuName) {
                                "一级建造师" -> {
                                    intent.setClass(
                                        this@KaoShiLeiXingActivity,
                                        XuanZe1JianActivity::class.java
                                    )
                                }
                                "二级建造师" -> {
                                    intent.setClass(
                                        this@KaoShiLeiXingActivity,
                                        XuanZe2JianActivity::class.java
                                    )
                                }
                                "安全资格考试" -> {
                                    intent.setClass(
                                        this@KaoShiLeiXingActivity,
                                        XuanZeAnQuanActivity::class.java
                                    )
                                }
                                else -> return@debounceClick
                            }
                            startActivity(intent)
                        }
                    }
                } else if (bean?.code == 1007) {
                    MiniApp.showToast("你的账号已在其他设备登录，该设备已自动下线")
                    val intent = Intent()
                    intent.setClass(this@KaoShiLeiXingActivity, PhoneLooginActivity::class.java)
                    startActivity(intent)
                    EventBus.getDefault().post(BaseEventBus("allFinish"))
                    finish()
                }
            }

            override fun onFailure(call: Call<KslsListBean>, t: Throwable) {
                // A failed call only hides the dialog, so the grid stays empty and no button is
                // wired.
                loadingDialog.dismiss()
            }
        })
    }

    private fun initClick() {
        binding.activityKslxBtn1.setOnClickListener {
            val intent = Intent()
            var num = -1
            // Finds the index of the first entry named "一级建造师", then takes kemuId from that entry.
            for (i in bean.data!!.indices) {
                if (bean.data!![i].name == "一级建造师"
                ) {
                    num = i
                    break
                }
            }
            kemuId = bean.data!![num].id.toString()
            kemuName = "一级建造师"
            intent.setClass(
                this@KaoShiLeiXingActivity,
                com.talmelix.tiku.activity.XuanZe1JianActivity::class.java
            )
            startActivity(intent)
        }
        binding.activityKslxBtn2.setOnClickListener {
            // Only the first entry whose name matches is used. If none matches, the click does
            // nothing.
            for (i in bean.data!!.indices) {
                if (bean.data!![i].name == "二级建造师"
                ) {
                    val intent = Intent()
                    kemuId = bean.data!![i].id.toString()
                    kemuName = "二级建造师"
                    intent.setClass(
                        this@KaoShiLeiXingActivity,
                        com.talmelix.tiku.activity.XuanZe2JianActivity::class.java
                    )
                    startActivity(intent)
                    return@setOnClickListener
                }
            }
        }
        binding.activityKslxBtn3.setOnClickListener {
            for (i in bean.data!!.indices) {
                if (bean.data!![i].name == "安全资格考试"
                ) {
                    val intent = Intent()
                    // This path passes name and id as extras and stores "安全资格证书" as kemuName. The
                    // commit button instead stores the list entry's own name "安全资格考试".
                    intent.putExtra("name", "安全资格证书")
                    intent.putExtra("id", bean.data!![i].id)
                    kemuId = bean.data!![i].id.toString()
                    kemuName = "安全资格证书"
                    intent.setClass(
                        this@KaoShiLeiXingActivity,
                        com.talmelix.tiku.activity.XuanZeAnQuanActivity::class.java
                    )
                    startActivity(intent)
                    return@setOnClickListener
                }
            }
        }
        binding.activityKslxBtn4.setOnClickListener {
            for (i in bean.data!!.indices) {
                if (bean.data!![i].name == "一级消防工程师"
                ) {
                    // Shows the not-open toast and sets kemuId and kemuName to this entry, then
                    // returns without starting the intent it built.
                    showToast("暂未开放")
                    val intent = Intent()
                    kemuId = bean.data!![i].id.toString()
                    kemuName = "一级消防工程师"
                    intent.setClass(
                        this@KaoShiLeiXingActivity,
                        com.talmelix.tiku.activity.XuanZe1XiaoFangActivity::class.java
                    )
                    return@setOnClickListener
                }
            }
        }
    }

    @Subscribe
    fun onEventMainThread(event: BaseEventBus) {
        // Only "loginfinish" closes this screen. Any other message, including "allFinish", is
        // ignored here.
        if (event.msg == "loginfinish") {
            finish()

        }
    }
}
