/*
 * Does the same detach cleanup for the back button: on detach it drops the queued re-enable
 * callback from the host view and unregisters itself.
 */
package com.valvorix.feature_post_editor.presentation.screen

import android.view.View

class BackAttachListener(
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
