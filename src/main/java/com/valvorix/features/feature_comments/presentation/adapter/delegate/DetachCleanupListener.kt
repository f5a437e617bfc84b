/*
 * On detach, unregisters itself from anchor and cancels the pending action on target; attach
 * events are ignored.
 */
package com.valvorix.features.feature_comments.presentation.adapter.delegate

import android.view.View

internal class DetachCleanupListener(
    private val anchor: View,
    private val target: View,
    private val action: Runnable,
) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(view: View) { Unit }

    /**
     * Removes itself first, so it fires once per registration.
     */
    override fun onViewDetachedFromWindow(view: View) {
        anchor.removeOnAttachStateChangeListener(this)
        target.removeCallbacks(action)
    }
}
