package com.valvorix.common.common_ui.presentation.bitmap

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable

/** A change made to each captured widget picture before it joins the shared image. */
interface BitmapLayer {
    fun apply(bitmap: Bitmap): Bitmap
}

/** Draws background under the picture, stretched to its size; without a drawable nothing changes. */
data class BackgroundConfig(val background: Drawable?) : BitmapLayer {
    override fun apply(bitmap: Bitmap): Bitmap {
        val drawable = background ?: return bitmap
        val result = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        drawable.setBounds(0, 0, bitmap.width, bitmap.height)
        drawable.draw(canvas)
        canvas.drawBitmap(bitmap, 0f, 0f, null)
        return result
    }
}

/** Cuts the picture to its top maxHeight pixels. */
data class SizeConfig(val maxHeight: Int) : BitmapLayer {
    override fun apply(bitmap: Bitmap): Bitmap =
        if (bitmap.height <= maxHeight) bitmap else Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, maxHeight)
}
