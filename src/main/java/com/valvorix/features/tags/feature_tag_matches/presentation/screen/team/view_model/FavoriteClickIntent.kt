/*
 * Decides between removal and addition from the current screen state, then hands the work to the
 * view model.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.view_model

import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.TagMatchesSideEffect
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state.TagTeamMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

/** Toggles the favorite state of [match]. */
internal class FavoriteClickIntent(
	private val match: MatchTeaserUIModel,
	private val viewModel: TagTeamMatchesViewModel
) {
	suspend operator fun invoke(context: SimpleSyntax<TagTeamMatchesState, TagMatchesSideEffect>) {
		// The check reads the state at call time, so two quick clicks toggle twice: if "m1" is a
		// favorite, the first click removes it and a later click adds it back.
		if (context.state.favoriteMatchIds.contains(match.matchId)) {
			viewModel.removeFromFavorites(match)
		} else {
			viewModel.addFavoriteFor(match)
		}
	}
}
