/*
 * Removes a match from the screen's favorites when a domain event arrives. Only AnalyticsEvent2
 * values are acted on. Their payload is taken to be the match id itself and passed to the view
 * model's screen state reducer inside an Orbit reduce on the captured context.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.view_model

import com.valvorix.common.common_models.domain.event.AnalyticsEvent2
import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.extensions.cast
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.TagMatchesSideEffect
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state.TagTeamMatchesState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class FavoriteRemovedCollector(
	private val context: SimpleSyntax<TagTeamMatchesState, TagMatchesSideEffect>,
	private val viewModel: TagTeamMatchesViewModel
) : FlowCollector<DomainEvent> {

	override suspend fun emit(value: DomainEvent) {
		if (value is AnalyticsEvent2) {
			context.reduce {
				// The payload must be a String id, the same shape RemoveFavoriteIntent sends as
				// its event data.
				with(viewModel.screenStateReducer) { removeFavoriteMatch(state, value.data.cast<String>()) }
			}
		}
	}
}
