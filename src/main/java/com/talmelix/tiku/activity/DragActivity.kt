/*
 * Lets the user drag the dv222 handle to resize scrview1 and shift view22222 together, within a
 * band of screen heights. The listener stores the press Y, then applies each move's offset by
 * calling layout directly.
 */
package com.talmelix.tiku.activity

import android.os.Bundle
import android.view.MotionEvent
import com.talmelix.tiku.R
import com.talmelix.tiku.base.BaseActivity
import com.talmelix.tiku.databinding.ActivityDragBinding

class DragActivity : BaseActivity(){

    /**
     * Press Y relative to dv222, set on ACTION_DOWN and read by later moves.
     */
    private var lastY = 0
    private val binding by lazy { ActivityDragBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
        initClick()
        initData()
    }

    private fun initView() = with(binding) {
        dragview.viewTreeObserver.addOnGlobalLayoutListener {  }
    }

    private fun initClick() = with(binding) {
        dv222.setOnTouchListener{ _, event ->
            val y = event.y.toInt()

            when(event.action){
                MotionEvent.ACTION_DOWN -> {
                    lastY = y //保存按下时的Y值
                }
                MotionEvent.ACTION_MOVE -> {
                    // Pressed at 40 and now at 70 gives dy 30.
                    val dy = y - lastY
                    // With dragview height 2000, moves act only while raw Y is between 500 and
                    // 1700.
                    if (event.rawY > 500f && event.rawY < dragview.height - 300) {
                        scrview1.layoutParams.height = scrview1.height
                        scrview1.layout(scrview1.left, scrview1.top, scrview1.right, scrview1.bottom + dy)
                        // Shifts view22222's top by the same dy that extends scrview1's bottom.
                        view22222.layout(view22222.left,view22222.top + dy, view22222.right, view22222.bottom)
                    } else {
                        scrview1.layoutParams.height = scrview1.height
                        dv222.requestLayout()
                    }
                }
            }
            // Returning false leaves the event unconsumed.
            false
        }
    }

    private fun initData() {

    }


}
