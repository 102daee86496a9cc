package com.talmelix.tiku.activity

import com.google.gson.reflect.TypeToken

/**
 * Gson type token for reading a value back as a plain String.
 */
class InitDataStringTypeToken : TypeToken<String>()
