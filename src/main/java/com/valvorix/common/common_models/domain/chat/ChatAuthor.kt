/*
 * A chat author's id, name and avatar; data-class equality compares all three.
 */
package com.valvorix.common.common_models.domain.chat

data class ChatAuthor(
    val id: String,
    val name: String,
    val avatar: String,
)
