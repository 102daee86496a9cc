package com.talmelix.tiku.fragment

import com.google.gson.reflect.TypeToken

/**
 * Gives Gson the String type for parsing a value as a String.
 */
class ZuoTiZhentiFragmentBendiXuanzetiDataStringToken : TypeToken<String>() {}
