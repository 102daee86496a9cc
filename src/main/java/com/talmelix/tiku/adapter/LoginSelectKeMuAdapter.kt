/*
 * Binds KslsListBean.DataBean items to login selection tiles. Each tile shows the name, an icon
 * chosen by that exact name, and a blue rounded background when the item's isChecked flag is set.
 * Selection is read from each bean, so whoever toggles isChecked must refresh the adapter for the
 * tile to change.
 */
package com.talmelix.tiku.adapter

import android.app.Activity
import android.widget.ImageView
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talmelix.tiku.R
import com.talmelix.tiku.core.bean.KslsListBean

class LoginSelectKeMuAdapter(
    var activity: Activity,//上下文
    dataList: MutableList<KslsListBean.DataBean>?
) :
    BaseQuickAdapter<KslsListBean.DataBean, BaseViewHolder>(R.layout.item_login_kemu, dataList), LoadMoreModule {

    override fun convert(helper: BaseViewHolder, bean: KslsListBean.DataBean) {
        //解析出来当前条目的数据,给控件赋值数据

        helper.setText(R.id.item_tv1,bean.name?:"")

        // Only these four exact names set an icon. For any other name, or a null name, the
        // ImageView is not touched, so a recycled tile keeps whatever image it last showed.
        when(bean.name){
            "一级建造师"->{ helper.getView<ImageView>(R.id.item_iv1).load(R.mipmap.img_1)}
            "二级建造师"->{ helper.getView<ImageView>(R.id.item_iv1).load(R.mipmap.img_2)}
            "一级消防工程师"->{ helper.getView<ImageView>(R.id.item_iv1).load(R.mipmap.img_3)}
            "安全资格考试"->{ helper.getView<ImageView>(R.id.item_iv1).load(R.mipmap.img_6)}
        }


        // Resource 0 removes the background, which undoes the selected look on a recycled tile.
        if (bean.isChecked) {
            //选中了
            helper.setBackgroundResource(R.id.item_layout1, R.drawable.yuan_bg_blue_6dp_4j)

        } else {
            //未选中
            helper.setBackgroundResource(R.id.item_layout1, 0)

        }


    }


}
