package com.talmelix.tiku.fragment

import com.google.gson.reflect.TypeToken
import com.talmelix.tiku.core.bean.DatiBendiAllBean

/**
 * Supplies Gson with the full nested question type for deserialization.
 */
class ZuoTiZhentiFragmentBendiInitData2DatiTypeToken : TypeToken<DatiBendiAllBean.DataBean.RespondAppExamQuestionVosBean>() {}
