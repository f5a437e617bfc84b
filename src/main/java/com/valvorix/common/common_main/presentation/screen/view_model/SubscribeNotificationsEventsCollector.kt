/*
 * Collects domain events, and for each one, whatever its type, asks the view model to subscribe to
 * notifications, passing true.
 */
package com.valvorix.common.common_main.presentation.screen.view_model

import com.valvorix.common.common_models.domain.event.DomainEvent
import kotlinx.coroutines.flow.FlowCollector

internal class SubscribeNotificationsEventsCollector(
    private val model: MainActivityViewModel
) : FlowCollector<DomainEvent> {
    override suspend fun emit(value: DomainEvent) {
        handleNotificationsEvent(value)
    }

    private suspend fun handleNotificationsEvent(event: DomainEvent) {
        // The event is not inspected, so every emission leads to this call.
        model.subscribeToNotifications(true)
    }
}
