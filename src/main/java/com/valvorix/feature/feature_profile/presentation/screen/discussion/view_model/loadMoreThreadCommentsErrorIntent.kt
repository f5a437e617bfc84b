/*
 * Hands a failure in loading more thread comments to the reducer, which folds it into the current
 * state.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce

suspend fun DiscussionViewModel.loadMoreThreadCommentsErrorIntent(e: Throwable) = intent {
	reduce { discussionStateReducer.reduceLoadError(state, e) }
}
