/*
 * Cancels a pending action when a view detaches: it unregisters itself from attachedView and
 * removes action from callbackView's message queue, while attaching does nothing.
 */
package com.valvorix.features.feature_tournaments.presentation.screen.main

import android.view.View

class ProfileDetachListener(private val attachedView: View, private val callbackView: View, private val action: Runnable) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(view: View) {}

    override fun onViewDetachedFromWindow(view: View) {
        attachedView.removeOnAttachStateChangeListener(this)
        callbackView.removeCallbacks(action)
    }
}
