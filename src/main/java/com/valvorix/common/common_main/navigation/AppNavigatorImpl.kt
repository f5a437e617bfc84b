package com.valvorix.common.common_main.navigation

import android.os.Bundle
import com.valvorix.common.common_models.domain.match_new.MatchTab
import com.valvorix.common.common_models.domain.navigation.BottomTabs
import com.valvorix.common.common_models.domain.tags.TabMatchesTimeMode
import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_navigation_api.AppRouter

/**
 * The app's navigator: every request becomes an AppRouter call. "Live" requests come from a link
 * opened while the app starts, so they open the screen on top of a fresh main screen; "background"
 * ones push it on the current stack.
 */
class AppNavigatorImpl(private val appRouter: AppRouter) : AppNavigator {

    override fun showStartScreen() = appRouter.openMainRoot()

    override fun showMainScreenChain(
        tabIndex: Int?,
        isSwitchToVideoTab: Boolean,
        scrollToMatchId: Long?,
        scrollToTournamentId: String?,
        premierLeaguesChanged: Any?,
        utmTracker: Bundle?
    ) = appRouter.openMain(tabIndex, isSwitchToVideoTab, scrollToMatchId, scrollToTournamentId, premierLeaguesChanged, utmTracker)

    override fun showNotificationsScreen() = appRouter.openNotifications()

    override fun showFeedScreen() = appRouter.openNewsFeed()

    override fun showTagFeed(tagId: TagIdModel, tagName: String?) = appRouter.openTagNews(tagId, tagName)

    override fun showCalendarScreen() = appRouter.openMatchCenter(null)

    override fun showPlayerScreen(playerId: String) = appRouter.openTagDetails(TagIdModel(playerId, TagIdModel.Type.ID), null, null)

    override fun showTeamScreen(teamId: String) = appRouter.openTagDetails(TagIdModel(teamId, TagIdModel.Type.ID), null, null)

    override fun showNewsContentScreen(newsId: String, newsTitle: String?) = appRouter.openNews(newsId, null)

    override fun showAuthScreen(navToRegistration: Boolean, navToSelectSocial: Boolean, navToSelectEmail: Boolean) =
        appRouter.openAuth()

    override fun showMatchCenter(scrollToMatchId: Long?) = appRouter.openMatchCenter(scrollToMatchId)

    override fun showBookmarksScreen() = appRouter.openContentList(null, false)

    override fun showArticleScreen(href: String) = appRouter.openUrl(href)

    override fun showSearchResultsScreen(searchString: String?) = appRouter.openSearch()

    override fun showUserProfileScreen(id: String) = appRouter.openProfile(id)

    override fun showAccountScreen(tab: String?) = appRouter.openSettings(false, false, true)

    override fun showScreenMenu(goToUser: Boolean) = appRouter.openSettings(false, false, goToUser)

    override fun showScreenSettings(showGeneral: Boolean, showAccount: Boolean, showPrivacy: Boolean, showNotifications: Boolean) =
        appRouter.openSettings(showGeneral, showNotifications, showAccount)

    override fun showScreenWithOptions(firstOption: Boolean, value: String, secondOption: Boolean, thirdOption: Boolean) =
        appRouter.openVerifyEmail(firstOption, value, secondOption, thirdOption)

    override fun showUserScreen(id: String) = appRouter.openProfile(id)

    override fun showMatchScreen(id: String, currentFragment: MatchTab) = appRouter.openMatch(id, currentFragment)

    override fun showWebScreen(currentTabName: String) = appRouter.openWebPage(currentTabName)

    override fun showLiveScreen() = appRouter.openMatchCenter(null)

    override fun showVideoPlayerScreen(videoId: String) = appRouter.openNewsFeed()

    override fun showResetPasswordScreen(navToSuccess: Boolean, navToWrong: Boolean, navToSocial: Boolean) = appRouter.openSignIn()

    override fun showVideoScreen(id: String) = appRouter.openNewsFeed()

    override fun showPostContentScreen(postId: String, source: String?) = appRouter.openPost(postId, null)

    override fun showPostStartChain(postId: String, openedFromFragment: String?) = appRouter.openPostFromMain(postId, null)

    override fun showCommentsScreen(contentId: String) = appRouter.openPostComments(contentId)

    override fun showCameraScreen() = appRouter.openContentList(null, true)

    override fun showImageScreen(image: String) = appRouter.openFullImage(image)

    override fun showPostsContainerScreen(goToUser: String?, goToTags: Boolean) = appRouter.openContentList(goToUser, goToTags)

