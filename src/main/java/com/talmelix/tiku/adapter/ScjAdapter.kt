/*
 * Renders a collapsible tree of saved-question chapters. All four CuotiList bean levels are drawn
 * by one provider with one layout, and convert tells them apart by class. Adapter must be called
 * once to register that provider before rows are bound. The provider styles each level
 * differently, and tapping a row expands or collapses its children. Tapping item_iv2 opens
 * ZuotiCtjScjActivity with the subject name and id held by the provider, plus the tapped row's
 * chapter title and ids.
 */
package com.talmelix.tiku.adapter

import android.app.Activity
import android.content.Intent
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import coil.imageLoader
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

class ScjAdapter : BaseNodeAdapter() {
    /**
     * Registers the full-span provider for view type 0, which getItemType returns for every node;
     * until this runs, no provider exists to bind rows.
     */
    fun Adapter(activity: Activity,kemuName:String,kemuId:String){
        addFullSpanNodeProvider(RootNodeProvider(activity,kemuName,kemuId))
    }

    // Every node level is rendered by the single root provider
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

    /**
     * kemuName and kemuId are kept only to be put into the Intent started from item_iv2.
     */
    class RootNodeProvider(var activity: Activity,var kemuName:String,var kemuId:String):BaseNodeProvider() {
        override val itemViewType: Int
            get() = 0
        override val layoutId: Int
            get() = R.layout.item_scj

