/*
 * Whether a discussion notification was about a post comment or a comment reply, with UNDEFINED
 * for anything else.
 */
package com.valvorix.common.common_models.domain.comments

enum class DiscussionThreadNotificationType {
    POST_COMMENT, COMMENT_REPLY, UNDEFINED;
}
