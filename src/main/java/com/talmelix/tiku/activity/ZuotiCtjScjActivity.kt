package com.talmelix.tiku.activity

import com.talmelix.tiku.base.BaseSupportFragmentActivity

// Skeleton, written out by its job.
class ZuotiCtjScjActivity : BaseSupportFragmentActivity()
