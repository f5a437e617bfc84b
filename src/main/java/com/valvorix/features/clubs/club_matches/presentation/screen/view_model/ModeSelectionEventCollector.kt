/*
 * Turns named domain events that carry a ClubMatchesMode into a mode switch on the view model; all
 * other events are dropped.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.event.NamedEvent
import com.valvorix.features.clubs.club_matches.presentation.models.ClubMatchesMode
import kotlinx.coroutines.flow.FlowCollector

internal class ModeSelectionEventCollector(
    private val viewModel: ClubMatchesViewModel
) : FlowCollector<DomainEvent> {
    override suspend fun emit(value: DomainEvent) {
        handleModeSelectionEvent(value)
    }

    private suspend fun handleModeSelectionEvent(event: DomainEvent) {
        when (event) {
            is NamedEvent -> {
                // A NamedEvent whose data is null or of another type ends here without switching.
                val mode = event.data as? ClubMatchesMode ?: return
                viewModel.runSwitchMode(mode)
            }

            else -> {}
        }
    }
}
