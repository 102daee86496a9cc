package com.talmelix.tiku.activity

import android.os.Bundle
import com.talmelix.tiku.base.BaseActivity
import com.talmelix.tiku.databinding.ActivityWebviewBinding

/**
 * The user agreement page; WebyinsizhengceActivity and WebVIpxieyiActivity show the privacy policy
 * and the VIP agreement the same way. The pages ship in the app's assets.
 */
open class WebyonghuxieyiActivity(
    private val title: String = "用户协议",
    private val page: String = "yonghuxieyi.html"
) : BaseActivity() {
    /**
     * Every constructor parameter has a default, so Kotlin also emits the no-argument constructor
     * that Android needs to create the activity.
     */
    lateinit var binding: ActivityWebviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.titleLayout.titleTv.text = title
        binding.titleLayout.back.setOnClickListener { finish() }
        binding.webview.loadUrl("file:///android_asset/$page")
    }
}
