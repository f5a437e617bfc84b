package com.valvorix.common.common_utils.util.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/**
 * Bitmap steps for building one shareable picture out of captured widgets.
 */
object ImageUtils {

    /** Keeps the aspect ratio; a bitmap already that wide is returned as is. */
    fun scaleToWidth(bitmap: Bitmap, width: Int): Bitmap {
        if (bitmap.width == width) return bitmap
        val height = (bitmap.height.toLong() * width / bitmap.width).toInt().coerceAtLeast(1)
        return Bitmap.createScaledBitmap(bitmap, width, height, true)
    }

    fun roundCorners(bitmap: Bitmap, radius: Float): Bitmap {
        val result = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        }
        Canvas(result).drawRoundRect(
            RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat()),
            radius,
            radius,
            paint,
        )
        return result
    }

    /**
     * Stacks the bitmaps top to bottom with padding around and between them, on a black
     * background, and draws the watermark (width x height) centred in the bottom padding row.
     * Returns null for an empty list.
     */
    fun mergeVertically(
        bitmaps: List<Bitmap>,
        width: Int,
        padding: Int,
        height: Int,
        watermark: Drawable?,
    ): Bitmap? {
        if (bitmaps.isEmpty()) return null
        val contentWidth = bitmaps.maxOf { it.width }
        val resultWidth = contentWidth + padding * 2
        val resultHeight = bitmaps.sumOf { it.height } + padding * (bitmaps.size + 2) + height
        val result = Bitmap.createBitmap(resultWidth, resultHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        canvas.drawColor(Color.BLACK)
        var top = padding
        bitmaps.forEach { bitmap ->
            canvas.drawBitmap(bitmap, ((resultWidth - bitmap.width) / 2).toFloat(), top.toFloat(), null)
            top += bitmap.height + padding
        }
        watermark?.let {
            val left = (resultWidth - width) / 2
            it.setBounds(left, top, left + width, top + height)
            it.draw(canvas)
        }
        return result
    }

    /** Draws the drawable (vectors included) at its intrinsic size. */
    fun loadBitmap(context: Context, @DrawableRes resId: Int): Bitmap {
        val drawable = requireNotNull(ContextCompat.getDrawable(context, resId))
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth.coerceAtLeast(1),
            drawable.intrinsicHeight.coerceAtLeast(1),
            Bitmap.Config.ARGB_8888,
        )
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    /** Draws the overlay over the top-left of a copy of the base. */
    fun overlay(base: Bitmap, overlay: Bitmap): Bitmap {
        val result = base.copy(Bitmap.Config.ARGB_8888, true)
        Canvas(result).drawBitmap(overlay, 0f, 0f, null)
        return result
    }
}
