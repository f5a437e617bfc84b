/*
 * Copies the given user's id into the discussion state as currentUserId, and every other state
 * field stays unchanged.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import com.valvorix.common.common_models.domain.user.UserInfo
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce

suspend fun DiscussionViewModel.loadCurrentUserInfoIntent(user: UserInfo) = intent {
	reduce {
		state.copy(currentUserId = user.userId)
	}
}
