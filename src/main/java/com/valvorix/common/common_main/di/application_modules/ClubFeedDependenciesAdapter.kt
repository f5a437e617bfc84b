/*
 * Implements ClubFeedDependencies with one-line getters, each forwarding to a single constructor
 * argument at the time it is called; the class keeps no state beyond those arguments. Feed content
 * comes from the main feed, posts, news, matches and comments components, and ads from AdsApi
 * together with the core AdsComponent. Moderation comes from AdminApi and ComplaintsCoreApi,
 * rate-us prompts from RateUsFeatureApi, and voting from both PollComponent and VoteCoreApi.
 * Getters that read a property hand out whatever that component keeps, while those that call a
 * function get what that call returns. For several getters the return type, not the name, tells
 * what a caller receives.
 */
package com.valvorix.common.common_main.di.application_modules

import com.example.feature_complaints_core.di.ComplaintsCoreApi
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.valvorix.common.common_bl.admin.di.AdminApi
import com.valvorix.common.common_bl.admin.domain.AdminCommentsInteractor
import com.valvorix.common.common_bl.admin.domain.AdminInteractor
import com.valvorix.common.common_bl.admin.domain.DeleteUserPostInteractor
import com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor
import com.valvorix.common.common_bl.ads.di.AdsApi
import com.valvorix.common.common_bl.ads.domain.AdsRepository
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetTeaserAdInteractor
import com.valvorix.common.common_bl.comments.di.CommentsApi
import com.valvorix.common.common_bl.comments.domain.CommentsInteractor
import com.valvorix.common.common_bl.discussions.di.DiscussionsApi
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor
import com.valvorix.common.common_bl.main_feed.di.MainFeedApi
import com.valvorix.common.common_bl.main_feed.domain.MainFeedInteractor
import com.valvorix.common.common_bl.matches.di.MatchesApi
import com.valvorix.common.common_bl.matches.domain.GetShortTeaserInteractor
import com.valvorix.common.common_bl.news.di.NewsApi
import com.valvorix.common.common_bl.news.domain.GetFootballNewsInteractor
import com.valvorix.common.common_bl.posts.di.PostsComponent
import com.valvorix.common.common_bl.posts.domain.PostsFeedInteractor
import com.valvorix.common.common_bl.posts.domain.PostsUseCase
import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsApi
import com.valvorix.common.common_bl.subscriptions.domain.CheckShouldShowTopBarSubscriptionButtonInteractor
import com.valvorix.common.common_bl.user.di.UserApi
import com.valvorix.common.common_bl.user.domain.GetCurrentUserIdInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent
import com.valvorix.core.core_ads.di.AdsComponent
import com.valvorix.core.core_ads.domain.AdsManager
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider
import com.valvorix.core.core_auth.di.AuthDependencies
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_settings.di.CoreSettingsExposedComponent
import com.valvorix.features.clubs.club_feed.di.ClubFeedDependencies
import com.valvorix.features.feature_rate_us.di.RateUsFeatureApi
import com.valvorix.features.feature_rate_us.domain.RateUsAnalyticsInteractor
import com.valvorix.features.feature_rate_us.domain.RateUsBannerClosedInteractor
import com.valvorix.features.feature_rate_us.domain.RateUsBannerStatusInteractor
import com.valvorix.features.feature_rate_us.domain.RateUsInteractor
import com.valvorix.features.feature_rate_us.domain.ReviewLauncher
import com.valvorix.features.feature_vote_core.di.VoteCoreApi
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor
import com.valvorix.poll.di.PollComponent
import com.valvorix.poll.domain.VotePollUseCase

/**
 * Gives the ClubFeedDependencies what it reads from the components the app holds.
 * Nothing is cached: each read asks the component again.
 */
