/*
 * Saves a match as a favorite and, once the save succeeds, updates state and broadcasts the
 * change.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatch
import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

/**
 * Add match to favorites
 */
internal suspend fun ClubMatchesViewModel.addToFavoritesIntent(
    intent: SimpleSyntax<ClubMatchesState, *>,
    match: MatchTeaserUIModel
) {
    // The record holds only the teaser's match id and time in milliseconds.
    val data = FavoriteMatch(match.matchId, match.timeMs)

    // On failure, state is left as is and no event is emitted.
    saveFavoriteMatchesInfoInteractor.invoke(data).onSuccessSuspend {
        applyFavoriteStateAndNotify(intent, match, data)
    }
}
