package com.talmelix.tiku

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.talmelix.tiku.base.BaseActivity
import com.talmelix.tiku.databinding.ActivityMainBinding
import com.talmelix.tiku.fragment.Home1Fragment
import com.talmelix.tiku.fragment.Home2Fragment

/**
 * The main screen: the home tab (the chosen courses) and the mine tab, switched by the two
 * buttons at the bottom.
 */
class MainActivity : BaseActivity() {
    lateinit var binding: ActivityMainBinding
    private val home = Home1Fragment()
    private val mine = Home2Fragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportFragmentManager.beginTransaction()
            .add(R.id.main2_fragment, home)
            .add(R.id.main2_fragment, mine)
            .hide(mine)
            .commitNow()
        binding.homeBtn.setOnClickListener { show(home, mine) }
        binding.wodeBtn.setOnClickListener { show(mine, home) }
        binding.homeBtn.isSelected = true
    }

    private fun show(shown: Fragment, hidden: Fragment) {
        supportFragmentManager.beginTransaction().show(shown).hide(hidden).commit()
        binding.homeBtn.isSelected = shown == home
        binding.wodeBtn.isSelected = shown == mine
    }
}
