/*
 * Renders a four-level tree of chapter statistics, one node class per level from four list beans,
 * using a single row layout. getItemType maps every node to view type 0, so one RootNodeProvider
 * binds all of them and styles each row by its level: spacer width, icon and text size.
 * Adapter(...) must be called after construction to register that provider along with the activity
 * and subject values its click handler needs. Tapping a row toggles its expansion, and tapping the
 * row's item_iv2 opens ZuotiZhentiActivityBendi for that chapter.
 */
package com.talmelix.tiku.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talmelix.tiku.MiniApp
import com.talmelix.tiku.R
import com.talmelix.tiku.activity.ZuotiZhentiActivityBendi
import com.talmelix.tiku.core.bean.CuotiList1Bean
import com.talmelix.tiku.core.bean.CuotiList2Bean
import com.talmelix.tiku.core.bean.CuotiList3Bean
import com.talmelix.tiku.core.bean.CuotiList4Bean

class ZJAdapter : BaseNodeAdapter(null) {
    /**
     * Binds every row, whatever its level, and holds the subject name, subject id and year filter
     * that it copies into the practice-screen Intent.
     */
    class RootNodeProvider(
        var activity: Activity,
        var kemuName: String,
        var kemuId: String,
        var filtrateYears: String
    ) : BaseNodeProvider() {
        /**
         * Must equal the value getItemType returns, which is always 0, or no row would be routed
         * to this provider.
         */
        override val itemViewType: Int
            get() = 0
        override val layoutId: Int
            get() = R.layout.item_scj

        /**
         * Picks the level by the node's bean class and sets the spacer width, the expand icon and
         * a text size that shrinks with depth: 15, 14, 12 and 10 sp for levels 1 to 4. Each level
         * also sets the no-data view and the divider itself, because recycled holders keep
         * whatever the previous row left.
         */
        override fun convert(helper: BaseViewHolder, data: BaseNode) {
            if (data is CuotiList1Bean.DataBean) {
                helper.getView<View>(R.id.item_temp_view).visibility = View.VISIBLE
                helper.getView<View>(R.id.item_no_data_view).visibility = View.GONE
                val bean = data as CuotiList1Bean.DataBean
                helper.setText(R.id.item_tv1, bean.chapterName)
                // For doneTitleNum 12, totalTitleNum 40 and accuracy 30, this shows "12/40
                // 正确率：30%".
                helper.setText(
                    R.id.item_tv2,
                    bean.doneTitleNum.toString() + "/" + bean.totalTitleNum + "   正确率：" + bean.accuracy + "%"
                )
                val imageView = helper.getView<ImageView>(R.id.item_iv1)
                val viewLay = helper.getView<View>(R.id.item_view_temp2)
                val layoutParams1 = viewLay.layoutParams
                // The spacer width grows with depth: 0, 15, 28 and 36 pixels for levels 1 to 4,
                // because layout params are in pixels.
                layoutParams1.width = 0
                // isExpanded is the flag that the row tap flips, so the icon follows the node's
                // state each time it is bound.
                if (bean.isExpanded) {
                    val context = imageView.context
                    // Coil's shared loader fills the target view asynchronously, so the drawable
                    // appears after convert returns.
                    val imageLoader = Coil.imageLoader(context)
                    val request = ImageRequest.Builder(imageView.context)
                        .data(R.mipmap.icon_close_new)
                        .target(imageView)
                        .build()
                    imageLoader.enqueue(request)
                } else {
                    val context = imageView.context
                    val imageLoader = Coil.imageLoader(context)
                    val request = ImageRequest.Builder(imageView.context)
                        .data(R.mipmap.icon_add_new)
                        .target(imageView)
                        .build()
                    imageLoader.enqueue(request)
                }

                // Only top-level rows show the divider; each deeper level hides it.
                helper.getView<View>(R.id.item_view_temp_fenge).visibility = View.VISIBLE
                val icon_back = helper.getView<ImageView>(R.id.item_iv2)
                val context = icon_back.context
                val imageLoader = Coil.imageLoader(context)
                val request = ImageRequest.Builder(icon_back.context)
                    .data(R.mipmap.icon_back_big)
                    .target(icon_back)
                    .build()
                imageLoader.enqueue(request)

                helper.getView<TextView>(R.id.item_tv1).setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                helper.getView<TextView>(R.id.item_tv2).setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            } else if (data is CuotiList2Bean.DataBean) {
                helper.getView<View>(R.id.item_temp_view).visibility = View.VISIBLE
                helper.getView<View>(R.id.item_no_data_view).visibility = View.GONE
                val bean = data as CuotiList2Bean.DataBean
                helper.setText(R.id.item_tv1, bean.chapterName)
                helper.setText(
                    R.id.item_tv2,
                    bean.doneTitleNum.toString() + "/" + bean.totalTitleNum + "   正确率：" + bean.accuracy + "%"
                )
                val imageView = helper.getView<ImageView>(R.id.item_iv1)
                val viewLay = helper.getView<View>(R.id.item_view_temp2)
                val layoutParams1 = viewLay.layoutParams
                layoutParams1.width = 15
                // Second-level rows switch between two drawables that differ from the top level's
                // icons.
                if (bean.isExpanded) {
                    val context = imageView.context
                    val imageLoader = Coil.imageLoader(context)
                    val request = ImageRequest.Builder(imageView.context)
                        .data(R.mipmap.text_t1)
                        .target(imageView)
                        .build()
                    imageLoader.enqueue(request)
                } else {
                    val context = imageView.context
                    val imageLoader = Coil.imageLoader(context)
                    val request = ImageRequest.Builder(imageView.context)
                        .data(R.mipmap.text_t4)
                        .target(imageView)
                        .build()
                    imageLoader.enqueue(request)
                }
                helper.getView<View>(R.id.item_view_temp_fenge).visibility = View.GONE
                val icon_back = helper.getView<ImageView>(R.id.item_iv2)
                val context = icon_back.context
                val imageLoader = Coil.imageLoader(context)
                val request = ImageRequest.Builder(icon_back.context)
                    .data(R.mipmap.icon_back_small)
                    .target(icon_back)
                    .build()
                imageLoader.enqueue(request)

                helper.getView<TextView>(R.id.item_tv1).setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                helper.getView<TextView>(R.id.item_tv2).setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            } else if (data is CuotiList3Bean.DataBean) {
                helper.getView<View>(R.id.item_temp_view).visibility = View.VISIBLE
                helper.getView<View>(R.id.item_no_data_view).visibility = View.GONE
                val bean = data as CuotiList3Bean.DataBean
                helper.setText(R.id.item_tv1, bean.chapterName)
                helper.setText(
                    R.id.item_tv2,
                    bean.doneTitleNum.toString() + "/" + bean.totalTitleNum + "   正确率：" + bean.accuracy + "%"
                )
                // Logs how many children a third-level node has, or null when it has no child
                // list.
                Log.d("TAG", "convert: " + data.childNode?.size)
                val imageView = helper.getView<ImageView>(R.id.item_iv1)
                val viewLay = helper.getView<View>(R.id.item_view_temp2)
                val layoutParams1 = viewLay.layoutParams
                layoutParams1.width = 28
                // Both branches load the same drawable, so a third-level row looks the same
                // expanded or collapsed.
                if (bean.isExpanded) {
                    val context = imageView.context
                    val imageLoader = Coil.imageLoader(context)
                    val request = ImageRequest.Builder(imageView.context)
                        .data(R.mipmap.text_t2)
                        .target(imageView)
                        .build()
                    imageLoader.enqueue(request)
                } else {
                    val context = imageView.context
                    val imageLoader = Coil.imageLoader(context)
                    val request = ImageRequest.Builder(imageView.context)
                        .data(R.mipmap.text_t2)
                        .target(imageView)
                        .build()
                    imageLoader.enqueue(request)
                }
                helper.getView<View>(R.id.item_view_temp_fenge).visibility = View.GONE
                val icon_back = helper.getView<ImageView>(R.id.item_iv2)
                val context = icon_back.context
                val imageLoader = Coil.imageLoader(context)
                val request = ImageRequest.Builder(icon_back.context)
                    .data(R.mipmap.icon_back_small)
                    .target(icon_back)
                    .build()
                imageLoader.enqueue(request)

                helper.getView<TextView>(R.id.item_tv1).setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                helper.getView<TextView>(R.id.item_tv2).setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            } else if (data is CuotiList4Bean.DataBean) {
                val bean = data as CuotiList4Bean.DataBean
                // A null or empty chapterName makes a fourth-level node act as a placeholder: only
                // the no-data view is shown and the text, icons and text size are left untouched.
                if ((bean.chapterName ?: "").isEmpty()) {
                    helper.getView<View>(R.id.item_temp_view).visibility = View.GONE
                    helper.getView<View>(R.id.item_no_data_view).visibility = View.VISIBLE
                    helper.getView<View>(R.id.item_view_temp_fenge).visibility = View.GONE
                } else {
                    helper.getView<View>(R.id.item_temp_view).visibility = View.VISIBLE
                    helper.getView<View>(R.id.item_no_data_view).visibility = View.GONE
                    helper.setText(R.id.item_tv1, bean.chapterName)
                    helper.setText(
                        R.id.item_tv2,
                        bean.doneTitleNum.toString() + "/" + bean.totalTitleNum + "   正确率：" + bean.accuracy + "%"
                    )
                    val imageView = helper.getView<ImageView>(R.id.item_iv1)
                    val viewLay = helper.getView<View>(R.id.item_view_temp2)
                    val layoutParams1 = viewLay.layoutParams
                    // Fourth-level rows skip the isExpanded check and always show the same icon.
                    layoutParams1.width = 36
                    val context = imageView.context
                    val imageLoader = Coil.imageLoader(context)
                    val request = ImageRequest.Builder(imageView.context)
                        .data(R.mipmap.text_t3)
                        .target(imageView)
                        .build()
                    imageLoader.enqueue(request)

                    helper.getView<View>(R.id.item_view_temp_fenge).visibility = View.GONE
                    val icon_back = helper.getView<ImageView>(R.id.item_iv2)
                    val context2 = icon_back.context
                    val imageLoader2 = Coil.imageLoader(context2)
                    val request2 = ImageRequest.Builder(icon_back.context)
                        .data(R.mipmap.icon_back_small)
                        .target(icon_back)
                        .build()
                    imageLoader2.enqueue(request2)
                    helper.getView<TextView>(R.id.item_tv1).setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
                    helper.getView<TextView>(R.id.item_tv2).setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
                }
            }

            // The listener is replaced on every bind and captures this node, so a recycled holder
            // always opens the chapter it currently shows.
            helper.getView<View>(R.id.item_iv2).setOnClickListener { v: View? ->
                val intent = Intent()
                intent.putExtra("kemu_name", kemuName)
                intent.putExtra("kemu_id", kemuId)
                // Every extra here is a String. Prefixing with "" and appending "" converts the
                // year filter, the chapter id and the flag to text, so the receiving screen must
                // read them as strings.
                intent.putExtra("filtrateYears", "" + filtrateYears)
                // Only the four known bean classes supply a chapterId. Any other node starts the
                // screen without that extra.
                if (data is CuotiList1Bean.DataBean) {
                    intent.putExtra("chapterId", data.chapterId.toString() + "")
                } else if (data is CuotiList2Bean.DataBean) {
                    intent.putExtra("chapterId", data.chapterId.toString() + "")
                } else if (data is CuotiList3Bean.DataBean) {
                    intent.putExtra("chapterId", data.chapterId.toString() + "")
                } else if (data is CuotiList4Bean.DataBean) {
                    intent.putExtra("chapterId", data.chapterId.toString() + "")
                }
                intent.putExtra("isYearExamActivity", MiniApp.isYearExamActivity().toString() + "")
                intent.putExtra("paperType", "1")
                intent.setClass(activity, ZuotiZhentiActivityBendi::class.java)
                activity.startActivity(intent)
            }
        }

        /**
         * A tap anywhere on the row toggles the node at this position through the owning adapter.
         * getAdapter() is non-null only while the provider is attached, so the !! throws if it
         * runs detached.
         */
        override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
            super.onClick(helper, view, data, position)
            getAdapter()!!.expandOrCollapse(position, false)
        }
    }

    /**
     * This is an ordinary method, not a constructor. It is the only place a provider is
     * registered, so nothing can be bound until it runs. Calling it twice registers a second
     * provider for the same view type.
     */
    fun Adapter(activity: Activity, kemuName: String, kemuId: String, filtrateYears: String) {
        addFullSpanNodeProvider(
            RootNodeProvider(
                activity,
                kemuName,
                kemuId,
                filtrateYears
            )
        )
    }

    /**
     * Every branch returns 0, so every node of every level goes to RootNodeProvider, which tells
     * the levels apart inside convert instead.
     */
    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        val node: BaseNode = data[position]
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
}
