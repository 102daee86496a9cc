/*
 * Shows each of the user's selected courses by full name, and marks selected rows with an orange
 * background and white text, while other rows get a grey background and a different font colour.
 */
package com.talmelix.tiku.adapter

import android.app.Activity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talmelix.tiku.R
import com.talmelix.tiku.core.bean.UserSelectdKemuListBean

class WodeKemuAdapter(
    var activity: Activity,
    data: MutableList<UserSelectdKemuListBean.DataBean>
) :
    BaseQuickAdapter<UserSelectdKemuListBean.DataBean, BaseViewHolder>(
        R.layout.item_wode_kemu,
        data
    ),
    LoadMoreModule {
    override fun convert(helper: BaseViewHolder, bean: UserSelectdKemuListBean.DataBean) {

        helper.setText(R.id.item_tv1, bean.courseFullName)
        // Each branch sets both background and text colour, so a reused holder never keeps the
        // previous row's selected look.
        if (bean.isSelect) {
            helper.setBackgroundResource(R.id.item_tv1, R.drawable.yuan_bg_orange_4dp_4j)
            helper.setTextColorRes(R.id.item_tv1, R.color.theme_white)
        } else {
            helper.setBackgroundResource(R.id.item_tv1, R.drawable.yuan_bg_huise_4dp_4j)
            helper.setTextColorRes(R.id.item_tv1, R.color.theme_font_6)
        }
    }
}
