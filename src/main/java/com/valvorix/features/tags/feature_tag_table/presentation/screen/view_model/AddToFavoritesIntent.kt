/*
 * Saves a match teaser as a favorite through the interactor. In the block passed to
 * onSuccessSuspend, it marks the match in the screen state and broadcasts the favorite to other
 * listeners.
 */
package com.valvorix.features.tags.feature_tag_table.presentation.screen.view_model

import com.valvorix.common.common_models.domain.event.MediatorEvent
import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatch
import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.features.tags.feature_tag_table.presentation.screen.state.TableScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

suspend fun TableViewModel.addToFavoritesIntent(
    context: SimpleSyntax<TableScreenState, *>,
    match: MatchTeaserUIModel,
) {
    val favorite = FavoriteMatch(match.matchId, match.timeMs)
    // The state is reduced before the mediator event is sent, so this screen already shows the
    // favorite when other screens are told.
    saveFavoriteMatchesInfoInteractor.execute(favorite).onSuccessSuspend {
        context.reduce {
            stateReducer.addFavorite(state, match.matchId)
        }
        // Notify other screens that the match became a favorite
        eventMediator.send(MediatorEvent("match_added_to_favorite", favorite))
    }
}
