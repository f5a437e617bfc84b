/*
 * Listens to domain events and turns a reselect of the team bottom tab into a ScrollToTop side
 * effect for the screen. As a FlowCollector it runs once for each event the collected flow emits.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.view_model

import com.valvorix.common.common_models.domain.event.AnalyticsEvent2
import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.navigation.BottomTabs
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.TeamTransfersActions
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.state.TeamTransfersState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

// Scrolls to top when the team bottom tab is reselected
internal class TeamTabReselectCollector(
    private val context: SimpleSyntax<TeamTransfersState, TeamTransfersActions>
) : FlowCollector<DomainEvent> {
    override suspend fun emit(value: DomainEvent) {
        // Other DomainEvent types, and tabs other than TEAM, post nothing.
        if (value is AnalyticsEvent2 && value.tab == BottomTabs.TEAM) {
            context.postSideEffect(TeamTransfersActions.ScrollToTop)
        }
    }
}
