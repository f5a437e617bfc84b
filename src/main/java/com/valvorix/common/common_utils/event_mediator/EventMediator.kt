package com.valvorix.common.common_utils.event_mediator

import com.valvorix.common.common_models.domain.event.DomainEvent
import kotlinx.coroutines.flow.Flow

/**
 * App-wide bus of domain events: one part sends, any other part observes events by type.
 */
interface EventMediator {
    suspend fun send(event: DomainEvent)

    fun observe(vararg types: String): Flow<DomainEvent>
}
