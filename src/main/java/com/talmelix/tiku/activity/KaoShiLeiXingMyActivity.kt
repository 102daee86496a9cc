package com.talmelix.tiku.activity

import com.talmelix.tiku.base.BaseActivity

// Skeleton, written out by its job.
class KaoShiLeiXingMyActivity : BaseActivity()
