/*
 * Binds each DatikaBean.DataBean into an item_anlifenxi row that shows only its serialNumber as
 * text. It keeps no state of its own and sets no click handling.
 */
package com.talmelix.tiku.adapter

import android.app.Activity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talmelix.tiku.R
import com.talmelix.tiku.core.bean.DatikaBean

class DatikaAnlifenxiAdapter(var activity: Activity, data: MutableList<DatikaBean.DataBean>) :
        BaseQuickAdapter<DatikaBean.DataBean, BaseViewHolder>(R.layout.item_anlifenxi, data),
        LoadMoreModule {


    override fun convert(helper: BaseViewHolder, bean: DatikaBean.DataBean) {
        helper.setText(R.id.item_tv1, bean.serialNumber.toString() + "")
    }

}
