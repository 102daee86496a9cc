/*
 * Plugs Glide into the XPopup image viewer. loadImage fills the viewer's ImageView at the image's
 * full size, and getImageFile downloads the same source to a local file.
 */
package com.talmelix.tiku.weight

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.lxj.xpopup.interfaces.XPopupImageLoader
import java.io.File

class IceImageLoader: XPopupImageLoader {
    override fun loadImage(position: Int, url: Any, imageView: ImageView) {
        //必须指定Target.SIZE_ORIGINAL，否则无法拿到原图，只能拿到等比例缩小后的图片
        //使用Glide加载图片。或者换成其他加载策略
        Glide.with(imageView)
            .load(url)
            .apply(RequestOptions().override(Target.SIZE_ORIGINAL)) //强烈推荐！
            .into(imageView);
    }

    /**
     * submit().get() waits on the calling thread until the download ends; any failure is printed
     * and returned as null instead of thrown.
     */
    override fun getImageFile(context: Context, uri: Any): File? {
        return try {
            Glide.with(context)
                    .downloadOnly()
                    .load(uri)
                    .submit()
                    .get()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
