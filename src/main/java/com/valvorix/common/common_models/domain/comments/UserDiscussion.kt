package com.valvorix.common.common_models.domain.comments

/**
 * A discussion thread the user takes part in: the latest message, its author and time (seconds),
 * and how many messages the user has not read yet.
 */
data class UserDiscussion(
    val threadId: String,
    val authorName: String,
    val authorAvatar: String?,
    val createdAt: Long,
    val text: String,
    val unreadMessagesCount: Int,
)

/** One page of the user's discussions; cursor asks for the next one. */
data class UserDiscussionsPage(
    val discussions: List<UserDiscussion>,
    val cursor: String?,
    val hasNextPage: Boolean,
)
