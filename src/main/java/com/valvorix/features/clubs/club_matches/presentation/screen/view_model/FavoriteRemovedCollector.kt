/*
 * Listens to a flow of domain events and removes a match from the favorites in the club matches
 * state. Analytics events trigger the update, and all other event types are dropped.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.common.common_models.domain.event.AnalyticsEvent2
import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.extensions.extractModel
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class FavoriteRemovedCollector(
    private val simpleContext: SimpleSyntax<ClubMatchesState, *>,
    private val model: ClubMatchesViewModel,
) : FlowCollector<DomainEvent> {
    override suspend fun emit(value: DomainEvent) {
        collectEvent(event = value)
    }

    private suspend fun collectEvent(event: DomainEvent) {
        when (event) {
            is AnalyticsEvent2 -> simpleContext.reduce {
                state.reduceFavoriteRemoved(model, event)
            }

            else -> Unit
        }
    }

    private fun ClubMatchesState.reduceFavoriteRemoved(
        model: ClubMatchesViewModel,
        event: AnalyticsEvent2,
    ): ClubMatchesState {
        // The event data is read directly as the match id string, not as a FavoriteMatch. The
        // reducer then applies it to the latest state inside reduce.
        val id = event.data.extractModel<String>()
        return model.screenStateReducer.removeFavorite(this, id)
    }
}
