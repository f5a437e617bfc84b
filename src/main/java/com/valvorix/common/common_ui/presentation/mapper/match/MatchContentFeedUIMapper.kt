/*
 * Builds the news section of a match screen as a flat list: spacers, a localized title, each
 * mapped feed entry followed by its own spacer, then one content item per team. Posts go to
 * PostsFeedUIMapper together with the user's roles, and news entries go to NewsFeedUIMapper. Any
 * other feed item type is dropped. If nothing maps, the whole section is omitted, team items
 * included.
 */
package com.valvorix.common.common_ui.presentation.mapper.match

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.match_new.MatchContentData
import com.valvorix.common.common_models.domain.match_new.MatchTeamInfo
import com.valvorix.common.common_models.domain.news.NewsFeedModel
import com.valvorix.common.common_models.domain.posts.PostFeedModel
import com.valvorix.common.common_models.domain.user.UserRole
import com.valvorix.common.common_strings.CommonStringRes
import com.valvorix.common.common_ui.presentation.mapper.feed.NewsFeedUIMapper
import com.valvorix.common.common_ui.presentation.mapper.feed.PostsFeedUIMapper
import com.valvorix.common.common_ui.presentation.ui_model.SpaceItem
import com.valvorix.common.common_ui.presentation.ui_model.match.FeedTitleItem
import com.valvorix.common.common_ui.presentation.ui_model.match.TeamContentItem
import com.valvorix.common.common_utils.resource_manager.ResourceManager

/**
 * Maps team content data from domain models to UI items for display.
 */
class MatchContentFeedUIMapper internal constructor(
    private val newsFeedMapper: NewsFeedUIMapper,
    private val postsFeedMapper: PostsFeedUIMapper,
    private val resourceManager: ResourceManager
) {

    /**
     * Maps team content data to UI items for display.
     */
    fun mapContentFeed(
        content: MatchContentData?,
        roles: Set<UserRole>
    ): List<Any> {
        if (content == null) return emptyList()

        val result = mutableListOf<Any>()

        // Map feed items
        val feedItems = mapFeedItems(content.news, roles)
        // This check runs before anything is added. When no entry maps, for instance every item is
        // neither a post nor news, the team items are dropped as well and the section disappears.
        if (feedItems.isEmpty()) return emptyList()

        // Add top spacer (16 dp)
        result.add(
            SpaceItem(
                id = "match_content_feed_widget_top_vertical_space_item_id",
                height = 16
            )
        )

        // Add feed title with localized "news"
        result.add(
            FeedTitleItem(
                id = "match_content_feed_title_item_id",
                title = resourceManager.getString(CommonStringRes.news)
            )
        )

        // Add top spacer (8 dp)
        result.add(
            SpaceItem(
                id = "match_content_feed_top_vertical_space_item_id",
                height = SPACE_SIZE
            )
        )

        // Add feed items
        result.addAll(feedItems)

        // Add home team content
        result.add(mapTeamContent(content.team1))

        // Add vertical space between teams (8 dp)
        result.add(
            SpaceItem(
                id = "match_content_feed_teams_vertical_space_item_id",
                height = SPACE_SIZE
            )
        )

        // Add away team content
        result.add(mapTeamContent(content.team2))

        // With n mapped entries the list holds 2n + 6 items: three header items, n entries each
        // with its spacer, then team1, a spacer and team2.
        return result
    }

    /**
     * Maps team content to TeamContentItem.
     */
    private fun mapTeamContent(team: MatchTeamInfo): TeamContentItem {
        // The id embeds the team id, so the two team items differ only if the teams' ids differ. A
        // null team name is formatted into the label as an empty string.
        return TeamContentItem(
            id = "match_more_team_content_${team.id}_item_id",
            teamId = team.id,
            teamImage = team.logo,
            teamName = resourceManager.getString(CommonStringRes.match_team_content_feed, team.name.orEmpty())
        )
    }

    /**
     * Maps feed items to UI items, each followed by a vertical space.
     */
    private fun mapFeedItems(
        items: List<FeedItem>,
        currentUserRoles: Set<UserRole>
    ): List<Any> {
        val result = mutableListOf<Any>()
        // Spacer ids use the index in the input list, not the output list, so skipped items leave
        // gaps. For example, inputs post, unknown, news give spacer ids ending in 0 and 2.
        items.forEachIndexed { index, item ->
            val mappedItem = when (item) {
                is PostFeedModel -> postsFeedMapper.map(item, currentUserRoles)
                is NewsFeedModel -> newsFeedMapper.map(item)
                else -> null
            }
            if (mappedItem != null) {
                result.add(mappedItem)
                result.add(
                    SpaceItem(
                        id = "${POSTS_SPACE_VERTICAL_PREFIX}$index",
                        height = SPACE_SIZE
                    )
                )
            }
        }
        return result
    }

    /**
     * SPACE_SIZE is the gap after the title, after each feed entry and between the teams. The
     * prefix ends in a space so the appended index stays separated.
     */
    private companion object {
        private const val SPACE_SIZE = 8
        private const val POSTS_SPACE_VERTICAL_PREFIX = "match_content_feed_vertical_space_item_id "
    }
}
