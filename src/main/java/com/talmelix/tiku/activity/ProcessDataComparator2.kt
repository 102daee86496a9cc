package com.talmelix.tiku.activity

import com.talmelix.tiku.core.bean.DatiBendiAllBean
import java.util.Comparator

class ProcessDataComparator2 :
    Comparator<DatiBendiAllBean.DataBean.RespondAppExamQuestionVosBean?> {
    override fun compare(
        o1: DatiBendiAllBean.DataBean.RespondAppExamQuestionVosBean?,
        o2: DatiBendiAllBean.DataBean.RespondAppExamQuestionVosBean?
    ): Int {
        // Same order as ProcessDataComparator1, but a null element throws an exception here.
        return compareValues(o1!!.questionsTitleId, o2!!.questionsTitleId)
    }
}
