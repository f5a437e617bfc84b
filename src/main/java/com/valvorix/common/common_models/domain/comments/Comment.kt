package com.valvorix.common.common_models.domain.comments

import com.valvorix.common.common_models.domain.FeedItem

/**
 * A comment as listed under content or in a discussion: the common type of a top-level comment
 * (CommentItem) and of a reply shown with the comment it answers (CommentResponseModel).
 */
abstract class Comment(id: String) : FeedItem(id), CommentModel
