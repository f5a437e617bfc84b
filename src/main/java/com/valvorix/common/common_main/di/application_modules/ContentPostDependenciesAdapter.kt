/*
 * Implements ContentPostFeatureApi by forwarding each getter to one of the objects handed to the
 * constructor, keeping no state beyond those references, so the getters need no particular call
 * order. It covers the same ads, comments, moderation, analytics and shared-helper sources as the
 * news adapter, and adds best posts, content subscriptions and deleting a user's post. Which
 * object a getter returns, and whether repeated calls share it, is decided by the supplying
 * component, not by this class.
 */
package com.valvorix.common.common_main.di.application_modules

import com.example.feature_comments_api.domain.interactor.action.CommentActionHandler
import com.example.feature_comments_api.domain.interactor.action.CommentActionInteractor
import com.example.feature_comments_api.domain.interactor.action.SendCommentInteractor
import com.example.feature_comments_api.domain.interactor.analytics.CommentsAnalytics
import com.example.feature_comments_api.domain.interactor.comments.CommentsInteractor
import com.example.feature_complaints_core.di.ComplaintsCoreApi
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.valvorix.common.common_bl.admin.di.AdminApi
import com.valvorix.common.common_bl.admin.domain.AdminDeleteInteractor
import com.valvorix.common.common_bl.admin.domain.AdminInteractor
import com.valvorix.common.common_bl.admin.domain.DeleteUserPostInteractor
import com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor
import com.valvorix.common.common_bl.ads.di.AdsApi
import com.valvorix.common.common_bl.ads.domain.AdsInteractor
import com.valvorix.common.common_bl.ads.domain.GetFooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.best_posts.di.BestPostsApi
import com.valvorix.common.common_bl.best_posts.domen.BestPostsInteractor
import com.valvorix.common.common_bl.comments.di.CommentsApi
import com.valvorix.common.common_bl.comments.domain.CommentsRepository2
import com.valvorix.common.common_bl.user.di.UserApi
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.content_blocker.ContentBlocker
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent
import com.valvorix.core.core_ads.di.AdsComponent
import com.valvorix.core.core_ads.domain.AdsManager
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider
import com.valvorix.core.core_ads.presentation.control.AdsDugoutViewController
import com.valvorix.core.core_content_subscriptions.di.ContentSubscriptionsComponent
import com.valvorix.core.core_content_subscriptions.domain.interactor.ContentSubscriptionManager
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.di.CoreNetworkApi
import com.valvorix.core.core_network.source.ContentDataSource
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.core.core_settings.di.CoreSettingsExposedComponent
import com.valvorix.features.content.feature_content_core.di.ContentCoreApi
import com.valvorix.features.content.feature_content_core.domain.interactor.EmbedInteractor
import com.valvorix.features.content.feature_content_core.domain.interactor.analytics.ContentAnalytics
import com.valvorix.features.content.feature_content_core.domain.interactor.analytics.CoreAnalytics
import com.valvorix.features.content.feature_content_post.di.ContentPostFeatureApi
import com.valvorix.features.feature_comments.di.CommentsComponent
import com.valvorix.features.feature_vote_core.di.VoteCoreApi
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor

/**
 * Gives the ContentPostFeatureApi what it reads from the components the app holds. Nothing is
 * cached: each read asks the component again.
 */
