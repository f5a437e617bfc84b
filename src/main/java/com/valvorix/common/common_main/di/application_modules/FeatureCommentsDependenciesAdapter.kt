/*
 * Implements FeatureCommentsModuleApi by mapping each required property to a getter on one of the
 * components handed to the constructor. Those components supply network sources, common utilities,
 * analytics, user settings, the user, core ads, votes, complaints, comments and admin APIs.
 * appNavigator is the only value taken as-is and kept as a constructor property; the rest are
 * getters without backing fields. The constructor only stores references, so no component is
 * touched until a property is read, and no call order is required.
 */
package com.valvorix.common.common_main.di.application_modules

import com.example.feature_complaints_core.di.ComplaintsCoreApi
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.valvorix.common.common_bl.admin.di.AdminApi
import com.valvorix.common.common_bl.admin.domain.AdminDeleteInteractor
import com.valvorix.common.common_bl.admin.domain.AdminInteractor
import com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor
import com.valvorix.common.common_bl.ads.di.AdsApi
import com.valvorix.common.common_bl.comments.di.CommentsApi
import com.valvorix.common.common_bl.comments.domain.CommentsRepository2
import com.valvorix.common.common_bl.user.di.UserApi
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent
import com.valvorix.core.core_ads.di.AdsComponent
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.di.CoreNetworkApi
import com.valvorix.core.core_network.source.CommentNetworkSource
import com.valvorix.core.core_network.source.CommentsNetworkSource
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.core.core_settings.di.CoreSettingsExposedComponent
import com.valvorix.features.feature_comments.di.FeatureCommentsModuleApi
import com.valvorix.features.feature_vote_core.di.VoteCoreApi
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor

/**
 * Gives the FeatureCommentsModuleApi what it reads from the components the app holds. Nothing is
 * cached: each read asks the component again.
 */
class FeatureCommentsDependenciesAdapter(
    private val analyticsCoreApi: AnalyticsComponent,
    private val commonUtilsApi: CommonUtilsApi,
    private val adsCoreApi: AdsComponent,
    private val voteCoreApi: VoteCoreApi,
    private val complaintsCoreApi: ComplaintsCoreApi,
    private val networkCoreApi: CoreNetworkApi,
    private val settingsCoreApi: CoreSettingsExposedComponent,
    override val appNavigator: AppNavigator,
    private val adsApi: AdsApi,
    private val userApi: UserApi,
    private val adminApi: AdminApi,
    private val commentsApi: CommentsApi,
) : FeatureCommentsModuleApi {
    /**
     * Two separate network sources are exposed, the singular one here and the plural one below.
     * Each comes from its own network-component function.
     */
    override val commentNetworkSource: CommentNetworkSource
        get() = networkCoreApi.commentNetworkSource()
    override val commentsNetworkSource: CommentsNetworkSource
        get() = networkCoreApi.commentsNetworkSource()
    override val resultHandler: ResultCatcher
        get() = commonUtilsApi.resultHandler
    /**
     * App type holder and resource manager are plain property reads on common utils, like the
     * result handler above.
     */
    override val appTypeHolder: AppTypeHolder
        get() = commonUtilsApi.appTypeHolder
    override val resourceManager: ResourceManager
        get() = commonUtilsApi.resourceManager
    /**
     * The analytics tracker comes from the analytics component as a property, not a function call.
     */
    override val analyticsTracker: AnalyticsTracker
        get() = analyticsCoreApi.analyticsTracker
    override val userSettingsDataSource: UserSettingsDataSource
        get() = settingsCoreApi.userSettingsDataSource()
    override val dispatcherProvider: DispatcherProvider
        get() = commonUtilsApi.dispatcherProvider
    /**
     * Current-user info comes from calling the user API's currentUserInfoInteractor function on
     * every read of this property.
     */
    override val getCurrentUserInfoInteractor: GetCurrentUserInfoInteractor
        get() = userApi.currentUserInfoInteractor()
    override val screensCounter: ScreensCounter
        get() = commonUtilsApi.screensCounter
    /**
     * Ad delegates come from the core ads component, not from the business-layer ads API that is
     * also passed in.
     */
    override val adsDelegatesProvider: AdsDelegatesProvider
        get() = adsCoreApi.adsDelegatesProvider()
    override val voteInteractor: VoteInteractor
        get() = voteCoreApi.voteInteractor()
    /**
     * The complaints interactor comes from a function of the complaints core API.
     */
    override val complaintsInteractor: ComplaintsInteractor
        get() = complaintsCoreApi.complaintsInteractor()
    /**
     * The comments repository is whatever the comments API's getCommentsFiltersInfoInteractor
     * returns, typed here as CommentsRepository2. Any replacement source must return that type.
     */
    override val commentsRepository: CommentsRepository2
        get() = commentsApi.getCommentsFiltersInfoInteractor()
    /**
     * This and the next three admin values all come from the one admin API, each through its own
     * function. They cover general admin actions, deletion, permanent bans and temporary bans.
     */
    override val adminInteractor: AdminInteractor
        get() = adminApi.adminInteractor()
    override val adminDeleteInteractor: AdminDeleteInteractor
        get() = adminApi.adminDeleteInteractor()
    override val permanentlyBanUserInteractor: PermanentlyBanUserInteractor
        get() = adminApi.permanentlyBanUserInteractor()
    override val temporaryBanUserInteractor: TemporaryBanUserInteractor
        get() = adminApi.temporaryBanUserInteractor()
}
