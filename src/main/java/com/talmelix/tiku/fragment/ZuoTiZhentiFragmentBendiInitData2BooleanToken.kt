package com.talmelix.tiku.fragment

import com.google.gson.reflect.TypeToken

/**
 * Carries the generic type Boolean so Gson can deserialize it.
 */
class ZuoTiZhentiFragmentBendiInitData2BooleanToken : TypeToken<Boolean>() {}
