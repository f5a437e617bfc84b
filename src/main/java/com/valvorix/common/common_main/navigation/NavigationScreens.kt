/*
 * Builds Cicerone screen objects for callers to hand to a router. Each function captures its
 * arguments in a lambda and returns a FragmentScreen or ActivityScreen, and the fragment or Intent
 * is built only when the navigator runs that lambda. The object holds no fields, so calling a
 * function has no effect until its result reaches a router. Most functions forward their arguments
 * to one fragment factory, sometimes renaming, negating or fixing them, and the tag functions all
 * go through TagsMainFragment's three factories. openUrl and shareLink build system Intents
 * instead, and createUrlScreen returns an ActivityAppScreen.
 */
package com.valvorix.common.common_main.navigation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.example.feature_search.presentation.screen.SearchFragment
import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.valvorix.common.common_main.navigation.app_screens.ActivityAppScreen
import com.valvorix.common.common_models.domain.match_new.MatchTab
import com.valvorix.common.common_models.domain.tags.TabMatchesTimeMode
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.core.core_auth.presentation.screen.email_verification.ProfileEmailVerificationFragment
import com.valvorix.core.core_auth.presentation.screen.reset_password.ProfileResetPasswordFragment
import com.valvorix.core.core_auth.presentation.screen.sign_in.ProfileSignInFragment
import com.valvorix.core.core_auth.presentation.screen.sign_up.ProfileSignUpFragment
import com.valvorix.feature.feature_profile.presentation.screen.discussion.DiscussionFragment
import com.valvorix.feature.feature_profile.presentation.screen.edit.ProfileEditFragment
import com.valvorix.feature.feature_profile.presentation.screen.hidden_settings.HiddenSettingsFragment
import com.valvorix.feature.feature_profile.presentation.screen.language.SelectLanguageFragment
import com.valvorix.feature.feature_profile.presentation.screen.notifications.ProfileNotificationsFragment
import com.valvorix.feature.feature_profile.presentation.screen.profile.container.ProfileContainerFragment
import com.valvorix.feature.feature_profile.presentation.screen.rules.RulesFragment
import com.valvorix.feature.feature_profile.presentation.screen.settings.ProfileSettingsFragment
import com.valvorix.feature_chat.presentation.screen.chat.ChatFragment
import com.valvorix.feature_post_editor.presentation.screen.PostEditorFragment
import com.valvorix.features.content.feature_content_core.presentation.screen.image_viewer.ImageViewerFragment
import com.valvorix.features.content.feature_content_news.presentation.screen.NewsFragment
import com.valvorix.features.content.feature_content_poll.presentation.screen.PollContentFragment
import com.valvorix.features.content.feature_content_post.presentation.screen.PostFragment
import com.valvorix.features.feature_blog.presentation.screen.blog.BlogFragment
import com.valvorix.features.feature_comments.presentation.screen.comments_container.CommentsContainerFragment
import com.valvorix.features.feature_subscriptions.presentation.screen.SubscriptionFragment
import com.valvorix.features.feature_tournaments.presentation.screen.selected_tournament_group.SelectedTournamentsGroupFragment
import com.valvorix.features.feed.feature_feed_news.presentation.screen.NewsFeedFragment
import com.valvorix.features.feed.feature_feed_post.presentation.screen.container.PostsContainerFragment
import com.valvorix.features.match.feature_match_main.presentation.screen.MatchMainFragment
import com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.MatchesByCountryFragment
import com.valvorix.features.matches.feature_match_center.presentation.screen.main.match_center.MatchCenterMainFragment
import com.valvorix.features.onboarding.presentation.screen.OnboardingFragment
import com.valvorix.features.tags.feature_tags_main.presentation.screen.TagsMainFragment

/**
 * Every fragmentCreator lambda ignores the fragmentFactory argument the navigator passes in. The
 * fragments are built by their own static factories, not by that FragmentFactory.
 */
object NavigationScreens {

