package com.valvorix.common.common_ui.presentation.extensions

import android.view.View
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * Scrolls smoothly to position, then jumps to it directly after a short delay.
 * The delayed jump is cancelled if the view is detached (or not attached at all).
 */
fun RecyclerView.scrollToPositionWithRetry(position: Int) {
    // The smooth scroll may stop short of the target, so the delayed scrollToPosition below acts
    // as a fallback jump.
    smoothScrollToPosition(position)
    var detachListener: View.OnAttachStateChangeListener? = null
    val runnable = Runnable {
        detachListener?.let { removeOnAttachStateChangeListener(it) }
        scrollToPositionImmediately(this, position)
    }
    // Posted through the view's handler, so ROLL_DELAY (250 ms) after this call the list jumps
    // straight to position.
    postDelayed(runnable, ROLL_DELAY)
    if (isAttachedToWindow) {
        val listener = object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) = Unit
            override fun onViewDetachedFromWindow(v: View) {
                // The listener is removed here or when the delayed jump runs, so it runs at most
                // once and does not pile up across repeated calls.
                removeOnAttachStateChangeListener(this)
                removeCallbacks(runnable)
            }
        }
        detachListener = listener
        addOnAttachStateChangeListener(listener)
    } else {
        removeCallbacks(runnable)
    }
}

private fun scrollToPositionImmediately(view: RecyclerView, index: Int) = view.scrollToPosition(index)

/**
 * offset is a LinearSmoothScroller snap preference (SNAP_TO_START, SNAP_TO_END or SNAP_TO_ANY),
 * applied to both axes.
 */
fun RecyclerView.smoothScrollToPositionWithOffset(position: Int, offset: Int = LinearSmoothScroller.SNAP_TO_START) {
    val smoothScroller = object : LinearSmoothScroller(this.context) {
        override fun getHorizontalSnapPreference(): Int {
            return offset
        }

        override fun getVerticalSnapPreference(): Int {
            return offset
        }
    }
    smoothScroller.targetPosition = position
    // Without a layout manager this does nothing.
    layoutManager?.startSmoothScroll(smoothScroller)
}

private const val ROLL_DELAY = 250L
