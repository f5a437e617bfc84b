/*
 * For each analytics event collected from the flow, removes the carried match from the favorites
 * in the main feed screen state inside the orbit intent the collector was built with.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.common.common_models.domain.event.AnalyticsEvent
import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.extensions.castTo
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class FavoriteRemovedCollector(
    private val intent: SimpleSyntax<MainFeedScreenState, *>,
    private val viewModel: MainFeedViewModel
) : FlowCollector<DomainEvent> {
    override suspend fun emit(value: DomainEvent) {
        if (value is AnalyticsEvent) {
            intent.reduce {
                viewModel.mainFeedState.removeFavoriteMatch(
                    state = state,
                    matchId = value.value.castTo<String>()
                )
            }
        }
    }
}
