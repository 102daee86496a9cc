/*
 * Lists KslsListBean.DataBean names in rows. Any name containing "考试" is shown as "安全资格证书". Rows
 * whose isChecked flag is set get a light background, and the others get white.
 */
package com.talmelix.tiku.adapter

import android.app.Activity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talmelix.tiku.R
import com.talmelix.tiku.core.bean.KslsListBean

class MyKslx1Adapter(
    var activity: Activity,//上下文
    dataList: MutableList<KslsListBean.DataBean>?
) :
    BaseQuickAdapter<KslsListBean.DataBean, BaseViewHolder>(
        R.layout.item_my_kslx1,
        dataList
    ), LoadMoreModule {

    override fun convert(helper: BaseViewHolder, bean: KslsListBean.DataBean) {
        //解析出来当前条目的数据,给控件赋值数据
        if (bean.name.contains("考试")) {
            // The displayed text is replaced, but bean.name itself is unchanged.
            helper.setText(R.id.item_tv1, "安全资格证书")
        } else {
            helper.setText(R.id.item_tv1, bean.name)
        }

        // The else-if is always true when the first test fails, so every row gets a colour set.
        // This matters for recycled rows.
        if (bean.isChecked) {
            //选中了
            helper.setBackgroundColor(R.id.item_layout1, 0xFFF4F7FC.toInt())

        } else if (bean.isChecked == false) {
            //未选中
            helper.setBackgroundColor(R.id.item_layout1, 0xFFFFFFFF.toInt())

        }


    }


}
