/*
 * Declares every screen transition the app can request. The show methods take the ids, flags and
 * extras the target screen needs; a caller that omits trailing arguments gets the defaults below
 * (false or null, MatchTab.MAIN for the match tab, "sub_screen" for the subscription role and an
 * empty string for the chat texts and the post editor's id). The open, navigate and close methods
 * are the requests the screens, view models, links and pushes make.
 */
package com.valvorix.core.core_navigation_api

import android.os.Bundle
import com.valvorix.common.common_models.domain.match_new.MatchTab
import com.valvorix.common.common_models.domain.tags.TabMatchesTimeMode
import com.valvorix.common.common_models.domain.tags.TagIdModel

interface AppNavigator {
    fun showStartScreen()

    fun showMainScreenChain(
        tabIndex: Int? = null,
        isSwitchToVideoTab: Boolean = false,
        scrollToMatchId: Long? = null,
        scrollToTournamentId: String? = null,
        premierLeaguesChanged: Any? = null,
        utmTracker: Bundle? = null,
    )

    fun showNotificationsScreen()

    fun showFeedScreen()

    fun showTagFeed(tagId: TagIdModel, tagName: String?)

    fun showCalendarScreen()

    fun showPlayerScreen(playerId: String)

    fun showTeamScreen(teamId: String)

    fun showNewsContentScreen(newsId: String, newsTitle: String? = null)

    fun showAuthScreen(navToRegistration: Boolean = false, navToSelectSocial: Boolean = false, navToSelectEmail: Boolean = false)

    fun showMatchCenter(scrollToMatchId: Long? = null)

    fun showBookmarksScreen()

    fun showArticleScreen(href: String)

    fun showSearchResultsScreen(searchString: String?)

    fun showUserProfileScreen(id: String)

    fun showAccountScreen(tab: String?)

    fun showScreenMenu(goToUser: Boolean)

    fun showScreenSettings(showGeneral: Boolean, showAccount: Boolean, showPrivacy: Boolean, showNotifications: Boolean)

    fun showScreenWithOptions(firstOption: Boolean, value: String, secondOption: Boolean, thirdOption: Boolean)

    fun showUserScreen(id: String)

    fun showMatchScreen(id: String, currentFragment: MatchTab = MatchTab.MAIN)

    fun showWebScreen(currentTabName: String)

    fun showLiveScreen()

    fun showVideoPlayerScreen(videoId: String)

    /** Only navToWrong has a default; the other two flags are always the caller's. */
    fun showResetPasswordScreen(navToSuccess: Boolean, navToWrong: Boolean = false, navToSocial: Boolean)

    fun showVideoScreen(id: String)

    fun showPostContentScreen(postId: String, source: String? = null)

    fun showPostStartChain(postId: String, openedFromFragment: String? = null)

    fun showCommentsScreen(contentId: String)

    fun showCameraScreen()

    fun showImageScreen(image: String)

    fun showPostsContainerScreen(goToUser: String? = null, goToTags: Boolean = false)

    fun showPostEditorScreen(postId: String? = "")

    fun showGalleryScreen()

    fun showBlogScreen(
        id: String,
        avatar: String? = null,
        nickname: String? = null,
        reg: String? = null,
        title: String? = null,
        content: String? = null,
        openedFromFragment: String? = null,
    )

    fun showTagStartChain(tagId: TagIdModel, tagName: String? = null, goToUser: String? = null)

    fun showTagDetails(tagId: TagIdModel, tagName: String?)

    fun showOnboardingScreen()

    fun showSubscriptionScreen(userRole: String? = "sub_screen")

    fun showProfileScreen(urlTabName: String?)

    fun showHomeScreen()

    fun showChatScreen(id: String, dialogName: String? = "")

    fun showTagMatches(tagId: TagIdModel, tagName: String?, timeMode: TabMatchesTimeMode?, interactionId: Bundle?)

    fun showTagNewsStartChain(tagId: TagIdModel, tagName: String?, amount: String?)

    fun showTagSearchScreen(tagId: TagIdModel, hashElem: String)

    fun showTagScreen(tagId: TagIdModel, tagName: String? = null)

    /**
     * Overload of showTagScreen that adds a time mode and a Bundle. A call that gives only the tag
     * (and its name) resolves to the two-parameter overload.
     */
    fun showTagScreen(
        tagId: TagIdModel,
        tagName: String? = null,
        timeMode: TabMatchesTimeMode? = null,
        interactionId: Bundle? = null,
    )

    fun showNewsStartChain(newsId: String, goToUser: String? = null)

    fun showClubScreen(teamId: String)

    fun showChatScreenStartChain(id: String, text: String? = "")

