/*
 * Listens to domain events and, for each AnalyticsEvent2 whatever its eventName, reads the payload
 * as a plain String id. It then replaces the table state with the result of removing that favorite
 * through the view model's screen reducer. Other event types are ignored.
 */
package com.valvorix.features.match.feature_match_table.presentation.screen.view_model

import com.valvorix.common.common_models.domain.event.AnalyticsEvent2
import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.extensions.unwrap
import com.valvorix.features.match.feature_match_table.presentation.screen.state.MatchTableState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

private class FavoriteRemovedCollector(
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
                    // Reading the payload as a String matches removeFromFavorites, which sends the
                    // bare matchId as the event value.
                    viewModel.screenReducer.removeFavorite(
                        state = state,
                        id = event.value.unwrap<String>()
                    )
                }
            }

            else -> Unit
        }
    }
}
