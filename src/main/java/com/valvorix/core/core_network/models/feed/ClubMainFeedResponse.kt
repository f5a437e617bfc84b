package com.valvorix.core.core_network.models.feed

import com.valvorix.common.common_models.domain.FeedItem

/**
 * One page of a club's main feed (news, posts and polls mixed) and whether another page follows.
 */
data class ClubMainFeedResponse(
    val items: List<FeedItem>,
    val hasNext: Boolean,
)
