/*
 * A Coil transformation that returns a blurred ARGB_8888 copy of the input bitmap, always the same
 * size as the input; the requested `size` is ignored. On API 31 and above, the input is recorded
 * into a `RenderNode` with a blur `RenderEffect`. That node is rendered by a `HardwareRenderer`
 * into an `ImageReader` surface, and the frame is copied back into a software bitmap. On older
 * devices, RenderScript's intrinsic blur writes into the result bitmap. The cache key carries the
 * radius, so each radius is cached separately.
 */
package com.valvorix.common.common_ui.presentation.image.transformation

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.HardwareRenderer
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RenderEffect
import android.graphics.RenderNode
import android.graphics.Shader
import android.hardware.HardwareBuffer
import android.media.ImageReader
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
    private val key = "BlurTransformation-${radius}"

    override val cacheKey: String
        get() = key

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        val width = input.width
        val height = input.height
        val config = Bitmap.Config.ARGB_8888

        val result = Bitmap.createBitmap(width, height, config)
        val canvas = Canvas(result)
        // On API 31+ the blur is drawn with a RenderEffect, and RenderScript is used only below
        // that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
            val paint= Paint()
            // The reader holds a single image, and its usage flags let the GPU both render into
            // the buffer and sample from it, so the buffer can later be wrapped as a hardware
            // bitmap.
            val imageReader = ImageReader.newInstance(
                width, height, PixelFormat.RGBA_8888, 1,
                HardwareBuffer.USAGE_GPU_SAMPLED_IMAGE or HardwareBuffer.USAGE_GPU_COLOR_OUTPUT
            )
            val renderNode = RenderNode("BlurTransformation")
            val hardwareRenderer = HardwareRenderer()
            hardwareRenderer.setSurface(imageReader.surface)
            hardwareRenderer.setContentRoot(renderNode)
            renderNode.setPosition(0, 0, width, height)
            // MIRROR tiling makes the blur near the edges sample reflected image pixels rather
            // than empty space.
            renderNode.setRenderEffect(
                RenderEffect.createBlurEffect(radius, radius, Shader.TileMode.MIRROR)
            )
            val recordingCanvas = renderNode.beginRecording()
            recordingCanvas.drawBitmap(input, 0.0f, 0.0f, paint)
            renderNode.endRecording()
            // Waiting for present makes `syncAndDraw` block until the frame reaches the reader, so
            // `acquireNextImage` finds it.
            hardwareRenderer.createRenderRequest().setWaitForPresent(true).syncAndDraw()
            val image = imageReader.acquireNextImage()
            val hardwareBuffer = image.hardwareBuffer!!
            val hardwareBitmap = Bitmap.wrapHardwareBuffer(hardwareBuffer, null)!!
            // A hardware bitmap cannot be drawn on a software `Canvas`, so it is first copied into
            // a software bitmap.
            val softwareBitmap = hardwareBitmap.copy(config, false)
            canvas.drawBitmap(softwareBitmap, 0.0f, 0.0f, null)
            softwareBitmap.recycle()
            // The buffer, image, reader, display list and renderer are all released here, because
            // each transform call creates new ones.
            hardwareBuffer.close()
            image.close()
            imageReader.close()
            renderNode.discardDisplayList()
            hardwareRenderer.destroy()
        } else {
            val renderScript = RenderScript.create(context)
            val inputAllocation = Allocation.createFromBitmap(renderScript, input)
            val outputAllocation = Allocation.createFromBitmap(renderScript, result)

            val scriptIntrinsicBlur =
                ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript))

            // `ScriptIntrinsicBlur` accepts radii above 0 and up to 25.
            scriptIntrinsicBlur.setRadius(radius)
            scriptIntrinsicBlur.setInput(inputAllocation)
            scriptIntrinsicBlur.forEach(outputAllocation)
            outputAllocation.copyTo(result)
            // Destroying the context frees the native resources this call created.
            renderScript.destroy()
        }
        return result
    }
}
