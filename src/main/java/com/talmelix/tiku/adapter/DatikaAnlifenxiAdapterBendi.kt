package com.talmelix.tiku.adapter

import android.app.Activity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talmelix.tiku.R
import com.talmelix.tiku.core.bean.DatiBendiAllBean

/**
 * DatikaAnlifenxiAdapter over the locally kept questions: the number of each case analysis
 * question, the part of questionsNo before its first ".".
 */
class DatikaAnlifenxiAdapterBendi(
    var activity: Activity,
    data: MutableList<DatiBendiAllBean.DataBean.RespondAppExamQuestionVosBean>
) : BaseQuickAdapter<DatiBendiAllBean.DataBean.RespondAppExamQuestionVosBean, BaseViewHolder>(
    R.layout.item_anlifenxi, data
), LoadMoreModule {

    override fun convert(
        helper: BaseViewHolder,
        bean: DatiBendiAllBean.DataBean.RespondAppExamQuestionVosBean
    ) {
        // e.g. "12.3" shows 12; with no "." the whole string shows, and null shows empty.
        helper.setText(R.id.item_tv1, bean.questionsNo.orEmpty().split(".")[0])
    }
}
