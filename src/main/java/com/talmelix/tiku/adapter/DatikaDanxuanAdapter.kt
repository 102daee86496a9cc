/*
 * Draws answer-sheet squares for DatikaBean.DataBean items, each showing serialNumber and styled
 * by whether the question has been answered.
 */
package com.talmelix.tiku.adapter

import android.app.Activity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talmelix.tiku.R
import com.talmelix.tiku.core.bean.DatikaBean

class DatikaDanxuanAdapter(var activity: Activity, data: MutableList<DatikaBean.DataBean>) :
    BaseQuickAdapter<DatikaBean.DataBean, BaseViewHolder>(R.layout.item_danxuan, data),
    LoadMoreModule {


    override fun convert(helper: BaseViewHolder, bean: DatikaBean.DataBean) {
        helper.setText(R.id.item_tv1, "" + bean.serialNumber)

        // An isAnswer of 0 gives the plain square with grey text, and 1 gives the chosen square
        // with white text. Any other value sets no style, so the recycled view keeps its earlier
        // look.
        when (bean.isAnswer) {
            0 -> {
                helper.setBackgroundResource(R.id.item_tv1, R.mipmap.t_normal)
                helper.setTextColorRes(R.id.item_tv1, R.color.theme_font_9)
            }
            1 -> {
                helper.setBackgroundResource(R.id.item_tv1, R.mipmap.t_choose)
                helper.setTextColorRes(R.id.item_tv1, R.color.theme_white)
            }
        }

    }

}
