/*
 * Saves a teaser's match as a favorite and, only when saving succeeds, updates the screen state
 * and reports the addition through reduceAddToFavorites.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatch
import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.feature_tags_main_feed.presentation.screen.MainFeedEvent
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal suspend fun SimpleSyntax<MainFeedScreenState, MainFeedEvent>.handleAddToFavorites(
    viewModel: MainFeedViewModel,
    match: MatchTeaserUIModel,
) {
    // The favorite record carries just the match id and its time in milliseconds, both taken from
    // the teaser.
    val favorite =
        FavoriteMatch(
            match.matchId,
            match.timeMs,
        )
    // The result is not otherwise handled here, so on failure the state is left unchanged and no
    // analytics event is sent.
    viewModel.saveFavoriteMatchesInfoInteractor
        .execute(favorite)
        .onSuccessSuspend { reduceAddToFavorites(viewModel, match, favorite) }
}
