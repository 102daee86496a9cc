/*
 * Banner adapter whose items are drawable resource ids. Each page is a full-size, center-cropped
 * ImageView built in code, and binding loads the item's id into it with Coil.
 */
package com.talmelix.tiku.weight

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.youth.banner.adapter.BannerAdapter

class MyBannerAdapter(mDatas: List<Int>) :
    BannerAdapter<Int, MyBannerAdapter.BannerViewHolder>(mDatas) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val imageView = ImageView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            scaleType = ImageView.ScaleType.CENTER_CROP
        }

        return BannerViewHolder(imageView)
    }

    override fun onBindView(holder: BannerViewHolder?, data: Int?, position: Int, size: Int) {
        val imageView = holder!!.imageView
        // Holder and data are assumed non-null here, and Coil's load treats the Int as a drawable
        // resource id.
        imageView.load(data!!)
    }

    inner class BannerViewHolder(var imageView: ImageView) : RecyclerView.ViewHolder(imageView)
}
