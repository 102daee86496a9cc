/*
 * Binds each string of the list into item_tv1 of an item_city_right row, with no click handling or
 * state of its own.
 */
package com.talmelix.tiku.adapter

import android.app.Activity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talmelix.tiku.R

class SelectCityRightAdapter(
    var activity: Activity,
    data: MutableList<String>
) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_city_right, data),
    LoadMoreModule {
    override fun convert(helper: BaseViewHolder, bean: String) {
        helper.setText(R.id.item_tv1, bean)
    }
}