    override fun showPostEditorScreen(postId: String?) = appRouter.openContentList(postId, true)

    override fun showGalleryScreen() = appRouter.openContentList(null, true)

    override fun showBlogScreen(
        id: String,
        avatar: String?,
        nickname: String?,
        reg: String?,
        title: String?,
        content: String?,
        openedFromFragment: String?
    ) = appRouter.openBlog(id, reg, title, null, content, avatar, openedFromFragment)

    override fun showTagStartChain(tagId: TagIdModel, tagName: String?, goToUser: String?) =
        appRouter.openTagDetailsFromMain(tagId, tagName, null)

    override fun showTagDetails(tagId: TagIdModel, tagName: String?) = appRouter.openTagDetails(tagId, tagName, null)

    override fun showOnboardingScreen() = appRouter.openOnboarding(false)

    override fun showSubscriptionScreen(userRole: String?) = appRouter.openSubscriptions(false, false, false, false)

    override fun showProfileScreen(urlTabName: String?) = appRouter.openMain(BottomTabs.PROFILE.id, false, null, urlTabName, null, null)

    override fun showHomeScreen() = appRouter.openMainRoot()

    override fun showChatScreen(id: String, dialogName: String?) = appRouter.openChatMessage(id, "")

    override fun showTagMatches(tagId: TagIdModel, tagName: String?, timeMode: TabMatchesTimeMode?, interactionId: Bundle?) =
        appRouter.openTagMatches(tagId, tagName, timeMode, interactionId)

    override fun showTagNewsStartChain(tagId: TagIdModel, tagName: String?, amount: String?) =
        appRouter.openTagTabFromMain(tagId, TAG_NEWS_TAB)

    override fun showTagSearchScreen(tagId: TagIdModel, hashElem: String) = appRouter.openTagElement(tagId, hashElem)

    override fun showTagScreen(tagId: TagIdModel, tagName: String?) = appRouter.openTagDetails(tagId, tagName, null)

    override fun showTagScreen(tagId: TagIdModel, tagName: String?, timeMode: TabMatchesTimeMode?, interactionId: Bundle?) =
        appRouter.openTagMatches(tagId, tagName, timeMode, interactionId)

    override fun showNewsStartChain(newsId: String, goToUser: String?) = appRouter.openNewsFromMain(newsId, null)

    override fun showClubScreen(teamId: String) = appRouter.openTagDetails(TagIdModel(teamId, TagIdModel.Type.ID), null, null)

    override fun showChatScreenStartChain(id: String, text: String?) = appRouter.openChatMessageFromMain(id, "")

    override fun showMatchChat(idMatch: String, idChat: String, nicknameOpponents: String?) = appRouter.openMatch(idMatch, MatchTab.CHAT)

    override fun showDonateScreen(idTeam: String?) = appRouter.openSubscriptions(false, false, false, false)

    override fun showProfileEditScreen(strIdTab: String) = appRouter.openProfileEdit(strIdTab)

    override fun showTagPlayersScreen(tagId: TagIdModel, tagName: String?, stagePrefix: String?, extra: String?, strIdRole: String?) =
        appRouter.openTagDetails(tagId, tagName, strIdRole)

    override fun showMatchCenterById(scrollToMatchId: Long?) = appRouter.openMatchCenterFromMain(scrollToMatchId)

    override fun showMatchStartChain(idMatch: String, matchTab: MatchTab) = appRouter.openMatchFromMain(idMatch, matchTab)

    override fun showTagScreenWithPage(tagId: TagIdModel, tagName: String?, startPage: Int?) =
        appRouter.openTagNews(tagId, tagName, startPage)

    override fun showPollScreen(pollId: String) = appRouter.openPoll(pollId)

    override fun showSearchScreen() = appRouter.openSearch()

    override fun showProfileSignInScreen(
        isEmailVisible: Boolean,
        isPhoneVisible: Boolean,
        isSocialVisible: Boolean,
        isGuestVisible: Boolean,
        isRecoveryVisible: Boolean
    ) = appRouter.openSignIn()

    // The requests below are the ones the main screen, the links and the pushes make.

    fun openStartScreen() = appRouter.openMainRoot()

    fun openDefaultScreen() = appRouter.openMainRoot()

    fun openHome() = appRouter.openMainRoot()

    fun returnToMainTabs() = appRouter.backToMain()

    fun openSettings() = appRouter.openSettings(false, false, false)

    fun openOnboarding() = appRouter.openOnboarding(false)

    fun openSubscription() = appRouter.openSubscriptions(false, false, false, false)

