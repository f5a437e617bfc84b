/*
 * Implements ProfileDependencies with getter functions that each return one value: either an
 * object passed to the constructor (context, navigators, router, language provider) or a member
 * read from one of the held components on every call. No method keeps state or depends on another
 * having run first, so the calls can be made in any order and any number of times. The three
 * strings the feature needs, the base URL, API key and web URL, come from the network component,
 * and commonUtilsApi supplies thirteen of the utility getters.
 */
package com.valvorix.common.common_main.di.application_modules

import android.content.Context
import com.example.feature_comments_api.domain.interactor.action.CommentActionHandler
import com.example.feature_comments_api.domain.interactor.action.CommentActionInteractor
import com.example.feature_comments_api.domain.interactor.action.SendCommentInteractor
import com.example.feature_complaints_core.di.ComplaintsCoreApi
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Router
import com.valvorix.common.common_bl.admin.di.AdminApi
import com.valvorix.common.common_bl.admin.domain.AdminDeleteInteractor
import com.valvorix.common.common_bl.admin.domain.AdminInteractor
import com.valvorix.common.common_bl.admin.domain.DeleteUserPostInteractor
import com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor
import com.valvorix.common.common_bl.chats.di.ChatsApi
import com.valvorix.common.common_bl.chats.domen.GetUserChatMessagesInteractor
import com.valvorix.common.common_bl.chats.domen.DeleteChatMessageInteractor
import com.valvorix.common.common_bl.comments.di.CommentsApi
import com.valvorix.common.common_bl.comments.domain.GetCommentsPagedInteractor
import com.valvorix.common.common_bl.countries.di.CountriesApi
import com.valvorix.common.common_bl.countries.domain.GetCountriesInteractor
import com.valvorix.common.common_bl.discussions.di.DiscussionsApi
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor
import com.valvorix.common.common_bl.settings.di.SettingsComponent
import com.valvorix.common.common_bl.settings.domain.CheckMemoryMonitorEnabledInteractor
import com.valvorix.common.common_bl.settings.domain.CheckNetworkMonitorEnabledInteractor
import com.valvorix.common.common_bl.settings.domain.GetLogServerEnabledInteractor
import com.valvorix.common.common_bl.settings.domain.DeleteCurrentPushTokenInteractor
import com.valvorix.common.common_bl.settings.domain.SetLogServerEnabledInteractor
import com.valvorix.common.common_bl.settings.domain.GetAppShareLinkInteractor
import com.valvorix.common.common_bl.settings.domain.SetNetworkMonitorEnabledInteractor
import com.valvorix.common.common_bl.settings.domain.GetCustomHeadersInteractor
import com.valvorix.common.common_bl.settings.domain.GetCustomSettingInteractor
import com.valvorix.common.common_bl.settings.domain.GetNetInspectAddressInteractor
import com.valvorix.common.common_bl.settings.domain.SetFirebaseTestAppEnabledInteractor
import com.valvorix.common.common_bl.settings.domain.GetFirebaseTestAppEnabledInteractor
import com.valvorix.common.common_bl.settings.domain.GetSuspendedHintInteractor
import com.valvorix.common.common_bl.settings.domain.SaveCustomHeadersInteractor
import com.valvorix.common.common_bl.settings.domain.SetMemoryMonitorEnabledInteractor
import com.valvorix.common.common_bl.settings.domain.SetNetInspectAddressInteractor
import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsApi
import com.valvorix.common.common_bl.subscriptions.domain.CheckHasUserActivePremiumInteractor
import com.valvorix.common.common_bl.subscriptions.domain.CheckShouldShowTopBarSubscriptionButtonInteractor
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionRemoteConfigStatusInteractor
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionSettingsVariantInteractor
import com.valvorix.common.common_bl.subscriptions.domain.GetUserActiveSubscriptionPeriodsInteractor
import com.valvorix.common.common_bl.user.di.UserApi
import com.valvorix.common.common_bl.user.domain.GetCurrentUserIdInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.detectiton.dark_mode.DarkModeDetector
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.language.LanguageSettingsProvider
import com.valvorix.common.common_utils.language.LocaleManager
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator
import com.valvorix.common.common_utils.ui.profile_update_notificator.ProfileUpdateNotifier
import com.valvorix.common.common_utils.upload.ImageUploader
import com.valvorix.common.common_utils.util.FilePathUtil
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent
import com.valvorix.core.core_ads.di.AdsComponent
import com.valvorix.core.core_ads.domain.AdsManager
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider
import com.valvorix.core.core_auth.di.AuthDependencies
import com.valvorix.core.core_auth.domain.interactor.auth.AuthInteractor
import com.valvorix.core.core_auth.domain.interactor.auth.GoogleAuthTokenInteractor
import com.valvorix.core.core_content_subscriptions.di.ContentSubscriptionsComponent
import com.valvorix.core.core_content_subscriptions.domain.interactor.ContentSubscriptionManager
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_navigation_api.inner.ProfileTabNavigation
import com.valvorix.core.core_network.di.CoreNetworkApi
import com.valvorix.core.core_network.source.DiscussionsNetworkSource
import com.valvorix.core.core_network.source.ProfileNetworkSource
import com.valvorix.core.core_network.source.PushSettingsNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsLocalSource
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.core.core_settings.di.CoreSettingsExposedComponent
import com.valvorix.feature.feature_profile.di.ProfileDependencies
import com.valvorix.features.feature_comments.di.CommentsComponent
import com.valvorix.features.feature_vote_core.di.VoteCoreApi
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor
import com.valvorix.firebase.di.FirebaseComponent
import com.valvorix.firebase.domain.FirebaseInitUseCase
import com.valvorix.firebase.domain.FirebaseService

