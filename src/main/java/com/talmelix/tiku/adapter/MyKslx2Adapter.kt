/*
 * Shows the courseFullName of each MajorListBean in the same item_my_kslx2 layout as the
 * public-course list. The check icon follows the bean's isCheckd flag.
 */
package com.talmelix.tiku.adapter

import android.app.Activity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talmelix.tiku.R
import com.talmelix.tiku.core.bean.KslsToLeiXingListBean

class MyKslx2Adapter(
    var activity: Activity,//上下文
    dataList: MutableList<KslsToLeiXingListBean.DataBean.MajorListBean>?,

    ) :
    BaseQuickAdapter<KslsToLeiXingListBean.DataBean.MajorListBean, BaseViewHolder>(
        R.layout.item_my_kslx2,
        dataList
    ), LoadMoreModule {

    override fun convert(helper: BaseViewHolder, bean: KslsToLeiXingListBean.DataBean.MajorListBean) {
        //解析出来当前条目的数据,给控件赋值数据
        helper.setText(R.id.item_tv1, bean.courseFullName)


        // Visibility is set in both states so that a recycled row cannot show the previous item's
        // check icon.
        if (bean.isCheckd) {
            //选中了
            helper.setVisible(R.id.item_iv1, true)

        } else if (!bean.isCheckd) {
            //未选中
            helper.setVisible(R.id.item_iv1, false)

        }


    }


}
