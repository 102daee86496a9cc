/*
 * Runs a three-page, full-screen intro carousel. initView puts three fragments into a view pager
 * tied to a tab strip. A page-change listener keeps three indicator images and a start button in
 * step with the current page. The button, visible only on the last page, saves a flag, opens phone
 * login and closes the carousel.
 */
package com.talmelix.tiku.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.talmelix.tiku.R
import com.talmelix.tiku.base.BaseAppCompatActivity
import com.talmelix.tiku.databinding.ActivityLunboBinding
import com.talmelix.tiku.fragment.Lb1Fragment
import com.talmelix.tiku.fragment.Lb2Fragment
import com.talmelix.tiku.fragment.Lb3Fragment
import com.talmelix.tiku.weight.MMKVUtils

class LunBoActivity : BaseAppCompatActivity() {
    private lateinit var binding: ActivityLunboBinding
    /**
     * Filled in initView with one fragment per entry of titles; the two lists are matched by
     * index, so they must keep the same length and order.
     */
    private var fragments: ArrayList<Fragment>? = null
    private val titles = arrayOf("1", "2", "3")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLunboBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Switches the window to full screen once the layout has been set.
        ImmersionBar.with(this).fullScreen(true).init()
        initView()
    }

    private fun initView() {
        fragments = java.util.ArrayList()
        val lb1Fragment = Lb1Fragment()
        val lb2Fragment = Lb2Fragment()
        val lb3Fragment = Lb3Fragment()
        fragments!!.add(lb1Fragment)
        fragments!!.add(lb2Fragment)
        fragments!!.add(lb3Fragment)
        binding.lbSlidingTab!!.setViewPager(
            binding.lbViewpager,
            titles,
            this,
            fragments
        )
        // Fires only when the selected page changes, so the indicators and button shown before the
        // first swipe come from the layout itself.
        binding.lbViewpager!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Each branch loads the on image into the current page's indicator and the off
                // image into the other two. For example, selecting position 1 lights indicatorIv2
                // and hides lbBtn. A position outside 0 to 2 changes nothing.
                when (position) {
                    0 -> {
                        Glide.with(this@LunBoActivity).load(R.mipmap.indicator_on)
                            .centerInside().into(binding.indicatorIv1)
                        Glide.with(this@LunBoActivity).load(R.mipmap.indicator_un)
                            .centerInside().into(binding.indicatorIv2)
                        Glide.with(this@LunBoActivity).load(R.mipmap.indicator_un)
                            .centerInside().into(binding.indicatorIv3)
                        binding.lbBtn.visibility= View.GONE
                    }

                    1 -> {
                        Glide.with(this@LunBoActivity).load(R.mipmap.indicator_un)
                            .centerInside().into(binding.indicatorIv1)
                        Glide.with(this@LunBoActivity).load(R.mipmap.indicator_on)
                            .centerInside().into(binding.indicatorIv2)
                        Glide.with(this@LunBoActivity).load(R.mipmap.indicator_un)
                            .centerInside().into(binding.indicatorIv3)
                        binding.lbBtn.visibility= View.GONE
                    }

                    2 -> {
                        Glide.with(this@LunBoActivity).load(R.mipmap.indicator_un)
                            .centerInside().into(binding.indicatorIv1)
                        Glide.with(this@LunBoActivity).load(R.mipmap.indicator_un)
                            .centerInside().into(binding.indicatorIv2)
                        Glide.with(this@LunBoActivity).load(R.mipmap.indicator_on)
                            .centerInside().into(binding.indicatorIv3)
                        // Only the last page reveals the button, and swiping back to page 0 or 1
                        // hides it again.
                        binding.lbBtn.visibility= View.VISIBLE
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        binding.lbBtn.setOnClickListener(View.OnClickListener {
            // Stores true under "lb" in MMKV before leaving, recording that the carousel was
            // completed.
            MMKVUtils.put("lb",true)
            val intent: Intent = Intent()
            // firstLogin = true is passed to the login screen. The finish() call below removes the
            // carousel, so pressing back from login does not return here.
            intent.putExtra("firstLogin", true)
            intent.setClass(this@LunBoActivity, PhoneLooginActivity::class.java)
            startActivity(intent)
            finish()
        })
    }
}
