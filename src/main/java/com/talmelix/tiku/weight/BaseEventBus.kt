package com.talmelix.tiku.weight

/**
 * The app's EventBus message: a name and up to three values.
 */
class BaseEventBus @JvmOverloads constructor(
    var msg: String,
    var any: Any? = null,
    var any2: Any? = null,
    var any3: Any? = null
)
