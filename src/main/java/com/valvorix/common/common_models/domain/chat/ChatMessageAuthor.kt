/*
 * A chat message author with deleted and banned flags and roles text.
 */
package com.valvorix.common.common_models.domain.chat

data class ChatMessageAuthor(
    val isDeleted: Boolean,
    val id: String,
    val name: String,
    val rolesText: String,
    val isBanned: Boolean,
)
