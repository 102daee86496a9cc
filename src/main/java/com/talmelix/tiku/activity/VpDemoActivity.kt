/*
 * Hosts Fragmentation-based fragments inside activity_vpdemo with no transition animation. Every
 * touch is passed to Sensey before normal dispatch, so its gesture detection sees all input.
 */
package com.talmelix.tiku.activity

import android.os.Bundle
import android.view.MotionEvent
import com.github.prirelin.sensey.Sensey
import com.talmelix.tiku.R
import com.talmelix.tiku.base.BaseSupportFragmentActivity
import me.yokeyword.fragmentation.anim.DefaultNoAnimator
import me.yokeyword.fragmentation.anim.FragmentAnimator

class VpDemoActivity : BaseSupportFragmentActivity() {
    private var startX = 0f
    private var endX = 0f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_vpdemo)

        initView()
        initClick()
        initData()
    }

    /**
     * Sensey needs each raw event to detect gestures; super then delivers the event unchanged.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        Sensey.getInstance().setupDispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev)
    }


    /**
     * DefaultNoAnimator turns off fragment enter and exit animations.
     */
    override fun onCreateFragmentAnimator(): FragmentAnimator {
        return DefaultNoAnimator()
    }

    private fun initData() {

    }

    private fun initView() {

    }

    private fun initClick() {

    }

}