    fun showMatchChat(idMatch: String, idChat: String, nicknameOpponents: String?)

    fun showDonateScreen(idTeam: String?)

    fun showProfileEditScreen(strIdTab: String)

    fun showTagPlayersScreen(tagId: TagIdModel, tagName: String?, stagePrefix: String?, extra: String?, strIdRole: String?)

    fun showMatchCenterById(scrollToMatchId: Long?)

    fun showMatchStartChain(idMatch: String, matchTab: MatchTab = MatchTab.MAIN)

    fun showTagScreenWithPage(tagId: TagIdModel, tagName: String?, startPage: Int?)

    fun showPollScreen(pollId: String)

    fun showSearchScreen()

    /** navToSuccess's place (the second flag) has no default. */
    fun showProfileSignInScreen(
        isEmailVisible: Boolean = false,
        isPhoneVisible: Boolean,
        isSocialVisible: Boolean = false,
        isGuestVisible: Boolean = false,
        isRecoveryVisible: Boolean = false,
    )

    fun showProfileNotifications()

    // Leaving the current screen.

    fun back()

    fun goBack()

    fun navigateBack()

    fun closeScreen()

    fun exit()

    /** Closes what is open over the main tabs (a bottom tab was picked). */
    fun closeContextMenu()

    fun returnToMainTabs()

    // The main screen and the start.

    fun openStartScreen()

    fun openDefaultScreen()

    fun openHome()

    fun openMain()