class ClubFeedDependenciesAdapter(
    private val discussionsApi: DiscussionsApi,
    private val matchesApi: MatchesApi,
    private val adsApi: AdsApi,
    private val postsApi: PostsComponent,
    private val newsApi: NewsApi,
    private val mainFeedApi: MainFeedApi,
    private val userApi: UserApi,
    private val commonUtilsApi: CommonUtilsApi,
    private val settingsCoreApi: CoreSettingsExposedComponent,
    private val appNavigator: AppNavigator,
    private val adsCoreApi: AdsComponent,
    private val analyticsCoreApi: AnalyticsComponent,
    private val complaintsCoreApi: ComplaintsCoreApi,
    private val rateUsApi: RateUsFeatureApi,
    private val adminApi: AdminApi,
    private val authCoreApi: AuthDependencies,
    private val subscriptionsApi: SubscriptionsApi,
    private val pollApi: PollComponent,
    private val commentApi: CommentsApi,
    private val voteCoreApi: VoteCoreApi,
) : ClubFeedDependencies {
    /**
     * Full current-user info, from a function call on UserApi.
     */
    override fun getUserUseCase(): GetCurrentUserInfoInteractor = userApi.currentUserInfoInteractor()
    /**
     * The main feed interactor, from a function call on MainFeedApi.
     */
    override fun getMainFeedUseCase(): MainFeedInteractor = mainFeedApi.mainFeedInteractor()
    /**
     * Returns GetCurrentUserIdInteractor, a property read on UserApi; the return type, not the
     * getter name, shows what is handed out.
     */
    override fun getUserPermissionsUseCase(): GetCurrentUserIdInteractor = userApi.currentUserIdInteractor
    /**
     * Unread discussions count, called fresh on DiscussionsApi.
     */
    override fun getDiscussionsUseCase(): GetUnreadDiscussionsCountInteractor = discussionsApi.unreadDiscussionsCountInteractor()
    override fun getSubscriptionsUseCase(): CheckShouldShowTopBarSubscriptionButtonInteractor = subscriptionsApi.checkShouldShowTopBarSubscriptionButtonInteractor
    /**
     * The posts feed and the posts use case both come from PostsComponent provide functions.
     */
    override fun getPostsFeedUseCase(): PostsFeedInteractor = postsApi.providePostsFeedInteractor()
    override fun getPostsUseCase(): PostsUseCase = postsApi.providePostsUseCase()
    /**
     * Teaser ads come from AdsApi, while the AdsManager on the next line is a property of the core
     * AdsComponent.
     */
    override fun getAdsUseCase(): GetTeaserAdInteractor = adsApi.teaserAdInteractor()
    override fun getCoreAdsUseCase(): AdsManager = adsCoreApi.adsManager
    /**
     * adsEligibilityUseCase() on AdsApi returns an AdsRepository here.
     */
    override fun getAdsEligibilityUseCase(): AdsRepository = adsApi.adsEligibilityUseCase()
    /**
     * Ad delegates come from the core AdsComponent, not from AdsApi.
     */
    override fun getCoreAdsPresenter(): AdsDelegatesProvider = adsCoreApi.adsDelegatesProvider()
    /**
     * Football news comes from NewsApi and the short matches teaser from MatchesApi.
     */
    override fun getNewsUseCase(): GetFootballNewsInteractor = newsApi.footballNewsInteractor()
    override fun getMatchesUseCase(): GetShortTeaserInteractor = matchesApi.shortTeaserInteractor()
    /**
     * Voting has two sources: VotePollUseCase is a property of PollComponent, and VoteInteractor
     * is a function of VoteCoreApi.
     */
    override fun getPollUseCase(): VotePollUseCase = pollApi.votePollUseCase
    override fun getVoteInteractor(): VoteInteractor = voteCoreApi.voteInteractor()
    /**
     * The comments interactor, from CommentsApi's getCommentsInteractor().
     */
    override fun getCommentsUseCase(): CommentsInteractor = commentApi.getCommentsInteractor()
    override fun getEventMediator(): EventMediator = commonUtilsApi.eventMediator
    /**
     * The five rate-us getters all call RateUsFeatureApi: review launcher, dialog interactor,
     * analytics, banner status and banner closed, in that order.
     */
    override fun getRateUsPromptUseCase(): ReviewLauncher = rateUsApi.reviewLauncher()
    override fun getRateUsDialogUseCase(): RateUsInteractor = rateUsApi.rateUsInteractor()
    override fun getRateUsAnalyticsUseCase(): RateUsAnalyticsInteractor = rateUsApi.rateUsAnalyticsInteractor()
    override fun getRateUsFeatureUseCase(): RateUsBannerStatusInteractor = rateUsApi.rateUsBannerStatusInteractor()
    override fun getRateUsSettingsUseCase(): RateUsBannerClosedInteractor = rateUsApi.rateUsBannerClosedInteractor()
    /**
     * Auth status notifications are read from CommonUtilsApi.
     */
    override fun getAuthNotification(): AuthorizedStatusInteractor = commonUtilsApi.authNotification
    /**
     * Complaints come from ComplaintsCoreApi; the five getters after it all call AdminApi.
     */
    override fun getComplaintsInteractor(): ComplaintsInteractor = complaintsCoreApi.complaintsInteractor()
    /**
     * The admin role and admin comment checks are both function calls on AdminApi.
     */
    override fun getAdminRoleUseCase(): AdminInteractor = adminApi.adminInteractor()
    override fun getAdminCheckUseCase(): AdminCommentsInteractor = adminApi.adminCommentsInteractor()
    /**
     * getAdminUseCase returns the permanent ban interactor and getAdminSettingsUseCase the
     * temporary one.
     */
    override fun getAdminUseCase(): PermanentlyBanUserInteractor = adminApi.permanentlyBanUserInteractor()
    override fun getAdminSettingsUseCase(): TemporaryBanUserInteractor = adminApi.temporaryBanUserInteractor()
    /**
     * getAdminAccessUseCase returns the interactor that deletes a user's post.
     */
    override fun getAdminAccessUseCase(): DeleteUserPostInteractor = adminApi.deleteUserPostInteractor()
    /**
     * Header banner ads, a function call on AdsApi.
     */
    override fun getAdsConfigUseCase(): GetHeaderBannerAdInteractor = adsApi.headerBannerAdInteractor()
    override fun getResourceManager(): ResourceManager = commonUtilsApi.resourceManager
    /**
     * Resource manager, screens counter and app type holder are property reads on CommonUtilsApi.
     */
    override fun getScreensCounter(): ScreensCounter = commonUtilsApi.screensCounter
    override fun getAppTypeHolder(): AppTypeHolder = commonUtilsApi.appTypeHolder
    /**
     * The navigator is returned exactly as passed to the constructor.
     */
    override fun getNavigationApi(): AppNavigator = appNavigator
    /**
     * The analytics tracker, a property of AnalyticsComponent.
     */
    override fun getAnalyticsApi(): AnalyticsTracker = analyticsCoreApi.analyticsTracker
}
