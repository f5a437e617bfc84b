/*
 * Once the search button detaches from the window, it unregisters itself and drops the pending
 * action posted on the container, so no late re-enable runs.
 */
package com.valvorix.features.clubs.club_app_team.presentation.screen

import android.view.View

class SearchDetachListener(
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
