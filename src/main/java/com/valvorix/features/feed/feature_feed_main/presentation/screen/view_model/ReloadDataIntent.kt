/*
 * Loads the whole feed for one sport and reduces each result into screen state. Feed content,
 * settings and sport state are combined first; for each combined value, sports, popular comments
 * and leaderboards are combined into the final state. Errors become an error state, and the
 * upstream work runs on the IO dispatcher.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model

import com.valvorix.common.common_models.domain.SportModel
import com.valvorix.features.feed.feature_feed_core.presentation.screen.FeedEffect
import com.valvorix.features.feed.feature_feed_core.presentation.screen.MainFeedScreenState
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.zip
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun MainFeedSportsViewModel.reloadDataIntent(
    context: SimpleSyntax<MainFeedScreenState, FeedEffect>, 
    forceReload: Boolean,
    sportModel: SportModel,
) {
    // A load already in progress is skipped unless forceReload is set.
    if (context.state.loading && !forceReload) return
    // zip pairs values by position and ends with its shortest source, so a new feed value appears
    // only once every source has emitted. flatMapLatest then cancels the previous inner
    // combination whenever new feed data arrives.
    sportMainFeedInteractor
        .getFeedContent(sportModel)
        .zip(feedSettingsFlow(), ::Pair)
        .zip(sportStateFlow(sportModel)) { (content, settings), sportState ->
            buildFeedData(context.state, content, settings, sportState)
        }
        .flatMapLatest { data ->
            sportsFlow(sportModel)
                .zip(popularCommentsFlow(data), ::Pair)
                .zip(topLeaguesLeaderboardsFlow(sportModel)) { pair, leaderboards ->
                    zipWithFeedContent(context, data, pair, leaderboards)
                }
        }.onEach {
            // catch sits below onEach, so a throw here or upstream is turned into feedErrorState.
            // Failures in the final reduce are not caught.
            onFeedStateLoaded(context, sportModel, it)
        }.catch { emit(feedErrorState(context.state, it)) }
        .flowOn(dispatchers.io())
        .collect { newState ->
            context.reduce { newState }
        }
}
