/*
 * When the notifications button leaves the window, it removes itself and cancels the delayed
 * action posted to the container, so the re-enable never runs later.
 */
package com.valvorix.features.clubs.club_app_team.presentation.screen

import android.view.View

class NotificationsDetachListener(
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