    /**
     * Only blogId is required. The six optional values default to null and are passed on unchanged
     * by name, so the order of the parameters here does not affect BlogFragment.
     */
    fun openBlog(
        blogId: String,
        title: String? = null,
        avatar: String? = null,
        description: String? = null,
        url: String? = null,
        image: String? = null,
        tag: String? = null
    ): FragmentScreen = FragmentScreen(
        fragmentCreator = { fragmentFactory ->
            BlogFragment.newInstance(
                title = title,
                avatar = avatar,
                blogId = blogId,
                description = description,
                url = url,
                image = image,
                tag = tag,
            )
        },
    )

    /**
     * Opens the profile container, not a single profile page; userId is passed on as it is.
     */
    fun openProfile(userId: String): FragmentScreen = FragmentScreen(
        fragmentCreator = { fragmentFactory -> ProfileContainerFragment.newInstance(userId) },
    )

    /**
     * userId is passed on as it is. The screen does not itself check that the id belongs to the
     * signed-in user.
     */
    fun openProfileEdit(userId: String): FragmentScreen = FragmentScreen(
        fragmentCreator = { fragmentFactory -> ProfileEditFragment.newInstance(userId) },
    )

    /**
     * Takes no arguments, so every screen built here yields an equivalent fragment.
     */
    fun openNotifications(): FragmentScreen = FragmentScreen(
        fragmentCreator = { fragmentFactory -> ProfileNotificationsFragment.newInstance() },
    )

    /**
     * Builds exactly the same fragment as openNotifications,
     * ProfileNotificationsFragment.newInstance() with no arguments.
     */
    fun openNotificationsSettings(): FragmentScreen = FragmentScreen(
        fragmentCreator = { fragmentFactory -> ProfileNotificationsFragment.newInstance() },
    )

    /**
     * The flags are renamed on the way: openedFromSettings becomes isInnerMode, openSurvey becomes
     * logoutOnSuccess, and isFlowFromPost becomes onboardingFlow. For example,
     * openResetPassword(true, false, false) gives inner mode with logoutOnSuccess false.
     */
    fun openResetPassword(openedFromSettings: Boolean, openSurvey: Boolean, isFlowFromPost: Boolean) = FragmentScreen(
        fragmentCreator = { fragmentFactory ->
            ProfileResetPasswordFragment.newInstance(
                isInnerMode = openedFromSettings,
                logoutOnSuccess = openSurvey,
                onboardingFlow = isFlowFromPost,
            )
        },
    )

    /**
     * The four flags are passed on by name as innerMode, requiredAuth, onBoardingFlow and
     * newOnboarding. Callers that pass them by position must keep this order, because all four are
     * Booleans and a swap still compiles.
     */
    fun openSignIn(
        openedFromSettings: Boolean,
        openSurvey: Boolean,
        isFlowFromPost: Boolean,
        isNotificationsSettingsOpened: Boolean
    ) = FragmentScreen(
        fragmentCreator = { fragmentFactory ->
            ProfileSignInFragment.newInstance(
                innerMode = openedFromSettings,
                requiredAuth = openSurvey,
                onBoardingFlow = isFlowFromPost,
                newOnboarding = isNotificationsSettingsOpened,
            )
        },
    )

    /**
     * Uses the same three-flag mapping as openSignIn, but has no fourth flag, so sign-up is never
     * given a newOnboarding value.
     */
    fun openSignUp(
        openedFromSettings: Boolean,
        openSurvey: Boolean,
        isFlowFromPost: Boolean
    ) = FragmentScreen(
        fragmentCreator = { fragmentFactory ->
            ProfileSignUpFragment.newInstance(
                innerMode = openedFromSettings,
                requiredAuth = openSurvey,
                onboardingFlow = isFlowFromPost,
            )
        },
    )

    /**
     * The flag is inverted before it is passed on: isProfile = true gives onboardingFlow = false,
     * and isProfile = false gives onboardingFlow = true.
     */
    fun openRules(isProfile: Boolean) = FragmentScreen(
        fragmentCreator = { fragmentFactory ->
            RulesFragment.newInstance(onboardingFlow = !isProfile)
        },
    )

