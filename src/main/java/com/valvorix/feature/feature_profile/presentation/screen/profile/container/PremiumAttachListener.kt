/*
 * Cancels a pending callback on the anchor view once the watched view leaves the window, then
 * unregisters itself, so the delayed action is dropped on detach.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.container

import android.view.View

class PremiumAttachListener(
    private val attachedView: View,
    private val anchorView: View,
    private val removeCallback: Runnable,
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {}

    override fun onViewDetachedFromWindow(v: View) {
        attachedView.removeOnAttachStateChangeListener(this)
        anchorView.removeCallbacks(removeCallback)
    }
}
