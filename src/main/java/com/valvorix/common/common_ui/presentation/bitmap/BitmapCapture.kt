package com.valvorix.common.common_ui.presentation.bitmap

import android.graphics.Bitmap
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import com.valvorix.common.common_utils.logger.AppLogger
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.delay

/**
 * The widgets of one screen that take part in a shared picture. Each registered widget gives its
 * own bitmap; captureBitmaps returns them in list-position order. While capturing, isCapturing is
 * true, so widgets can hide what must not appear in the picture (highlights, buttons).
 *
 * A screen whose widgets are drawn off screen for the picture sets a capture action: it builds
 * the off-screen copy and hands it, with captureItems(), to a capture function of common_tool,
 * which reports when the copy is laid out (its widgets have registered by then).
 */
class BitmapCapture {
    private val capturing = mutableStateOf(false)
    val isCapturing: State<Boolean> get() = capturing

    private val sources = mutableMapOf<String, Pair<Int, suspend () -> Bitmap?>>()
    private var captureAction: (() -> Unit)? = null
    private var screenName: String = ""
    private var delayToCompleteAnimationsMs: Long = 0
    private var pending: CompletableDeferred<() -> Unit>? = null
    private val layers = mutableListOf<BitmapLayer>()
    private val styles = mutableMapOf<String, Style>()

    /** Told by the capture functions when the off-screen copy is ready or could not be made. */
    interface CaptureListener {
        /** The copy is laid out and its widgets registered; dispose removes the copy afterwards. */
        fun onReady(dispose: () -> Unit)

        fun onFailed(error: Throwable)
    }

    private val listener = object : CaptureListener {
        override fun onReady(dispose: () -> Unit) {
            // A report for a capture that already ended (released or timed out) only disposes.
            if (pending?.complete(dispose) != true) dispose()
        }

        override fun onFailed(error: Throwable) {
            pending?.completeExceptionally(error)
        }
    }

    /** Registering the same id again replaces its source and position. */
    fun register(id: String, position: Int, source: suspend () -> Bitmap?) {
        sources[id] = position to source
    }

    fun unregister(id: String) {
        sources.remove(id)
    }

    /**
     * Names the capture in the log and sets the pause after the off-screen copy is laid out, so
     * its appearance animations end before it is drawn.
     */
    fun configure(screenName: String, delayToCompleteAnimationsMs: Long) {
        this.screenName = screenName
        this.delayToCompleteAnimationsMs = delayToCompleteAnimationsMs
    }

    /** Adds a change made to each widget picture, after the ones added before. */
    fun addLayer(layer: BitmapLayer): BitmapCapture {
        layers += layer
        return this
    }

    /**
     * Sets the style of the widgets registered under the screen name style.widgetKey (of every
     * widget when the key is blank), in place of the one set before for that key. A style that is
     * a BitmapLayer changes their pictures before the layers do.
     */
    fun setStyle(style: Style): BitmapCapture {
        styles[style.widgetKey] = style
        return this
    }

    private fun styled(id: String, bitmap: Bitmap): Bitmap = styles.values
        .filter { it.widgetKey.isEmpty() || it.widgetKey == id.substringBefore('/') }
        .filterIsInstance<BitmapLayer>()
        .fold(bitmap) { picture, style -> style.apply(picture) }

    /** The action that builds the off-screen copy; it runs at each capture, on the capturing (main) thread. */
    fun setCaptureAction(action: () -> Unit) {
        captureAction = action
    }

    /** The listener to hand to the capture function together with the off-screen copy. */
    fun captureItems(): CaptureListener = listener

    /** Widgets whose source gives null are left out. */
    suspend fun captureBitmaps(): List<Bitmap> {
        AppLogger.logMessage("capture $screenName")
        capturing.value = true
        var dispose: (() -> Unit)? = null
        return try {
            captureAction?.let { action ->
                val ready = CompletableDeferred<() -> Unit>()
                pending = ready
                action()
                dispose = ready.await()
                delay(delayToCompleteAnimationsMs)
            }
            sources.entries.sortedBy { it.value.first }.mapNotNull { (id, source) -> source.second()?.let { styled(id, it) } }
                .map { bitmap -> layers.fold(bitmap) { picture, layer -> layer.apply(picture) } }
        } finally {
            pending = null
            capturing.value = false
            dispose?.invoke()
        }
    }

    /** Ends the screen's part: its widgets and action are dropped and a pending capture fails. */
    fun release() {
        pending?.cancel()
        pending = null
        sources.clear()
        layers.clear()
        styles.clear()
        captureAction = null
    }
}
