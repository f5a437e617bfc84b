/*
 * Holds a page of UserChatMessage items with hasNextPage, a cursor string and optional superTags.
 */
package com.valvorix.common.common_models.domain.chat

data class UserChatMessagesData(
    val chatMessages: List<UserChatMessage>,
    val hasNextPage: Boolean,
    val cursor: String,
    val superTags: List<String>?
)
