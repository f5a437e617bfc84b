/*
 * Turns an incoming intent or URL into an AppLink through the resolver and dispatches it to the
 * navigator. handleIntent and handleUrl both resolve a link and pass it to routeDeepLink, which
 * picks the live path (navigateLiveScreen) or the background path (navigateBackgroundScreen) from
 * the isLiveNavigation flag. Links that target a bottom tab share
 * showMainScreenFromDeepLinkClearLaunch on both paths. On the background path they first go
 * through resolveLiveLinkModel, which either hands a ui model to the caller's listener when the
 * app is live or opens the tab itself. The app type group from AppTypeHolder is read on each call
 * and decides whether club-specific destinations are used.
 */
package com.valvorix.common.common_main.navigation.app_links

import android.app.Activity
import android.net.Uri
import androidx.core.os.bundleOf
import com.valvorix.common.common_models.domain.app.AppTypeGroup
import com.valvorix.common.common_models.domain.navigation.BottomTabs
import com.valvorix.common.common_models.domain.tags.TabMatchesTimeMode
import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.extensions.toSportModel
import com.valvorix.features.clubs.club_feed.presentation.container.model.ClubFeedTabs

/**
 * Routes parsed [AppLink] values to [AppNavigator].
 *
 * With `isLiveNavigation` the target screen is opened directly; otherwise main-tab links
 * are handed to the listener as ui models when the app is live.
 */
