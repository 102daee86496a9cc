/*
 * Shows a static customer-service screen with a fixed title, where tapping back closes it;
 * initView does nothing.
 */
package com.talmelix.tiku.activity

import android.os.Bundle
import android.view.View
import com.talmelix.tiku.base.BaseActivity
import com.talmelix.tiku.databinding.ActivityKefuBinding

class KefuActivity : BaseActivity() {


    private lateinit var binding: ActivityKefuBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityKefuBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.titleLayout.titleTv.text="客服咨询"
        initView()
        initClick()

    }

    /**
     * Back is the only control given a listener.
     */
    private fun initClick() {
        binding.titleLayout.back.setOnClickListener(View.OnClickListener { finish() })
    }

    private fun initView() {

    }
}
