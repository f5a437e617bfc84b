package com.valvorix.features.feature_comments.presentation.screen.comments

import com.valvorix.common.common_models.domain.LoaderItem
import com.valvorix.common.common_models.domain.comments.SortType
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState

/**
 * Builds the first state of a comments page from its arguments: a loader until the first page
 * arrives.
 */
class CommentsScreenStateBuilder(
    private val resourceManager: ResourceManager,
) {

    fun build(contentId: String?, sortType: SortType?): CommentsScreenState =
        CommentsScreenState(
            id = contentId.orEmpty(),
            sortType = sortType,
            items = listOf(LoaderItem()),
            isRefreshing = true,
        )
}