    /**
     * Both ids are required and non-null. messageId is passed on with chatId to ChatFragment.
     */
    fun openChat(chatId: String, messageId: String) = FragmentScreen(
        fragmentCreator = { fragmentFactory ->
            ChatFragment.newInstance(
                chatId = chatId,
                messageId = messageId,
            )
        },
    )

    /**
     * fromMain is fixed to true, so every search opened through this screen is created as if from
     * the main entry.
     */
    fun openSearch() = FragmentScreen(
        fragmentCreator = { fragmentFactory ->
            SearchFragment.create(fromMain = true)
        },
    )

    /**
     * isUserSignedIn becomes innerMode and openSurvey becomes requiredAuth. email is passed on
     * unchanged for the verification screen.
     */
    fun openEmailVerification(
        isUserSignedIn: Boolean,
        email: String,
        openSurvey: Boolean,
        isFlowFromPost: Boolean
    ) = FragmentScreen(
        fragmentCreator = { fragmentFactory ->
            ProfileEmailVerificationFragment.newInstance(
                innerMode = isUserSignedIn,
                email = email,
                requiredAuth = openSurvey,
                onboardingFlow = isFlowFromPost,
            )
        },
    )

    /**
     * Takes no arguments; the language list itself is left to SelectLanguageFragment.
     */
    fun openLanguageSelection() = FragmentScreen(
        fragmentCreator = { fragmentFactory -> SelectLanguageFragment.newInstance() },
    )

    /**
     * Uses HiddenSettingsFragment's create() factory rather than newInstance, and passes no
     * arguments.
     */
    fun openHiddenSettings() = FragmentScreen(
        fragmentCreator = { fragmentFactory -> HiddenSettingsFragment.create() },
    )

    /**
     * All three strings are passed by name, so groupType is passed on as a plain string.
     */
    fun openTournamentsGroup(groupId: String, groupType: String, groupTitle: String) = FragmentScreen(
        fragmentCreator = { fragmentFactory ->
            SelectedTournamentsGroupFragment.newInstance(
                groupId = groupId,
                groupType = groupType,
                groupTitle = groupTitle,
            )
        },
    )

    /**
     * The single string is the only argument ImageViewerFragment receives, passed by position.
     */
    fun openImageViewer(imageView: String) = FragmentScreen(
        fragmentCreator = { fragmentFactory ->
            ImageViewerFragment.newInstance(imageView)
        },
    )

    /**
     * Takes no arguments; every call yields an equivalent settings screen.
     */
    fun openProfileSettings() = FragmentScreen(
        fragmentCreator = { fragmentFactory -> ProfileSettingsFragment.newInstance() },
    )

    /**
     * The screen is pushed, so it can go back. liveMatchId is the date (millis) a match link names;
     * the match center scrolls to it (null: today); live (a match/live link) starts it on the live tab.
     */
    fun openMatchCenter(liveMatchId: Long?, live: Boolean = false): FragmentScreen = FragmentScreen(
        fragmentCreator = { fragmentFactory ->
            MatchCenterMainFragment.newInstance(
                fromNotification = live,
                fromNotificationTime = liveMatchId,
                canGoBack = true,
            )
        },
    )

    /**
     * placementId is the only value SubscriptionFragment.create receives.
     */
    fun openSubscription(placementId: String): FragmentScreen = FragmentScreen(
        fragmentCreator = { fragmentFactory ->
            SubscriptionFragment.create(placementId)
        },
    )

    /**
     * The String matchId is handed over without conversion.
     */
    fun openMatch(matchId: String, startTab: MatchTab): FragmentScreen = FragmentScreen(
        fragmentCreator = { fragmentFactory ->
            MatchMainFragment.newInstance(
                matchId = matchId,
                startTab = startTab,
            )
        },
    )

