/*
 * Adds one match to favorites and shows that on the match table screen. It builds a FavoriteMatch
 * from the teaser's id and start time and saves it through the view model's interactor. Only after
 * a successful save does it update the screen state and then send an analytics event.
 */
package com.valvorix.features.match.feature_match_table.presentation.screen.view_model

import com.valvorix.common.common_models.domain.event.AnalyticsEvent2
import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatch
import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.features.match.feature_match_table.presentation.screen.state.MatchTableState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class AddToFavoritesIntent(
    private val intent: SimpleSyntax<MatchTableState, *>,
    private val viewModel: MatchTableViewModel,
    private val match: MatchTeaserUIModel,
) {

    suspend operator fun invoke() {
        FavoriteMatch(
            matchId = match.matchId,
            matchTimestampMs = match.timeMs,
        ).let { favoriteMatch ->
            viewModel.saveFavoriteMatchesInfoInteractor(
                favoriteMatch = favoriteMatch,
            ).onSuccessSuspend {
                // If the save fails, neither the state nor analytics changes. The reducer gets the
                // same match id that was just saved.
                intent.reduce { viewModel.screenReducer.onMatchAddedToFavorites(state, match.matchId) }
                viewModel.eventMediator.send(AnalyticsEvent2("match_added_to_favorite", favoriteMatch))
            }
        }
    }
}
