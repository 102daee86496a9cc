/*
 * Lists courses by full name with an icon chosen from the name, and shows a checked or unchecked
 * mark from isCheckd.
 */
package com.talmelix.tiku.adapter

import android.app.Activity
import android.widget.ImageView
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talmelix.tiku.R
import com.talmelix.tiku.core.bean.KslsToLeiXingListBean

class XuanZekemuAdapter(
    var activity: Activity,
    data: MutableList<KslsToLeiXingListBean.DataBean.MajorListBean>
) :
    BaseQuickAdapter<KslsToLeiXingListBean.DataBean.MajorListBean, BaseViewHolder>(
        R.layout.item_xuanze_kemu,
        data
    ),
    LoadMoreModule {
    override fun convert(helper: BaseViewHolder, bean: KslsToLeiXingListBean.DataBean.MajorListBean) {
        helper.setText(R.id.item_tv1, bean.courseFullName)
        // Matching is on the exact full string; a name outside these six cases starts no icon load
        // for item_iv1.
        when (bean.courseFullName) {
            "市政工程" -> {
                helper.getView<ImageView>(R.id.item_iv1).load(R.mipmap.icon_sz)
            }

            "公路工程" -> {
                helper.getView<ImageView>(R.id.item_iv1).load(R.mipmap.icon_gl)
            }
            "水利水电" -> {
                helper.getView<ImageView>(R.id.item_iv1).load(R.mipmap.icon_sl)
            }
            "建筑工程" -> {
                helper.getView<ImageView>(R.id.item_iv1).load(R.mipmap.icon_jz)
            }
            "机电工程" -> {
                helper.getView<ImageView>(R.id.item_iv1).load(R.mipmap.icon_jd)
            }
            "通信广电" -> {
                helper.getView<ImageView>(R.id.item_iv1).load(R.mipmap.icon_tx)
            }
        }


        // Both outcomes set an icon, so a reused holder always shows the mark for its current
        // item.
        if (bean.isCheckd) {
            helper.setImageResource(R.id.item_iv2, R.mipmap.icon_con_big)
        } else {
            if (!bean.isCheckd) {
                helper.setImageResource(R.id.item_iv2, R.mipmap.icon_nocon_big)
            }
        }
    }
}
