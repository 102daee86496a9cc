package com.talmelix.tiku.weight

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream

object BitmapUtils {
    /** The bitmap as PNG bytes (a share's thumbnail), recycling it when asked. */
    @JvmStatic
    fun bmpToByteArray(bmp: Bitmap, needRecycle: Boolean): ByteArray {
        val output = ByteArrayOutputStream()
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output)
        // Recycled only after compress has written all the bytes. The bitmap must not be used
        // after this.
        if (needRecycle) bmp.recycle()
        return output.toByteArray()
    }
}
