/*
 * Collects domain events from a flow and turns each one into a reload of the person statistics
 * view model.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.view_model

import com.valvorix.common.common_models.domain.event.DomainEvent
import kotlinx.coroutines.flow.FlowCollector

internal class ReloadEventCollector(
    private val viewModel: PersonStatisticsViewModel
) : FlowCollector<DomainEvent> {
    override suspend fun emit(value: DomainEvent) {
        handleReloadEvent(value)
    }

    /**
     * The suppression covers the event parameter, which the body never reads.
     */
    @Suppress("UnusedPrivateMember")
    private fun handleReloadEvent(event: DomainEvent) {
        // на экране статистики игрока любое изменение в данных - это перезагрузка данных.
        viewModel.reloadData()
    }
}
