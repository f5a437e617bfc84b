package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Any Throwable goes to the reducer; how it is shown depends on reduceLoadError.
 */
suspend fun DiscussionViewModel.loadDiscussionCommentsErrorIntent(e: Throwable) = intent {
	// Reduces from the intent's state, not from the reduce context's state
	reduce { discussionStateReducer.reduceLoadError(this@intent.state, e) }
}
