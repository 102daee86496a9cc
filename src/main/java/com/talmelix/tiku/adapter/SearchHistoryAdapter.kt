/*
 * Binds saved search strings into rows that show the text on a single line, cut off at the end,
 * with margins taken from DensityUtil.px2dip. The row's right icon deletes the entry both from the
 * adapter's list and from the list stored through MMKVUtils under "searchList" plus kemuId. The
 * same position is used for both removals, so the two lists only stay in step while they hold
 * entries in the same order.
 */
package com.talmelix.tiku.adapter

import android.app.Activity
import android.text.TextUtils
import android.widget.LinearLayout
import com.allen.library.SuperTextView
import com.azhon.appupdate.utils.DensityUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talmelix.tiku.R
import com.talmelix.tiku.weight.MMKVUtils

class SearchHistoryAdapter(
    var activity: Activity,
    data: MutableList<String>, var kemuId: String
) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_search_history, data),
    LoadMoreModule {
    override fun convert(helper: BaseViewHolder, bean: String) {
        helper.getView<SuperTextView>(R.id.item_tv1).run {
            leftTextView.text = bean
            leftTextView.isSingleLine = true
            leftTextView.ellipsize = TextUtils.TruncateAt.END
            var params: LinearLayout.LayoutParams =
                leftTextView.layoutParams as LinearLayout.LayoutParams
            params.setMargins(
                DensityUtil.px2dip(activity, 10f),
                0,
                DensityUtil.px2dip(activity, 55f),
                0
            )
            leftTextView.layoutParams = params
            leftTextView.text = bean
            // Remove the entry from the list shown and from the stored history of this subject
            setRightImageViewClickListener {
                // A holder that is detached or mid-removal reports a negative position; returning
                // here avoids calling removeAt(-1).
                if (helper.adapterPosition < 0) return@setRightImageViewClickListener
                data.removeAt(helper.adapterPosition)
                var historyList: ArrayList<String>? = MMKVUtils.get("searchList" + kemuId)
                // With position 2, the third string goes from both lists; if nothing is stored
                // yet, historyList is null, nothing is removed, and null is handed to put.
                historyList?.removeAt(helper.adapterPosition)
                MMKVUtils.put("searchList" + kemuId, historyList)
                // Redraws every row so each holder binds again against the shortened list.
                notifyDataSetChanged()
            }
        }

    }
}
