/*
 * Shows a collapsible tree of chapters that hold wrong answers, with up to four nesting levels.
 * Every node maps to item type 0, so one RootNodeProvider binds all rows and uses the node's bean
 * class to choose the row's look. That provider is only registered by Adapter(...), which
 * therefore has to run before rows are bound. Tapping a row expands or collapses its node, and
 * tapping item_iv2 opens ZuotiCtjScjActivity for that chapter's question ids.
 */
package com.talmelix.tiku.adapter

import android.app.Activity
import android.content.Intent
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import coil.load
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talmelix.tiku.R
import com.talmelix.tiku.activity.ZuotiCtjScjActivity
import com.talmelix.tiku.core.bean.CuotiList1Bean
import com.talmelix.tiku.core.bean.CuotiList2Bean
import com.talmelix.tiku.core.bean.CuotiList3Bean
import com.talmelix.tiku.core.bean.CuotiList4Bean

class CtjAdapter : BaseNodeAdapter() {

    /**
     * Registers RootNodeProvider as a full-span provider, so each row spans every column in a
     * grid; the four arguments are stored in the provider and later reach the launched activity as
     * intent extras.
     */
    fun Adapter(
        activity: Activity,
        kemuName: String,
        kemuId: String,
        liangchiYichuCuoti: Int
    ) {
        addFullSpanNodeProvider(
            RootNodeProvider(
                activity, kemuName, kemuId, liangchiYichuCuoti
            )
        );
    }

