package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.valvorix.common.common_models.domain.FeedItem

/**
 * Comment input row of a content list. sendEnabled says whether the send button takes taps.
 */
data class CommentInputData(val sendEnabled: Boolean) : FeedItem("CommentInputDataId")
