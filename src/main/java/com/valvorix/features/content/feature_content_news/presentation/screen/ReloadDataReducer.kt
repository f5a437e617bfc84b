/*
 * Reloads the news screen unless a load is already running and no force was requested. It requests
 * ads, then fetches comment filter info for this news item and, on success, reduces the comment
 * tags into state. Finally it collects the view model's data source flow into a
 * ReloadDataCollector.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.comments.CommentTags
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import kotlinx.coroutines.flow.flowOn
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ReloadDataReducer(
    private val forceReload: Boolean,
    private val viewModel: NewsViewModel,
) {
    suspend operator fun invoke(intent: SimpleSyntax<ContentScreenState, NewsSideEffect>) {
        // Skip while already loading unless a reload is forced
        if (intent.state.isLoading && !forceReload) {
            return
        }
        // Ads are requested before the comment and data fetches, and a failed filter fetch still
        // lets the data flow load.
        viewModel.loadAds()
        viewModel.commentsFiltersInfoInteractor.getCommentsFiltersInfo(
            contentId = viewModel.newsId,
            contentType = ContentType.NEWS,
        ).onSuccessSuspend { commentTagsInfo ->
            intent.reduce { applyReloadedComments(viewModel, commentTagsInfo, this) }
        }
        viewModel.createDataSourceFlow(intent)
            .flowOn(viewModel.dispatcherProvider.io())
            .collect(ReloadDataCollector(intent))
    }

    private fun applyReloadedComments(
        viewModel: NewsViewModel,
        commentTags: CommentTags,
        state: SimpleContext<ContentScreenState>,
    ): ContentScreenState {
        return viewModel.stateReducer.applyCommentTags(state.state, commentTags)
    }
}
