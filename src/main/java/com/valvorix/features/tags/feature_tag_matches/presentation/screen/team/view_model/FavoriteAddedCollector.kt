/*
 * Adds a match to the screen's favorites when a domain event arrives. Each event emitted into this
 * collector that is an AnalyticsEvent2 has its payload read as a FavoriteMatch, and that match's
 * id goes through the view model's screen state reducer inside an Orbit reduce on the captured
 * context.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.view_model

import com.valvorix.common.common_models.domain.event.AnalyticsEvent2
import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.extensions.cast
import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatch
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.TagMatchesSideEffect
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state.TagTeamMatchesState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class FavoriteAddedCollector(
	private val context: SimpleSyntax<TagTeamMatchesState, TagMatchesSideEffect>,
	private val viewModel: TagTeamMatchesViewModel
) : FlowCollector<DomainEvent> {

	override suspend fun emit(value: DomainEvent) {
		// Any other DomainEvent is dropped without touching state.
		if (value is AnalyticsEvent2) {
			context.reduce {
				// The payload is expected to be a whole FavoriteMatch object, not a bare id string
				// as in FavoriteRemovedCollector.
				with(viewModel.screenStateReducer) { addFavoriteMatch(state, value.data.cast<FavoriteMatch>().matchId) }
			}
		}
	}
}
