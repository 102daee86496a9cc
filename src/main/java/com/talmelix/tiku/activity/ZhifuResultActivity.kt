/*
 * Shows a payment result screen whose price text comes from a sticky WxBus event. Registration
 * with EventBus happens after the views are bound, so an already posted sticky event is delivered
 * at once and can safely write to priceTv. The handler then posts "zhifuFinish" and removes the
 * sticky event so it is not delivered again. The commit button only closes the screen.
 */
package com.talmelix.tiku.activity

import android.os.Bundle

import com.talmelix.tiku.base.BaseActivity
import com.talmelix.tiku.databinding.ActivityZhifuResultBinding
import com.talmelix.tiku.weight.BaseEventBus
import com.talmelix.tiku.weight.WxBus

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class ZhifuResultActivity : BaseActivity() {
    private lateinit var binding: ActivityZhifuResultBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityZhifuResultBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initClick()
        initData()
        EventBus.getDefault().register(this)
    }


    private fun initView() {

    }

    private fun initClick() {
        binding.btnCommit.debounceClick {
             finish()
        }
    }

    private fun initData() {

    }

    @Subscribe(sticky = true)
    fun onEventMainThread(event: WxBus) {
        if (event.msg == "wxBus") {
            EventBus.getDefault().post(BaseEventBus("zhifuFinish"))
            // event.any must hold a String, because the cast throws on any other type.
            binding.priceTv.text =  event.any as String
            EventBus.getDefault().removeStickyEvent(EventBus.getDefault().getStickyEvent(WxBus::class.java))
        }
    }

}
