/*
 * Saves a match as a favorite and, only after the save succeeds, hands off to
 * addToFavoritesEventIntent to update the state and send the event.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.view_model

import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatch
import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state.TagTeamMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal suspend fun TagTeamMatchesViewModel.addToFavoritesIntent(
    context: SimpleSyntax<TagTeamMatchesState, *>,
    match: MatchTeaserUIModel
) {
    // The saved record pairs the teaser's matchId with its timeMs as the start date.
    val favorite = FavoriteMatch(matchId = match.matchId, matchStartDateMs = match.timeMs)
    // The follow-up runs inside onSuccessSuspend, and no other outcome of save is handled here.
    saveFavoriteMatchesInfoInteractor.save(matchInfo = favorite).onSuccessSuspend {
        addToFavoritesEventIntent(context = context, match = match, favorite = favorite)
    }
}
