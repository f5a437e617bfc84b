/*
 * Passes an event on to the wrapped collector only when its name is in the given type names, and
 * drops all other events without notice.
 */
package com.valvorix.common.common_utils.event_mediator.impl

import com.valvorix.common.common_models.domain.event.DomainEvent
import kotlinx.coroutines.flow.FlowCollector

class EventFlowFilterCollector(
    private val downstream: FlowCollector<DomainEvent>,
    private val types: Array<out String>
) : FlowCollector<DomainEvent> {
    override suspend fun emit(value: DomainEvent) {
        // This is a linear search on each event, so an empty types array forwards nothing.
        if (types.contains(value.name)) {
            downstream.emit(value)
        }
    }
}
