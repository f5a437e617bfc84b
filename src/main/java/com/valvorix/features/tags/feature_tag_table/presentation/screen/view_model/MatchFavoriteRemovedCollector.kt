/*
 * Listens to a stream of domain events and, when a match is removed from favorites, updates the
 * table screen state through the view model's state reducer. The update runs inside the Orbit
 * intent context it was given. Any other event type is ignored and leaves state untouched.
 */
package com.valvorix.features.tags.feature_tag_table.presentation.screen.view_model

import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.event.MatchFavoriteRemovedEvent
import com.valvorix.common.common_models.domain.extensions.toIdString
import com.valvorix.features.tags.feature_tag_table.presentation.screen.state.TableScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class MatchFavoriteRemovedCollector(
    private val context: SimpleSyntax<TableScreenState, *>,
    private val viewModel: TableViewModel,
) : FlowCollector<DomainEvent> {

    override suspend fun emit(value: DomainEvent) {
        handleEvent(value)
    }

    private suspend fun handleEvent(event: DomainEvent) {
        if (event is MatchFavoriteRemovedEvent) {
            context.reduce {
                // The match id is turned into its string form with toIdString before
                // removeFavorite receives it, together with the current state.
                viewModel.stateReducer.removeFavorite(state, event.matchId.toIdString())
            }
        }
    }
}
