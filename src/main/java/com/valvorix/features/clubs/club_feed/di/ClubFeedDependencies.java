/*
 * Lists everything the club feed module takes from the app, as getters on an interface that
 * extends ModuleInjector. Whatever implements it hands out interactors for users, feeds, posts,
 * ads, news, matches, polls, comments, rating prompts, complaints and admin actions, plus shared
 * app services. Nothing here creates objects, so each getter returns whatever instance the
 * implementer chooses.
 */
package com.valvorix.features.clubs.club_feed.di;

import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor;
import com.valvorix.common.common_bl.admin.domain.AdminCommentsInteractor;
import com.valvorix.common.common_bl.admin.domain.AdminInteractor;
import com.valvorix.common.common_bl.admin.domain.DeleteUserPostInteractor;
import com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor;
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor;
import com.valvorix.common.common_bl.ads.domain.AdsRepository;
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor;
import com.valvorix.common.common_bl.ads.domain.GetTeaserAdInteractor;
import com.valvorix.common.common_bl.comments.domain.CommentsInteractor;
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor;
import com.valvorix.common.common_bl.main_feed.domain.MainFeedInteractor;
import com.valvorix.common.common_bl.matches.domain.GetShortTeaserInteractor;
import com.valvorix.common.common_bl.news.domain.GetFootballNewsInteractor;
import com.valvorix.common.common_bl.posts.domain.PostsFeedInteractor;
import com.valvorix.common.common_bl.posts.domain.PostsUseCase;
import com.valvorix.common.common_bl.subscriptions.domain.CheckShouldShowTopBarSubscriptionButtonInteractor;
import com.valvorix.common.common_bl.user.domain.GetCurrentUserIdInteractor;
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor;
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor;
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.common.common_utils.screens_counter.ScreensCounter;
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.core.core_ads.domain.AdsManager;
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.features.feature_rate_us.domain.RateUsAnalyticsInteractor;
import com.valvorix.features.feature_rate_us.domain.RateUsBannerClosedInteractor;
import com.valvorix.features.feature_rate_us.domain.RateUsBannerStatusInteractor;
import com.valvorix.features.feature_rate_us.domain.RateUsInteractor;
import com.valvorix.features.feature_rate_us.domain.ReviewLauncher;
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor;
import com.valvorix.module_injector.ModuleInjector;
import com.valvorix.poll.domain.VotePollUseCase;

public interface ClubFeedDependencies extends ModuleInjector {

    /**
     * Several getter names do not echo their return types, so choose a dependency by the type it
     * returns; for example getUserPermissionsUseCase yields a GetCurrentUserIdInteractor.
     */
    GetCurrentUserInfoInteractor getUserUseCase();

    MainFeedInteractor getMainFeedUseCase();

    GetCurrentUserIdInteractor getUserPermissionsUseCase();

    GetUnreadDiscussionsCountInteractor getDiscussionsUseCase();

    CheckShouldShowTopBarSubscriptionButtonInteractor getSubscriptionsUseCase();

    /**
     * Posts come through two separate types, PostsFeedInteractor for the feed and PostsUseCase
     * on its own.
     */
    PostsFeedInteractor getPostsFeedUseCase();

    PostsUseCase getPostsUseCase();

    /**
     * Ad support is split across four getters: GetTeaserAdInteractor and AdsRepository from the
     * common business layer, and AdsManager and AdsDelegatesProvider from the core ads module.
     */
    GetTeaserAdInteractor getAdsUseCase();

    AdsManager getCoreAdsUseCase();

    AdsRepository getAdsEligibilityUseCase();

    AdsDelegatesProvider getCoreAdsPresenter();

    GetFootballNewsInteractor getNewsUseCase();

    GetShortTeaserInteractor getMatchesUseCase();

    /**
     * Voting also comes through two types, VotePollUseCase from the poll package and
     * VoteInteractor from the vote feature.
     */
    VotePollUseCase getPollUseCase();

    VoteInteractor getVoteInteractor();

    CommentsInteractor getCommentsUseCase();

    EventMediator getEventMediator();

    /**
     * The five rate-us getters, ReviewLauncher through RateUsBannerClosedInteractor, all come from
     * the rate-us feature's domain package.
     */
    ReviewLauncher getRateUsPromptUseCase();

    RateUsInteractor getRateUsDialogUseCase();

    RateUsAnalyticsInteractor getRateUsAnalyticsUseCase();

    RateUsBannerStatusInteractor getRateUsFeatureUseCase();

    RateUsBannerClosedInteractor getRateUsSettingsUseCase();

    AuthorizedStatusInteractor getAuthNotification();

    ComplaintsInteractor getComplaintsInteractor();

    /**
     * Admin actions are spread over five interactors: AdminInteractor, AdminCommentsInteractor,
     * permanent ban, temporary ban and post deletion.
     */
    AdminInteractor getAdminRoleUseCase();

    AdminCommentsInteractor getAdminCheckUseCase();

    PermanentlyBanUserInteractor getAdminUseCase();

    TemporaryBanUserInteractor getAdminSettingsUseCase();

    DeleteUserPostInteractor getAdminAccessUseCase();

    /**
     * The header banner ad interactor is listed apart from the other ad getters but is one more ad
     * dependency.
     */
    GetHeaderBannerAdInteractor getAdsConfigUseCase();

    /**
     * ResourceManager and AppTypeHolder are the same types that the module's mapper factories
     * receive through their Providers.
     */
    ResourceManager getResourceManager();

    ScreensCounter getScreensCounter();

    AppTypeHolder getAppTypeHolder();

    /**
     * Navigation and analytics are exposed only through the core AppNavigator and AnalyticsTracker
     * interfaces.
     */
    AppNavigator getNavigationApi();

    AnalyticsTracker getAnalyticsApi();

}
