/*
 * Defines the closed set of in-app destinations a link can resolve to, each variant holding only
 * the identifiers its screen needs. AppLinkResolver produces these values and returns UrlLink when
 * no route matches, and because the interface is sealed, callers can branch over every variant
 * exhaustively.
 */
package com.valvorix.common.common_main.navigation.app_links

import com.valvorix.common.common_models.domain.match_new.MatchTab
import com.valvorix.features.clubs.club_app_team.presentation.screen.ClubAppTeamTabType
import com.valvorix.features.clubs.club_matches.presentation.models.ClubMatchesMode

sealed interface AppLink {
    /**
     * One string holds either an id or an hru value, so consumers must accept both; tab falls back
     * to MatchTab.MAIN.
     */
    class MatchLink(
        val matchIdOrHru: String,
        val tab: MatchTab = MatchTab.MAIN,
    ) : AppLink

    class ClubAppTeamLink(
        val clubAppTeamTabType: ClubAppTeamTabType,
        val teamId: String? = null,
    ) : AppLink

    /**
     * Null teamId or seasonId means the link carried no team or season.
     */
    class ClubMatchesLink(
        val clubMatchesMode: ClubMatchesMode,
        val teamId: String? = null,
        val seasonId: String? = null,
    ) : AppLink

    /**
     * commentId is optional; null addresses the news item alone.
     */
    class NewsLink(
        val newsId: String,
        val commentId: String? = null,
    ) : AppLink

    class ProfileLink(
        val profileId: String,
    ) : AppLink

    class ChatLink(
        val chatId: String,
    ) : AppLink

    class PostLink(
        val postId: String,
        val commentId: String? = null,
    ) : AppLink

    class PollLink(
        val pollId: String,
    ) : AppLink

    class BlogLink(
        val blogId: String,
    ) : AppLink

    /**
     * Both ids are nullable, so these links may name no specific item.
     */
    class ShortsLink(
        val shortId: String? = null,
    ) : AppLink

    class VideoLink(
        val videoId: String? = null,
    ) : AppLink

    /**
     * Parameterless destinations are singletons; as data objects they compare equal and print by
     * name, while the plain classes here compare by identity.
     */
    data object ClubAppNewsFeedLink : AppLink

    data object ClubAppPostsFeedLink : AppLink

    class TagSectionLink(val tagHru: String, val sectionHru: String?) : AppLink
    
    class ClubTagLink(val tagHru: String) : AppLink
    
    class TeamTagLink(val tagHru: String) : AppLink
    
    class PlayerTagLink(val tagHru: String) : AppLink
    
    class LeagueTagLink(val tagHru: String) : AppLink
    
    class CompetitionTagLink(val tagHru: String) : AppLink
    
    class ForumTagLink(val tagHru: String) : AppLink
    
    class ShopTagLink(val tagHru: String) : AppLink
    
    class TagDetailLink(val tagHru: String, val detailHru: String?) : AppLink
    
    class TagTabPairLink(val tagHru: String, val tabHru: String) : AppLink
    
    class TagTabExtraLink(val tagHru: String, val tabHru: String?, val extraHru: String?) : AppLink
    
    class ArticleTagLink(val tagHru: String) : AppLink

    /**
     * Built with no arguments, enabled is false and timestamp is null.
     */
    class TimedFlagLink(
        val enabled: Boolean = false,
        val timestamp: Long? = null,
    ) : AppLink

    class SearchLink(
        val query: String? = null,
    ) : AppLink

    data object SubscriptionLink : AppLink

    /**
     * Holds the whole link as text; AppLinkResolver returns it whenever a link is not routed
     * in-app.
     */
    class UrlLink(
        val url: String,
    ) : AppLink
}
