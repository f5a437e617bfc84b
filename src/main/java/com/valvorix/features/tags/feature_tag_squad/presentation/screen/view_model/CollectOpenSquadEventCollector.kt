/*
 * Works as a flow collector of domain events and switches the screen to the statistics tab for
 * each event, unless that tab is already selected. The event's content is never read; only its
 * arrival matters. Each switch updates the state through the view model's reducer before asking
 * the view model to load statistics data.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model

import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadButtonType
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class CollectOpenSquadEventCollector(
    private val context: SimpleSyntax<SquadState, *>,
    private val model: SquadViewModel,
) : FlowCollector<DomainEvent> {
    override suspend fun emit(value: DomainEvent) {
        handleOpenSquadEvent(value)
    }

    @Suppress("UNUSED_PARAMETER")
    private suspend fun handleOpenSquadEvent(event: DomainEvent) {
        // This guard makes repeated events do nothing while statistics is showing, so the data is
        // not loaded again.
        if (context.state.selectedButtonType != SquadButtonType.STATISTICS) {
            context.reduce {
                with(model) {
                    stateReducer.selectStatistics(state)
                }
            }
            model.loadData(SquadButtonType.STATISTICS)
        }
    }
}
