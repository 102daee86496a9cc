/*
 * Draws the numbered squares of an answer report, one per answer record. Each square is coloured
 * according to the record's answerResult string.
 */
package com.talmelix.tiku.adapter

import android.app.Activity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talmelix.tiku.R
import com.talmelix.tiku.core.bean.DatibaogaoBean

class DatiBaogaoDanxuanAdapter(
    var activity: Activity,
    data: MutableList<DatibaogaoBean.DataBean.UserExamTitleRecordEntityListBean>
) :
    BaseQuickAdapter<DatibaogaoBean.DataBean.UserExamTitleRecordEntityListBean, BaseViewHolder>(
        R.layout.item_danxuan,
        data
    ),
    LoadMoreModule {

    override fun convert(
        helper: BaseViewHolder,
        bean: DatibaogaoBean.DataBean.UserExamTitleRecordEntityListBean
    ) {
        // The value goes through Double to Int so that a form such as 3.0 or "3.0" shows as "3".
        // Any fraction is truncated, so 3.9 shows "3".
        helper.setText(R.id.item_tv1, "" + bean.serialNumber.toDouble().toInt())

        //  ( -1-空 0-错误 1-正确)
        when (bean.answerResult) {
            "-1", null -> {
                helper.setBackgroundResource(R.id.item_tv1, R.mipmap.t_normal)
                helper.setTextColorRes(R.id.item_tv1, R.color.theme_font_9)
            }
            "0" -> {
                helper.setBackgroundResource(R.id.item_tv1, R.mipmap.t_wrong)
                helper.setTextColorRes(R.id.item_tv1, R.color.theme_white)
            }
            "1" -> {
                helper.setBackgroundResource(R.id.item_tv1, R.mipmap.t_right)
                helper.setTextColorRes(R.id.item_tv1, R.color.theme_white)
            }
            "2" -> {
                helper.setBackgroundResource(R.id.item_tv1, R.mipmap.t_hlright)
                helper.setTextColorRes(R.id.item_tv1, R.color.theme_white)
            }
        }
    }

}
