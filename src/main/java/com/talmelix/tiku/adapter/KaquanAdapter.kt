/*
 * Fills one coupon row per KaquanBean.DataBean, showing the discount, the coupon name, a shortened
 * end time after "有效期至" and a status icon. The end time is trimmed from the raw endTime text.
 */
package com.talmelix.tiku.adapter

import android.app.Activity
import android.widget.ImageView
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talmelix.tiku.R
import com.talmelix.tiku.core.bean.KaquanBean

class KaquanAdapter(
    var activity: Activity,//上下文
    dataList: MutableList<KaquanBean.DataBean>?
) :
    BaseQuickAdapter<KaquanBean.DataBean, BaseViewHolder>(R.layout.item_kaquan,dataList), LoadMoreModule {

    override fun convert(helper: BaseViewHolder, bean: KaquanBean.DataBean) {
        //解析出来当前条目的数据,给控件赋值数据
        helper.setText(R.id.item_tv1, bean.discountsPrice.toString())
        helper.setText(R.id.item_tv2, bean.couponName)
        // Keeps the text before the first dot and puts a space in place of "T". Then the last
        // three characters are cut. For example, "yyyy-MM-ddTHH:mm:ss.SSS" becomes "yyyy-MM-dd
        // HH:mm". A value shorter than three characters after the split makes substring throw.
        val split = bean.endTime.split(".")
        var timeEnd = split[0].replace("T", " ")
        timeEnd = timeEnd.substring(0, timeEnd.length - 3)
        helper.setText(R.id.item_tv3, "有效期至$timeEnd")
        // Status 1 loads the passed icon and status 0 loads resource 0. Any other status leaves
        // the ImageView as it was.
        when(bean.status){
            1->{   helper.getView<ImageView>(R.id.item_iv1).load(R.mipmap.passed1_icon)}
            0->{ helper.getView<ImageView>(R.id.item_iv1).load(0)}
        }

    }


}
