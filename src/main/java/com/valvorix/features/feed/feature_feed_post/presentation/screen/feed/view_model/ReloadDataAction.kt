/*
 * Reloads the posts feed for one sport inside an Orbit intent. It fetches the header ad once, then
 * asks postsFeedInteractor for a posts stream built from the view model's feed arguments and the
 * selected filter. Each list is joined with the ad and passed to reloadDataStep2, and any failure
 * goes to reloadDataStep3 before ReloadStateCollector receives the results.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.view_model

import com.valvorix.common.common_models.domain.SportModel
import com.valvorix.common.common_utils.result_api.getOrNull
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsScreenEffect
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsScreenState
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class ReloadDataAction(
    private val forceReload: Boolean,
    private val model: PostsFeedViewModel,
    private val sportModel: SportModel,
) {

    suspend operator fun invoke(context: SimpleSyntax<PostsScreenState, PostsScreenEffect>) {
        // A running load is only restarted when a reload is forced
        if (context.state.loading && !forceReload) return

        // The ad is fetched once, before the stream starts, so every later posts emission reuses
        // this same value instead of asking again.
        val adsModel = model.headerBannerAdInteractor().getOrNull()
        // The filter is read from state only at this moment, so changing it later needs another
        // reload. When feedArguments is null, every id and the category are passed as null.
        val postsFlow = model.postsFeedInteractor.getPosts(
            sport = sportModel,
            tournamentId = model.feedArguments?.tournamentId,
            tagCategory = model.feedArguments?.tagCategory,
            seasonId = model.feedArguments?.seasonId,
            teamId = model.feedArguments?.teamId,
            userId = model.feedArguments?.userId,
            postFilter = context.state.postFilterSelected
        )

        postsFlow
            .map { postPreviewDomainList ->
                emitPostPreviewFlowWithGated(
                    model = model,
                    postPreviewDomainList = postPreviewDomainList,
                    adsModel = adsModel
                )
            }
            .onEach { data -> reloadDataStep2(model, context, sportModel, data) }
            .catch { throwable -> reloadDataStep3(model, context, throwable) }
            .flowOn(model.dispatcherProvider.io())
            .collect(ReloadStateCollector(context))
    }
}
