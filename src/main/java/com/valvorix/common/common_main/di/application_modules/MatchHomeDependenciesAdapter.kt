/*
 * Fills the match home feature's dependency interface by forwarding each property read to one of
 * the injected components, such as utilities, analytics, network, settings, admin, complaints,
 * auth, user, chats, the settings domain, ads and share tooling. appNavigator is held as passed
 * in. Every other member is a getter, so the components are first touched when the feature reads a
 * property, and nothing is stored between reads. Several interfaces are met by objects whose names
 * differ from the interface, such as the auth notification manager serving as the authorized
 * status interactor. The compiler checks those pairings, not the names.
 */
package com.valvorix.common.common_main.di.application_modules

import com.example.feature_complaints_core.di.ComplaintsCoreApi
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.valvorix.common.common_bl.admin.di.AdminApi
import com.valvorix.common.common_bl.admin.domain.AdminInteractor
import com.valvorix.common.common_bl.admin.domain.DeleteUserPostInteractor
import com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor
import com.valvorix.common.common_bl.ads.di.AdsApi
import com.valvorix.common.common_bl.ads.domain.GetBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetBettingOddsAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetFooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.chats.di.ChatsApi
import com.valvorix.common.common_bl.chats.domen.GetChatRoomInteractor
import com.valvorix.common.common_bl.page.di.PageApi
import com.valvorix.common.common_bl.settings.di.SettingsComponent
import com.valvorix.common.common_bl.settings.domain.CheckShouldShowSuspendedHintInteractor
import com.valvorix.common.common_bl.settings.domain.SetSuspendedHintDismissedInteractor
import com.valvorix.common.common_bl.user.di.UserApi
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.common_tool.di.ShareDependencies
import com.valvorix.common_tool.share.ScreenWidgetsCaptureRegister
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent
import com.valvorix.core.core_auth.di.AuthDependencies
import com.valvorix.core.core_content_subscriptions.di.ContentSubscriptionsComponent
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.di.CoreNetworkApi
import com.valvorix.core.core_network.source.MatchNetworkSource
import com.valvorix.core.core_network.source.SeasonNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.di.CoreSettingsExposedComponent
import com.valvorix.features.match.feature_match_home.di.FeatureMatchHomeDependencies

/**
 * Gives the FeatureMatchHomeDependencies what it reads from the components the app holds.
 * Nothing is cached: each read asks the component again.
 */
class MatchHomeDependenciesAdapter(
    override val appNavigator: AppNavigator,
    private val commonUtilsApi: CommonUtilsApi,
    private val networkCoreApi: CoreNetworkApi,
    private val settingsCoreApi: CoreSettingsExposedComponent,
    private val pageApi: PageApi,
    private val contentSubscriptionsCoreApi: ContentSubscriptionsComponent,
    private val adsApi: AdsApi,
    private val adminApi: AdminApi,
    private val complaintsCoreApi: ComplaintsCoreApi,
    private val authCoreApi: AuthDependencies,
    private val userApi: UserApi,
    private val settingsApi: SettingsComponent,
    private val analyticsCoreApi: AnalyticsComponent,
    private val commonToolApi: ShareDependencies,
    private val chatsApi: ChatsApi,
) : FeatureMatchHomeDependencies {
    /**
     * The first three members are utility objects, each read through commonUtilsApi on every
     * access.
     */
    override val eventMediator: EventMediator
        get() = commonUtilsApi.eventMediator
    override val resultHandler: ResultCatcher
        get() = commonUtilsApi.resultHandler
    override val resourceManager: ResourceManager
        get() = commonUtilsApi.resourceManager
    override val analyticsTracker: AnalyticsTracker
        get() = analyticsCoreApi.analyticsTracker
    /**
     * Match and season network sources are two separate calls on networkCoreApi.
     */
    override val matchNetworkSource: MatchNetworkSource
        get() = networkCoreApi.matchNetworkSource()
    override val seasonNetworkSource: SeasonNetworkSource
        get() = networkCoreApi.seasonNetworkSource()
    override val mainSettingsDataSource: MainSettingsDataSource
        get() = settingsCoreApi.mainSettingsDataSource()
    /**
     * The four admin members (the general interactor, delete post, permanent ban and temporary
     * ban) are each made by their own call on adminApi.
     */
    override val adminInteractor: AdminInteractor
        get() = adminApi.adminInteractor()
    /**
     * authNotificationManager is a property of the auth component and is handed out as the
     * authorized status interactor, so its declared type must implement
     * AuthorizedStatusInteractor.
     */
    override val authorizedStatusInteractor: AuthorizedStatusInteractor
        get() = authCoreApi.authNotificationManager
    /**
     * Complaints are served by the separate complaints core component, not by adminApi.
     */
    override val complaintsInteractor: ComplaintsInteractor
        get() = complaintsCoreApi.complaintsInteractor()
    override val deleteUserPostInteractor: DeleteUserPostInteractor
        get() = adminApi.deleteUserPostInteractor()
    override val permanentlyBanUserInteractor: PermanentlyBanUserInteractor
        get() = adminApi.permanentlyBanUserInteractor()
    override val temporaryBanUserInteractor: TemporaryBanUserInteractor
        get() = adminApi.temporaryBanUserInteractor()
    override val getCurrentUserInfoInteractor: GetCurrentUserInfoInteractor
        get() = userApi.currentUserInfoInteractor()
    /**
     * The chat room interactor is made by a call on chatsApi on each read.
     */
    override val getChatRoomInteractor: GetChatRoomInteractor
        get() = chatsApi.chatRoomInteractor()
    /**
     * The suspended hint pair comes from two properties of the settings domain component, used
     * under their own names. settingsGateway is handed out as the check for showing the hint, and
     * settingsLimit as the interactor that records its dismissal.
     */
    override val checkShouldShowSuspendedHintInteractor: CheckShouldShowSuspendedHintInteractor
        get() = settingsApi.settingsGateway
    override val setSuspendedHintDismissedInteractor: SetSuspendedHintDismissedInteractor
        get() = settingsApi.settingsLimit
    /**
     * The header, footer and betting odds ad interactors are made by calls on adsApi, while the
     * plain banner interactor is read as a property.
     */
    override val headerBannerAdInteractor: GetHeaderBannerAdInteractor
        get() = adsApi.headerBannerAdInteractor()
    override val footerBannerAdInteractor: GetFooterBannerAdInteractor
        get() = adsApi.footerBannerAdInteractor()
    override val bannerAdInteractor: GetBannerAdInteractor
        get() = adsApi.bannerAdInteractor
    override val bettingOddsAdInteractor: GetBettingOddsAdInteractor
        get() = adsApi.bettingOddsAdInteractor()
    /**
     * Only the screen capture register is taken from the share tooling here, through its
     * shareInteractor property.
     */
    override val screenWidgetsCaptureRegister: ScreenWidgetsCaptureRegister
        get() = commonToolApi.shareInteractor
}
