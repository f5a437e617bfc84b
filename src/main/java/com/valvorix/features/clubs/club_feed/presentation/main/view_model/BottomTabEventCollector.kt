/*
 * Reacts to domain events for the club feed screen. The collector holds the Orbit SimpleSyntax of
 * the intent that created it, so any side effect it posts goes out through that intent's
 * container. Only a BottomTabReselectedEvent whose tab is MAIN does anything.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.view_model

import com.valvorix.common.common_models.domain.event.BottomTabReselectedEvent
import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.navigation.BottomTabs
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainEvent
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class BottomTabEventCollector(
    private val simpleContext: SimpleSyntax<ClubFeedMainScreenState, ClubFeedMainEvent>,
) : FlowCollector<DomainEvent> {
    override suspend fun emit(value: DomainEvent) {
        // Every other event type, and a reselect of any tab other than MAIN, is dropped silently.
        if (value is BottomTabReselectedEvent &&
            value.tab == BottomTabs.MAIN
        ) {
            simpleContext.postSideEffect(ClubFeedMainEvent.ShowReportLoading)
        }
    }
}
