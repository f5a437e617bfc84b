/*
 * Holds one user's message together with its chat's name, id and type; type and date may be null.
 */
package com.valvorix.common.common_models.domain.chat

data class UserChatMessage(
    val id: String,
    val text: String,
    val avatarUrl: String,
    val username: String,
    val chatName: String,
    val chatId: String,
    val chatEntityType: ChatEntityType?,
    val date: Long?,
    val appName: String,
)
