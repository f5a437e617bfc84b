/*
 * Implements the app-wide AppRouter by turning each request into one call on a Cicerone Router,
 * with screens built by NavigationScreens. Plain methods push one screen with navigateTo, or swap
 * the current one with replaceScreen. The FromMain methods use newChain to put a fresh main screen
 * under the target, so Back from the target reaches main and not the previous screen. Every main
 * screen comes from createFragmentScreen, which defers building the fragment to
 * mainFragmentStarter. The router holds the only shared state, the back stack, so each call's
 * effect depends on what is already on it.
 */
package com.valvorix.common.common_main.navigation

import android.os.Bundle
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.valvorix.common.common_main.domain.models.MainFragmentStarter
import com.valvorix.common.common_models.domain.match_new.MatchTab
import com.valvorix.common.common_models.domain.tags.TabMatchesTimeMode
import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.core.core_navigation_api.AppRouter

/**
 * The router is used on every call; mainFragmentStarter is used only when a main screen's fragment
 * is actually created.
 */
class AppRouterImpl(private val router: Router, private val mainFragmentStarter: MainFragmentStarter) :
    AppRouter {

    override fun openWebPageFromMain(url: String) {
        // newChain forwards each screen in order on top of the current stack, so this adds two
        // entries: main, then the web page.
        router.newChain(createFragmentScreen(), NavigationScreens.createUrlScreen(url))
    }

    override fun backToMain() {
        // Cicerone's backTo pops screens until it reaches the given one, and goes back to the root
        // if that screen isn't in the chain.
        router.backTo(screen = createFragmentScreen())
    }

    override fun openBlogFromMain(blogId: String) {
        router.newChain(createFragmentScreen(), NavigationScreens.openBlog(blogId))
    }

    override fun openPoll(pollId: String) {
        router.navigateTo(screen = NavigationScreens.openPoll(pollId))
    }

    override fun exit() {
        // Sends a Back command, which removes the top screen of the stack.
        router.exit()
    }

    override fun openBlog(
        blogId: String,
        slug: String?,
        title: String?,
        cover: String?,
        description: String?,
        avatar: String?,
        type: String?
    ) {
        // The names differ between the two APIs: slug is passed as url, cover as image and type as
        // tag; the other values keep their names.
        router.navigateTo(
            screen = NavigationScreens.openBlog(
                blogId = blogId,
                title = title,
                avatar = avatar,
                description = description,
                url = slug,
                image = cover,
                tag = type,
            )
        )
    }

    override fun openTagElement(tagId: TagIdModel, elementAnchorId: String) {
        router.navigateTo(screen = NavigationScreens.openTagCareer(tagId, elementAnchorId))
    }

    override fun openTagTabFromMain(tagId: TagIdModel, tabHru: String) {
        router.newChain(createFragmentScreen(), NavigationScreens.openTagTab(tagId, tabHru))
    }

    override fun openPlacementFromMain(placementId: String) {
        router.newChain(createFragmentScreen(), NavigationScreens.openSubscription(placementId))
    }

    override fun openSubscriptions(
        replace: Boolean,
        noCaster: Boolean,
        gameScouter: Boolean,
        noScoutPro: Boolean
    ) {
        // replaceScreen swaps the current top screen for the paywall, so Back skips the screen
        // that asked for it; otherwise the paywall is pushed on top. Both branches open
        // UPGRADE_PLACEMENT_ID.
        if (replace) {
            router.replaceScreen(
                screen = NavigationScreens.openSubscription(UPGRADE_PLACEMENT_ID)
            )
            return
        }
        router.navigateTo(
            screen = NavigationScreens.openSubscription(UPGRADE_PLACEMENT_ID)
        )
    }

    override fun openTagDetailsFromMain(tagId: TagIdModel, tagObject: String?, tagType: String?) {
        // Builds main, then the tag details, in one chain; openTagDetails below only pushes the
        // details onto whatever stack exists.
        router.newChain(
            createFragmentScreen(),
            NavigationScreens.openTagDetails(tagId, tagObject, tagType)
        )
    }

    override fun openTagDetails(
        tagId: TagIdModel,
        tagObject: String?,
        tagType: String?
    ) {
        router.navigateTo(screen = NavigationScreens.openTagDetails(tagId, tagObject, tagType))
    }

    override fun openUrl(url: String) {
        router.navigateTo(screen = NavigationScreens.openUrl(url))
    }

    override fun openPlacement(placementId: String) {
        // Same screen as openPlacementFromMain, but pushed onto the current stack with no main
        // screen added below it.
        router.navigateTo(screen = NavigationScreens.openSubscription(placementId))
    }

    override fun openPollDetails(pollId: String) {
        router.navigateTo(screen = NavigationScreens.openPollComments(pollId))
    }

    override fun openThread(threadId: String) {
        router.navigateTo(screen = NavigationScreens.openDiscussion(threadId))
    }

    override fun openPost(postId: String, category: String?) {
        router.navigateTo(screen = NavigationScreens.openPost(postId, category))
    }

    override fun openVerifyEmail(
        firstOption: Boolean,
        email: String,
        secondOption: Boolean,
        thirdOption: Boolean
    ) {
        // Always a replacement: the current screen leaves the stack, so Back from verification
        // doesn't return to it.
        router.replaceScreen(
            screen = NavigationScreens.openEmailVerification(
                firstOption,
                email,
                secondOption,
                thirdOption
            )
        )
    }

    override fun openSearch() {
        router.navigateTo(screen = NavigationScreens.openSearch())
    }

    override fun openNewsFromMain(contentId: String, category: String?) {
        // Example: from a stack [A], this yields [A, main, news(contentId)]; Back from the news
        // lands on main.
        router.newChain(createFragmentScreen(), NavigationScreens.openNews(contentId, category))
    }

    override fun openMatch(matchId: String, tab: MatchTab) {
        router.navigateTo(screen = NavigationScreens.openMatch(matchId, tab))
    }

    override fun openChatMessageFromMain(chatId: String, messageId: String) {
        router.newChain(
            createFragmentScreen(),
            NavigationScreens.openChat(chatId, messageId)
        )
    }

    override fun openHiddenSettings() {
        router.navigateTo(screen = NavigationScreens.openHiddenSettings())
    }

    override fun openProfileFromMain(profileId: String) {
        router.newChain(createFragmentScreen(), NavigationScreens.openProfile(profileId))
    }

    override fun openMatchCenter(id: Long?, live: Boolean) {
        router.navigateTo(screen = NavigationScreens.openMatchCenter(id, live))
    }

    override fun openPostFromMain(contentId: String, category: String?) {
        router.newChain(createFragmentScreen(), NavigationScreens.openPost(contentId, category))
    }

    override fun openOnboarding(profileSettingSelected: Boolean) {
        router.navigateTo(screen = NavigationScreens.openOnboarding())
    }

    override fun openTagTab(tagId: TagIdModel, tabHru: String) {
        router.navigateTo(screen = NavigationScreens.openTagTab(tagId, tabHru))
    }

    override fun openMatchesByCountry(countryId: String) {
        router.navigateTo(screen = NavigationScreens.openMatchesByCountry(countryId))
    }

    override fun openFullImage(imageView: String) {
        // The string given as imageView is passed straight on to the image viewer screen.
        router.navigateTo(screen = NavigationScreens.openImageViewer(imageView))
    }

    override fun openContentList(listKey: String?, editable: Boolean) {
        router.navigateTo(screen = NavigationScreens.openPostsContainer(listKey, editable))
    }

    override fun openMainRoot() {
        // newRootChain drops the whole back stack and makes a new main screen its only entry.
        router.newRootChain(createFragmentScreen())
    }

    override fun openMatchFromMain(matchId: String, matchTab: MatchTab) {
        router.newChain(
            createFragmentScreen(),
            NavigationScreens.openMatch(matchId, matchTab)
        )
    }

    override fun openProfileEdit(userId: String) {
        router.navigateTo(screen = NavigationScreens.openProfileEdit(userId))
    }

    override fun openTagMatches(
        tagId: TagIdModel,
        tagObject: String?,
        mode: TabMatchesTimeMode?,
        bundle: Bundle?
    ) {
        // tagObject, mode and bundle pass through unchanged, and any of them may be null.
        router.navigateTo(screen = NavigationScreens.openTagMatches(tagId, tagObject, mode, bundle))
    }

    override fun openNewsFeed() {
        router.navigateTo(screen = NavigationScreens.openNewsFeed())
    }

    override fun openNotifications() {
        router.navigateTo(screen = NavigationScreens.openNotifications())
    }

    override fun openGroup(groupId: String, groupType: String, groupTitle: String) {
        router.navigateTo(screen = NavigationScreens.openTournamentsGroup(groupId, groupType, groupTitle))
    }

    override fun openTagMatchesFromMain(
        tagId: TagIdModel,
        tagObject: String?,
        mode: TabMatchesTimeMode?,
        bundle: Bundle?
    ) {
        // Same screen as openTagMatches, but with a main screen placed under it in a new chain.
        router.newChain(
            createFragmentScreen(),
            NavigationScreens.openTagMatches(tagId, tagObject, mode, bundle)
        )
    }

    override fun openHeaderPlacement() {
        // A fixed placement id of its own, separate from UPGRADE_PLACEMENT_ID, which the
        // openSubscriptions paths use.
        router.navigateTo(screen = NavigationScreens.openSubscription("header_btn"))
    }

    override fun openSettings(
        themeOptionEnabled: Boolean,
        eventsOptionEnabled: Boolean,
        profileSettingSelected: Boolean
    ) {
        router.navigateTo(
            screen = NavigationScreens.openProfileSettings()
        )
    }

    override fun openNews(newsId: String, category: String?) {
        router.navigateTo(screen = NavigationScreens.openNews(newsId, category))
    }

    override fun openProfile(userId: String) {
        router.navigateTo(screen = NavigationScreens.openProfile(userId))
    }

    override fun openLanguages() {
        router.navigateTo(screen = NavigationScreens.openLanguageSelection())
    }

    override fun openChatMessage(chatId: String, messageId: String) {
        router.navigateTo(screen = NavigationScreens.openChat(chatId, messageId))
    }

    override fun openPostComments(postId: String) {
        router.navigateTo(screen = NavigationScreens.openPostComments(postId))
    }

    override fun openPollFromMain(pollId: String) {
        router.newChain(createFragmentScreen(), NavigationScreens.openPoll(pollId))
    }

    override fun openTagNews(tagId: TagIdModel, category: String?) {
        // Opens the tag's tab keyed by TAG_NEWS_TAB through the same screen as openTagTab.
        router.navigateTo(screen = NavigationScreens.openTagTab(tagId, TAG_NEWS_TAB))
    }

    override fun openTagObject(
        tagId: TagIdModel,
        tagCategory: String,
        tagObjectName: String,
        tagObjectLogo: String,
        tagObjectId: String
    ) {
        router.navigateTo(
            screen = NavigationScreens.openTagObject(
                tagId,
                tagCategory,
                tagObjectName,
                tagObjectLogo,
                tagObjectId
            )
        )
    }

    override fun openSettingsScreen(
        replace: Boolean,
        newUserSettingsEnabled: Boolean,
        themeOptionEnabled: Boolean,
        eventsOptionEnabled: Boolean,
        profileSettingSelected: Boolean
    ) {
        // Same rule as openSubscriptions: replace swaps out the current top screen, otherwise
        // profile settings is pushed on top.
        if (replace) {
            router.replaceScreen(
                screen = NavigationScreens.openProfileSettings()
            )
            return
        }
        router.navigateTo(
            screen = NavigationScreens.openProfileSettings()
        )
    }

    override fun openSignIn() {
        // openSignIn and openAuth build the same screen with all four flags false.
        router.navigateTo(screen = NavigationScreens.openSignIn(false, false, false, false))
    }

    override fun openAuth() {
        router.navigateTo(screen = NavigationScreens.openSignIn(false, false, false, false))
    }

    override fun openNewsComments(newsId: String) {
        router.navigateTo(screen = NavigationScreens.openComments(newsId))
    }

    override fun openWebPage(url: String) {
        router.navigateTo(screen = NavigationScreens.createUrlScreen(url))
    }

    override fun openPostDetails(postId: String) {
        router.navigateTo(screen = NavigationScreens.openPost(postId, null))
    }

    override fun openMatchCenterFromMain(id: Long?, live: Boolean) {
        router.newChain(createFragmentScreen(), NavigationScreens.openMatchCenter(id, live))
    }

    override fun openThreadFromMain(threadId: String) {
        // Three screens in one chain: main, then notifications, then the discussion. Back from the
        // thread goes through notifications before main.
        router.newChain(
            createFragmentScreen(),
            NavigationScreens.openNotifications(),
            NavigationScreens.openDiscussion(threadId)
        )
    }

    override fun openMain(
        tab: Int?,
        flag: Boolean,
        id: Long?,
        key: String?,
        payload: Any?,
        bundle: Bundle?
    ) {
        // A one-screen chain: a new main screen built from the given arguments is pushed on top of
        // the stack that is already there, which isn't cleared.
        router.newChain(createFragmentScreen(tab, flag, id, key, payload, bundle))
    }

    override fun openTagNews(tagId: TagIdModel, category: String?, tabNumber: Int?) {
        // Opens the same TAG_NEWS_TAB screen as the two-argument openTagNews.
        router.navigateTo(
            screen = NavigationScreens.openTagTab(tagId, TAG_NEWS_TAB)
        )
    }

    override fun openColorTheme(
        customConfig: Boolean,
        profileColors: Boolean,
        followedVisible: Boolean
    ) {
        // Colour theme requests open the general profile settings screen.
        router.navigateTo(
            screen = NavigationScreens.openProfileSettings()
        )
    }

    override fun openSignIn(openSurvey: Boolean, isFlowFromPost: Boolean, isNotificationsSettingsOpened: Boolean) {
        // The first sign-in flag is always false here; the three given flags follow it in the same
        // order.
        router.navigateTo(screen = NavigationScreens.openSignIn(false, openSurvey, isFlowFromPost, isNotificationsSettingsOpened))
    }

    override fun openSignUp(openSurvey: Boolean, isFlowFromPost: Boolean) {
        // As with sign-in, the first flag is fixed to false and the survey and post-flow flags are
        // passed after it.
        router.navigateTo(screen = NavigationScreens.openSignUp(false, openSurvey, isFlowFromPost))
    }

    override fun openResetPassword(openedFromSettings: Boolean, openSurvey: Boolean, isFlowFromPost: Boolean) {
        // All three flags are forwarded unchanged, including openedFromSettings, which the sign-in
        // and sign-up calls fix to false.
        router.navigateTo(screen = NavigationScreens.openResetPassword(openedFromSettings, openSurvey, isFlowFromPost))
    }

    override fun openRules(isProfile: Boolean) {
        router.navigateTo(screen = NavigationScreens.openRules(isProfile))
    }

    override fun openPostEditor(postId: String) {
        router.navigateTo(screen = NavigationScreens.openPostEditor(postId))
    }

    override fun shareLink(link: String) {
        // Sharing runs through the router as a pushed screen, so the navigator handles it like any
        // other navigation command.
        router.navigateTo(screen = NavigationScreens.shareLink(link))
    }

    // The bundle is accepted but not passed on to the main fragment
    private fun createFragmentScreen(
        tab: Int? = null,
        flag: Boolean = false,
        id: Long? = null,
        key: String? = null,
        payload: Any? = null,
        bundle: Bundle? = null
    ): FragmentScreen = FragmentScreen {
        // The lambda runs when the navigator builds the fragment, not here, so each time the
        // screen is shown a new fragment is made from the captured arguments.
        mainFragmentStarter.createFragment(tab, flag, id, key, payload)
    }

    private companion object {
        // Placement of the generic paywall; the tag tab key of its news.
        const val UPGRADE_PLACEMENT_ID = "upgrade_screen"
        const val TAG_NEWS_TAB = "NEWS"
    }
}
