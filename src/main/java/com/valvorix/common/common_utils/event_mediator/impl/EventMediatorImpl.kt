/*
 * In-process event bus. send emits into one shared flow. Each collection of an observe flow
 * subscribes to that flow and passes every event, with the requested types, to
 * EventFlowFilterCollector.
 */
package com.valvorix.common.common_utils.event_mediator.impl

import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_utils.event_mediator.EventMediator
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flow

class EventMediatorImpl : EventMediator {

    /**
     * No replay: an event reaches only the observers present when it is sent.
     */
    private val events = MutableSharedFlow<DomainEvent>(extraBufferCapacity = EVENTS_BUFFER)

    override suspend fun send(event: DomainEvent) {
        // Suspends only while a subscriber's 64-event buffer is full.
        events.emit(event)
    }

    override fun observe(vararg types: String): Flow<DomainEvent> = flow {
        events.collect(EventFlowFilterCollector(this, types))
    }

    private companion object {
        const val EVENTS_BUFFER = 64
    }
}
