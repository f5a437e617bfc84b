package com.valvorix.core.core_network.models

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.match.ShortTeaserMatchModel

/**
 * A row of a team's last results in the tag feed: one of its finished matches.
 */
typealias TableFeedItemResponse = ShortTeaserMatchModel

/**
 * One page of a tag's feed: its content items, the seasons the tag can be shown for and, for a
 * football team, its last results. For a player, teamId and teamSeason name the current club and
 * its latest season.
 */
data class TagFeedResponse(
    val feed: List<FeedItem> = emptyList(),
    val seasons: List<String> = emptyList(),
    val lastResults: List<TableFeedItemResponse> = emptyList(),
    val teamId: String = "",
    val teamSeason: String = "",
)