    /**
     * Every branch, including the fallback, returns 0. All four bean levels and any other node
     * therefore go to RootNodeProvider, and convert tells the levels apart by their runtime type.
     */
    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        val node = data[position]
        if (node is CuotiList1Bean.DataBean) {
            return 0
        } else if (node is CuotiList2Bean.DataBean) {
            return 0
        } else if (node is CuotiList3Bean.DataBean) {
            return 0
        } else if (node is CuotiList4Bean.DataBean) {
            return 0
        }
        return 0
    }


    class RootNodeProvider(
        var activity: Activity,
        var kemuName: String,
        var kemuId: String,
        var liangchiYichuCuoti: Int
    ) :
        BaseNodeProvider() {

        /**
         * Must equal the 0 returned by getItemType, or no node finds this provider.
         */
        override val itemViewType: Int
            get() = 0

        override val layoutId: Int
            get() = R.layout.item_scj

        /**
         * View holders are recycled between levels, so each branch sets the visibility of the
         * content, no-data and divider views itself rather than relying on the layout's defaults.
         */
        override fun convert(helper: BaseViewHolder, data: BaseNode) {
            if (data is CuotiList1Bean.DataBean) {
                helper.getView<View>(R.id.item_temp_view).visibility = View.VISIBLE
                helper.getView<View>(R.id.item_no_data_view).visibility = View.GONE
                val bean: CuotiList1Bean.DataBean = data as CuotiList1Bean.DataBean
                helper.setText(R.id.item_tv1, bean.chapterName)
                // The count is wrapped in a colored font tag and parsed by Html.fromHtml; for
                // example, doneTitleNum 5 yields "共 5 道错题" with only the 5 colored.
                val tempString = "共<font color='#5382FF'> " + bean.doneTitleNum + " </font>道错题"
                val textView = helper.getView<TextView>(R.id.item_tv2)
                textView.text = (Html.fromHtml(tempString))
                val imageView = helper.getView<ImageView>(R.id.item_iv1)
                helper.getView<View>(R.id.item_view_temp2).visibility = View.GONE
                // On a top-level row the icon follows the expanded state, so a toggle only changes
                // it when the row is bound again.
                if (bean.isExpanded) {
                    imageView.load(R.mipmap.icon_close_new)
                } else {
                    imageView.load(R.mipmap.icon_add_new)
                }
                // Only top-level rows show the divider; the other levels hide it.
                helper.getView<View>(R.id.item_view_temp_fenge).visibility = View.VISIBLE
            } else if (data is CuotiList2Bean.DataBean) {
                helper.getView<View>(R.id.item_temp_view).visibility = View.VISIBLE
                helper.getView<View>(R.id.item_no_data_view).visibility = View.GONE
                val bean: CuotiList2Bean.DataBean = data as CuotiList2Bean.DataBean
                helper.setText(R.id.item_tv1, bean.chapterName)
                val tempString = "共<font color='#5382FF'> " + bean.doneTitleNum + " </font>道错题"
                val textView = helper.getView<TextView>(R.id.item_tv2)
                textView.text = (Html.fromHtml(tempString))
                val imageView = helper.getView<ImageView>(R.id.item_iv1)
                helper.getView<View>(R.id.item_view_temp2).visibility = View.GONE
                if (bean.isExpanded) {
                    imageView.load(R.mipmap.text_t1)
                } else {
                    imageView.load(R.mipmap.text_t4)
                }
                helper.getView<View>(R.id.item_view_temp_fenge).visibility = View.GONE
            } else if (data is CuotiList3Bean.DataBean) {
                helper.getView<View>(R.id.item_temp_view).visibility = View.VISIBLE
                helper.getView<View>(R.id.item_no_data_view).visibility = View.GONE
                val bean: CuotiList3Bean.DataBean = data as CuotiList3Bean.DataBean
                helper.setText(R.id.item_tv1, bean.chapterName)
                val tempString = "共<font color='#5382FF'> " + bean.doneTitleNum + " </font>道错题"
                val textView = helper.getView<TextView>(R.id.item_tv2)
                textView.text = (Html.fromHtml(tempString))
                val imageView = helper.getView<ImageView>(R.id.item_iv1)
                helper.getView<View>(R.id.item_view_temp2).visibility = View.GONE
                // Both branches load the same image, so a level-3 row's icon stays the same
                // whether or not it is expanded.
                if (bean.isExpanded) {
                    imageView.load(R.mipmap.text_t2)
                } else {
                    imageView.load(R.mipmap.text_t2)
                }
                helper.getView<View>(R.id.item_view_temp_fenge).visibility = View.GONE
            } else if (data is CuotiList4Bean.DataBean) {
                val bean: CuotiList4Bean.DataBean = data as CuotiList4Bean.DataBean
                val chapterName = bean.chapterName
                // A null or empty chapterName hides the content view and shows the no-data view
                // instead; the title, count and icon are left unset for such rows.
                if (chapterName == null) {
                    helper.getView<View>(R.id.item_temp_view).visibility = View.GONE
                    helper.getView<View>(R.id.item_no_data_view).visibility = View.VISIBLE
                    helper.getView<View>(R.id.item_view_temp_fenge).visibility = View.GONE
                } else if (chapterName.isEmpty()) {
                    helper.getView<View>(R.id.item_temp_view).visibility = View.GONE
                    helper.getView<View>(R.id.item_no_data_view).visibility = View.VISIBLE
                    helper.getView<View>(R.id.item_view_temp_fenge).visibility = View.GONE
                } else {
                    helper.getView<View>(R.id.item_temp_view).visibility = View.VISIBLE
                    helper.getView<View>(R.id.item_no_data_view).visibility = View.GONE
                    helper.getView<View>(R.id.item_view_temp_fenge).visibility = View.GONE
                    helper.setText(R.id.item_tv1, bean.chapterName)
                    val tempString =
                        "共<font color='#5382FF'> " + bean.doneTitleNum + " </font>道错题"
                    val textView = helper.getView<TextView>(R.id.item_tv2)
                    textView.setText(Html.fromHtml(tempString))
                    val imageView = helper.getView<ImageView>(R.id.item_iv1)
                    // Among all the levels, only level-4 rows with a name make item_view_temp2
                    // visible.
                    helper.getView<View>(R.id.item_view_temp2).visibility = View.VISIBLE
                    imageView.load(R.mipmap.text_t3)
                }
            }

            // A new listener is set on every bind and replaces the one before it, so the lambda
            // always captures the node currently bound to this holder.
            helper.getView<ImageView>(R.id.item_iv2).setOnClickListener { v: View? ->
                val intent = Intent()
                intent.putExtra("kemu_name", kemuName)
                intent.putExtra("kemu_id", kemuId)
                // Sent as a String rather than an Int, so the receiver has to read it as a string
                // extra.
                intent.putExtra("liangchiYichuCuoti", liangchiYichuCuoti.toString())
                intent.putExtra("title", "错题集")
                if (data is CuotiList1Bean.DataBean) {
                    val bean: CuotiList1Bean.DataBean = data as CuotiList1Bean.DataBean
                    // chapterNo and chapterName are joined with no separator; for example, "3" and
                    // "Functions" give "3Functions".
                    intent.putExtra("title_name", bean.chapterNo + bean.chapterName)
                    // The ids are turned into an Array<String> extra. A node of none of the four
                    // bean types gets neither title_name nor titleId.
                    intent.putExtra("titleId", bean.ids.toTypedArray<String>())
                } else if (data is CuotiList2Bean.DataBean) {
                    val bean: CuotiList2Bean.DataBean = data as CuotiList2Bean.DataBean
                    intent.putExtra("title_name", bean.chapterNo + bean.chapterName)
                    intent.putExtra("titleId", bean.ids.toTypedArray<String>())
                } else if (data is CuotiList3Bean.DataBean) {
                    val bean: CuotiList3Bean.DataBean = data as CuotiList3Bean.DataBean
                    intent.putExtra("title_name", bean.chapterNo + bean.chapterName)
                    intent.putExtra("titleId", bean.ids.toTypedArray<String>())
                } else if (data is CuotiList4Bean.DataBean) {
                    val bean: CuotiList4Bean.DataBean = data as CuotiList4Bean.DataBean
                    intent.putExtra("title_name", bean.chapterNo + bean.chapterName)
                    intent.putExtra("titleId", bean.ids.toTypedArray<String>())
                }
                // Uses an explicit component and starts it from the activity passed to
                // Adapter(...).
                intent.setClass(activity, ZuotiCtjScjActivity::class.java)
                activity.startActivity(intent)
            }
        }

        /**
         * A tap anywhere on the row toggles the node at this adapter position without animation,
         * which shows or hides its child nodes. getAdapter()!! throws if the provider is not
         * attached to an adapter.
         */
        override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
            super.onClick(helper, view, data, position)
            getAdapter()!!.expandOrCollapse(position, false)
        }
    }
}
