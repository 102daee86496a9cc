package com.talmelix.tiku.wxapi

import com.talmelix.tiku.base.BaseActivity

// Skeleton, written out by the VIP purchase work.
class WXPayEntryActivity : BaseActivity()