    /**
     * Uses createFromConfig with startTab fixed to "CALENDAR". tag becomes tagMatchesTabMode,
     * analyticParams becomes startConfig, and tagObjectName becomes toolbarTitle. Any of the three
     * nullable values may be null, and is then passed on as null.
     */
    fun openTagMatches(
        tagId: TagIdModel,
        tagObjectName: String?,
        tag: TabMatchesTimeMode?,
        analyticParams: Bundle?
    ): FragmentScreen = FragmentScreen(
        fragmentCreator = { fragmentFactory ->
            TagsMainFragment.createFromConfig(
                tagId = tagId,
                startTab = "CALENDAR",
                tagMatchesTabMode = tag,
                startConfig = analyticParams,
                toolbarTitle = tagObjectName,
            )
        },
    )

    /**
     * countryId is passed by name to MatchesByCountryFragment.
     */
    fun openMatchesByCountry(countryId: String): FragmentScreen = FragmentScreen(
        fragmentCreator = { fragmentFactory ->
            MatchesByCountryFragment.newInstance(countryId = countryId)
        },
    )

    /**
     * openTag, openTagMatches, openTagCareer, openTagDetails and openTagTab all open
     * TagsMainFragment. Each fills a different set of arguments: title, match time mode, anchor,
     * or start tab. TagsMainFragment takes no award type, so awardTypeId is not passed on. A
     * change to TagsMainFragment's factories affects all five.
     */
    fun openTag(tagId: TagIdModel, tagObjectName: String?, awardTypeId: Int?): FragmentScreen = FragmentScreen(
        fragmentCreator = { fragmentFactory ->
            TagsMainFragment.createFromConfig(
                tagId = tagId,
                toolbarTitle = tagObjectName,
            )
        },
    )

    /**
     * Uses the tab-mode factory rather than createFromConfig. startTabHru defaults to null, so
     * openTagDetails(id, name) leaves the choice of start tab to TagsMainFragment.
     */
    fun openTagDetails(
        tagId: TagIdModel,
        tagObjectName: String?,
        startTabHru: String? = null,
    ): FragmentScreen = FragmentScreen(
        fragmentCreator = { fragmentFactory ->
            TagsMainFragment.createInTabMode(
                tagId = tagId,
                startTab = startTabHru,
                toolbarTitle = tagObjectName,
            )
        },
    )

    /**
     * TagCategory.valueOf runs inside the lambda, so a tagCategory string that is not the exact,
     * case-sensitive name of a TagCategory constant throws IllegalArgumentException. That happens
     * when the navigator creates the fragment, not when this screen is built.
     */
    fun openTagObject(
        tagId: TagIdModel,
        tagCategory: String,
        tagObjectName: String,
        tagObjectLogo: String,
        tagObjectId: String
    ): FragmentScreen = FragmentScreen(
        fragmentCreator = { fragmentFactory ->
            TagsMainFragment.createForCategory(
                tagId = tagId,
                tagCategory = TagCategory.valueOf(tagCategory),
                tagObjectName = tagObjectName,
                tagObjectLogo = tagObjectLogo,
                tagObjectId = tagObjectId,
            )
        },
    )

    /**
     * CommentsContainerFragment has one factory per content type: news here, and poll and post in
     * openPollComments and openPostComments. Each id must be paired with the matching factory.
     */
    fun openComments(newsId: String): FragmentScreen = FragmentScreen(
        fragmentCreator = { fragmentFactory ->
            CommentsContainerFragment.newInstanceForNews(newsId)
        },
    )

    /**
     * elementAnchorId may be null and is passed on as null. openPost has the same shape.
     */
    fun openNews(newsId: String, elementAnchorId: String?): FragmentScreen = FragmentScreen(
        fragmentCreator = { fragmentFactory ->
            NewsFragment.newInstance(
                newsId = newsId,
                elementAnchorId = elementAnchorId,
            )
        },
    )

    /**
     * The toolbar is hidden. This value is fixed for every caller.
     */
    fun openNewsFeed() = FragmentScreen(
        fragmentCreator = { fragmentFactory ->
            NewsFeedFragment.createFragment(
                withToolbar = false,
            )
        },
    )

