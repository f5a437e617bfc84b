/*
 * Centres an image on a text line. getSize widens the font metrics around the font's middle so the
 * line fits the padded image, and returns the image width. draw then centres the image between the
 * line's top and bottom.
 */
package com.valvorix.common.common_ui.presentation.span

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/**
 * An image span drawn centred on the text line; verticalPadding (px) is added above and below the
 * image when the line height is measured.
 */
class CenteredImageSpan(
    private val verticalPadding: Float,
    drawable: Drawable,
) : ImageSpan(drawable) {

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val bounds = drawable.bounds
        if (fm != null) {
            val fontHeight = fm.descent - fm.ascent
            val imageHeight = bounds.height() + (2 * verticalPadding).toInt()
            val centre = fm.ascent + fontHeight / 2
            // With ascent -20, descent 5, a 30 px image and padding 5, centre is -8 and the padded
            // height 40, so ascent becomes -28 and descent 12.
            fm.ascent = minOf(fm.ascent, centre - imageHeight / 2)
            fm.descent = maxOf(fm.descent, centre + imageHeight / 2)
            fm.top = fm.ascent
            fm.bottom = fm.descent
        }
        return bounds.right
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint,
    ) {
        val image = drawable
        canvas.save()
        // With top 0, bottom 40 and a 30 px image, the image is drawn from 5.
        val transY = top + (bottom - top - image.bounds.height()) / 2f
        canvas.translate(x, transY)
        image.draw(canvas)
        canvas.restore()
    }
}
