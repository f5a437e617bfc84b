/*
 * Bridges a flow of essential content into an Orbit intent, turning every emitted value into a
 * state reduction on the main feed screen.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.common.common_models.domain.EssentialContent
import com.valvorix.feature_tags_main_feed.presentation.screen.MainFeedEvent
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class EssentialContentCollector(
    private val intent: SimpleSyntax<MainFeedScreenState, MainFeedEvent>,
    private val viewModel: MainFeedViewModel,
) : FlowCollector<EssentialContent> {
    override suspend fun emit(value: EssentialContent) {
        // The merge reads state inside reduce, so each emission builds on the latest committed
        // state rather than on an earlier snapshot.
        intent.reduce { viewModel.mainFeedState.withEssentialContent(state, value) }
    }
}
