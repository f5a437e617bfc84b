/*
 * Turns a match query's feed items and two team fragments into MatchContentData, or null if the
 * feed or either team cannot be mapped. mapMatchNews maps the item list first and then each team;
 * any null along the way ends the call with null. Each item goes to the news mapper or the post
 * mapper depending on which of its fields is set.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.match_new.MatchContentData
import com.valvorix.common.common_models.domain.match_new.MatchTeamInfo
import com.valvorix.core.core_network.MatchHomeTabDataQuery as MatchNewsQuery
import com.valvorix.core.core_network.fragment.MatchTeamFragment2

class MatchNewsMapper(
    private val newsMapper: NewsMapper,
    private val postsMapper: PostMapper2,
    private val commonMapper: NetworkDomainMapper,
) {

    fun mapMatchNews(
        typenameRaw: String?,
        items: List<MatchNewsQuery.Item>?,
        team1: MatchTeamFragment2?,
        team2: MatchTeamFragment2?,
    ): MatchContentData? {
        // The feed is mapped before the teams, so an absent or all-unmappable list returns null
        // without touching the teams; each `?: return null` inside the constructor call also exits
        // mapMatchNews itself.
        val news = mapNewsAndPosts(typenameRaw, items) ?: return null
        return MatchContentData(
            team1 = mapMatchTeam(team1) ?: return null,
            team2 = mapMatchTeam(team2) ?: return null,
            news = news,
        )
    }

    private fun mapNewsAndPosts(typenameRaw: String?, items: List<MatchNewsQuery.Item>?): List<FeedItem>? {
        // News wins when an item carries both news and post. Items with neither, or whose mapper
        // yields null, are dropped by mapNotNull. If nothing is left, takeIf turns the empty list
        // into null. typenameRaw only reaches post mapping.
        return items?.mapNotNull { item ->
            val news = item.news
            val post = item.post
            when {
                news != null -> newsMapper.mapNews(news.newsContentFeedFragment)
                post != null -> postsMapper.mapPostContent(post.postContentFragment, typenameRaw)
                else -> null
            }
        }?.takeIf { it.isNotEmpty() }
            ?: return null
    }

    private fun mapMatchTeam(team: MatchTeamFragment2?): MatchTeamInfo? {
        if (team == null) return null
        // id becomes "" when link or teamInfo is missing; the name uses fallbackName only when
        // link.name is null.
        return MatchTeamInfo(
            id = team.link?.teamInfo?.id.orEmpty(),
            name = team.link?.name ?: team.fallbackName,
            abbreviation = team.teamName.name,
            logo = team.logo,
        )
    }
}
