/*
 * Collects domain events from a flow and, for each analytics event, records the match it carries
 * as a favorite in the main feed screen state. Each event is handled in turn inside the orbit
 * intent the collector was built with, so every change goes through reduce.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.common.common_models.domain.event.AnalyticsEvent
import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.extensions.castTo
import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatch
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class FavoriteAddedCollector(
    private val intent: SimpleSyntax<MainFeedScreenState, *>,
    private val viewModel: MainFeedViewModel
) : FlowCollector<DomainEvent> {
    override suspend fun emit(value: DomainEvent) {
        // Events of any other type leave the state unchanged.
        if (value is AnalyticsEvent) {
            intent.reduce {
                viewModel.mainFeedState.addFavoriteMatch(
                    state = state,
                    matchId = value.value.castTo<FavoriteMatch>().matchId
                )
            }
        }
    }
}
