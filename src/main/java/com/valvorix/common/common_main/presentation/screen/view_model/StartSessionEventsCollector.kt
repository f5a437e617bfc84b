/*
 * Collects domain events, and for each one, whatever its type, calls the view model's debounced
 * session start with true.
 */
package com.valvorix.common.common_main.presentation.screen.view_model

import com.valvorix.common.common_models.domain.event.DomainEvent
import kotlinx.coroutines.flow.FlowCollector

internal class StartSessionEventsCollector(
    private val model: MainActivityViewModel
) : FlowCollector<DomainEvent> {
    override suspend fun emit(value: DomainEvent) {
        handleSessionStartEvent(value)
    }

    private suspend fun handleSessionStartEvent(event: DomainEvent) {
        // The event is not inspected, so every emission leads to this call.
        model.startSessionDebounced(true)
    }
}
