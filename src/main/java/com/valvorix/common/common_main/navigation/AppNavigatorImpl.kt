/*
 * Maps the AppNavigator interface onto AppRouter one method at a time. Most overrides forward a
 * single call, sometimes reordering arguments or filling null, false or "" where AppRouter needs a
 * value. A few choose among AppRouter calls by which arguments are present. The class holds no
 * state besides the router, and the expression-bodied methods return whatever the AppRouter call
 * returns. A method ending in Live calls the FromMain variant of the AppRouter method that its
 * Background twin calls.
 */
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

    /**
     * This has the same target as showHomeScreen, openStartScreen, openDefaultScreen, openHome and
     * openMain: the main root.
     */
    override fun showStartScreen() = appRouter.openMainRoot()

    /**
     * Passes its six arguments to openMain in the same order. scrollToTournamentId lands in the
     * slot that navigateToTab fills with sportId and showProfileScreen fills with urlTabName.
     */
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

    /**
     * Goes to openTagNews with no start page; showTagScreenWithPage is the variant that passes
     * one.
     */
    override fun showTagFeed(tagId: TagIdModel, tagName: String?) = appRouter.openTagNews(tagId, tagName)

    /**
     * Passes a null scroll target. showMatchCenter passes its match id in that slot, and
     * showLiveScreen and openMatchCenter also pass null.
     */
    override fun showCalendarScreen() = appRouter.openMatchCenter(null)

    /**
     * The player id is wrapped as a TagIdModel of Type.ID, as the team, club and forum ids are.
     * Tag details then open with a null name and tab.
     */
    override fun showPlayerScreen(playerId: String) = appRouter.openTagDetails(TagIdModel(playerId, TagIdModel.Type.ID), null, null)

    override fun showTeamScreen(teamId: String) = appRouter.openTagDetails(TagIdModel(teamId, TagIdModel.Type.ID), null, null)

    /**
     * Opens the news with a null comment id, like openNewsDetail; openNews passes the caller's
     * comment id instead.
     */
    override fun showNewsContentScreen(newsId: String, newsTitle: String?) = appRouter.openNews(newsId, null)

    override fun showAuthScreen(navToRegistration: Boolean, navToSelectSocial: Boolean, navToSelectEmail: Boolean) =
        appRouter.openAuth()

    override fun showMatchCenter(scrollToMatchId: Long?) = appRouter.openMatchCenter(scrollToMatchId)

    /**
     * openContentList(null, false) is the same call openMorePosts makes; the camera and gallery
     * requests pass true as the second argument.
     */
    override fun showBookmarksScreen() = appRouter.openContentList(null, false)

    override fun showArticleScreen(href: String) = appRouter.openUrl(href)

    override fun showSearchResultsScreen(searchString: String?) = appRouter.openSearch()

    override fun showUserProfileScreen(id: String) = appRouter.openProfile(id)

    /**
     * Calls openSettings with true as the third argument. showScreenMenu fills that slot with
     * goToUser and showScreenSettings fills it with showAccount.
     */
    override fun showAccountScreen(tab: String?) = appRouter.openSettings(false, false, true)

    override fun showScreenMenu(goToUser: Boolean) = appRouter.openSettings(false, false, goToUser)

    /**
     * Arguments go to openSettings as showGeneral, showNotifications, showAccount, which is not
     * their declaration order. A change to either signature must keep that mapping.
     */
    override fun showScreenSettings(showGeneral: Boolean, showAccount: Boolean, showPrivacy: Boolean, showNotifications: Boolean) =
        appRouter.openSettings(showGeneral, showNotifications, showAccount)

    /**
     * Forwards the four values in order to openVerifyEmail; openEmailVerification feeds the same
     * call with its own flags in another order.
     */
    override fun showScreenWithOptions(firstOption: Boolean, value: String, secondOption: Boolean, thirdOption: Boolean) =
        appRouter.openVerifyEmail(firstOption, value, secondOption, thirdOption)

    override fun showUserScreen(id: String) = appRouter.openProfile(id)

    /**
     * The chosen MatchTab passes through unchanged. showMatchChat fixes it to MatchTab.CHAT, and
     * several open calls fix it to MatchTab.MAIN.
     */
    override fun showMatchScreen(id: String, currentFragment: MatchTab) = appRouter.openMatch(id, currentFragment)

    override fun showWebScreen(currentTabName: String) = appRouter.openWebPage(currentTabName)

    override fun showLiveScreen() = appRouter.openMatchCenter(null)

    override fun showVideoPlayerScreen(videoId: String) = appRouter.openNewsFeed()

    override fun showResetPasswordScreen(navToSuccess: Boolean, navToWrong: Boolean, navToSocial: Boolean) =
        appRouter.openResetPassword(navToSuccess, navToWrong, navToSocial)

    override fun showVideoScreen(id: String) = appRouter.openNewsFeed()

    override fun showPostContentScreen(postId: String, source: String?) = appRouter.openPost(postId, null)

    /**
     * Post start chains use openPostFromMain with a null comment id; openPostLive makes the same
     * call with the caller's comment id.
     */
    override fun showPostStartChain(postId: String, openedFromFragment: String?) = appRouter.openPostFromMain(postId, null)

    override fun showCommentsScreen(contentId: String) = appRouter.openPostComments(contentId)

    override fun showCameraScreen() = appRouter.openContentList(null, true)

    override fun showImageScreen(image: String) = appRouter.openFullImage(image)

    override fun showPostsContainerScreen(goToUser: String?, goToTags: Boolean) = appRouter.openContentList(goToUser, goToTags)

    /**
     * A null post id becomes "", the value openPostEditor() with no id also sends.
     */
    override fun showPostEditorScreen(postId: String?) = appRouter.openPostEditor(postId.orEmpty())

    override fun showGalleryScreen() = appRouter.openContentList(null, true)

    /**
     * Maps to openBlog's seven positions as id, reg, title, null, content, avatar,
     * openedFromFragment. A change to the AppRouter signature must be matched by position.
     */
    override fun showBlogScreen(
        id: String,
        avatar: String?,
        nickname: String?,
        reg: String?,
        title: String?,
        content: String?,
        openedFromFragment: String?
    ) = appRouter.openBlog(id, reg, title, null, content, avatar, openedFromFragment)

    /**
     * Uses the FromMain tag call with a null third value, whereas showTagDetails uses the plain
     * openTagDetails with the same null.
     */
    override fun showTagStartChain(tagId: TagIdModel, tagName: String?, goToUser: String?) =
        appRouter.openTagDetailsFromMain(tagId, tagName, null)

    override fun showTagDetails(tagId: TagIdModel, tagName: String?) = appRouter.openTagDetails(tagId, tagName, null)

    override fun showOnboardingScreen() = appRouter.openOnboarding(false)

    override fun showSubscriptionScreen(userRole: String?) = appRouter.openSubscriptions(false, false, false, false)

    /**
     * Opens the main screen on the profile tab, with urlTabName in the fourth slot and every other
     * argument false or null.
     */
    override fun showProfileScreen(urlTabName: String?) = appRouter.openMain(BottomTabs.PROFILE.id, false, null, urlTabName, null, null)

    override fun showHomeScreen() = appRouter.openMainRoot()

    /**
     * The chat opens with "" as the second argument, as openChatBackground also does, while
     * openChat passes a message id to the FromMain call.
     */
    override fun showChatScreen(id: String, dialogName: String?) = appRouter.openChatMessage(id, "")

    override fun showTagMatches(tagId: TagIdModel, tagName: String?, timeMode: TabMatchesTimeMode?, interactionId: Bundle?) =
        appRouter.openTagMatches(tagId, tagName, timeMode, interactionId)

    /**
     * Tag news start chains open the fixed TAG_NEWS_TAB key through the FromMain tab call.
     */
    override fun showTagNewsStartChain(tagId: TagIdModel, tagName: String?, amount: String?) =
        appRouter.openTagTabFromMain(tagId, TAG_NEWS_TAB)

    override fun showTagSearchScreen(tagId: TagIdModel, hashElem: String) = appRouter.openTagElement(tagId, hashElem)

    /**
     * There are two overloads of showTagScreen. The two-argument one opens tag details, and the
     * four-argument one opens the tag matches with the time mode and Bundle passed on.
     */
    override fun showTagScreen(tagId: TagIdModel, tagName: String?) = appRouter.openTagDetails(tagId, tagName, null)

    override fun showTagScreen(tagId: TagIdModel, tagName: String?, timeMode: TabMatchesTimeMode?, interactionId: Bundle?) =
        appRouter.openTagMatches(tagId, tagName, timeMode, interactionId)

    override fun showNewsStartChain(newsId: String, goToUser: String?) = appRouter.openNewsFromMain(newsId, null)

    override fun showClubScreen(teamId: String) = appRouter.openTagDetails(TagIdModel(teamId, TagIdModel.Type.ID), null, null)

    override fun showChatScreenStartChain(id: String, text: String?) = appRouter.openChatMessageFromMain(id, "")

    override fun showMatchChat(idMatch: String, idChat: String, nicknameOpponents: String?) = appRouter.openMatch(idMatch, MatchTab.CHAT)

    /**
     * Makes the same subscriptions call with four false flags as showSubscriptionScreen and
     * openSubscriptions.
     */
    override fun showDonateScreen(idTeam: String?) = appRouter.openSubscriptions(false, false, false, false)

    override fun showProfileEditScreen(strIdTab: String) = appRouter.openProfileEdit(strIdTab)

    /**
     * strIdRole goes in the third openTagDetails slot, which other tag calls fill with null or a
     * default tab.
     */
    override fun showTagPlayersScreen(tagId: TagIdModel, tagName: String?, stagePrefix: String?, extra: String?, strIdRole: String?) =
        appRouter.openTagDetails(tagId, tagName, strIdRole)

    /**
     * This is the FromMain counterpart of showMatchCenter; both pass the match id to scroll to.
     */
    override fun showMatchCenterById(scrollToMatchId: Long?) = appRouter.openMatchCenterFromMain(scrollToMatchId)

    override fun showMatchStartChain(idMatch: String, matchTab: MatchTab) = appRouter.openMatchFromMain(idMatch, matchTab)

    override fun showTagScreenWithPage(tagId: TagIdModel, tagName: String?, startPage: Int?) =
        appRouter.openTagNews(tagId, tagName, startPage)

    override fun showPollScreen(pollId: String) = appRouter.openPoll(pollId)

    override fun showSearchScreen() = appRouter.openSearch()

    /**
     * Opens sign-in with no arguments; openAuth, openLogin and openAuthorization pass three flags
     * to the same method.
     */
    override fun showProfileSignInScreen(
        isEmailVisible: Boolean,
        isPhoneVisible: Boolean,
        isSocialVisible: Boolean,
        isGuestVisible: Boolean,
        isRecoveryVisible: Boolean
    ) = appRouter.openSignIn()

    override fun showProfileNotifications() = appRouter.openNotifications()

    // The requests below are the ones the screens, the main screen, the links and the pushes make.

    override fun back() = appRouter.exit()

    /**
     * goBack, navigateBack, closeScreen and exit all call appRouter.exit, as back does, so they
     * behave the same.
     */
    override fun goBack() = appRouter.exit()

    override fun navigateBack() = appRouter.exit()

    override fun closeScreen() = appRouter.exit()

    override fun exit() = appRouter.exit()

    /**
     * Closing the context menu calls backToMain, the same call returnToMainTabs and
     * navigateToProfile's non-tab branch make.
     */
    override fun closeContextMenu() = appRouter.backToMain()

    override fun returnToMainTabs() = appRouter.backToMain()

    override fun openStartScreen() = appRouter.openMainRoot()

    override fun openDefaultScreen() = appRouter.openMainRoot()

    override fun openHome() = appRouter.openMainRoot()

    override fun openMain() = appRouter.openMainRoot()

    /**
     * addToBackStack true calls openMain with only null and false values; false calls
     * openMainRoot, the same as openStartScreen.
     */
    override fun openSplashScreen(addToBackStack: Boolean) =
        if (addToBackStack) appRouter.openMain(null, false, null, null, null, null) else appRouter.openMainRoot()

    /**
     * isOpenByDeepLink takes the second slot, which showMainScreenChain fills with
     * isSwitchToVideoTab. tabDateFilterMillis takes the third slot, and the Bundle slot gets null.
     */
    override fun navigateToTab(
        tabId: Int,
        isOpenByDeepLink: Boolean,
        tabDateFilterMillis: Long?,
        sportId: String?,
        tabArgument: Any?,
    ) = appRouter.openMain(tabId, isOpenByDeepLink, tabDateFilterMillis, sportId, tabArgument, null)

    override fun openOnboarding() = appRouter.openOnboarding(false)

    override fun openSettings() = appRouter.openSettings(false, false, false)

    override fun openPlacementFromMain(placementId: String) = appRouter.openPlacementFromMain(placementId)

    /**
     * The post-flow flag goes in the second openSignIn slot, the slot openLogin uses for
     * isFromDeepLink; openAuthorization puts isNewOnboarding third.
     */
    override fun openAuth(isFlowFromPost: Boolean) = appRouter.openSignIn(false, isFlowFromPost, false)

    override fun openAuthScreen(returnToPreviousScreen: Boolean, shouldLaunchSingleTop: Boolean) = appRouter.openAuth()

    override fun openAuthorization(isWithMenu: Boolean, isNewOnboarding: Boolean) =
        appRouter.openSignIn(false, false, isNewOnboarding)

    override fun openLogin(isFromDeepLink: Boolean) = appRouter.openSignIn(false, isFromDeepLink, false)

    /**
     * openSignUp receives isFromDeepLink first and isSignUpFlow second.
     */
    override fun openSignUp(isMainTab: Boolean, isSignInFlow: Boolean, isSignUpFlow: Boolean, isFromDeepLink: Boolean) =
        appRouter.openSignUp(isFromDeepLink, isSignUpFlow)

    /**
     * The order into openVerifyEmail is isFromLogin, email, isFromDeepLink, isFromStartScreen, so
     * the last two trade places compared with the declared parameters.
     */
    override fun openEmailVerification(isFromLogin: Boolean, email: String, isFromStartScreen: Boolean, isFromDeepLink: Boolean) =
        appRouter.openVerifyEmail(isFromLogin, email, isFromDeepLink, isFromStartScreen)

    override fun openScreen(isMainTab: Boolean, isSignInFlow: Boolean, isFromStartScreen: Boolean, isFromDeepLink: Boolean) =
        navigateToProfile(isMainTab, isFromDeepLink)

    /**
     * isMainTab true selects the profile tab of the main screen and carries isFromDeepLink in the
     * second slot; false returns through backToMain.
     */
    override fun navigateToProfile(isMainTab: Boolean, isFromDeepLink: Boolean) =
        if (isMainTab) {
            appRouter.openMain(BottomTabs.PROFILE.id, isFromDeepLink, null, null, null, null)
        } else {
            appRouter.backToMain()
        }

    /**
     * After logging out the app starts over from the main screen; unless the user leaves without
     * an account, sign-in opens on top of it.
     */
    override fun logout(withOutAuthorization: Boolean) {
        // openMainRoot must run before openSignIn. With the two calls reversed, the root reset
        // would be the last request, issued after sign-in.
        appRouter.openMainRoot()
        if (!withOutAuthorization) appRouter.openSignIn()
    }

    /**
     * Branches are checked in order: the notifications flag wins over any user id, and then a null
     * id falls to the profile tab through openProfileScreen. Example: ("42", true) opens
     * notifications, (null, false) opens the profile tab, and ("42", false) opens profile 42.
     */
    override fun openProfile(userId: String?, directToNotificationSettings: Boolean) =
        when {
            directToNotificationSettings -> appRouter.openNotifications()
            userId == null -> openProfileScreen()
            else -> appRouter.openProfile(userId)
        }

    override fun openUserProfile(userId: String) = appRouter.openProfile(userId)

    override fun openProfileScreen() = appRouter.openMain(BottomTabs.PROFILE.id, false, null, null, null, null)

    override fun openProfileLive(profileId: String) = appRouter.openProfileFromMain(profileId)

    override fun openProfileBackground(profileId: String) = appRouter.openProfile(profileId)

    /**
     * isRoot true opens the profile tab of the main screen instead of the notifications screen.
     */
    override fun openNotifications(userId: String?, isRoot: Boolean) =
        if (isRoot) appRouter.openMain(BottomTabs.PROFILE.id, false, null, null, null, null) else appRouter.openNotifications()

    override fun openNotificationsScreen() = appRouter.openNotifications()

    override fun openHiddenSettings() = appRouter.openHiddenSettings()

    override fun openSelectLanguage() = appRouter.openLanguages()

    /**
     * The flag is inverted: a main-screens flow passes false to openRules, and any other flow
     * passes true.
     */
    override fun openTermsOfUse(isMainScreensFlow: Boolean) = appRouter.openRules(!isMainScreensFlow)

    override fun openPostEditor() = appRouter.openPostEditor("")

    override fun openPostEdit(postId: String) = appRouter.openPostEditor(postId)

    /**
     * A non-null placement id, even "", opens that placement, and null opens the subscriptions
     * screen. openPremium forwards here, so the two behave alike.
     */
    override fun openSubscription(placementId: String?) =
        if (placementId != null) appRouter.openPlacement(placementId) else appRouter.openSubscriptions(false, false, false, false)

    override fun openSubscriptions() = appRouter.openSubscriptions(false, false, false, false)

    override fun openPremium(placementId: String?) = openSubscription(placementId)

    /**
     * Makes the same openPlacement call as openLinkScreenBackground.
     */
    override fun openSalaries(placementId: String) = appRouter.openPlacement(placementId)

    override fun openLinkScreenLive(placementId: String) = appRouter.openPlacementFromMain(placementId)

    override fun openLinkScreenBackground(placementId: String) = appRouter.openPlacement(placementId)

    override fun openNews(newsId: String, commentId: String?) = appRouter.openNews(newsId, commentId)

    override fun openNewsDetail(newsId: String) = appRouter.openNews(newsId, null)

    override fun openNewsLive(newsId: String, commentId: String?) = appRouter.openNewsFromMain(newsId, commentId)

    override fun openNewsBackground(newsId: String, commentId: String?) = appRouter.openNews(newsId, commentId)

    override fun openNewsComments(newsId: String) = appRouter.openNewsComments(newsId)

    /**
     * Makes the same openNewsComments call as openNewsComments, for any content id.
     */
    override fun openComments(contentId: String) = appRouter.openNewsComments(contentId)

    override fun openPost(postId: String, commentId: String?) = appRouter.openPost(postId, commentId)

    override fun navigateToPost(postId: String, sportId: String?) = appRouter.openPost(postId, null)

    override fun openBlogPost(postId: String) = appRouter.openPost(postId, null)

    override fun openPostLive(postId: String, commentId: String?) = appRouter.openPostFromMain(postId, commentId)

    override fun openPostBackground(postId: String, commentId: String?) = appRouter.openPost(postId, commentId)

    override fun openPostComments(postId: String) = appRouter.openPostComments(postId)

    override fun openMorePosts(sportId: String?) = appRouter.openContentList(null, false)

    override fun openPoll(pollId: String) = appRouter.openPoll(pollId)

    /**
     * Poll comments open through openPollDetails, not openPoll.
     */
    override fun openPollComments(pollId: String) = appRouter.openPollDetails(pollId)

    override fun openPollLive(pollId: String) = appRouter.openPollFromMain(pollId)

    override fun openPollBackground(pollId: String) = appRouter.openPoll(pollId)

    /**
     * The six openBlog slots after the id get null, where showBlogScreen fills most of them.
     */
    override fun openBlog(blogId: String, sportId: String?) = appRouter.openBlog(blogId, null, null, null, null, null, null)

    override fun openBlogLive(blogId: String) = appRouter.openBlogFromMain(blogId)

    override fun openForum(forumId: String) = appRouter.openTagDetails(TagIdModel(forumId, TagIdModel.Type.ID), null, null)

    /**
     * The live chat open carries a message id to the FromMain call, while openChatBackground uses
     * the plain openChatMessage with "".
     */
    override fun openChat(chatId: String, messageId: String) = appRouter.openChatMessageFromMain(chatId, messageId)

    override fun openChatBackground(chatId: String) = appRouter.openChatMessage(chatId, "")

    override fun openThread(threadId: String) = appRouter.openThread(threadId)

    override fun openSearch() = appRouter.openSearch()

    /**
     * openUrl, openLink, openBrowser, openExternalLink, openExternalUrl and openRedirect all hand
     * the string to appRouter.openUrl; openInAppBrowser goes to openWebPage instead.
     */
    override fun openUrl(url: String) = appRouter.openUrl(url)

    override fun openLink(link: String) = appRouter.openUrl(link)

    override fun openBrowser(url: String) = appRouter.openUrl(url)

    override fun openExternalLink(link: String) = appRouter.openUrl(link)

    override fun openExternalUrl(url: String) = appRouter.openUrl(url)

    override fun openRedirect(url: String) = appRouter.openUrl(url)

    override fun openInAppBrowser(url: String) = appRouter.openWebPage(url)

    override fun shareLink(link: String) = appRouter.shareLink(link)

    override fun openMatch(matchId: String, tab: MatchTab) = appRouter.openMatch(matchId, tab)

    override fun openMatchLive(matchId: String, tab: MatchTab) = appRouter.openMatchFromMain(matchId, tab)

    /**
     * openMatchDetails, toMatchDetails, toMatchScreen and openStadium open the match on
     * MatchTab.MAIN through the plain openMatch.
     */
    override fun openMatchDetails(matchId: String) = appRouter.openMatch(matchId, MatchTab.MAIN)

    override fun openMatchTab(matchId: String, tab: MatchTab) = appRouter.openMatch(matchId, tab)

    override fun toMatchDetails(matchId: String) = appRouter.openMatch(matchId, MatchTab.MAIN)

    override fun toMatchScreen(id: String) = appRouter.openMatch(id, MatchTab.MAIN)

    override fun openMatchCenter() = appRouter.openMatchCenter(null)

    override fun openMatchesByCountry(countryId: String) = appRouter.openMatchesByCountry(countryId)

    override fun openStadium(matchId: String, matchDate: Long?) = appRouter.openMatch(matchId, MatchTab.MAIN)

    /**
     * Both timed-flag methods pass the timestamp and the live flag through; the live one uses the
     * FromMain match center call.
     */
    override fun openTimedFlagLive(timestamp: Long?, live: Boolean) = appRouter.openMatchCenterFromMain(timestamp, live)

    override fun openTimedFlagBackground(timestamp: Long?, live: Boolean) = appRouter.openMatchCenter(timestamp, live)

    override fun open(tag: TagIdModel) = appRouter.openTagDetails(tag, null, null)

    /**
     * A tab key alone opens the tag on that tab over a fresh main screen (the links ask for it);
     * a category with the object's names opens the tag object.
     */
    override fun openTag(tagId: TagIdModel, screenType: String?, name: String?, logo: String?, objectId: String?) =
        when {
            // Example: name "X" with a null screenType calls openTagObject with "" as the
            // category. screenType "stats" alone goes to openTagTabFromMain with "stats", and all
            // null opens plain tag details.
            name != null || logo != null || objectId != null ->
                appRouter.openTagObject(tagId, screenType.orEmpty(), name.orEmpty(), logo.orEmpty(), objectId.orEmpty())
            screenType != null -> appRouter.openTagTabFromMain(tagId, screenType)
            else -> appRouter.openTagDetails(tagId, null, null)
        }

    /**
     * extras takes precedence over tabKey. With a Bundle, the tag matches open with tabKey, which
     * may be null, and no time mode. With only a tabKey, the plain tag tab opens.
     */
    override fun openTagPage(tag: TagIdModel, tabKey: String?, extras: Bundle?) =
        when {
            extras != null -> appRouter.openTagMatches(tag, tabKey, null, extras)
            tabKey != null -> appRouter.openTagTab(tag, tabKey)
            else -> appRouter.openTagDetails(tag, null, null)
        }

    override fun openTagScreen(
        tagIdModel: TagIdModel,
        name: String?,
        image: String?,
        alternativeName: String?,
        parentId: String?,
        isWidgetLink: Boolean,
    ) = when {
        // Any of image, alternativeName or parentId selects the tag object. Its AppRouter order is
        // name, alternativeName, image, parentId, unlike openTag's category, name, logo, objectId.
        image != null || alternativeName != null || parentId != null ->
            appRouter.openTagObject(tagIdModel, name.orEmpty(), alternativeName.orEmpty(), image.orEmpty(), parentId.orEmpty())
        // With none of those three set, a non-null name is passed to openTagTab as the tab key.
        name != null -> appRouter.openTagTab(tagIdModel, name)
        else -> appRouter.openTagDetails(tagIdModel, null, null)
    }

    /**
     * A Bundle switches to the tag matches call with a null time mode. Without one, the tab opens
     * directly, the same call openTagTabBackground makes.
     */
    override fun openTagTab(tag: TagIdModel, tabKey: String, bundle: Bundle?) =
        if (bundle != null) appRouter.openTagMatches(tag, tabKey, null, bundle) else appRouter.openTagTab(tag, tabKey)

    override fun openTagTabBackground(tag: TagIdModel, tabKey: String) = appRouter.openTagTab(tag, tabKey)

    /**
     * The pair, section and extra methods each come as Live and Background twins that pass the
     * same arguments and differ only in the FromMain call.
     */
    override fun openTagTabPairLive(tag: TagIdModel, tabKey: String) = appRouter.openTagTabFromMain(tag, tabKey)

    override fun openTagTabPairBackground(tag: TagIdModel, tabKey: String) = appRouter.openTagTab(tag, tabKey)

    override fun openTagSectionLive(tag: TagIdModel, tabKey: String, sectionHru: String?) = appRouter.openTagTabFromMain(tag, tabKey)

    override fun openTagSectionBackground(tag: TagIdModel, tabKey: String, sectionHru: String?) = appRouter.openTagTab(tag, tabKey)

    override fun openTagExtra(tag: TagIdModel, tabKey: String, tabTimeMode: TabMatchesTimeMode, tabFilters: Bundle) =
        appRouter.openTagMatchesFromMain(tag, tabKey, tabTimeMode, tabFilters)

    override fun openTagExtraBackground(tag: TagIdModel, tabKey: String, tabTimeMode: TabMatchesTimeMode, tabFilters: Bundle) =
        appRouter.openTagMatches(tag, tabKey, tabTimeMode, tabFilters)

    override fun openTagAtItem(tag: TagIdModel, itemId: String) = appRouter.openTagElement(tag, itemId)

    override fun openTagByState(tag: TagIdModel, tabKey: String, timeMode: TabMatchesTimeMode?, filters: Bundle?) =
        appRouter.openTagMatches(tag, tabKey, timeMode, filters)

    override fun openTagCalendar(tag: TagIdModel, tabKey: String) = appRouter.openTagTab(tag, tabKey)

    /**
     * logo is preferred over image, and with both null the image argument is "". The last
     * openTagObject value is always "" here.
     */
    override fun openTagWithInfo(tag: TagIdModel, category: String, name: String?, logo: String?, image: String?) =
        appRouter.openTagObject(tag, category, name.orEmpty(), (logo ?: image).orEmpty(), "")

    /**
     * customTab goes second and defaultTab third, the same mapping as openTeamSquad; openFullStats
     * puts usefulName second and screenName third.
     */
    override fun openTagWithTab(tag: TagIdModel, defaultTab: String, customTab: String?) =
        appRouter.openTagDetails(tag, customTab, defaultTab)

    override fun openTeamSquad(tag: TagIdModel, defaultTab: String, customTab: String?) =
        appRouter.openTagDetails(tag, customTab, defaultTab)

    override fun openFullStats(tag: TagIdModel, screenName: String, usefulName: String?) =
        appRouter.openTagDetails(tag, usefulName, screenName)

    /**
     * The fourth slot gets null, whereas openCalendar passes its Bundle there.
     */
    override fun openTeamCalendarTab(tag: TagIdModel, tabKey: String, timeMode: TabMatchesTimeMode?) =
        appRouter.openTagMatches(tag, tabKey, timeMode, null)

    override fun openCalendar(tagId: TagIdModel, defaultTab: String, calendarTimeMode: TabMatchesTimeMode?, clickValueType: Bundle?) =
        appRouter.openTagMatches(tagId, defaultTab, calendarTimeMode, clickValueType)

    override fun openTable(tag: TagIdModel, tabKey: String) = appRouter.openTagTab(tag, tabKey)

    /**
     * A non-null category selects openTagObject with "" for a missing name or image; without a
     * category, the tag details open.
     */
    override fun openPlayer(playerId: TagIdModel, category: String?, image: String?, name: String?, clubName: String?) =
        if (category != null) {
            appRouter.openTagObject(playerId, category, name.orEmpty(), image.orEmpty(), "")
        } else {
            appRouter.openTagDetails(playerId, null, null)
        }

    override fun openPlayerTab(tag: TagIdModel, tabKey: String) = appRouter.openTagTab(tag, tabKey)

    /**
     * A start tab opens that tab directly; with none, the tag details open with a null name and
     * tab.
     */
    override fun openTeam(teamId: TagIdModel, startTab: String?) =
        if (startTab != null) appRouter.openTagTab(teamId, startTab) else appRouter.openTagDetails(teamId, null, null)

    override fun openTeamOrPlayer(tag: TagIdModel) = appRouter.openTagDetails(tag, null, null)

    /**
     * args may be null; it is passed on with a null time mode.
     */
    override fun openTournamentDetails(tag: TagIdModel, tabKey: String, args: Bundle?) =
        appRouter.openTagMatches(tag, tabKey, null, args)

    override fun openTournamentsSeason(tag: TagIdModel) = appRouter.openTagDetails(tag, null, null)

    override fun toTagScreen(tag: TagIdModel) = appRouter.openTagDetails(tag, null, null)

    /**
     * A null title becomes "". openCountryTournaments passes id then type, and openTournamentGroup
     * passes groupId then tabId, both before the title.
     */
    override fun openCountryTournaments(id: String, type: String, title: String?) = appRouter.openGroup(id, type, title.orEmpty())

    override fun openTournamentGroup(title: String?, groupId: String, tabId: String) = appRouter.openGroup(groupId, tabId, title.orEmpty())

    private companion object {
        // Only showTagNewsStartChain reads this key.
        const val TAG_NEWS_TAB = "NEWS"
    }
}
