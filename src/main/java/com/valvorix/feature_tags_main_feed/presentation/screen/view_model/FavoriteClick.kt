package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import com.valvorix.feature_tags_main_feed.presentation.screen.MainFeedEvent
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal suspend fun SimpleSyntax<MainFeedScreenState, MainFeedEvent>.favoriteClick(
    model: MainFeedViewModel,
    match: MatchTeaserUIModel
) {
    // A match already in favoriteMatchesIds goes through toggleFavorite, and any other match goes
    // through addToFavoritesFrom.
    if (state.favoriteMatchesIds.contains(match.matchId)) {
        model.toggleFavorite(match)
    } else {
        model.addToFavoritesFrom(match)
    }
}
