package com.talmelix.tiku.activity

import android.graphics.Color
import android.os.Bundle
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.talmelix.tiku.R
import com.talmelix.tiku.adapter.CtjScjZuotiViewPagerFragmentAdapter
import com.talmelix.tiku.base.BaseSupportFragmentActivity
import com.talmelix.tiku.databinding.ActivityScjBinding
import com.talmelix.tiku.weight.BaseEventBus
import org.greenrobot.eventbus.EventBus

/**
 * Answers again the questions of an error book or favourites branch, or one search result: one
 * ZuoTiCtjScjFragment page per id of the "titleId" extra. "liangchiYichuCuoti" ("0"/"1" from the
 * error book and favourites, "-1" from search) decides the paperType the page submits with.
 */
class ZuotiCtjScjActivity : BaseSupportFragmentActivity() {
    private lateinit var binding: ActivityScjBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityScjBinding.inflate(layoutInflater)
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
        // 错题集/收藏夹 (none from search), the course, then the chapter the questions come from
        binding.titleLayout.titleTv.text = intent.getStringExtra("title") ?: ""
        // No fallback: a missing extra passes null, which the TextView shows as empty.
        binding.titleLayout.titleTv2.text = intent.getStringExtra("kemu_name")
        binding.titleLayout.titleTv3.text = intent.getStringExtra("title_name") ?: ""
        binding.titleLayout.back.setOnClickListener { finish() }
        binding.titleLayout.titleTv2.setOnClickListener { finish() }
        // A missing titleId gives no pages; a missing kemu_id throws.
        binding.viewPager.adapter = CtjScjZuotiViewPagerFragmentAdapter(
            this,
            intent.getStringArrayExtra("titleId") ?: arrayOf(),
            intent.getStringExtra("kemu_id")!!,
            intent.getStringExtra("liangchiYichuCuoti")
        )
        // one tab per question, numbered
        TabLayoutMediator(binding.tab, binding.viewPager) { tab, position ->
            tab.text = (position + 1).toString()
        }.attach()
    }

    /**
     * Runs on every destroy, including a configuration change, so the trees reload then too.
     */
    override fun onDestroy() {
        // the error book and favourites reload their trees: counts change as questions are answered
        EventBus.getDefault().post(BaseEventBus("cuotijiAndShoucangjiaShuaxin"))
        super.onDestroy()
    }
}