    fun openPlacementFromMain(placementId: String) = appRouter.openPlacementFromMain(placementId)

    /**
     * A fresh main screen on the given tab. The argument goes to the tab (inner tab, date or
     * sport), as the main screen's arguments carry it.
     */
    fun navigateToTab(
        tabId: Int,
        isOpenByDeepLink: Boolean = false,
        tabDateFilterMillis: Long? = null,
        sportId: String? = null,
        tabArgument: Any? = null,
    ) = appRouter.openMain(tabId, isOpenByDeepLink, tabDateFilterMillis, sportId, tabArgument, null)

    fun openTimedFlagLive(timestamp: Long?) = appRouter.openMatchCenterFromMain(timestamp)

    fun openTimedFlagBackground(timestamp: Long?) = appRouter.openMatchCenter(timestamp)

    fun openNews(newsId: String, commentId: String? = null) = appRouter.openNews(newsId, commentId)

    fun openNewsLive(newsId: String, commentId: String?) = appRouter.openNewsFromMain(newsId, commentId)

    fun openNewsBackground(newsId: String, commentId: String?) = appRouter.openNews(newsId, commentId)

    fun openPost(postId: String, commentId: String? = null) = appRouter.openPost(postId, commentId)

    fun openPostLive(postId: String, commentId: String?) = appRouter.openPostFromMain(postId, commentId)

    fun openPostBackground(postId: String, commentId: String?) = appRouter.openPost(postId, commentId)

    fun openPollLive(pollId: String) = appRouter.openPollFromMain(pollId)

    fun openPollBackground(pollId: String) = appRouter.openPoll(pollId)

    fun openMatch(matchIdOrHru: String, tab: MatchTab = MatchTab.MAIN) = appRouter.openMatch(matchIdOrHru, tab)

    fun openMatchLive(matchIdOrHru: String, tab: MatchTab) = appRouter.openMatchFromMain(matchIdOrHru, tab)

    fun openProfileLive(profileId: String) = appRouter.openProfileFromMain(profileId)

    fun openProfileBackground(profileId: String) = appRouter.openProfile(profileId)

    fun openBlog(blogId: String) = appRouter.openBlog(blogId, null, null, null, null, null, null)

    fun openBlogLive(blogId: String) = appRouter.openBlogFromMain(blogId)

    fun openChat(chatId: String, messageId: String = "") = appRouter.openChatMessageFromMain(chatId, messageId)

    fun openChatBackground(chatId: String) = appRouter.openChatMessage(chatId, "")

    fun openThread(threadId: String) = appRouter.openThread(threadId)

    fun openUrl(url: String) = appRouter.openUrl(url)

    fun openLinkScreenLive(placementId: String) = appRouter.openPlacementFromMain(placementId)

    fun openLinkScreenBackground(placementId: String) = appRouter.openPlacement(placementId)

    /**
     * A tag page on top of a fresh main screen, on the given tab when there is one.
     */
    fun openTag(tag: TagIdModel, tabKey: String? = null) =
        if (tabKey != null) appRouter.openTagTabFromMain(tag, tabKey) else appRouter.openTagDetailsFromMain(tag, null, null)

    fun openTagPage(tag: TagIdModel) = appRouter.openTagDetails(tag, null, null)

    fun openTagTabBackground(tag: TagIdModel, tabKey: String) = appRouter.openTagTab(tag, tabKey)

    fun openTagTabPairLive(tag: TagIdModel, tabKey: String) = appRouter.openTagTabFromMain(tag, tabKey)

    fun openTagTabPairBackground(tag: TagIdModel, tabKey: String) = appRouter.openTagTab(tag, tabKey)

    fun openTagSectionLive(tag: TagIdModel, tabKey: String, sectionHru: String?) = appRouter.openTagTabFromMain(tag, tabKey)

    fun openTagSectionBackground(tag: TagIdModel, tabKey: String, sectionHru: String?) = appRouter.openTagTab(tag, tabKey)

    fun openTagExtra(tag: TagIdModel, tabKey: String, tabTimeMode: TabMatchesTimeMode, tabFilters: Bundle) =
        appRouter.openTagMatchesFromMain(tag, tabKey, tabTimeMode, tabFilters)

    fun openTagExtraBackground(tag: TagIdModel, tabKey: String, tabTimeMode: TabMatchesTimeMode, tabFilters: Bundle) =
        appRouter.openTagMatches(tag, tabKey, tabTimeMode, tabFilters)

    private companion object {
        const val TAG_NEWS_TAB = "NEWS"
    }
}
