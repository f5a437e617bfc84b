/*
 * Maps a flow of vote results to screen states without an operator. Collecting it collects the
 * upstream through a fresh VoteResultMapCollector, and each collect starts a separate upstream
 * collection.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.features.feature_vote_core.domain.VoteResult2
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedScreenState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class VoteResultMappedFlow(
    private val upstream: Flow<VoteResult2>,
    private val model: MainFeedViewModel,
    private val context: SimpleSyntax<MainFeedScreenState, *>,
) : Flow<MainFeedScreenState> {
    override suspend fun collect(collector: FlowCollector<MainFeedScreenState>) {
        // Each downstream collector gets its own mapping collector, which reads context.state at
        // emission time.
        upstream.collect(
            VoteResultMapCollector(
                downstream = collector,
                model = model,
                context = context,
            )
        )
    }
}