class ContentPostDependenciesAdapter(
    private val analyticsCoreApi: AnalyticsComponent,
    private val adsCoreApi: AdsComponent,
    private val commonUtilsApi: CommonUtilsApi,
    private val featureSubscriptionsApi: ContentSubscriptionsComponent,
    private val voteCoreApi: VoteCoreApi,
    private val complaintsCoreApi: ComplaintsCoreApi,
    private val featureCommentsApi: CommentsComponent,
    private val featureContentCoreApi: ContentCoreApi,
    private val commentsApi: CommentsComponent,
    private val settingsCoreApi: CoreSettingsExposedComponent,
    private val networkCoreApi: CoreNetworkApi,
    private val appNavigator: AppNavigator,
    private val bestPostsApi: BestPostsApi,
    private val adsApi: AdsApi,
    private val userApi: UserApi,
    private val adminApi: AdminApi,
    private val commentApi: CommentsApi,
) : ContentPostFeatureApi {
    /**
     * Header and footer banner interactors read AdsApi; AdsComponent supplies only the presenter,
     * view controller and manager further down.
     */
    override fun getHeaderBannerAdInteractor(): GetHeaderBannerAdInteractor = adsApi.headerBannerAdInteractor()
    override fun getFooterBannerAdInteractor(): GetFooterBannerAdInteractor = adsApi.footerBannerAdInteractor()
    /**
     * getAdsInteractor is filled from dugoutContentInteractor() of AdsApi.
     */
    override fun getAdsInteractor(): AdsInteractor = adsApi.dugoutContentInteractor()
    /**
     * All five comment getters read featureCommentsApi, so they come from one CommentsComponent
     * instance.
     */
    override fun getCommentActionHandler(): CommentActionHandler = featureCommentsApi.commentActionHandler()
    /**
     * getCommentActionController hands out sendCommentInteractor(), and the next getter hands out
     * commentActionInteractor(); the getter names do not follow the types.
     */
    override fun getCommentActionController(): SendCommentInteractor = featureCommentsApi.sendCommentInteractor()
    override fun getCommentActionInteractor(): CommentActionInteractor = featureCommentsApi.commentActionInteractor()
    override fun getCommentsInteractor(): CommentsInteractor = featureCommentsApi.commentsInteractor()
    override fun getCommentsAnalyticsInteractor(): CommentsAnalytics = featureCommentsApi.commentsAnalytics()
    /**
     * These four moderation getters and getDeleteUserPostInteractor at the end all read adminApi,
     * five getters in all from that one component.
     */
    override fun getAdminDeleteInteractor(): AdminDeleteInteractor = adminApi.adminDeleteInteractor()
    override fun getPermanentlyBanUserInteractor(): PermanentlyBanUserInteractor = adminApi.permanentlyBanUserInteractor()
    override fun getTemporaryBanUserInteractor(): TemporaryBanUserInteractor = adminApi.temporaryBanUserInteractor()
    override fun getAdminInteractor(): AdminInteractor = adminApi.adminInteractor()
    /**
     * The best-posts interactor is the only read of bestPostsApi in this class.
     */
    override fun getBestPostsInteractor(): BestPostsInteractor = bestPostsApi.bestPostsInteractor()
    /**
     * getUserDomain returns the current-user info interactor from userApi.
     */
    override fun getUserDomain(): GetCurrentUserInfoInteractor = userApi.currentUserInfoInteractor()
    /**
     * analyticsTracker is a property read on AnalyticsComponent, not a call.
     */
    override fun getAnalyticsApi(): AnalyticsTracker = analyticsCoreApi.analyticsTracker
    /**
     * Core analytics, content analytics and the embed interactor all come from ContentCoreApi.
     */
    override fun getCoreAnalytics(): CoreAnalytics = featureContentCoreApi.coreAnalytics()
    override fun getContentAnalytics(): ContentAnalytics = featureContentCoreApi.contentAnalytics()
    /**
     * Post voting comes from the voteInteractor() call on VoteCoreApi.
     */
    override fun getVoteInteractor(): VoteInteractor = voteCoreApi.voteInteractor()
    /**
     * getContentCoreInteractor is typed EmbedInteractor and reads embedInteractor().
     */
    override fun getContentCoreInteractor(): EmbedInteractor = featureContentCoreApi.embedInteractor()
    /**
     * Every CommonUtilsApi value in this class, from this notifier down to the result handler, is
     * a property read without parentheses.
     */
    override fun getCommentCountNotificator(): CommentCountNotificator = commonUtilsApi.commentCountNotificator
    override fun getAppTypeHolder(): AppTypeHolder = commonUtilsApi.appTypeHolder
    override fun getContentBlocker(): ContentBlocker = commonUtilsApi.contentBlocker
    /**
     * getNotificationAuth returns the AuthorizedStatusInteractor that CommonUtilsApi exposes as
     * authNotification.
     */
    override fun getNotificationAuth(): AuthorizedStatusInteractor = commonUtilsApi.authNotification
    /**
     * The complaints interactor is a call on ComplaintsCoreApi.
     */
    override fun getComplaintsInteractor(): ComplaintsInteractor = complaintsCoreApi.complaintsInteractor()
    /**
     * getCoroutines hands out the DispatcherProvider from CommonUtilsApi.
     */
    override fun getCoroutines(): DispatcherProvider = commonUtilsApi.dispatcherProvider
    override fun getResourceManager(): ResourceManager = commonUtilsApi.resourceManager
    /**
     * The only getter that returns a constructor argument directly, so every call yields the same
     * AppNavigator reference.
     */
    override fun getNavigation(): AppNavigator = appNavigator
    /**
     * adsDelegatesProvider() is a call, while adsDugoutViewController and adsManager below are
     * property reads on the same AdsComponent.
     */
    override fun getAdsPresenter(): AdsDelegatesProvider = adsCoreApi.adsDelegatesProvider()
    /**
     * The only read of settingsCoreApi here, through its userSettingsDataSource() call.
     */
    override fun getUserSettings(): UserSettingsDataSource = settingsCoreApi.userSettingsDataSource()
    override fun getAdsControl(): AdsDugoutViewController = adsCoreApi.adsDugoutViewController
    override fun getScreensCounter(): ScreensCounter = commonUtilsApi.screensCounter
    override fun getAdsManager(): AdsManager = adsCoreApi.adsManager
    /**
     * Reads CommentsApi rather than a CommentsComponent; getCommentsFiltersInfoInteractor()
     * supplies the value typed CommentsRepository2.
     */
    override fun getCommentsRepository(): CommentsRepository2 = commentApi.getCommentsFiltersInfoInteractor()
    override fun getEventMediator(): EventMediator = commonUtilsApi.eventMediator
    /**
     * The subscription manager is the property named interactor on ContentSubscriptionsComponent,
     * the only read of featureSubscriptionsApi in this class.
     */
    override fun getContentSubscriptionManager(): ContentSubscriptionManager = featureSubscriptionsApi.interactor
    /**
     * The content data source is the only read of networkCoreApi here.
     */
    override fun getContentDataSource(): ContentDataSource = networkCoreApi.contentDataSource()
    /**
     * ResultCatcher is handed out as getResultHandler, from the same commonUtilsApi.resultHandler
     * property the news and comments adapters use.
     */
    override fun getResultHandler(): ResultCatcher = commonUtilsApi.resultHandler
    /**
     * Deleting a user's post is the fifth getter served by adminApi, alongside the four moderation
     * getters above.
     */
    override fun getDeleteUserPostInteractor(): DeleteUserPostInteractor = adminApi.deleteUserPostInteractor()
}
