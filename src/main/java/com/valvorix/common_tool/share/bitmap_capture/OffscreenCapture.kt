package com.valvorix.common_tool.share.bitmap_capture

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.doOnLayout
import com.valvorix.common.common_ui.presentation.bitmap.BitmapCapture
import com.valvorix.common.common_ui.presentation.extensions.findAppCompatActivity
import java.util.concurrent.TimeoutException

/** The tallest off-screen copy laid out, in pixels; lists longer than this are cut. */
private const val MAX_CAPTURE_HEIGHT_PX = 1 shl 15

/**
 * Lays view out off screen (attached to the activity's window, moved past its right edge) at the
 * window's width and its full height, then tells listener it is ready; its widgets have registered
 * with their BitmapCapture by then. The view is removed once the widgets are drawn. If the view is
 * not laid out within timeoutMs, or there is no activity, listener gets a failure.
 */
fun captureView(view: View, listener: BitmapCapture.CaptureListener, timeoutMs: Long) {
    val root = view.context.findAppCompatActivity()?.window?.decorView as? ViewGroup
    if (root == null) {
        listener.onFailed(IllegalStateException("no window to lay the capture out in"))
        return
    }
    val frame = CaptureFrame(view.context)
    frame.translationX = root.width.toFloat()
    frame.addView(view, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    root.addView(frame, FrameLayout.LayoutParams(root.width, ViewGroup.LayoutParams.WRAP_CONTENT))
    val handler = Handler(Looper.getMainLooper())
    val dispose = { root.removeView(frame) }
    val timeout = Runnable {
        dispose()
        listener.onFailed(TimeoutException("capture not laid out in $timeoutMs ms"))
    }
    handler.postDelayed(timeout, timeoutMs)
    // Posted after the first layout, so the rows that layout bound are in place. The copy lies
    // outside the window, which does not draw it: it is drawn once here (into a one-pixel canvas),
    // so composed widgets record the pictures they give.
    frame.doOnLayout {
        handler.post {
            handler.removeCallbacks(timeout)
            frame.draw(Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)))
            listener.onReady(dispose)
        }
    }
}

/** Lays its child out at full height (up to MAX_CAPTURE_HEIGHT_PX) whatever the window allows. */
private class CaptureFrame(context: Context) : FrameLayout(context) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(MAX_CAPTURE_HEIGHT_PX, MeasureSpec.AT_MOST))
    }
}

/** Composes content off screen, as [captureView] lays out a view. */
fun captureComposeBitmap(
    context: Context,
    listener: BitmapCapture.CaptureListener,
    timeoutMs: Long,
    content: @Composable () -> Unit,
) {
    captureView(ComposeView(context).apply { setContent(content) }, listener, timeoutMs)
}
