/*
 * Refreshes the feed screen's user roles each time a Boolean is emitted, ignoring the value
 * itself. It asks the view model's current-user interactor and writes the outcome through its
 * state reducer inside the supplied Orbit context's reduce block.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.view_model

import com.valvorix.common.common_models.domain.user.UserRole
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainScreenState
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class AuthorizationsCollector(
	private val model: ClubFeedMainViewModel,
	private val context: SimpleSyntax<ClubFeedMainScreenState, *>,
) :
	FlowCollector<Boolean> {
	/**
	 * Every emission re-runs the interactor, so repeated identical values still trigger a new
	 * lookup.
	 */
	override suspend fun emit(value: Boolean) {
		model.getCurrentUserInfoInteractor.execute().onSuccessSuspend { user ->
			context.reduce {
				// Roles and user id are set in one reduce, so state never holds one without the
				// other.
				model.stateReducer.setUserRoles(state, user.roles, user.id)
			}
		}.onErrorSuspend {
			// Without user info the screen falls back to a plain user role
			context.reduce {
				model.stateReducer.setUserRoles(
					state,
					setOf(UserRole.USER),
					""
				)
			}
		}
	}
}
