/*
 * When the premium button detaches, it removes itself from the attached view and cancels the
 * container's queued action, so the delayed re-enable never fires.
 */
package com.valvorix.features.clubs.club_app_team.presentation.screen

import android.view.View

class PremiumDetachListener(
	private val attachedView: View,
	private val container: View,
	private val action: Runnable,
) : View.OnAttachStateChangeListener {
	override fun onViewAttachedToWindow(view: View) = Unit

	override fun onViewDetachedFromWindow(view: View) {
		attachedView.removeOnAttachStateChangeListener(this)
		container.removeCallbacks(action)
	}
}
