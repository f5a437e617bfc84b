package com.valvorix.feature.feature_profile.presentation.screen.discussion.model

/** The comment orders the discussion screen offers. */
enum class DiscussionCommentsSortUIType {
    OLDEST, NEWEST;
}
