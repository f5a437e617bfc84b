/*
 * Expands one loaded FeedContent into screen states. Best-posts and feed flows keyed by the
 * content's sport id, plus an item-state flow for the requested sport, are zipped, and every
 * result is forwarded to the collector.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model

import com.valvorix.common.common_models.domain.SportModel
import com.valvorix.features.feed.feature_feed_core.domain.models.FeedContent
import com.valvorix.features.feed.feature_feed_core.presentation.screen.FeedEffect
import com.valvorix.features.feed.feature_feed_core.presentation.screen.MainFeedScreenState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.zip
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

private class ReloadDataFlatMapLatest(
    private val viewModel: MainFeedSportsViewModel,
    private val sportModel: SportModel,
    private val context: SimpleSyntax<MainFeedScreenState, FeedEffect>,
) {
    suspend fun invoke(collector: FlowCollector<MainFeedScreenState>, value: FeedContent) {
        // The id comes from the loaded data, not sportModel; when no sport is set it is an empty
        // string.
        val selectedSportId = value.feedData.sport?.id.orEmpty()

        val bestPostsFlow = viewModel.bestPostsFlow(selectedSportId)
        val newsFlow = viewModel.feedFlow(selectedSportId)
        val sportStateFlow = viewModel.itemStateFlow(sportModel)

        val reloadDataCombineTransform = ReloadDataCombineTransform(
            viewModel = viewModel,
            context = context,
            value = value,
            )

        // zip pairs emissions one-to-one and ends with the shortest flow, so each state needs a
        // fresh value from all three.
        collector.emitAll(
            flow = bestPostsFlow
                .zip(newsFlow, ReloadDataPairZip)
                .zip(sportStateFlow, reloadDataCombineTransform),
        )
    }
}
