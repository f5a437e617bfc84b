package com.valvorix.core.core_network.models

import com.valvorix.common.common_models.domain.comments.CommentList
import com.valvorix.common.common_models.domain.poll.PollModel

/**
 * A poll with its first page of comments; either is null when the server sent none.
 */
data class PollContentResponse(
    val poll: PollModel?,
    val comments: CommentList?,
)