    /**
     * Takes no arguments; every call yields an equivalent onboarding screen.
     */
    fun openOnboarding() = FragmentScreen(
        fragmentCreator = { fragmentFactory ->
            OnboardingFragment.newInstance()
        },
    )

    // Opens the tag screen on its career section
    fun openTagCareer(tagId: TagIdModel, elementAnchorId: String): FragmentScreen = FragmentScreen(
        fragmentCreator = { fragmentFactory ->
            TagsMainFragment.createFromConfig(
                tagId = tagId,
                startTab = "CAREER",
                tagElementAnchorId = elementAnchorId,
            )
        },
    )

    /**
     * The Intent is built fresh each time the navigator calls the lambda, and the Context the
     * lambda receives is not used. Uri.parse does not validate the string, so a malformed url
     * shows up only when the system tries to resolve the ACTION_VIEW intent.
     */
    fun openUrl(url: String) = ActivityScreen { Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }

    /**
     * Same tab-mode factory as openTagDetails, with tabHru (a TagsTab name) as the start tab and
     * no object name.
     */
    fun openTagTab(tagId: TagIdModel, tabHru: String): FragmentScreen = FragmentScreen(
        fragmentCreator = { fragmentFactory ->
            TagsMainFragment.createInTabMode(
                tagId = tagId,
                startTab = tabHru,
            )
        },
    )

    /**
     * The system's chooser for sending the link as plain text, in its own task like openUrl.
     */
    fun shareLink(link: String) = ActivityScreen {
        // The flag is added to the chooser Intent, not to the inner ACTION_SEND Intent. The null
        // title leaves the chooser's heading to the system.
        Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link), null)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    /**
     * No Intent is built here. What happens with the url is decided by ActivityAppScreen, not by
     * this object.
     */
    fun createUrlScreen(url: String) = ActivityAppScreen(url = url)

    /**
     * threadId is the only argument DiscussionFragment receives.
     */
    fun openDiscussion(threadId: String) = FragmentScreen(
        fragmentCreator = { fragmentFactory ->
            DiscussionFragment.newInstance(threadId)
        },
    )

    /**
     * Uses the poll-specific comments factory. Passing a post or news id here would pair it with
     * the wrong content type.
     */
    fun openPollComments(pollId: String): FragmentScreen = FragmentScreen(
        fragmentCreator = { fragmentFactory ->
            CommentsContainerFragment.newInstanceForPoll(pollId)
        },
    )

    /**
     * Opens the poll content itself; its comments come from openPollComments.
     */
    fun openPoll(pollId: String): FragmentScreen = FragmentScreen(
        fragmentCreator = { fragmentFactory ->
            PollContentFragment.newInstance(pollId)
        },
    )

    /**
     * Uses the post-specific comments factory, in the same way as openComments and
     * openPollComments.
     */
    fun openPostComments(postId: String): FragmentScreen = FragmentScreen(
        fragmentCreator = { fragmentFactory ->
            CommentsContainerFragment.newInstanceForPost(postId)
        },
    )

    /**
     * elementAnchorId may be null and is passed on unchanged, in the same way as in openNews.
     */
    fun openPost(postId: String, elementAnchorId: String?): FragmentScreen = FragmentScreen(
        fragmentCreator = { fragmentFactory ->
            PostFragment.newInstance(
                postId = postId,
                elementAnchorId = elementAnchorId,
            )
        },
    )

    /**
     * Passes postId by name to PostEditorFragment.newInstance.
     */
    fun openPostEditor(postId: String): FragmentScreen = FragmentScreen(
        fragmentCreator = { fragmentFactory ->
            PostEditorFragment.newInstance(
                postId = postId,
            )
        },
    )

    /**
     * The posts container takes no arguments: oldUserId and createPost are not passed on.
     */
    fun openPostsContainer(oldUserId: String?, createPost: Boolean): FragmentScreen = FragmentScreen(
        fragmentCreator = { fragmentFactory -> PostsContainerFragment.newInstance() },
    )
}
