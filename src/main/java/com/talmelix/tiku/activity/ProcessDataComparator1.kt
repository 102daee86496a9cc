package com.talmelix.tiku.activity

import com.talmelix.tiku.core.bean.DatiBendiAllBean
import java.util.Comparator

/**
 * Sorts questions by questionsTitleId, ascending; compareValues puts null ids first.
 */
class ProcessDataComparator1 :
    Comparator<DatiBendiAllBean.DataBean.RespondAppExamQuestionVosBean> {
    override fun compare(
        o1: DatiBendiAllBean.DataBean.RespondAppExamQuestionVosBean,
        o2: DatiBendiAllBean.DataBean.RespondAppExamQuestionVosBean
    ): Int {
        return compareValues(o1.questionsTitleId, o2.questionsTitleId)
    }
}
