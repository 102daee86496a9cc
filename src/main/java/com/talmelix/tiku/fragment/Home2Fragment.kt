package com.talmelix.tiku.fragment

import com.talmelix.tiku.base.BaseSuportFragment

// Skeleton, written out by the mine-tab work.
class Home2Fragment : BaseSuportFragment()
