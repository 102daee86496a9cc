package com.talmelix.tiku.fragment

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Same as the first layout manager: vertical, with scrolling always disabled.
 */
class ZuoTiZhentiFragmentBendiInitView2 (requireActivity: FragmentActivity): LinearLayoutManager(requireActivity, VERTICAL, false) {
    override fun canScrollVertically(): Boolean {
        return false
    }
}
