/*
 * Unfavorites one match. The screen state is updated locally first, and an analytics event
 * carrying the match id is then sent through the view model's event mediator.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.view_model

import com.valvorix.common.common_models.domain.event.AnalyticsEvent2
import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.TagMatchesSideEffect
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state.TagTeamMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class RemoveFavoriteIntent(
	private val viewModel: TagTeamMatchesViewModel,
	private val match: MatchTeaserUIModel
) {
	suspend operator fun invoke(context: SimpleSyntax<TagTeamMatchesState, TagMatchesSideEffect>) {
		context.reduce {
			// The state is reduced before the event is sent, so the list drops the favorite even
			// if sending fails or suspends.
			with(viewModel.screenStateReducer) { removeFavoriteMatch(state, match.matchId) }
		}
		// The payload is the bare match id, the String shape FavoriteRemovedCollector casts event
		// data to.
		viewModel.eventMediator.send(
			AnalyticsEvent2(
				"match_removed_from_favorite",
				match.matchId
			)
		)
	}
}
