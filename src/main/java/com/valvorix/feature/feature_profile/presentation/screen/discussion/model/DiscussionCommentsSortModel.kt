package com.valvorix.feature.feature_profile.presentation.screen.discussion.model

import com.valvorix.common.common_models.domain.FeedItem

/** The sort selector row of the discussion list. */
data class DiscussionCommentsSortModel(
    val options: List<DiscussionCommentsSortOption>,
) : FeedItem(ID) {
    private companion object {
        const val ID = "discussion_comments_sort"
    }
}
