package com.valvorix.common.common_ui.presentation.image.transformation

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Build
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import coil3.size.Size
import coil3.transform.Transformation

class BlurTransformation(
    private val context: Context,
    private val radius: Float,
) : Transformation() {
    /**
     * The radius is part of the cache key, so blurs with different radii are cached separately.
     */
    private val key = "BlurTransformation-${radius}"

    override val cacheKey: String
        get() = key

    /**
     * Always returns a new ARGB_8888 bitmap the same size as the input. The requested size is not
     * applied.
     */
    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        val width = input.width
        val height = input.height
        val config = Bitmap.Config.ARGB_8888

        val result = Bitmap.createBitmap(width, height, config)
        val canvas = Canvas(result)
        // On API 31+ the blur is drawn with BlurMaskFilter, and RenderScript is used only below
        // that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
            val paint= Paint()
            paint.maskFilter = (BlurMaskFilter(radius, BlurMaskFilter.Blur.NORMAL))
            canvas.drawBitmap(input, 0.0f, 0.0f, paint);
        } else {
            val renderScript = RenderScript.create(context)
            val inputAllocation = Allocation.createFromBitmap(renderScript, input)
            val outputAllocation = Allocation.createFromBitmap(renderScript, result)

            // U8_4 matches the four bytes per pixel of ARGB_8888.
            val scriptIntrinsicBlur =
                ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript))

            // ScriptIntrinsicBlur accepts only radii above 0 and up to 25.
            scriptIntrinsicBlur.setRadius(radius)
            scriptIntrinsicBlur.setInput(inputAllocation)
            scriptIntrinsicBlur.forEach(outputAllocation)
            outputAllocation.copyTo(result)
            // Releases the RenderScript context created for this one call.
            renderScript.destroy()
        }
        return result
    }
}
