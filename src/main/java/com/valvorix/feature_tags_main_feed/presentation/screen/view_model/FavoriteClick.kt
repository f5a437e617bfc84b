package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import com.valvorix.feature_tags_main_feed.presentation.screen.MainFeedEvent
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal suspend fun SimpleSyntax<MainFeedScreenState, MainFeedEvent>.favoriteClick(
    model: MainFeedViewModel,
    match: MatchTeaserUIModel
) {
    // A match already in favoriteMatchesIds is removed from the favourites, and any other match is
    // added.
    if (state.favoriteMatchesIds.contains(match.matchId)) {
        RemoveFromFavoritesIntent(this, model, match).invoke()
    } else {
        handleAddToFavorites(model, match)
    }
}