        /**
         * Each branch sets item_temp_view and item_no_data_view itself, because views are recycled
         * across levels and a level-4 placeholder may have left them flipped.
         */
        override fun convert(helper: BaseViewHolder, data: BaseNode) {
            if (data is CuotiList1Bean.DataBean){
                helper.getView<View>(R.id.item_temp_view).visibility = View.VISIBLE
                helper.getView<View>(R.id.item_no_data_view).visibility = View.GONE
                (data as CuotiList1Bean.DataBean).apply {
                    helper.setText(R.id.item_tv1,chapterName)
                    // Html.fromHtml colours only the count, so a doneTitleNum of 12 shows as 共 12
                    // 道题 with 12 in #5382FF.
                    helper.getView<TextView>(R.id.item_tv2).text = Html.fromHtml("共<font color='#5382FF'> $doneTitleNum </font>道题")
                    val imageView = helper.getView<ImageView>(R.id.item_iv1)
                    // item_view_temp2 stays hidden on levels 1 to 3 and is shown only on named
                    // level-4 rows.
                    helper.getView<View>(R.id.item_view_temp2).visibility = View.GONE
                    // The icon reflects the node's current expanded state, which onClick toggles
                    // and the adapter then rebinds.
                    if (isExpanded){
                        imageView.load(R.mipmap.icon_close_new, imageView.context.imageLoader)
                    }else{
                        imageView.load(R.mipmap.icon_add_new, imageView.context.imageLoader)
                    }
                    // Only level-1 rows show the item_view_temp_fenge divider; the other levels
                    // hide it.
                    helper.getView<View>(R.id.item_view_temp_fenge).visibility = View.VISIBLE

                }
            }else if (data is CuotiList2Bean.DataBean){
                helper.getView<View>(R.id.item_temp_view).visibility = View.VISIBLE
                helper.getView<View>(R.id.item_no_data_view).visibility = View.GONE
                (data as CuotiList2Bean.DataBean).apply {
                    helper.setText(R.id.item_tv1,chapterName)
                    helper.getView<TextView>(R.id.item_tv2).text = Html.fromHtml("共<font color='#5382FF'> $doneTitleNum </font>道题")
                    val imageView = helper.getView<ImageView>(R.id.item_iv1)
                    helper.getView<View>(R.id.item_view_temp2).visibility = View.GONE
                    if (isExpanded){
                        imageView.load(R.mipmap.text_t1, imageView.context.imageLoader)
                    }else{
                        imageView.load(R.mipmap.text_t4, imageView.context.imageLoader)
                    }
                    helper.getView<View>(R.id.item_view_temp_fenge).visibility = View.GONE
                }
            }else if (data is CuotiList3Bean.DataBean){
                helper.getView<View>(R.id.item_temp_view).visibility = View.VISIBLE
                helper.getView<View>(R.id.item_no_data_view).visibility = View.GONE
                (data as CuotiList3Bean.DataBean).apply {
                    helper.setText(R.id.item_tv1,chapterName)
                    helper.getView<TextView>(R.id.item_tv2).text = Html.fromHtml("共<font color='#5382FF'> $doneTitleNum </font>道题")
                    val imageView = helper.getView<ImageView>(R.id.item_iv1)
                    helper.getView<View>(R.id.item_view_temp2).visibility = View.GONE
                    // Level-3 rows load text_t2 whether expanded or not.
                    if (isExpanded){
                        imageView.load(R.mipmap.text_t2, imageView.context.imageLoader)
                    }else{
                        imageView.load(R.mipmap.text_t2, imageView.context.imageLoader)
                    }
                    helper.getView<View>(R.id.item_view_temp_fenge).visibility = View.GONE
                }
            }else if (data is CuotiList4Bean.DataBean){
                (data as CuotiList4Bean.DataBean).apply {
                    // A level-4 node with a null or empty chapterName becomes a placeholder row:
                    // only item_no_data_view is shown, and no text or icon is bound.
                    if (chapterName.isNullOrEmpty()){
                        helper.getView<View>(R.id.item_temp_view).visibility = View.GONE
                        helper.getView<View>(R.id.item_no_data_view).visibility = View.VISIBLE
                        helper.getView<View>(R.id.item_view_temp_fenge).visibility = View.GONE
                    }else{
                        helper.getView<View>(R.id.item_temp_view).visibility = View.VISIBLE
                        helper.getView<View>(R.id.item_no_data_view).visibility = View.GONE
                        helper.getView<View>(R.id.item_view_temp_fenge).visibility = View.GONE
                        helper.setText(R.id.item_tv1,chapterName)
                        helper.getView<TextView>(R.id.item_tv2).text = Html.fromHtml("共<font color='#5382FF'> $doneTitleNum </font>道题")
                        val imageView = helper.getView<ImageView>(R.id.item_iv1)
                        helper.getView<View>(R.id.item_view_temp2).visibility = View.VISIBLE
                        // Level-4 rows have a fixed icon with no expanded state.
                        imageView.load(R.mipmap.text_t3, imageView.context.imageLoader)
                    }
                }
            }
            // The listener is set again on every bind, so a recycled view always opens the Intent
            // for the node it now shows.
            helper.getView<ImageView>(R.id.item_iv2).setOnClickListener {
                var intent = Intent()
                intent.putExtra("kemu_name",kemuName)
                intent.putExtra("kemu_id",kemuId)
                // The first four extras are the same for every row; title_name and titleId come
                // from the tapped bean.
                intent.putExtra("liangchiYichuCuoti","0")
                intent.putExtra("title","收藏夹")
                if (data is CuotiList1Bean.DataBean) {
                    data.apply {
                        // The title is chapterNo followed directly by chapterName, with no
                        // separator.
                        intent.putExtra("title_name",chapterNo+chapterName)
                        // The bean's ids list is converted to an array before it is added as the
                        // titleId extra.
                        intent.putExtra("titleId",ids.toTypedArray())
                    }
                }else if (data is CuotiList2Bean.DataBean){
                    data.apply {
                        intent.putExtra("title_name",chapterNo+chapterName)
                        intent.putExtra("titleId",ids.toTypedArray())
                    }
                }else if (data is CuotiList3Bean.DataBean){
                    data.apply {
                        intent.putExtra("title_name",chapterNo+chapterName)
                        intent.putExtra("titleId",ids.toTypedArray())
                    }
                }else if (data is CuotiList4Bean.DataBean){
                    data.apply {
                        intent.putExtra("title_name",chapterNo+chapterName)
                        intent.putExtra("titleId",ids.toTypedArray())
                    }
                }
                intent.setClass(activity, ZuotiCtjScjActivity::class.java)
                activity.startActivity(intent)
            }
        }

        /**
         * A tap anywhere on the row runs the base handler first, then toggles that row's children
         * at this adapter position without animation.
         */
        override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
            super.onClick(helper, view, data, position)
            // getAdapter() is asserted non-null, so this throws if the provider is not attached to
            // an adapter.
            getAdapter()!!.expandOrCollapse(position, false)
        }
    }
}