/**
 * Gives the ProfileDependencies what it reads from the components the app holds.
 * Nothing is cached: each read asks the component again.
 */
class ProfileDependenciesAdapter(
    private val context: Context,
    private val commonUtilsApi: CommonUtilsApi,
    private val subscriptionsCoreApi: ContentSubscriptionsComponent,
    private val analyticsCoreApi: AnalyticsComponent,
    private val adsCoreApi: AdsComponent,
    private val firebaseApi: FirebaseComponent,
    private val networkCoreApi: CoreNetworkApi,
    private val settingsCoreApi: CoreSettingsExposedComponent,
    private val complaintsCoreApi: ComplaintsCoreApi,
    private val authCoreApi: AuthDependencies,
    private val settingsApi: SettingsComponent,
    private val commentsApi: CommentsComponent,
    private val voteCoreApi: VoteCoreApi,
    private val profileTabNavigation: ProfileTabNavigation,
    private val navigatorHolder: NavigatorHolder,
    private val router: Router,
    private val appNavigator: AppNavigator,
    private val languagesProvider: LanguageSettingsProvider,
    private val discussionsApi: DiscussionsApi,
    private val countriesApi: CountriesApi,
    private val commentsModuleApi: CommentsApi,
    private val userApi: UserApi,
    private val subscriptionsApi: SubscriptionsApi,
    private val adminApi: AdminApi,
    private val chatsApi: ChatsApi,
) : ProfileDependencies {
    /**
     * Ads come from the core ads component: the manager is a property read and the delegates
     * provider a function call; the method names say interactor and presenter, so match them by
     * return type.
     */
    override fun getAdsInteractor(): AdsManager = adsCoreApi.adsManager
    override fun getAdsPresenter(): AdsDelegatesProvider = adsCoreApi.adsDelegatesProvider()
    /**
     * Each admin action (generic, delete, temporary ban, permanent ban, post deletion) is its own
     * function call on adminApi.
     */
    override fun getAdminDeleteInteractor(): AdminDeleteInteractor = adminApi.adminDeleteInteractor()
    override fun getAdminInteractor(): AdminInteractor = adminApi.adminInteractor()
    override fun getTemporaryBanUserInteractor(): TemporaryBanUserInteractor = adminApi.temporaryBanUserInteractor()
    override fun getPermanentlyBanUserInteractor(): PermanentlyBanUserInteractor = adminApi.permanentlyBanUserInteractor()
    override fun getDeleteUserPostInteractor(): DeleteUserPostInteractor = adminApi.deleteUserPostInteractor()
    override fun getAnalytics(): AnalyticsTracker = analyticsCoreApi.analyticsTracker
    /**
     * Returns the AppNavigator given to the constructor; the Cicerone Router is a different
     * object, returned by getCiceroneRouter.
     */
    override fun getNavigationRouter(): AppNavigator = appNavigator
    /**
     * Held as a constructor value, so every call returns the same navigation object the adapter
     * was built with.
     */
    override fun getProfileTabNavigation(): ProfileTabNavigation = profileTabNavigation
    override fun getAppTypeHolder(): AppTypeHolder = commonUtilsApi.appTypeHolder
    /**
     * Both auth getters read authCoreApi; the Google token getter is bound to its
     * authStateInteractor property, whose type must be GoogleAuthTokenInteractor or a subtype.
     */
    override fun getAuthInteractor(): AuthInteractor = authCoreApi.authInteractor
    override fun getGoogleAuthTokenInteractor(): GoogleAuthTokenInteractor = authCoreApi.authStateInteractor
    /**
     * The authorization-status notifier comes from commonUtilsApi, not from the auth component.
     */
    override fun getAuthNotification(): AuthorizedStatusInteractor = commonUtilsApi.authNotification
    /**
     * The base URL is a String property read from networkCoreApi at each call; getApiKey and
     * getWebUrl follow the same pattern.
     */
    override fun getBaseUrl(): String = networkCoreApi.baseUrl
    override fun getCiceroneRouter(): Router = router
    /**
     * Comment actions come from commentsApi, a CommentsComponent, while the paged comment list
     * comes from commentsModuleApi, a separate CommentsApi; keep the two apart when rewiring.
     */
    override fun getCommentActionInteractor(): CommentActionInteractor = commentsApi.commentActionInteractor()
    /**
     * getCommentActionInteractor2 and getCommentActionController both return
     * commentsApi.sendCommentInteractor(), so whether they hand back one object or two depends on
     * that function.
     */
    override fun getCommentActionInteractor2(): SendCommentInteractor = commentsApi.sendCommentInteractor()
    override fun getCommentActionHandler(): CommentActionHandler = commentsApi.commentActionHandler()
    override fun getCommentActionController(): SendCommentInteractor = commentsApi.sendCommentInteractor()
    override fun getCommentCountNotificator(): CommentCountNotificator = commonUtilsApi.commentCountNotificator
    override fun getCommentsPagedInteractor(): GetCommentsPagedInteractor = commentsModuleApi.getCommentsPagedInteractor()
    /**
     * Complaints come from a function call on the core complaints component.
     */
    override fun getComplaintsInteractor(): ComplaintsInteractor = complaintsCoreApi.complaintsInteractor()
    /**
     * Content subscriptions come from the core subscriptions component's interactor property; the
     * premium and subscription-settings checks further down use the separate subscriptionsApi.
     */
    override fun getContentSubscriptions(): ContentSubscriptionManager = subscriptionsCoreApi.interactor
    /**
     * Returns the Context given to the constructor unchanged.
     */
    override fun getContext(): Context = context
    override fun getDarkModeDetector(): DarkModeDetector = commonUtilsApi.darkModeDetector
    /**
     * Deleting and listing chat messages both come from chatsApi calls.
     */
    override fun getDeleteChatMessageInteractor(): DeleteChatMessageInteractor = chatsApi.deleteChatMessageInteractor()
    override fun getUserChatMessagesInteractor(): GetUserChatMessagesInteractor = chatsApi.userChatMessagesInteractor()
    /**
     * The feature runs its coroutines on whatever dispatchers commonUtilsApi holds.
     */
    override fun getCoroutineDispatchers(): DispatcherProvider = commonUtilsApi.dispatcherProvider
    override fun getUnreadDiscussionsCountInteractor(): GetUnreadDiscussionsCountInteractor = discussionsApi.unreadDiscussionsCountInteractor()
    /**
     * Three network sources come from networkCoreApi function calls;
     * getProfileSettingsNetworkSource returns the push settings source.
     */
    override fun getDiscussionsNetworkSource(): DiscussionsNetworkSource = networkCoreApi.discussionsNetworkSource()
    override fun getProfileNetworkSource(): ProfileNetworkSource = networkCoreApi.profileNetworkSource()
    override fun getProfileSettingsNetworkSource(): PushSettingsNetworkSource = networkCoreApi.pushSettingsNetworkSource()
    override fun getEventMediator(): EventMediator = commonUtilsApi.eventMediator
    /**
     * The Firebase service and the init use case are two properties of the same firebaseApi
     * component.
     */
    override fun getFirebaseService(): FirebaseService = firebaseApi.firebaseService
    override fun getFirebaseInitUseCase(): FirebaseInitUseCase = firebaseApi.firebaseInitUseCase
    /**
     * The language settings provider is the constructor value, while the locale manager comes from
     * commonUtilsApi.languageManager.
     */
    override fun getLanguageSettingsProvider(): LanguageSettingsProvider = languagesProvider
    override fun getLocaleManager(): LocaleManager = commonUtilsApi.languageManager
    override fun getApiKey(): String = networkCoreApi.apiKey
    /**
     * From here to getSaveCustomHeadersInteractor, sixteen settings interactors are each bound to
     * a differently named settingsApi member (settingsPolicy, settingsCache and so on), and some
     * method names differ from the type they return, for example getOnboardingSettingInteractor
     * returning SetFirebaseTestAppEnabledInteractor; pair getter and member by return type, since
     * only the types tie them together.
     */
    override fun getActivationSettingInteractor(): SetLogServerEnabledInteractor = settingsApi.settingsPolicy
    override fun getCheckSettingInteractor(): GetLogServerEnabledInteractor = settingsApi.settingsCache
    override fun getCheckMemoryMonitorEnabledInteractor(): CheckMemoryMonitorEnabledInteractor = settingsApi.settingsInfo
    override fun getCheckNetworkMonitorEnabledInteractor(): CheckNetworkMonitorEnabledInteractor = settingsApi.settingsMapper
    override fun getDeleteCurrentPushTokenInteractor(): DeleteCurrentPushTokenInteractor = settingsApi.settingsMerger
    override fun getNetInspectAddressInteractor(): GetNetInspectAddressInteractor = settingsApi.settingsValidator
    override fun getOnboardingSettingInteractor(): SetFirebaseTestAppEnabledInteractor = settingsApi.settingsSync
    override fun getSetMemoryMonitorEnabledInteractor(): SetMemoryMonitorEnabledInteractor = settingsApi.settingsTracker
    override fun getSetNetInspectAddressInteractor(): SetNetInspectAddressInteractor = settingsApi.settingsRepository
    override fun getCounterSettingInteractor(): SetNetworkMonitorEnabledInteractor = settingsApi.settingsProvider
    override fun getCustomSettingInteractor(): GetCustomSettingInteractor = settingsApi.settingsUpdater
    override fun getAppShareLinkInteractor(): GetAppShareLinkInteractor = settingsApi.settingsReader
    override fun getSettingInteractor(): GetFirebaseTestAppEnabledInteractor = settingsApi.settingsBridge
    override fun getSuspendedHintInteractor(): GetSuspendedHintInteractor = settingsApi.settingsStore
    override fun getCustomHeadersInteractor(): GetCustomHeadersInteractor = settingsApi.settingsFilter
    override fun getSaveCustomHeadersInteractor(): SaveCustomHeadersInteractor = settingsApi.settingsNotifier
    /**
     * The five subscription checks are all properties of subscriptionsApi, read without calling a
     * function.
     */
    override fun getSubscriptionSettingsVariantInteractor(): GetSubscriptionSettingsVariantInteractor = subscriptionsApi.subscriptionSettingsVariantInteractor
    override fun getCheckHasUserActivePremiumInteractor(): CheckHasUserActivePremiumInteractor = subscriptionsApi.checkHasUserActivePremiumInteractor
    override fun getSubscriptionRemoteConfigStatusInteractor(): GetSubscriptionRemoteConfigStatusInteractor = subscriptionsApi.subscriptionRemoteConfigStatusInteractor
    override fun getCheckShouldShowTopBarSubscriptionButtonInteractor(): CheckShouldShowTopBarSubscriptionButtonInteractor = subscriptionsApi.checkShouldShowTopBarSubscriptionButtonInteractor
    override fun getUserActiveSubscriptionPeriodsInteractor(): GetUserActiveSubscriptionPeriodsInteractor = subscriptionsApi.userActiveSubscriptionPeriodsInteractor
    /**
     * Current user info is a function call on userApi, while the user id on the next line is a
     * property read.
     */
    override fun getCurrentUserInfoInteractor(): GetCurrentUserInfoInteractor = userApi.currentUserInfoInteractor()
    override fun getCurrentUserIdInteractor(): GetCurrentUserIdInteractor = userApi.currentUserIdInteractor
    override fun getWebUrl(): String = networkCoreApi.webUrl
    /**
     * The country list comes from a countriesApi function call.
     */
    override fun getCountriesInteractor(): GetCountriesInteractor = countriesApi.getCountriesInteractor()
    /**
     * Image uploads come from commonUtilsApi.uploadManager, which must be typed as an
     * ImageUploader.
     */
    override fun getImageUploader(): ImageUploader = commonUtilsApi.uploadManager
    override fun getResourceManager(): ResourceManager = commonUtilsApi.resourceManager
    /**
     * Main, user and network settings come from three separate function calls on settingsCoreApi.
     */
    override fun getMainSettings(): MainSettingsDataSource = settingsCoreApi.mainSettingsDataSource()
    override fun getUserSettings(): UserSettingsDataSource = settingsCoreApi.userSettingsDataSource()
    override fun getNetworkSettings(): NetworkSettingsLocalSource = settingsCoreApi.networkSettingsDataSource()
    /**
     * The same commonUtilsApi.resultHandler property that the other adapters in this package read.
     */
    override fun getResultHandler(): ResultCatcher = commonUtilsApi.resultHandler
    override fun getProfileUpdateNotificator(): ProfileUpdateNotifier = commonUtilsApi.profileUpdateNotificator
    /**
     * Voting comes from a function call on voteCoreApi.
     */
    override fun getVoteInteractor(): VoteInteractor = voteCoreApi.voteInteractor()
    /**
     * The file path helper is commonUtilsApi.appUtilities, typed here as FilePathUtil.
     */
    override fun getFilePathUtil(): FilePathUtil = commonUtilsApi.appUtilities
    /**
     * The screens counter is the same commonUtilsApi property that the search adapter reads.
     */
    override fun getScreensCounter(): ScreensCounter = commonUtilsApi.screensCounter
}
