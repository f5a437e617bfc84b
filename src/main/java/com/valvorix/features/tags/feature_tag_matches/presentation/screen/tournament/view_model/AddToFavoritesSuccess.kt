/*
 * Runs after a favorite has been saved. It marks the match as a favorite in screen state through
 * the view model's reducer, then emits an analytics event through the event mediator.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.view_model

import com.valvorix.common.common_models.domain.event.AnalyticsEvent
import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatch
import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.state.TagTournamentMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

class AddToFavoritesSuccess(
    private val intent: SimpleSyntax<TagTournamentMatchesState, *>,
    private val model: TagTournamentMatchesViewModel,
    private val data: FavoriteMatch,
    private val match: MatchTeaserUIModel,
) : suspend (Unit) -> Unit {
    /**
     * The Unit argument is ignored; every input comes from the constructor.
     */
    override suspend fun invoke(unit: Unit) {
        // The state is reduced before the event is emitted, so the favorite mark is in place
        // before any listener receives the event.
        intent.reduce {
            model.screenStateReducer.addMatchToFavorites(state, match.matchId)
        }
        // The event carries the saved FavoriteMatch record (id and timestamp), not the UI model.
        model.eventMediator.emit(
            AnalyticsEvent(
                "match_added_to_favorite",
                data,
            ),
        )
    }
}
