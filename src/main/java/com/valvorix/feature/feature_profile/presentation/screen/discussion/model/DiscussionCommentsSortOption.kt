package com.valvorix.feature.feature_profile.presentation.screen.discussion.model

/** One entry of the sort selector; isSelected marks the order in use. */
data class DiscussionCommentsSortOption(
    val type: DiscussionCommentsSortUIType,
    val label: String,
    val isSelected: Boolean = false,
)
