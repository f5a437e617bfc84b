/*
 * Collects domain events and turns each DataEvent carrying BottomTabs.CLUB_MATCHES into a
 * TabReselectedAction side effect, posted through the Orbit context held by the collector.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.common.common_models.domain.event.DataEvent
import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.navigation.BottomTabs
import com.valvorix.features.clubs.club_matches.presentation.screen.ClubMatchesScreenAction
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * The held context is used for every matching event, so it must stay usable while the flow is
 * being collected.
 */
internal class TabReselectedCollector(
    private val context: SimpleSyntax<ClubMatchesState, ClubMatchesScreenAction>,
) : FlowCollector<DomainEvent> {
    override suspend fun emit(value: DomainEvent) = handleTabEvent(value)

    private suspend fun handleTabEvent(event: DomainEvent) {
        // Every other event is ignored, including DataEvents for other tabs.
        if (event is DataEvent &&
            event.data == BottomTabs.CLUB_MATCHES
        ) {
            context.postSideEffect(ClubMatchesScreenAction.TabReselectedAction)
        }
    }
}