class AppLinkRouter(
    private val appLinkParser: AppLinkResolver,
    private val appNavigator: AppNavigator,
    private val appTypeHolder: AppTypeHolder
) : AppLinkHandler {
    /**
     * Shows the root main-tabs screen on the tab that matches the link.
     */
    private fun showMainScreenFromDeepLinkClearLaunch(appLink: AppLink) {
        // Callers must pass only the eight main-tab link kinds listed here, because any other
        // AppLink reaches the else branch and throws; a new tab link kind has to be added here as
        // well as in the callers' lists. For TimedFlagLink the enabled flag becomes
        // isOpenByDeepLink and the timestamp becomes the match center date filter.
        when (appLink) {
            is AppLink.TimedFlagLink -> appNavigator.navigateToTab(
                tabId = BottomTabs.MATCH_CENTER.id,
                isOpenByDeepLink = appLink.enabled,
                tabDateFilterMillis = appLink.timestamp
            )
            is AppLink.SearchLink -> appNavigator.navigateToTab(
                tabId = BottomTabs.MAIN.id,
                sportId = appLink.query
            )
            is AppLink.VideoLink -> if (appTypeHolder.appTypeGroup == AppTypeGroup.CLUB) {
                // For the club app group the link opens the main tab on the club feed's NEWS tab
                // and the video id is not passed on; other groups open the NEWS bottom tab with
                // the id.
                appNavigator.navigateToTab(
                    tabId = BottomTabs.MAIN.id,
                    tabArgument = ClubFeedTabs.NEWS
                )
            } else {
                appNavigator.navigateToTab(
                    tabId = BottomTabs.NEWS.id,
                    sportId = appLink.videoId
                )
            }
            is AppLink.ShortsLink -> if (appTypeHolder.appTypeGroup == AppTypeGroup.CLUB) {
                // Same split as for video links: club apps land on the feed's POSTS tab without
                // the short id, other groups on the POSTS bottom tab with it.
                appNavigator.navigateToTab(
                    tabId = BottomTabs.MAIN.id,
                    tabArgument = ClubFeedTabs.POSTS
                )
            } else {
                appNavigator.navigateToTab(
                    tabId = BottomTabs.POSTS.id,
                    sportId = appLink.shortId
                )
            }
            is AppLink.ClubMatchesLink -> appNavigator.navigateToTab(
                tabId = BottomTabs.CLUB_MATCHES.id,
                tabArgument = appLink.clubMatchesMode
            )
            is AppLink.ClubAppTeamLink -> appNavigator.navigateToTab(
                tabId = BottomTabs.TEAM.id,
                tabArgument = appLink
            )
            // These two links are matched as values rather than by type, and they lead to the same
            // destinations as the club branches of video and shorts links.
            AppLink.ClubAppNewsFeedLink -> appNavigator.navigateToTab(
                tabId = BottomTabs.MAIN.id,
                tabArgument = ClubFeedTabs.NEWS
            )
            AppLink.ClubAppPostsFeedLink -> appNavigator.navigateToTab(
                tabId = BottomTabs.MAIN.id,
                tabArgument = ClubFeedTabs.POSTS
            )
            else -> throw RuntimeException("Unknown main screen type in showMainScreenFromDeepLinkClearLaunch")
        }
    }

    /**
     * Passes a main-tab ui model to [callback] when the app is live; otherwise opens the main screen.
     */
    private fun resolveLiveLinkModel(appLink: AppLink, isAppLive: Boolean, callback: (Any?) -> Unit) {
        // The value is non-null only when isAppLive is true and the link is one of the eight
        // main-tab kinds; it then carries the link's data in the ui model the listener receives.
        val liveLinkModel: Any? = when {
            // Example: a TimedFlagLink with enabled = true and timestamp = 1000 while the app is
            // live becomes MatchCenterLink(true, 1000) and goes to the callback; no navigation
            // happens here.
            appLink is AppLink.TimedFlagLink && isAppLive ->
                MatchCenterLink(appLink.enabled, appLink.timestamp)
            // The nullable ids are mapped with toSportModel only when present, so a link without a
            // query gives MainTabLink(null) and still reaches the callback.
            appLink is AppLink.SearchLink && isAppLive ->
                MainTabLink(appLink.query?.toSportModel())
            appLink is AppLink.VideoLink && isAppLive ->
                NewsTabLink(appLink.videoId?.toSportModel())
            appLink is AppLink.ShortsLink && isAppLive ->
                PostsTabLink(appLink.shortId?.toSportModel())
            // The team id is stored under the season_name key and the season id under the tour key
            // of the bundle.
            appLink is AppLink.ClubMatchesLink && isAppLive ->
                ClubMatchesAppLink(appLink.clubMatchesMode, bundleOf("season_name" to appLink.teamId, "tour" to appLink.seasonId))
            appLink is AppLink.ClubAppTeamLink && isAppLive ->
                ClubAppTeamAppLink(appLink.clubAppTeamTabType, appLink.teamId)
            // Compared by equality as in showMainScreenFromDeepLinkClearLaunch; the resulting feed
            // models carry no data.
            appLink == AppLink.ClubAppNewsFeedLink && isAppLive ->
                ClubFeedNewsLink()
            appLink == AppLink.ClubAppPostsFeedLink && isAppLive ->
                ClubFeedPostsLink()
            // Reached only when the app is not live: the same eight kinds are opened directly
            // instead of being handed to the listener.
            appLink is AppLink.TimedFlagLink ||
                appLink is AppLink.SearchLink ||
                appLink is AppLink.VideoLink ||
                appLink is AppLink.ShortsLink ||
                appLink is AppLink.ClubMatchesLink ||
                appLink is AppLink.ClubAppTeamLink ||
                appLink == AppLink.ClubAppNewsFeedLink ||
                appLink == AppLink.ClubAppPostsFeedLink -> {
                showMainScreenFromDeepLinkClearLaunch(appLink)
                // Returning null keeps the callback from being called after the screen has already
                // been opened.
                null
            }
            else -> null
        }
        // The callback gets only non-null models, so its Any? parameter never receives null from
        // this method.
        liveLinkModel?.let { callback(it) }
    }

    /**
     * Chooses the path by isLiveNavigation alone; isAppLive and the callback matter only on the
     * background path.
     */
    private fun routeDeepLink(
        appLink: AppLink,
        isLiveNavigation: Boolean,
        isAppLive: Boolean,
        callback: (Any?) -> Unit
    ) {
        if (isLiveNavigation) {
            navigateLiveScreen(appLink)
        } else {
            navigateBackgroundScreen(appLink, isAppLive, callback)
        }
    }

    /**
     * Live path: main-tab kinds go to showMainScreenFromDeepLinkClearLaunch, and other kinds call
     * the matching navigator method, with HRU tag ids wrapped in TagIdModel and a fixed tab key
     * per tag kind.
     */
    private fun navigateLiveScreen(appLink: AppLink) {
        when (appLink) {
            is AppLink.SearchLink,
            is AppLink.VideoLink,
            is AppLink.ShortsLink,
            is AppLink.ClubMatchesLink,
            AppLink.ClubAppNewsFeedLink,
            AppLink.ClubAppPostsFeedLink,
            is AppLink.ClubAppTeamLink -> showMainScreenFromDeepLinkClearLaunch(appLink)
            is AppLink.TimedFlagLink -> {
                // Only the club app group opens the dedicated timed-flag screen; other groups show
                // the link as the match center tab.
                if (appTypeHolder.appTypeGroup == AppTypeGroup.CLUB) {
                    appNavigator.openTimedFlagLive(appLink.timestamp, appLink.enabled)
                } else {
                    showMainScreenFromDeepLinkClearLaunch(appLink)
                }
            }
            is AppLink.NewsLink -> appNavigator.openNewsLive(appLink.newsId, appLink.commentId)
            is AppLink.PostLink -> appNavigator.openPostLive(appLink.postId, appLink.commentId)
            is AppLink.PollLink -> appNavigator.openPollLive(appLink.pollId)
            is AppLink.MatchLink -> appNavigator.openMatchLive(appLink.matchIdOrHru, appLink.tab)
            is AppLink.ProfileLink -> appNavigator.openProfileLive(appLink.profileId)
            is AppLink.BlogLink -> appNavigator.openBlogLive(appLink.blogId)
            is AppLink.ChatLink -> appNavigator.openChat(appLink.chatId)
            is AppLink.UrlLink -> {
                // After opening the URL the live path also calls returnToMainTabs, whereas the
                // background path only opens the URL.
                appNavigator.openUrl(appLink.url)
                appNavigator.returnToMainTabs()
            }
            is AppLink.SubscriptionLink -> appNavigator.openLinkScreenLive("link_screen")
            is AppLink.ArticleTagLink -> appNavigator.openTag(TagIdModel(appLink.tagHru, TagIdModel.Type.HRU), "POSTS")
            is AppLink.ClubTagLink -> appNavigator.openTag(TagIdModel(appLink.tagHru, TagIdModel.Type.HRU))
            is AppLink.PlayerTagLink -> appNavigator.openTag(TagIdModel(appLink.tagHru, TagIdModel.Type.HRU), "NEWS")
            is AppLink.LeagueTagLink -> appNavigator.openTag(TagIdModel(appLink.tagHru, TagIdModel.Type.HRU), "POSTS")
            is AppLink.TagTabPairLink -> appNavigator.openTagTabPairLive(TagIdModel(appLink.tagHru, TagIdModel.Type.HRU), appLink.tabHru)
            is AppLink.TagSectionLink -> appNavigator.openTagSectionLive(TagIdModel(appLink.tagHru, TagIdModel.Type.HRU), "STATISTICS", appLink.sectionHru)
            is AppLink.ForumTagLink -> appNavigator.openTag(TagIdModel(appLink.tagHru, TagIdModel.Type.HRU), "TABLE")
            is AppLink.TagTabExtraLink -> appNavigator.openTagExtra(
                tag = TagIdModel(appLink.tagHru, TagIdModel.Type.HRU),
                tabKey = "CALENDAR",
                tabTimeMode = TabMatchesTimeMode.CALENDAR,
                tabFilters = bundleOf("season_name" to appLink.tabHru, "tour" to appLink.extraHru)
            )
            is AppLink.TeamTagLink -> appNavigator.openTag(TagIdModel(appLink.tagHru, TagIdModel.Type.HRU), "CAREER")
            is AppLink.ShopTagLink -> appNavigator.openTag(TagIdModel(appLink.tagHru, TagIdModel.Type.HRU), "TRANSFERS")
            is AppLink.TagDetailLink -> appNavigator.openTagSectionLive(TagIdModel(appLink.tagHru, TagIdModel.Type.HRU), "SQUAD", appLink.detailHru)
            is AppLink.CompetitionTagLink -> appNavigator.openTag(TagIdModel(appLink.tagHru, TagIdModel.Type.HRU), "COST")
        }
    }

    /**
     * Background path: main-tab kinds go through resolveLiveLinkModel so a live app can switch
     * tabs through the listener, and other kinds use the navigator's background variants or, for
     * matches and blogs, openMatch and openBlog.
     */
    private fun navigateBackgroundScreen(
        appLink: AppLink,
        isAppLive: Boolean,
        callback: (Any?) -> Unit
    ) {
        when (appLink) {
            is AppLink.SearchLink,
            is AppLink.VideoLink,
            is AppLink.ClubAppTeamLink,
            is AppLink.ShortsLink,
            AppLink.ClubAppNewsFeedLink,
            AppLink.ClubAppPostsFeedLink,
            is AppLink.ClubMatchesLink -> resolveLiveLinkModel(appLink, isAppLive, callback)
            is AppLink.TimedFlagLink -> {
                // Club apps open the timed-flag screen in the background directly and never reach
                // the listener; other groups treat the link as a match center tab link.
                if (appTypeHolder.appTypeGroup == AppTypeGroup.CLUB) {
                    appNavigator.openTimedFlagBackground(appLink.timestamp, appLink.enabled)
                } else {
                    resolveLiveLinkModel(appLink, isAppLive, callback)
                }
            }
            is AppLink.NewsLink -> appNavigator.openNewsBackground(appLink.newsId, appLink.commentId)
            is AppLink.PostLink -> appNavigator.openPostBackground(appLink.postId, appLink.commentId)
            is AppLink.PollLink -> appNavigator.openPollBackground(appLink.pollId)
            is AppLink.MatchLink -> appNavigator.openMatch(appLink.matchIdOrHru, appLink.tab)
            is AppLink.ProfileLink -> appNavigator.openProfileBackground(appLink.profileId)
            is AppLink.BlogLink -> appNavigator.openBlog(appLink.blogId)
            is AppLink.ChatLink -> appNavigator.openChatBackground(appLink.chatId)
            is AppLink.UrlLink -> appNavigator.openUrl(appLink.url)
            is AppLink.SubscriptionLink -> appNavigator.openLinkScreenBackground("link_screen")
            is AppLink.ClubTagLink -> appNavigator.openTagPage(TagIdModel(appLink.tagHru, TagIdModel.Type.HRU))
            is AppLink.PlayerTagLink -> appNavigator.openTagTabBackground(TagIdModel(appLink.tagHru, TagIdModel.Type.HRU), "NEWS")
            is AppLink.LeagueTagLink -> appNavigator.openTagTabBackground(TagIdModel(appLink.tagHru, TagIdModel.Type.HRU), "POSTS")
            is AppLink.TagSectionLink -> appNavigator.openTagSectionBackground(TagIdModel(appLink.tagHru, TagIdModel.Type.HRU), "STATISTICS", appLink.sectionHru)
            is AppLink.ForumTagLink -> appNavigator.openTagTabBackground(TagIdModel(appLink.tagHru, TagIdModel.Type.HRU), "TABLE")
            is AppLink.TagTabExtraLink -> appNavigator.openTagExtraBackground(
                tag = TagIdModel(appLink.tagHru, TagIdModel.Type.HRU),
                tabKey = "CALENDAR",
                tabTimeMode = TabMatchesTimeMode.CALENDAR,
                tabFilters = bundleOf("season_name" to appLink.tabHru, "tour" to appLink.extraHru)
            )
            is AppLink.TeamTagLink -> appNavigator.openTagTabBackground(TagIdModel(appLink.tagHru, TagIdModel.Type.HRU), "CAREER")
            is AppLink.ShopTagLink -> appNavigator.openTagTabBackground(TagIdModel(appLink.tagHru, TagIdModel.Type.HRU), "TRANSFERS")
            is AppLink.ArticleTagLink -> appNavigator.openTagTabBackground(TagIdModel(appLink.tagHru, TagIdModel.Type.HRU), "POSTS")
            is AppLink.TagDetailLink -> appNavigator.openTagSectionBackground(TagIdModel(appLink.tagHru, TagIdModel.Type.HRU), "SQUAD", appLink.detailHru)
            is AppLink.CompetitionTagLink -> appNavigator.openTagTabBackground(TagIdModel(appLink.tagHru, TagIdModel.Type.HRU), "COST")
            is AppLink.TagTabPairLink -> appNavigator.openTagTabPairBackground(TagIdModel(appLink.tagHru, TagIdModel.Type.HRU), appLink.tabHru)
        }
    }

    /**
     * Returns false without navigating when the resolver yields no link; true means the link has
     * been routed.
     */
    override fun handleIntent(
        intent: android.content.Intent?,
        isLiveNavigation: Boolean,
        isAppLive: Boolean,
        activity: Activity,
        dynamicLinksCallback: (Any?, Any?) -> Unit,
        openMainTabsListenerWhenAppLive: (Any?) -> Unit
    ): Boolean {
        val appLink = appLinkParser.resolve(intent) ?: return false
        // openMainTabsListenerWhenAppLive is the listener that resolveLiveLinkModel feeds with
        // main-tab ui models.
        routeDeepLink(appLink, isLiveNavigation, isAppLive, openMainTabsListenerWhenAppLive)
        return true
    }

    /**
     * The URL is set as the data of an empty Intent so the same resolver that reads intents parses
     * it.
     */
    override fun handleUrl(
        url: String,
        isLiveNavigation: Boolean,
        isAppLive: Boolean,
        activity: Activity,
        dynamicLinksCallback: (Any?, Any?) -> Unit,
        openMainTabsListenerWhenAppLive: (Any?) -> Unit
    ): Boolean {
        // Search links are not handled when resolving a plain URL.
        val intent = android.content.Intent().setData(Uri.parse(url))
        // Example: a URL the resolver reads as a SearchLink becomes null here, so the method
        // returns false and nothing is routed, while the same link inside an intent passed to
        // handleIntent would open the main tab.
        val appLink = appLinkParser.resolve(intent).let { if (it is AppLink.SearchLink) null else it } ?: return false
        routeDeepLink(appLink, isLiveNavigation, isAppLive, openMainTabsListenerWhenAppLive)
        return true
    }
}
