/*
 * Extension helpers for Android views: deferring work while a view stays attached, rendering a
 * view into a bitmap, waiting for a first measured size, toggling the soft keyboard, and applying
 * backgrounds, tints, layout sizes, margins and paddings. Size helpers take dp and convert through
 * dpToPx, while the ViewGroup.LayoutParams flags pass through unchanged and Int.MIN_VALUE defaults
 * keep the current value. The keyboard helpers request focus first and act only when focus is
 * granted, using the window insets controller from API 30 and InputMethodManager below it. Bitmap
 * capture uses PixelCopy against the hosting activity's window from API 26 and plain drawing
 * otherwise.
 */
package com.valvorix.common.common_ui.presentation.extensions

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Size
import android.view.PixelCopy
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.WindowInsetsCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.valvorix.common.common_resources.CommonDrawables
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_utils.common_app.build_info.BuildInfoChecker
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Posts run after delay ms, but only while the view stays attached. If the view is detached at
 * call time, the post is withdrawn at once. Otherwise a listener cancels it on the first detach
 * and then unregisters itself.
 */
fun View.runDelayedIfAttached(delay: Long, run: () -> Unit) {
    // The same instance is posted and removed so that removeCallbacks can match it
    val runnable = Runnable { run() }
    postDelayed(runnable, delay)

    // When the view is detached, the runnable just posted is removed and no listener is added, so
    // run is never invoked.
    if (isAttachedToWindow.not()) {
        removeCallbacks(runnable)
        return
    }

    addOnAttachStateChangeListener(
        object : View.OnAttachStateChangeListener {
            // Reattaching does nothing, so a cancelled run is not posted again.
            override fun onViewAttachedToWindow(view: View) = Unit

            override fun onViewDetachedFromWindow(view: View) {
                removeOnAttachStateChangeListener(this)
                removeCallbacks(runnable)
            }
        },
    )
}

/**
 * Suspends until a bitmap of the view's current pixels is ready. Returns null when no
 * AppCompatActivity or window is found through the context chain, or when PixelCopy reports a
 * failure.
 */
suspend fun View.captureBitmapSuspend(): Bitmap? {
    val activity = this.context.findAppCompatActivity() ?: return null
    val window = activity.window ?: return null
    if (width <= 0 || height <= 0) return null
    return suspendCancellableCoroutine { continuation ->
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From API 26 the pixels come from the window surface, so the rect is the view's
            // bounds offset by its position in the window. For example, a 100x50 view at window
            // position (20, 300) copies Rect(20, 300, 120, 350).
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val locationOfViewInWindow = IntArray(2)
            getLocationInWindow(locationOfViewInWindow)
            val x = locationOfViewInWindow[0]
            val y = locationOfViewInWindow[1]

            PixelCopy.request(
                window,
                Rect(x, y, width + x, height + y),
                bitmap,
                { copyResult ->
                    if (copyResult == PixelCopy.SUCCESS) {
                        continuation.resume(bitmap)
                    } else {
                        continuation.resume(null)
                    }
                },
                Handler(Looper.getMainLooper()),
            )
        } else {
            // Below API 26 the view is drawn straight into a bitmap-backed canvas, and the
            // continuation is resumed before the block returns.
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            draw(canvas)
            // Detaches the bitmap from the canvas once drawing is done.
            canvas.setBitmap(null)
            continuation.resume(bitmap)
        }
    }
}

/**
 * Draws the view synchronously into a new ARGB_8888 bitmap. Returns null until the view has a
 * positive width and height, because a bitmap with a zero side cannot be created.
 */
fun View.captureBitmap(): Bitmap? {
    return if (width > 0 && height > 0) {
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also { bitmap ->
            val canvas = Canvas(bitmap)
            draw(canvas)
            canvas.setBitmap(null)
        }
    } else {
        null
    }
}

/**
 * MATCH_PARENT and WRAP_CONTENT are negative flag constants, not dp, so they are returned
 * untouched. Any other value is treated as dp and converted.
 */
private fun Context.toPixelSize(size: Int): Int {
    return if (size == ViewGroup.LayoutParams.MATCH_PARENT || size == ViewGroup.LayoutParams.WRAP_CONTENT) size else dpToPx(size)
}

/**
 * Builds the layout params to apply. Null params fall back to MATCH_PARENT width and WRAP_CONTENT
 * height, and a null width or height argument keeps the value already in the params.
 */
private fun Context.applyLayoutSize(
    params: ViewGroup.LayoutParams?,
    width: Int?,
    height: Int?,
): ViewGroup.LayoutParams {
    val layoutParams = params ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    layoutParams.height = height?.let { toPixelSize(it) } ?: layoutParams.height
    layoutParams.width = width?.let { toPixelSize(it) } ?: layoutParams.width
    return layoutParams

}

// Int.MIN_VALUE means "keep the current value"
private fun Context.toPixelSizeOr(size: Int, fallback: Int): Int {
    // Any other value is read as dp; for example, 16 at density 2.0 gives 32 px.
    return if (size == Int.MIN_VALUE) fallback else dpToPx(size)
}

/**
 * Hides the soft keyboard, but only after this view takes focus. If requestFocus returns false,
 * nothing happens.
 */
fun View.hideKeyboard() {
    val focused = requestFocus()
    if (focused) {
        if (BuildInfoChecker.isSdkAtLeast(Build.VERSION_CODES.R)) {
            // When no controller is available, this call does nothing.
            windowInsetsController?.hide(WindowInsetsCompat.Type.ime())
        } else {
            val inputMethodManagerCompat: InputMethodManager? = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            // Flag 0 hides the keyboard whether it was shown implicitly or explicitly.
            inputMethodManagerCompat?.hideSoftInputFromWindow(windowToken, 0)
        }
    }
}

