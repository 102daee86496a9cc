/*
 * Binds KslsListBean.DataBean names into a popup list. The current entry is highlighted by
 * comparing each name with the shared MiniApp.kemuName rather than a flag on the bean. Any name
 * containing "考试" is displayed as "安全资格证书".
 */
package com.talmelix.tiku.adapter

import android.app.Activity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talmelix.tiku.MiniApp
import com.talmelix.tiku.R
import com.talmelix.tiku.core.bean.KslsListBean

class PoPKemuAdapter(
    var activity: Activity,//上下文
    dataList: MutableList<KslsListBean.DataBean>?
) :
    BaseQuickAdapter<KslsListBean.DataBean, BaseViewHolder>(
        R.layout.item_pop_kemu,
        dataList
    ), LoadMoreModule {

    override fun convert(helper: BaseViewHolder, bean: KslsListBean.DataBean) {

        // An exact string match against the stored name. Changing MiniApp.kemuName only moves the
        // highlight after the adapter rebinds.
        if (MiniApp.kemuName == bean.name) {
            //是选中的
            helper.setTextColor(R.id.item_tv1, 0xFF333333.toInt())
            helper.setBackgroundColor(R.id.item_tv1, 0xFFF7F7F7.toInt())

        } else {
            //不为选中的
            helper.setTextColor(R.id.item_tv1, 0xFF666666.toInt())
            helper.setBackgroundColor(R.id.item_tv1, 0xFFFFFFFF.toInt())
        }


        // Only the displayed text changes, and the highlight test above still uses the full
        // bean.name.
        if (bean.name.contains("考试")) {
            helper.setText(R.id.item_tv1, "安全资格证书")
        } else {
            helper.setText(R.id.item_tv1, bean.name)
        }


    }


}
