/*
 * A one-shot detach hook: when the view leaves the window it removes itself from attachedView and
 * cancels action if still pending on callbackView, while attach callbacks do nothing.
 */
package com.valvorix.features.feature_tournaments.presentation.screen.main

import android.view.View

class PremiumDetachListener(private val attachedView: View, private val callbackView: View, private val action: Runnable) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(view: View) {}

    override fun onViewDetachedFromWindow(view: View) {
        attachedView.removeOnAttachStateChangeListener(this)
        callbackView.removeCallbacks(action)
    }
}
