package com.talmelix.tiku.weight

/**
 * Sticky EventBus message that carries the paid amount from the payment to its result screen.
 */
class WxBus(var msg: String, var any: Any? = null)