/**
 * Hands a size to onMeasured, either at once or after the next layout. An explicit size is used as
 * given. A view whose width and height are both 0 waits for its next layout change, unregisters
 * the listener and then reports. Any other size, even one with a single 0 side, is reported
 * immediately. onMeasured is crossinline because it is called from inside the listener object.
 */
inline fun View.whenMeasured(
    size: Size? = null,
    crossinline onMeasured: (Size) -> Unit,
) {
    when {
        size != null -> onMeasured(size)
        width == 0 && height == 0 -> {
            addOnLayoutChangeListener(
                object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int,
                    ) {
                        // The listener is removed before the callback, so onMeasured fires only
                        // once even if layout changes again.
                        view.removeOnLayoutChangeListener(this)
                        // Reads width and height from the view after layout, not from the
                        // listener's coordinates.
                        onMeasured(Size(width, height))
                    }
                },
            )
        }

        else -> onMeasured(Size(width, height))
    }
}

fun View.setBackgroundColorRes(@ColorRes colorRes: Int) {
    setBackgroundColor(ResourcesCompat.getColor(resources, colorRes, context.theme))
}

/**
 * Picks the drawable for the item's rounded edges from the bordered set when isBordered is true
 * (the default) and from the plain set otherwise. Every BackgroundMainType has a match in both
 * sets.
 */
fun View.setBackgroundType(
    type: BackgroundMainType,
    isBordered: Boolean = true,
) {
    val bgRes = if (isBordered) {
        when (type) {
            BackgroundMainType.ROUNDED -> CommonDrawables.borderedRounded
            BackgroundMainType.TOP_ROUNDED -> CommonDrawables.borderedTopRounded
            BackgroundMainType.BOTTOM_ROUNDED -> CommonDrawables.borderedBottomRounded
            BackgroundMainType.FLAT -> CommonDrawables.borderedFlat
        }
    } else {
        when (type) {
            BackgroundMainType.ROUNDED -> CommonDrawables.rounded
            BackgroundMainType.TOP_ROUNDED -> CommonDrawables.topRounded
            BackgroundMainType.BOTTOM_ROUNDED -> CommonDrawables.bottomRounded
            BackgroundMainType.FLAT -> CommonDrawables.flat
        }
    }

    setBackgroundResource(bgRes)
}

fun View.setTintColorRes(@ColorRes colorRes: Int) {
    // Tints the background through a single-color ColorStateList, so every state gets the same
    // color.
    backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, colorRes))
}

/**
 * Along with the enabled flag, disabled views are drawn at half opacity and enabled ones fully
 * opaque.
 */
fun View.setEnabledDimmed(isEnabled: Boolean) {
    this.isEnabled = isEnabled
    alpha = if (isEnabled) 1.0f else 0.5f
}

/**
 * height is in dp, or MATCH_PARENT / WRAP_CONTENT. requestLayout makes the new params take effect
 * on the next layout pass.
 */
fun View.setLayoutHeight(height: Int) {
    layoutParams = context.applyLayoutSize(layoutParams, width = null, height = height)
    requestLayout()
}

fun View.setVectorBackground(@DrawableRes resId: Int) {
    background = VectorDrawableCompat.create(resources, resId, context.theme)
}

/**
 * Works like hideKeyboard: focus must be granted first. The keyboard is then shown through the
 * insets controller from API 30, or as an implicit request to InputMethodManager below it.
 */
fun View.showKeyboard() {
    val focused = requestFocus()
    if (focused) {
        if (BuildInfoChecker.isSdkAtLeast(Build.VERSION_CODES.R)) {
            windowInsetsController?.show(WindowInsetsCompat.Type.ime())
        } else {
            val inputMethodManagerCompat: InputMethodManager? = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            inputMethodManagerCompat?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
        }
    }
}

/**
 * Arguments are dp, and a side left at its Int.MIN_VALUE default keeps its current margin. Nothing
 * changes when the layout params do not support margins.
 */
fun View.setMargins(
    start: Int = Int.MIN_VALUE,
    top: Int = Int.MIN_VALUE,
    end: Int = Int.MIN_VALUE,
    bottom: Int = Int.MIN_VALUE,
) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.also {
        it.marginStart = context.toPixelSizeOr(start, it.marginStart)
        it.marginEnd = context.toPixelSizeOr(end, it.marginEnd)
        // Start and end values are written to both the relative margins and the left/right margin
        // fields.
        it.leftMargin = context.toPixelSizeOr(start, it.leftMargin)
        it.rightMargin = context.toPixelSizeOr(end, it.rightMargin)
        it.topMargin = context.toPixelSizeOr(top, it.topMargin)
        it.bottomMargin = context.toPixelSizeOr(bottom, it.bottomMargin)
        requestLayout()
    }
}

fun View.setPaddings(
    start: Int = Int.MIN_VALUE,
    top: Int = Int.MIN_VALUE,
    end: Int = Int.MIN_VALUE,
    bottom: Int = Int.MIN_VALUE,
) {
    // Arguments are dp, and each side left at Int.MIN_VALUE keeps its current padding. For
    // example, setPaddings(top = 8) at density 3.0 changes only the top padding, to 24 px.
    setPadding(
        context.toPixelSizeOr(start, paddingStart),
        context.toPixelSizeOr(top, paddingTop),
        context.toPixelSizeOr(end, paddingEnd),
        context.toPixelSizeOr(bottom, paddingBottom),
    )
}
