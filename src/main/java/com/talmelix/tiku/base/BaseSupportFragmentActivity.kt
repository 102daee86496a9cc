package com.talmelix.tiku.base

/**
 * BaseActivity under the name the screens that host fragments take it by.
 */
open class BaseSupportFragmentActivity : BaseActivity()
