/*
 * Binds each RmttBean.DataBean into an item_rmtt row, with its examinationName as the row's only
 * text, and adds the library's load-more support to the list.
 */
package com.talmelix.tiku.adapter

import android.app.Activity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talmelix.tiku.R
import com.talmelix.tiku.core.bean.RmttBean

class RmttAdapter (var activity: Activity, data: MutableList<RmttBean.DataBean>?): BaseQuickAdapter<RmttBean.DataBean, BaseViewHolder>(R.layout.item_rmtt, data), LoadMoreModule {
    override fun convert(helper: BaseViewHolder, bean: RmttBean.DataBean) {
        helper.setText(R.id.item_tv1,bean.examinationName)
    }
}
