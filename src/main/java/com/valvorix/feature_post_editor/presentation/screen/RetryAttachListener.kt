/*
 * Cancels a pending delayed callback once the watched view detaches from its window, and
 * unregisters itself so the cleanup runs once.
 */
package com.valvorix.feature_post_editor.presentation.screen

import android.view.View

class RetryAttachListener(
    private val attachedView: View,
    private val hostView: View,
    private val callback: () -> Unit
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {}
    override fun onViewDetachedFromWindow(v: View) {
        attachedView.removeOnAttachStateChangeListener(this)
        hostView.removeCallbacks(callback)
    }
}
