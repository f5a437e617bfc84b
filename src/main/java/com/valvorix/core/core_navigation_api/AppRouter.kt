/*
 * Declares the screen transitions that callers can request. Each method takes only ids, flags,
 * simple values and a few model types, and an implementation turns them into screens. Many
 * destinations come in two forms with the same parameters, a plain one and a FromMain one, so the
 * caller picks the form by where the new screen should sit. The interface keeps no state and
 * requires no order of calls.
 */
package com.valvorix.core.core_navigation_api

import android.os.Bundle
import com.valvorix.common.common_models.domain.match_new.MatchTab
import com.valvorix.common.common_models.domain.tags.TabMatchesTimeMode
import com.valvorix.common.common_models.domain.tags.TagIdModel

/**
 * Screen transitions on the app's Cicerone router. The *FromMain variants open the screen on top of
 * the main (tabs) screen.
 */
interface AppRouter {
    fun openWebPageFromMain(url: String)

    fun backToMain()

    fun openBlogFromMain(blogId: String)

    fun openPoll(pollId: String)

    fun exit()

    fun openBlog(blogId: String, slug: String?, title: String?, cover: String?, description: String?, avatar: String?, type: String?)

    fun openTagElement(tagId: TagIdModel, elementAnchorId: String)

    fun openTagTabFromMain(tagId: TagIdModel, tabHru: String)

    fun openPlacementFromMain(placementId: String)

    fun openSubscriptions(replace: Boolean, noCaster: Boolean, gameScouter: Boolean, noScoutPro: Boolean)

    fun openTagDetailsFromMain(tagId: TagIdModel, tagObject: String?, tagType: String?)

    fun openTagDetails(tagId: TagIdModel, tagObject: String?, tagType: String?)

    fun openUrl(url: String)

    fun openPlacement(placementId: String)

    fun openPollDetails(pollId: String)

    fun openThread(threadId: String)

    fun openPost(postId: String, category: String?)

    fun openVerifyEmail(firstOption: Boolean, email: String, secondOption: Boolean, thirdOption: Boolean)

    fun openSearch()

    fun openNewsFromMain(contentId: String, category: String?)

    fun openMatch(matchId: String, tab: MatchTab)

    fun openChatMessageFromMain(chatId: String, messageId: String)

    fun openHiddenSettings()

    fun openProfileFromMain(profileId: String)

    /**
     * live defaults to false here in the interface. Kotlin forbids an overriding function from
     * declaring its own default, so any caller that omits live passes false whatever the
     * implementation. id may be null.
     */
    fun openMatchCenter(id: Long?, live: Boolean = false)

    fun openPostFromMain(contentId: String, category: String?)

    fun openOnboarding(profileSettingSelected: Boolean)

    fun openTagTab(tagId: TagIdModel, tabHru: String)

    fun openMatchesByCountry(countryId: String)

    fun openFullImage(imageView: String)

    fun openContentList(listKey: String?, editable: Boolean)

    fun openMainRoot()

    fun openMatchFromMain(matchId: String, matchTab: MatchTab)

    fun openProfileEdit(userId: String)

    fun openTagMatches(tagId: TagIdModel, tagObject: String?, mode: TabMatchesTimeMode?, bundle: Bundle?)

    fun openNewsFeed()

    fun openNotifications()

    fun openGroup(groupId: String, groupType: String, groupTitle: String)

    fun openTagMatchesFromMain(tagId: TagIdModel, tagObject: String?, mode: TabMatchesTimeMode?, bundle: Bundle?)

    fun openHeaderPlacement()

    fun openSettings(themeOptionEnabled: Boolean, eventsOptionEnabled: Boolean, profileSettingSelected: Boolean)

    fun openNews(newsId: String, category: String?)

    fun openProfile(userId: String)

    fun openLanguages()

    fun openChatMessage(chatId: String, messageId: String)

    fun openPostComments(postId: String)

    fun openPollFromMain(pollId: String)

    /**
     * openTagNews is overloaded by the form below that adds tabNumber. A two-argument call
     * resolves to this one. The three-argument form also accepts a null tabNumber, so an
     * implementation must keep the two consistent.
     */
    fun openTagNews(tagId: TagIdModel, category: String?)

    fun openTagObject(tagId: TagIdModel, tagCategory: String, tagObjectName: String, tagObjectLogo: String, tagObjectId: String)

    /**
     * openSettingsScreen takes the three flags of openSettings plus replace and
     * newUserSettingsEnabled.
     */
    fun openSettingsScreen(replace: Boolean, newUserSettingsEnabled: Boolean, themeOptionEnabled: Boolean, eventsOptionEnabled: Boolean, profileSettingSelected: Boolean)

    /**
     * This openSignIn takes no flags. The overload with openSurvey, isFlowFromPost and
     * isNotificationsSettingsOpened is a separate method, and every implementation must provide
     * both.
     */
    fun openSignIn()

    fun openAuth()

    fun openNewsComments(newsId: String)

    fun openWebPage(url: String)

    fun openPostDetails(postId: String)

    /**
     * The same default rule as openMatchCenter holds here: leaving out live passes false.
     */
    fun openMatchCenterFromMain(id: Long?, live: Boolean = false)

    fun openThreadFromMain(threadId: String)

    /**
     * Every parameter except flag is nullable, and none has a default. A caller must therefore
     * pass all six, using null where it has nothing. payload is typed Any?, so the compiler checks
     * nothing about what it carries.
     */
    fun openMain(tab: Int?, flag: Boolean, id: Long?, key: String?, payload: Any?, bundle: Bundle?)

    fun openTagNews(tagId: TagIdModel, category: String?, tabNumber: Int?)

    fun openColorTheme(customConfig: Boolean, profileColors: Boolean, followedVisible: Boolean)

    fun openSignIn(openSurvey: Boolean, isFlowFromPost: Boolean, isNotificationsSettingsOpened: Boolean)

    fun openSignUp(openSurvey: Boolean, isFlowFromPost: Boolean)

    fun openResetPassword(openedFromSettings: Boolean, openSurvey: Boolean, isFlowFromPost: Boolean)

    fun openRules(isProfile: Boolean)

    fun openPostEditor(postId: String)

    fun shareLink(link: String)
}
