/*
 * Displays the user's coupon list, and a tap on a coupon whose status is 0 is broadcast on the
 * event bus. onCreate inflates the binding, then initView builds the list and pull-to-refresh,
 * initClick wires the title buttons, and initData starts an asynchronous fetch. The fetch callback
 * appends rows to the shared adapter and stops the refresh spinner.
 */
package com.talmelix.tiku.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.talmelix.tiku.MiniApp
import com.talmelix.tiku.R
import com.talmelix.tiku.adapter.KaquanAdapter
import com.talmelix.tiku.base.BaseActivity
import com.talmelix.tiku.core.bean.KaquanBean
import com.talmelix.tiku.databinding.ActivityKaquanBinding
import com.talmelix.tiku.weight.BaseEventBus
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class KaquanActivity : BaseActivity() {
    /**
     * Starts empty in initView and is filled only by initData's callback; the refresh handler and
     * the click listener read and change this same list.
     */
    lateinit var adapter: KaquanAdapter

    lateinit var refreshListener: SwipeRefreshLayout.OnRefreshListener
    private lateinit var binding: ActivityKaquanBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityKaquanBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)
        // initView must run before initData because the fetch callback uses adapter and
        // binding.sr, which are lateinit and would throw if not yet set.
        initView()
        initClick()
        initData()
    }



    private fun initView() {
        binding.titleLayout.titleTv.text = "卡券"
        binding.rv.layoutManager = LinearLayoutManager(this)
        adapter = KaquanAdapter(this, ArrayList())
        binding.rv.adapter = adapter
        // Shown whenever the adapter's list is empty, such as after a failed fetch or one that
        // returned no coupons.
        adapter.setEmptyView(R.layout.view_nodata_kaquan)
        binding.sr.setColorSchemeColors(
            Color.rgb(172, 125, 1)
        )
        // The spinner started by a pull is stopped in both onResponse and onFailure, so every
        // fetch ends the refreshing state.
        binding.sr.setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener {
            //重置adapter数据
            adapter.data.clear()
            adapter.notifyDataSetChanged()
            //重新获取数据
            initData()
        })
    }

    private fun initData() {
        // Runs once from onCreate and again on each pull; the call is enqueued, so the result
        // arrives later through the callback below.
        MiniApp.getIceApi()
            .getUserCouponInfo(MiniApp.token, MiniApp.verifyToken)
            .enqueue(object : Callback<KaquanBean> {
                override fun onResponse(
                    call: Call<KaquanBean>, response: Response<KaquanBean>
                ) {
                    // A null body or data (for example on an error status) adds nothing; appended
                    // rows are added after any existing ones, which is why a refresh clears the
                    // list first.
                    response.body()?.data?.let { adapter.addData(it) }
                    binding.sr.isRefreshing = false
                    adapter.notifyDataSetChanged()
                    // Installed again on every successful response; rows are read from the
                    // activity's adapter by the tapped position, so a tap sees the list as it
                    // stands at click time.
                    adapter.setOnItemClickListener { adapter, view, position ->
                            if (this@KaquanActivity.adapter.data.get(position).status == 0) {
                                // Only coupons whose status is 0 are posted, carrying the "kaquan"
                                // tag, the discountsPrice amount and the id of the tapped row.
                                EventBus.getDefault().post(
                                        BaseEventBus(
                                                "kaquan",
                                            this@KaquanActivity.adapter.data.get(position).discountsPrice,
                                            this@KaquanActivity.adapter.data.get(
                                                position
                                            ).id
                                        )
                                    )
                                // The screen closes after posting only when its starting intent
                                // carried kaquanClick = true; otherwise it stays open.
                                if (intent.getBooleanExtra("kaquanClick", false)) {
                                    finish()
                                }
                            }
                        }
                }


                // On failure the spinner is reset and the list shows whatever data it holds.
                override fun onFailure(call: Call<KaquanBean>, t: Throwable) {
                    binding.sr.isRefreshing = false
                    adapter.notifyDataSetChanged()
                }
            })

    }

    private fun initClick() {
        // Both the back icon and the second title text simply close the screen.
        binding.titleLayout.back.setOnClickListener(View.OnClickListener { finish() })
        binding.titleLayout.titleTv2.setOnClickListener(View.OnClickListener {
            finish()
        })
    }



}
