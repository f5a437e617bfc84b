/*
 * Turns the path segments of a tag link into an AppLink, choosing a branch by segment count:
 * three, four, or five to six. Every branch requires the second segment to be a TagSubFolder value
 * and reads the third as the slug; the first segment is never inspected. When the slug equals
 * appType.hru, the tab goes through resolveClubTab, which maps it to club-app screens. Otherwise
 * it goes through resolveTab, which builds links carrying the slug as the tag. Unknown tabs,
 * subfolders or counts yield null.
 */
package com.valvorix.common.common_main.navigation.deep_link.parser.international

import com.valvorix.common.common_main.navigation.app_links.AppLink
import com.valvorix.common.common_models.domain.app.AppType
import com.valvorix.features.clubs.club_app_team.presentation.screen.ClubAppTeamTabType
import com.valvorix.features.clubs.club_matches.presentation.models.ClubMatchesMode

internal class DeepLinkIntTagParser(private val appType: AppType) {
    /**
     * Accepted tab segments; statistics, stats and stat are aliases that resolve to the same link
     * in both resolvers.
     */
    private enum class IntTagTabs(val value: String) {
        NEWS("news"),
        CAREER("career"),
        STATISTICS("statistics"),
        STATS("stats"),
        STAT("stat"),
        POSTS("blogs"),
        TABLE("table"),
        DRAW("draw"),
        BRACKET("bracket"),
        PLAYOFF("playoff"),
        CALENDAR("fixtures"),
        LINE_UP("squad"),
        TRANSFERS("transfers"),
    }

    /**
     * Values allowed in the second segment; any other value makes every branch return null.
     */
    private enum class TagSubFolder(val value: String) {
        PERSON("persons"),
        CLUB("clubs"),
        TOURNAMENT("league"),
        STADIUM("stadium"),
        TEAM("team"),
        OTHER("other"),
    }

    private fun isSubFolder(sub: String): Boolean = TagSubFolder.entries.any { it.value == sub }

    /**
     * Three-segment form, e.g. [x, clubs, slug]: there is no tab, so the slug alone picks between
     * search and the club tag screen.
     */
    private fun parseShortPath(list: List<String>): AppLink? {
        if (!isSubFolder(list[1])) return null
        val slug = list.last()
        return if (appType.hru == slug) {
            AppLink.SearchLink()
        } else {
            AppLink.ClubTagLink(slug)
        }
    }

    /**
     * Four-segment form [x, sub, slug, tab]; sub and extra stay null, so calendar links get no
     * team or season, and the stats and squad links get no section or detail.
     */
    private fun parseFourSegments(list: List<String>): AppLink? {
        if (!isSubFolder(list[1])) return null
        val slug = list[2]
        val tab = list.last()
        return if (appType.hru == slug) {
            resolveClubTab(tab)
        } else {
            resolveTab(tab, slug)
        }
    }

    /**
     * Serves both five and six segments: with five, getOrNull(5) is null, so extra is only set by
     * a sixth segment.
     */
    private fun parseFiveSegments(list: List<String>): AppLink? {
        if (!isSubFolder(list[1])) return null

        val slug = list[2]
        val tab = list[3]
        val sub = list[4]
        val extra = list.getOrNull(5)

        return if (appType.hru == slug) {
            resolveClubTab(tab, sub, extra)
        } else {
            resolveTab(tab, slug, sub, extra)
        }
    }

    /**
     * Sizes below 3 or above 6 return null before any index is read, which keeps the fixed indices
     * in the helpers in range.
     */
    fun parse(segments: List<String>): AppLink? = when (segments.size) {
        3 -> parseShortPath(segments)
        4 -> parseFourSegments(segments)
        5, 6 -> parseFiveSegments(segments)
        else -> null
    }

    /**
     * Club-app mapping; career has no branch here, so it yields null for the app's own slug.
     */
    private fun resolveClubTab(
        tab: String,
        sub: String? = null,
        extra: String? = null
    ): AppLink? = when (tab) {
        IntTagTabs.NEWS.value -> AppLink.SearchLink()
        IntTagTabs.POSTS.value -> AppLink.ClubAppPostsFeedLink
        IntTagTabs.STATISTICS.value, IntTagTabs.STATS.value, IntTagTabs.STAT.value ->
            AppLink.ClubAppTeamLink(ClubAppTeamTabType.STATISTICS)

        IntTagTabs.TABLE.value -> AppLink.ClubMatchesLink(ClubMatchesMode.TABLE)
        IntTagTabs.DRAW.value -> AppLink.ClubMatchesLink(ClubMatchesMode.TABLE)
        IntTagTabs.BRACKET.value -> AppLink.ClubMatchesLink(ClubMatchesMode.TABLE)
        IntTagTabs.PLAYOFF.value -> AppLink.ClubMatchesLink(ClubMatchesMode.TABLE)
        // Hyphens in the team segment become slashes, e.g. sub "a-b" gives teamId "a/b"; the
        // season is passed on unchanged.
        IntTagTabs.CALENDAR.value -> AppLink.ClubMatchesLink(
            clubMatchesMode = ClubMatchesMode.CALENDAR,
            teamId = sub?.replace("-", "/"),
            seasonId = extra
        )

        IntTagTabs.LINE_UP.value -> AppLink.ClubAppTeamLink(
            clubAppTeamTabType = ClubAppTeamTabType.LINE_UP,
            teamId = sub
        )

        IntTagTabs.TRANSFERS.value -> AppLink.ClubAppTeamLink(ClubAppTeamTabType.TRANSFERS)
        else -> null
    }

    private fun resolveTab(
        tab: String,
        tag: String,
        sub: String? = null,
        extra: String? = null
    ): AppLink? = when (tab) {
        IntTagTabs.NEWS.value -> AppLink.PlayerTagLink(tag)
        IntTagTabs.POSTS.value -> AppLink.LeagueTagLink(tag)
        IntTagTabs.CAREER.value -> AppLink.TeamTagLink(tag)
        IntTagTabs.STATISTICS.value, IntTagTabs.STATS.value, IntTagTabs.STAT.value ->
            AppLink.TagSectionLink(
                tagHru = tag,
                sectionHru = sub
            )

        IntTagTabs.TABLE.value -> AppLink.ForumTagLink(tag)
        IntTagTabs.DRAW.value -> AppLink.ForumTagLink(tag)
        IntTagTabs.BRACKET.value -> AppLink.ForumTagLink(tag)
        IntTagTabs.PLAYOFF.value -> AppLink.ForumTagLink(tag)
        IntTagTabs.CALENDAR.value -> AppLink.TagTabExtraLink(
            tagHru = tag,
            tabHru = sub?.replace("-", "/"),
            extraHru = extra
        )

        IntTagTabs.LINE_UP.value -> AppLink.TagDetailLink(
            tagHru = tag,
            detailHru = sub
        )

        IntTagTabs.TRANSFERS.value -> AppLink.ShopTagLink(tag)
        else -> null
    }
}
