/*
 * Stops a delayed action from running after its view leaves the window by removing it from
 * callbackView's queue, then unregisters itself from attachedView, while attach events are
 * ignored.
 */
package com.valvorix.features.feature_tournaments.presentation.screen.main

import android.view.View

class NotificationDetachListener(private val attachedView: View, private val callbackView: View, private val action: Runnable) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(view: View) {}

    override fun onViewDetachedFromWindow(view: View) {
        attachedView.removeOnAttachStateChangeListener(this)
        callbackView.removeCallbacks(action)
    }
}
