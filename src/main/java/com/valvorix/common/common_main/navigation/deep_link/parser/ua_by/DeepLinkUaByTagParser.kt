/*
 * Parses tag links of the form [language]/sport/subfolder/tag[/tab[/sub[/extra]]] into an AppLink.
 * parse strips an optional language, then requires a known sport and a TagSubFolder value, and
 * dispatches on how many segments remain. The tag and tab are routed through resolveByAppType. In
 * a release build whose app type hru equals the tag, resolveClubTab maps the tab to club-app
 * screens; otherwise resolveTab builds tag links. Languages and sports are loaded lazily once per
 * instance, without synchronization.
 */
package com.valvorix.common.common_main.navigation.deep_link.parser.ua_by

import com.valvorix.common.common_main.navigation.app_links.AppLink
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.extension.removeFirstOrNull
import com.valvorix.core.core_network.wrapper.Languages
import com.valvorix.core.core_network.wrapper.Sports
import com.valvorix.features.clubs.club_app_team.presentation.screen.ClubAppTeamTabType
import com.valvorix.features.clubs.club_matches.presentation.models.ClubMatchesMode
import java.util.LinkedList

internal class DeepLinkUaByTagParser(
    private val appTypeHolder: AppTypeHolder,
) {
    /**
     * Internal rather than private because UaByProfileTagParser reuses it for its own subfolder
     * check.
     */
    internal enum class TagSubFolder(val value: String) {
        PERSON("person"),
        CLUB("club"),
        TEAM("team"),
        TOURNAMENT("tournament"),
        STADIUM("stadium"),
        ORGANIZATION("organization"),
        GAME("game"),
        OTHER("other")
    }

    /**
     * Unlike the international parser, there is no statistics alias here, and team is the squad
     * tab. It does not clash with the team subfolder because tabs are only looked for after the
     * subfolder is removed.
     */
    private enum class TagTabs(val value: String) {
        NEWS("news"),
        CAREER("career"),
        STAT("stat"),
        STATS("stats"),
        POSTS("blogs"),
        TABLE("table"),
        DRAW("draw"),
        BRACKET("bracket"),
        CALENDAR("calendar"),
        PLAYOFF("playoff"),
        LINE_UP("team"),
        TRANSFERS("transfers"),
    }

    /*
        Deep link
     */

    private val languages: Set<String> by lazy(
        mode = LazyThreadSafetyMode.NONE
    ) { Languages.loadList() }

    private val sports: Set<String> by lazy(
        mode = LazyThreadSafetyMode.NONE
    ) { Sports.loadList() }

    private fun isSport(segment: String) = sports.contains(segment)

    private fun isTab(tab: String): Boolean = TagTabs.entries.any { it.value == tab }

    private fun isSubFolder(sub: String) = TagSubFolder.entries.any { it.value == sub }

    private fun resolveClubTab(
        tag: String,
        tab: String,
        sub: String? = null,
        extra: String? = null
    ): AppLink? = when (tab) {
        TagTabs.NEWS.value -> AppLink.SearchLink()
        TagTabs.POSTS.value -> AppLink.ClubAppPostsFeedLink
        TagTabs.STAT.value, TagTabs.STATS.value ->
            AppLink.ClubAppTeamLink(ClubAppTeamTabType.STATISTICS)

        TagTabs.TABLE.value -> AppLink.ClubMatchesLink(ClubMatchesMode.TABLE)
        TagTabs.DRAW.value -> AppLink.ClubMatchesLink(ClubMatchesMode.TABLE)
        TagTabs.BRACKET.value -> AppLink.ClubMatchesLink(ClubMatchesMode.TABLE)
        TagTabs.PLAYOFF.value -> AppLink.ClubMatchesLink(ClubMatchesMode.TABLE)
        TagTabs.CALENDAR.value -> AppLink.ClubMatchesLink(
            clubMatchesMode = ClubMatchesMode.CALENDAR,
            teamId = sub?.replace("-", "/"),
            seasonId = extra
        )

        TagTabs.LINE_UP.value -> AppLink.ClubAppTeamLink(
            clubAppTeamTabType = ClubAppTeamTabType.LINE_UP,
            teamId = sub
        )

        TagTabs.TRANSFERS.value -> AppLink.ClubAppTeamLink(ClubAppTeamTabType.TRANSFERS)
        else -> null
    }

    private fun resolveTab(
        tab: String,
        tag: String,
        sub: String? = null,
        extra: String? = null
    ): AppLink? = when (tab) {
        TagTabs.NEWS.value -> AppLink.PlayerTagLink(tag)
        TagTabs.POSTS.value -> AppLink.LeagueTagLink(tag)
        TagTabs.CAREER.value -> AppLink.TeamTagLink(tag)
        TagTabs.STAT.value, TagTabs.STATS.value ->
            AppLink.TagSectionLink(
                tagHru = tag,
                sectionHru = sub
            )

        TagTabs.TABLE.value -> AppLink.ForumTagLink(tag)
        TagTabs.DRAW.value -> AppLink.ForumTagLink(tag)
        TagTabs.BRACKET.value -> AppLink.ForumTagLink(tag)
        TagTabs.PLAYOFF.value -> AppLink.ForumTagLink(tag)
        TagTabs.CALENDAR.value -> AppLink.TagTabExtraLink(
            tagHru = tag,
            tabHru = sub?.replace("-", "/"),
            extraHru = extra
        )

        TagTabs.LINE_UP.value -> AppLink.TagDetailLink(
            tagHru = tag,
            detailHru = sub
        )

        TagTabs.TRANSFERS.value -> AppLink.ShopTagLink(tagHru = tag)
        else -> null
    }

    /**
     * Used for three to five remaining segments: index 1 is the tab, and indices 2 and 3 are the
     * optional sub and extra. A fifth segment is read by nothing.
     */
    private fun parseTabPath(list: List<String>): AppLink? {
        val tag = list[0]
        val tab = list[1]
        val sub = list.getOrNull(2)
        val extra = list.getOrNull(3)
        return resolveByAppType(tab, tag, sub, extra)
    }

    /**
     * Without a tab, the tag alone decides: the app's own tag in a release build opens search, and
     * any other tag opens its club tag screen.
     */
    private fun parseSingleSegment(segment: String): AppLink =
        if (appTypeHolder.isRelease && appTypeHolder.getAppType().hru == segment) {
            AppLink.SearchLink()
        } else {
            AppLink.ClubTagLink(tagHru = segment)
        }

    /**
     * Only reached with exactly two segments, so lastIndex - 1 is 0, the tag.
     */
    private fun parseLastTab(list: List<String>): AppLink? {
        val tag = list[list.lastIndex - 1]
        val tab = list.last()
        return resolveByAppType(tab, tag)
    }

    /**
     * The isRelease check comes first, so in non-release builds even the app's own tag goes to
     * resolveTab.
     */
    private fun resolveByAppType(
        tab: String,
        tag: String,
        sub: String? = null,
        extra: String? = null
    ): AppLink? = if (appTypeHolder.isRelease && appTypeHolder.getAppType().hru == tag) {
        resolveClubTab(tag, tab, sub, extra)
    } else {
        resolveTab(tab, tag, sub, extra)
    }

    // e.g. /en/football/club/{tag}/career or /football/club/{tag}/career
    fun parse(segments: List<String>): AppLink? {
        if (segments.isEmpty()) return null

        val list: LinkedList<String> = LinkedList(segments)
        if (languages.contains(list.first())) {
            list.removeFirstOrNull()
        }
        if (list.isEmpty()) return null

        // Language is optional, but sport and subfolder are required; each isEmpty check stops
        // first() from throwing once the list runs out.
        if (isSport(list.first())) {
            list.removeFirstOrNull()
        } else {
            return null
        }
        if (list.isEmpty()) return null

        if (isSubFolder(list.first())) {
            list.removeFirstOrNull()
        } else {
            return null
        }
        if (list.isEmpty()) return null

        // The tab index differs per line but is always 1 for sizes 2 to 5. E.g. [football, club,
        // x, calendar, a-b, s1] leaves [x, calendar, a-b, s1], size 4, tab calendar, and
        // resolveTab yields TagTabExtraLink(x, a/b, s1).
        return when {
            list.size == 1 -> parseSingleSegment(list.last())
            list.size == 2 && isTab(list.last()) -> parseLastTab(list)
            list.size == 3 && isTab(list[list.lastIndex - 1]) -> parseTabPath(list)
            list.size == 4 && isTab(list[list.lastIndex - 2]) -> parseTabPath(list)
            list.size == 5 && isTab(list[list.lastIndex - 3]) -> parseTabPath(list)

            else -> null
        }
    }
}
