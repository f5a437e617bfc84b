/*
 * Flips a match teaser's favorite status. If the match id is already in the state's favorite ids,
 * the match is removed from favorites; otherwise it is added.
 */
package com.valvorix.features.tags.feature_tag_table.presentation.screen.view_model

import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import com.valvorix.features.tags.feature_tag_table.presentation.screen.state.TableScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal suspend fun TableViewModel.toggleMatchTeaserFavorite(
    intent: SimpleSyntax<TableScreenState, *>,
    match: MatchTeaserUIModel,
) {
    // Only the add or remove call is made here, and the state itself is not changed.
    if (intent.state.favoriteMatchIds.contains(match.matchId)) {
        removeFromFavoritesAccess(match)
    } else {
        addToFavoritesAccess(match)
    }
}
