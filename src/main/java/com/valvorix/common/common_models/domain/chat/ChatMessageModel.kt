/*
 * Holds one chat message with its author, time, read and deleted flags, and an optional related
 * message.
 */
package com.valvorix.common.common_models.domain.chat

data class ChatMessageModel(
    val id: String,
    val text: String,
    val author: ChatAuthor,
    val dateMs: Long,
    val isRead: Boolean,
    val isDeleted: Boolean,
    val chatRelatedMessage: ChatRelatedMessage?
) : Comparable<ChatMessageModel> {

    /**
     * Ordering uses dateMs alone, so a sorted list runs oldest first.
     */
    override fun compareTo(other: ChatMessageModel): Int {
        return dateMs.compareTo(other.dateMs)
    }
}
