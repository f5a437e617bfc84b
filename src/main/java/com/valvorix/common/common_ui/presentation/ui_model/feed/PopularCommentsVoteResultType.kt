package com.valvorix.common.common_ui.presentation.ui_model.feed

/**
 * The vote the user gave a popular comment.
 */
enum class PopularCommentsVoteResultType {
    VOTE_LIKE,
    VOTE_DISLIKE,
}
