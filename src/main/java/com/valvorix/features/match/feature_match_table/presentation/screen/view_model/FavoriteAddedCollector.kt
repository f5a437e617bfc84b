/*
 * Listens to domain events and, for each AnalyticsEvent2 whatever its eventName, reads the payload
 * as a FavoriteMatch and updates the table state with that match's id through the view model's
 * screen reducer. Every other event type is ignored.
 */
package com.valvorix.features.match.feature_match_table.presentation.screen.view_model

import com.valvorix.common.common_models.domain.event.AnalyticsEvent2
import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.extensions.unwrap
import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatch
import com.valvorix.features.match.feature_match_table.presentation.screen.state.MatchTableState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

private class FavoriteAddedCollector(
    private val intent: SimpleSyntax<MatchTableState, *>,
    private val viewModel: MatchTableViewModel,
) : FlowCollector<DomainEvent> {
    override suspend fun emit(value: DomainEvent) {
        handleEvent(value)
    }

    private suspend fun handleEvent(event: DomainEvent) {
        when (event) {
            is AnalyticsEvent2 -> {
                intent.reduce {
                    // The payload must unwrap as a FavoriteMatch, because only its id is passed
                    // on. The state that gets emitted is whatever addFavorite returns for the
                    // current state.
                    viewModel.screenReducer.addFavorite(
                        state = state,
                        id = event.value.unwrap<FavoriteMatch>().id
                    )
                }
            }

            else -> Unit
        }
    }
}
