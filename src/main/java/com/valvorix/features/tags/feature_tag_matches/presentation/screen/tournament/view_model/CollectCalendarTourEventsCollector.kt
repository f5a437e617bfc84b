/*
 * Collects domain events, and for each AnalyticsEvent it writes the event payload into the filter
 * state as the selected tournament and then reloads matches. Events of any other type are ignored.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.view_model

import com.valvorix.common.common_models.domain.event.AnalyticsEvent
import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.state.TagTournamentMatchesState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

class CollectCalendarTourEventsCollector(
    private val intent: SimpleSyntax<TagTournamentMatchesState, *>,
    private val model: TagTournamentMatchesViewModel,
) : FlowCollector<DomainEvent> {
    // Stores the tour carried by the event and reloads the matches.
    override suspend fun emit(value: DomainEvent) {
        if (value is AnalyticsEvent) {
            intent.reduce {
                // The payload is cast with as?, so a null or non-Int payload sets the selection to
                // null instead of throwing.
                state.copy(
                    filterState = state.filterState.copy(
                        selectedTournamentId = value.data as? Int,
                    ),
                )
            }
            // The reload is called only after the reduce, so the new selection is already in state
            // when it starts.
            model.reloadMatches()
        }
    }
}
