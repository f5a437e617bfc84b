/*
 * The two teams of a match and a list of feed items for the match content section.
 */
package com.valvorix.common.common_models.domain.match_new

import com.valvorix.common.common_models.domain.FeedItem

data class MatchContentData(
    val team1: MatchTeamInfo,
    val team2: MatchTeamInfo,
    val news: List<FeedItem>,
)
