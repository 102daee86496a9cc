package com.talmelix.tiku.fragment

import androidx.fragment.app.Fragment
import com.talmelix.tiku.base.BaseSuportFragment

// Skeleton, written out by the home-course-page work.
class HomeKemuFragment : BaseSuportFragment() {
    companion object {
        fun newInstance(kemu_id: String, kemu_name: String): Fragment = HomeKemuFragment()
    }
}