    /** A fresh main screen; without back stack it replaces the whole history. */
    fun openSplashScreen(addToBackStack: Boolean = true)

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
    )

    fun openOnboarding()

    fun openSettings()

    fun openPlacementFromMain(placementId: String)

    // Sign in, sign up and the account.

    fun openAuth(isFlowFromPost: Boolean = false)

    fun openAuthScreen(returnToPreviousScreen: Boolean = true, shouldLaunchSingleTop: Boolean = false)

    fun openAuthorization(isWithMenu: Boolean = false, isNewOnboarding: Boolean = false)

    fun openLogin(isFromDeepLink: Boolean)

    fun openSignUp(isMainTab: Boolean, isSignInFlow: Boolean, isSignUpFlow: Boolean, isFromDeepLink: Boolean)

    fun openEmailVerification(isFromLogin: Boolean, email: String, isFromStartScreen: Boolean, isFromDeepLink: Boolean)

    /** The screen after a finished sign-up: the profile tab. */
    fun openScreen(isMainTab: Boolean, isSignInFlow: Boolean, isFromStartScreen: Boolean, isFromDeepLink: Boolean)

    fun navigateToProfile(isMainTab: Boolean, isFromDeepLink: Boolean = false)

    fun logout(withOutAuthorization: Boolean)

    /** Without a user id: the own profile (tab); directToNotificationSettings opens its notifications. */
    fun openProfile(userId: String? = null, directToNotificationSettings: Boolean = false)

    fun openUserProfile(userId: String)

    fun openProfileScreen()

    fun openProfileLive(profileId: String)

    fun openProfileBackground(profileId: String)

    fun openNotifications(userId: String? = null, isRoot: Boolean = false)

    fun openNotificationsScreen()

    fun openHiddenSettings()

    fun openSelectLanguage()

    fun openTermsOfUse(isMainScreensFlow: Boolean)

    fun openPostEditor()

    fun openPostEdit(postId: String)

    // Subscriptions and placements.

    fun openSubscription(placementId: String? = null)

    fun openSubscriptions()

    fun openPremium(placementId: String? = null)

    fun openSalaries(placementId: String)

    fun openLinkScreenLive(placementId: String)

    fun openLinkScreenBackground(placementId: String)

    // Content. "Live" opens the screen on top of a fresh main screen, "Background" on the current
    // stack.

    fun openNews(newsId: String, commentId: String? = null)

    fun openNewsDetail(newsId: String)

    fun openNewsLive(newsId: String, commentId: String?)

    fun openNewsBackground(newsId: String, commentId: String?)

    fun openNewsComments(newsId: String)

    fun openComments(contentId: String)

    fun openPost(postId: String, commentId: String? = null)

    fun navigateToPost(postId: String, sportId: String?)

    fun openBlogPost(postId: String)

    fun openPostLive(postId: String, commentId: String?)

    fun openPostBackground(postId: String, commentId: String?)

    fun openPostComments(postId: String)

    fun openMorePosts(sportId: String?)

    fun openPoll(pollId: String)

    fun openPollComments(pollId: String)

    fun openPollLive(pollId: String)

    fun openPollBackground(pollId: String)

    fun openBlog(blogId: String, sportId: String? = null)

    fun openBlogLive(blogId: String)

    fun openForum(forumId: String)

    fun openChat(chatId: String, messageId: String = "")

    fun openChatBackground(chatId: String)

    fun openThread(threadId: String)

    fun openSearch()

    // Links.

    fun openUrl(url: String)

    fun openLink(link: String)

    fun openBrowser(url: String)

    fun openExternalLink(link: String)

    fun openExternalUrl(url: String)

    fun openRedirect(url: String)

    fun openInAppBrowser(url: String)

    fun shareLink(link: String)

    // Matches.

    fun openMatch(matchId: String, tab: MatchTab = MatchTab.MAIN)

    fun openMatchLive(matchId: String, tab: MatchTab)

    fun openMatchDetails(matchId: String)

    fun openMatchTab(matchId: String, tab: MatchTab)

    fun toMatchDetails(matchId: String)

    fun toMatchScreen(id: String)

    fun openMatchCenter()

    /** The matches of one country (the match center's country list calls it, still as b). */
    fun openMatchesByCountry(countryId: String)

    fun openStadium(matchId: String, matchDate: Long? = null)

    fun openTimedFlagLive(timestamp: Long?, live: Boolean)

    fun openTimedFlagBackground(timestamp: Long?, live: Boolean)

    // Tag pages (teams, players, tournaments, ...). A tab key names the tab the page starts on; a
    // category with names and logo opens the page of a tag object.

    fun open(tag: TagIdModel)

    /**
     * With only a tag (and a tab key in screenType) the tag page; with more, screenType is the
     * tag's category and the rest describe the tag object.
     */
    fun openTag(
        tagId: TagIdModel,
        screenType: String? = null,
        name: String? = null,
        logo: String? = null,
        objectId: String? = null,
    )

    fun openTagPage(tag: TagIdModel, tabKey: String? = null, extras: Bundle? = null)

    fun openTagScreen(
        tagIdModel: TagIdModel,
        name: String? = null,
        image: String? = null,
        alternativeName: String? = null,
        parentId: String? = null,
        isWidgetLink: Boolean = false,
    )

    fun openTagTab(tag: TagIdModel, tabKey: String, bundle: Bundle? = null)

    fun openTagTabBackground(tag: TagIdModel, tabKey: String)

    fun openTagTabPairLive(tag: TagIdModel, tabKey: String)

    fun openTagTabPairBackground(tag: TagIdModel, tabKey: String)

    fun openTagSectionLive(tag: TagIdModel, tabKey: String, sectionHru: String?)

    fun openTagSectionBackground(tag: TagIdModel, tabKey: String, sectionHru: String?)

    fun openTagExtra(tag: TagIdModel, tabKey: String, tabTimeMode: TabMatchesTimeMode, tabFilters: Bundle)

    fun openTagExtraBackground(tag: TagIdModel, tabKey: String, tabTimeMode: TabMatchesTimeMode, tabFilters: Bundle)

    fun openTagAtItem(tag: TagIdModel, itemId: String)

    fun openTagByState(tag: TagIdModel, tabKey: String, timeMode: TabMatchesTimeMode?, filters: Bundle?)

    fun openTagCalendar(tag: TagIdModel, tabKey: String)

    fun openTagWithInfo(tag: TagIdModel, category: String, name: String?, logo: String?, image: String?)

    fun openTagWithTab(tag: TagIdModel, defaultTab: String, customTab: String? = null)

    fun openTeamSquad(tag: TagIdModel, defaultTab: String, customTab: String?)

    fun openFullStats(tag: TagIdModel, screenName: String, usefulName: String?)

    fun openTeamCalendarTab(tag: TagIdModel, tabKey: String, timeMode: TabMatchesTimeMode?)

    fun openCalendar(
        tagId: TagIdModel,
        defaultTab: String,
        calendarTimeMode: TabMatchesTimeMode? = null,
        clickValueType: Bundle? = null,
    )

    fun openTable(tag: TagIdModel, tabKey: String)

    fun openPlayer(
        playerId: TagIdModel,
        category: String? = null,
        image: String? = null,
        name: String? = null,
        clubName: String? = null,
    )

    fun openPlayerTab(tag: TagIdModel, tabKey: String)

    fun openTeam(teamId: TagIdModel, startTab: String? = null)

    fun openTeamOrPlayer(tag: TagIdModel)

    fun openTournamentDetails(tag: TagIdModel, tabKey: String, args: Bundle?)

    fun openTournamentsSeason(tag: TagIdModel)

    fun toTagScreen(tag: TagIdModel)

    fun openCountryTournaments(id: String, type: String, title: String?)

    fun openTournamentGroup(title: String?, groupId: String, tabId: String)
}
