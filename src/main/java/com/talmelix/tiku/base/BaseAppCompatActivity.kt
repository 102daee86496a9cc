package com.talmelix.tiku.base

/**
 * The other name under which the login and intro screens take BaseActivity.
 */
open class BaseAppCompatActivity : BaseActivity()
