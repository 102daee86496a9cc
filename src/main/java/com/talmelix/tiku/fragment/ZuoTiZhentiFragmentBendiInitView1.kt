package com.talmelix.tiku.fragment

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * A vertical, non-reversed LinearLayoutManager whose vertical scrolling is always disabled.
 */
class ZuoTiZhentiFragmentBendiInitView1 (requireActivity: FragmentActivity): LinearLayoutManager(requireActivity, VERTICAL, false) {
    override fun canScrollVertically(): Boolean {
        return false
    }
}
