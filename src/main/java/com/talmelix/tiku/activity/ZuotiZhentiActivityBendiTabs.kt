package com.talmelix.tiku.activity

import android.graphics.Color
import com.talmelix.tiku.R
import com.talmelix.tiku.weight.BaseEventBus
import com.talmelix.tiku.weight.MMKVUtils
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.EventBus

/**
 * Switches to the right tab: the left tab becomes clickable again, and both timers stop.
 */
suspend fun ZuotiZhentiActivityBendi.selectRightTabAndCancelTimers() {
        // Waits 66 ms before restyling the tabs, so this must run in a coroutine.
        delay(66)
        binding.titleLayout.zuotiTabLeft.setBackgroundResource(R.drawable.xian_bg_blank_dati_tab_left)
        binding.titleLayout.zuotiTabRight.setBackgroundResource(R.drawable.yuan_bg_blue_dati_tab_right)
        binding.titleLayout.zuotiTabLeft
            .setTextColor(0xFF898791.toInt())
        binding.titleLayout.zuotiTabRight.setTextColor(Color.WHITE)

        binding.titleLayout.zuotiTabLeft.isEnabled=true
        binding.titleLayout.zuotiTabRight.isEnabled=false

        // Cancels both timers; selecting the left tab restarts them through jishi() and
        // Xiuxijishi().
        countDownTimer.cancel()
        xiuxicountDownTimer.cancel()
        // Saves the mode before posting it, so event subscribers that read MMKV see the same
        // value.
        MMKVUtils.put("isBeiti", true)
        EventBus.getDefault().post(BaseEventBus("isBeiti", true))

}

/**
 * Mirror of selectRightTabAndCancelTimers: disables the left tab and restarts both timers.
 */
suspend fun ZuotiZhentiActivityBendi.selectLeftTabAndStartTimers() {
        delay(66)
        binding.titleLayout.zuotiTabLeft.setBackgroundResource(R.drawable.yuan_bg_blue_dati_tab_left)
        binding.titleLayout.zuotiTabRight.setBackgroundResource(R.drawable.xian_bg_blank_dati_tab_right)
        binding.titleLayout.zuotiTabLeft.setTextColor(Color.WHITE)
        binding.titleLayout.zuotiTabRight.setTextColor(0xFF898791.toInt())
        binding.titleLayout.zuotiTabLeft.isEnabled=false
        binding.titleLayout.zuotiTabRight.isEnabled=true
        jishi()
        Xiuxijishi()
        MMKVUtils.put("isBeiti", false)
        EventBus.getDefault().post(BaseEventBus("isBeiti", false))

}
