/*
 * Listens to a flow of domain events and marks a match as favorite in the club matches state. Each
 * event goes from emit through a filter that ignores everything except analytics events. The
 * filter then hands the event to an Orbit reduce, so the screen state reducer applies the change
 * to the latest state.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.common.common_models.domain.event.AnalyticsEvent2
import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.extensions.extractModel
import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatch
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class FavoriteAddedCollector(
    private val simpleContext: SimpleSyntax<ClubMatchesState, *>,
    private val model: ClubMatchesViewModel,
) : FlowCollector<DomainEvent> {
    override suspend fun emit(value: DomainEvent) {
        collectEvent(event = value)
    }

    private suspend fun collectEvent(event: DomainEvent) {
        when (event) {
            is AnalyticsEvent2 -> simpleContext.reduce {
                state.reduceFavoriteAdded(model, event)
            }

            else -> Unit
        }
    }

    private fun ClubMatchesState.reduceFavoriteAdded(
        model: ClubMatchesViewModel,
        event: AnalyticsEvent2,
    ): ClubMatchesState {
        // The payload is read as a whole FavoriteMatch and only its matchId is kept, unlike the
        // removal collector, which reads a bare String id.
        val id = event.data.extractModel<FavoriteMatch>().matchId
        return model.screenStateReducer.addFavorite(this, id)
    }
}
