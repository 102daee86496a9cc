package com.talmelix.tiku.activity

import com.google.gson.reflect.TypeToken
import com.talmelix.tiku.core.bean.DatiBendiAllBean

/**
 * Gson type token for reading the cached DatiBendiAllBean back from storage.
 */
class InitDataBeanTypeToken : TypeToken<DatiBendiAllBean>()
