/*
 * Holds one live broadcast message as a feed item, with its minute, text and match status and an
 * optional icon, title, update type and image.
 */
package com.valvorix.common.common_models.domain.match.match_broadcast

import com.valvorix.common.common_models.domain.FeedItem

data class MatchBroadcastMessageModel(
    override val id: String,
    val iconType: MatchBroadcastIconType?,
    val matchStatus: MatchBroadcastStatus,
    val messageUpdateType: MatchBroadcastMessageUpdateType?,
    val minute: String,
    val text: String,
    val title: String?,
    val image: MatchBroadcastImage?
) : FeedItem(id)
