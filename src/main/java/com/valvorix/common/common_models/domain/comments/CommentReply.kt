package com.valvorix.common.common_models.domain.comments

/**
 * A reply in a discussion thread: it is shown as a reply under the comment it answers.
 */
typealias CommentReply = CommentResponseModel
