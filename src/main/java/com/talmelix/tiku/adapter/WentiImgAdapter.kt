/*
 * Treats each string as an image source: Coil loads it into the row's ImageView, and a tap opens
 * an XPopup image viewer on the same source, drawn with IceImageLoader.
 */
package com.talmelix.tiku.adapter

import android.app.Activity
import android.graphics.Color
import android.widget.ImageView
import coil.imageLoader
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.talmelix.tiku.R
import com.talmelix.tiku.weight.IceImageLoader

class WentiImgAdapter(
    var activity: Activity,
    data: MutableList<String>
) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_wenti_img, data),
    LoadMoreModule {
    override fun convert(helper: BaseViewHolder, bean: String) {
        helper.getView<ImageView>(R.id.item_iv1).run {
            var imageView=this
            // The enqueued request runs asynchronously and writes into the view it targets once
            // the image arrives.
            imageView.context.imageLoader.enqueue(
                ImageRequest.Builder(imageView.context)
                    .data(bean)
                    .target(imageView)
                    .build()
            )



            // The tapped ImageView is handed to the viewer along with the source string.
            setOnClickListener {
                XPopup.Builder(activity)
                    .asImageViewer(
                        this,
                        bean,
                        false,
                        Color.parseColor("#f1f1f1"),
                        -1,
                        0,
                        false,
                        IceImageLoader()
                    ).show()
            }
        }

    }
}
