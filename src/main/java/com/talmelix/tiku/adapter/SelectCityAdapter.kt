/*
 * Binds city rows in which a letter heading is shown only on entries flagged isFirst, while every
 * other entry shows a spacer view in its place.
 */
package com.talmelix.tiku.adapter

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talmelix.tiku.R
import com.talmelix.tiku.core.CityBean

class SelectCityAdapter(
    var activity: Activity,
    data: MutableList<CityBean.DataBean>
) :
    BaseQuickAdapter<CityBean.DataBean, BaseViewHolder>(R.layout.item_city, data),
    LoadMoreModule {
    override fun convert(helper: BaseViewHolder, bean: CityBean.DataBean) {
        // Both branches set both views, because a reused holder would otherwise keep the heading
        // or spacer from its last item.
        if (bean.isFirst) {
            helper.getView<TextView>(R.id.item_tv1).visibility = View.VISIBLE
            helper.getView<View>(R.id.item_temp_view).visibility = View.GONE
        } else {
            helper.getView<TextView>(R.id.item_tv1).visibility = View.GONE
            helper.getView<View>(R.id.item_temp_view).visibility = View.VISIBLE
        }
        // The letter is written even when its view is gone, so it is ready if the holder is reused
        // for a first entry.
        helper.setText(R.id.item_tv1,bean.firstletter)
        helper.setText(R.id.item_tv2,bean.name)
    }
}
