/*
 * Listens to domain events and, on any NamedEvent, reloads matches when the screen state has no
 * items yet; other event types are ignored.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.event.NamedEvent
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class FirebaseTokenUpdateCollector(
    private val intent: SimpleSyntax<ClubMatchesState, *>,
    private val viewModel: ClubMatchesViewModel
) : FlowCollector<DomainEvent> {
    override suspend fun emit(value: DomainEvent) {
        handleTokenUpdateEvent(value)
    }

    /**
     * Event name and data are not checked; any NamedEvent qualifies.
     */
    private suspend fun handleTokenUpdateEvent(event: DomainEvent) {
        when (event) {
            is NamedEvent -> {
                // Reload only when no page has any items yet
                if (intent.state.pages.all { it.items.isEmpty() }) {
                    // If pages itself is empty, all() is true and the reload runs as well.
                    viewModel.runReloadMatches()
                }
            }

            else -> {}
        }
    }
}
