/*
 * On window detach, unregisters itself from attachedView and drops the queued action from
 * callbackView, so it acts only once. Attach is a no-op.
 */
package com.valvorix.features.feature_tournaments.presentation.screen.main

import android.view.View

class SearchDetachListener(private val attachedView: View, private val callbackView: View, private val action: Runnable) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(view: View) {}

    override fun onViewDetachedFromWindow(view: View) {
        attachedView.removeOnAttachStateChangeListener(this)
        callbackView.removeCallbacks(action)
    }
}
