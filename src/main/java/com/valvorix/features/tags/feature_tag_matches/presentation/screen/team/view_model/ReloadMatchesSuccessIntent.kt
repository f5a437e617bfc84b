/*
 * Applies a successful matches reload to the screen. The fetched MatchesResponse and the current
 * state go to the view model's reducer, and the result replaces the state.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.view_model

import com.valvorix.core.core_network.models.MatchesResponse
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.TagMatchesSideEffect
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state.TagTeamMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ReloadMatchesSuccessIntent(
	private val viewModel: TagTeamMatchesViewModel
) {
	suspend operator fun invoke(context: SimpleSyntax<TagTeamMatchesState, TagMatchesSideEffect>, matches: MatchesResponse) {
		context.reduce {
			// Both arguments come from this call: the state is read inside reduce, and the
			// response is the one passed to invoke.
			with(viewModel.screenStateReducer) { onMatchesLoaded(state, matches) }
		}
	}
}
