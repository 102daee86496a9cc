/*
 * Shows one of two fragments in a single container and switches by showing one and hiding the
 * other, so neither is rebuilt on each tap. On a fresh start onCreate adds both, tagged "home" and
 * "mine", with mine hidden. After the activity is recreated, the lazy properties find the
 * fragments the manager restored under those tags instead of making new ones. The two buttons'
 * selected state follows whichever fragment is shown.
 */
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
    /**
     * Lazy, so the tag lookup runs only after super.onCreate has restored the fragment manager. A
     * new Home1Fragment is made only when no fragment is tagged "home".
     */
    private val home by lazy {
        supportFragmentManager.findFragmentByTag("home") as? Home1Fragment ?: Home1Fragment()
    }
    private val mine by lazy {
        supportFragmentManager.findFragmentByTag("mine") as? Home2Fragment ?: Home2Fragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Only on a fresh start: after recreation the manager already holds both fragments, and
        // adding them again would stack duplicates. commitNow applies the adds and the hide at
        // once, so home.isHidden below is already current.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.main2_fragment, home, "home")
                .add(R.id.main2_fragment, mine, "mine")
                .hide(mine)
                .commitNow()
        }
        binding.homeBtn.setOnClickListener { show(home, mine) }
        binding.wodeBtn.setOnClickListener { show(mine, home) }
        // Read from the fragment rather than assumed, so after recreation the buttons match the
        // restored tab; for example, mine is still shown after a rotation.
        binding.homeBtn.isSelected = !home.isHidden
        binding.wodeBtn.isSelected = home.isHidden
    }

    private fun show(shown: Fragment, hidden: Fragment) {
        supportFragmentManager.beginTransaction().show(shown).hide(hidden).commit()
        // The buttons are marked right away, before the asynchronous commit has run.
        binding.homeBtn.isSelected = shown == home
        binding.wodeBtn.isSelected = shown == mine
    }
}
