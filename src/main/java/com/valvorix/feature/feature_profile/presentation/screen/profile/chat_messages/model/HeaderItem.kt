/*
 * Feed row for the section title above the messages; the mapper adds it only when at least one
 * message exists.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.chat_messages.model

import com.valvorix.common.common_models.domain.FeedItem

data class HeaderItem(
    override val id: String,
    val title: String,
) : FeedItem(id) {
    override fun toString(): String =
        "ProfileChatMessageHeaderUIModel(id=$id, title=$title)"
}
