/*
 * Holds the main activity's Orbit container, whose state drives render and whose side effects
 * drive MainActivity.sideEffect. When the container is created it starts long-lived collections of
 * shake and mediator events and reads the monitor switches. The activity then drives startup:
 * loadBottomNavigation, then showStartScreen or prepareStartScreen or refreshStartScreen. Each
 * startup path that reaches completeStartup starts the session, loads the catfish ad and loads the
 * user. startupDataLoaded is the only state carried between prepareStartScreen and
 * showStartScreen, and two jobs make sure only the latest session start and catfish cooldown are
 * running.
 */
package com.valvorix.common.common_main.presentation.screen.view_model

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valvorix.common.common_bl.ads.domain.AdsConfigFetchUseCase
import com.valvorix.common.common_bl.ads.domain.AdsLifecycleUseCase
import com.valvorix.common.common_bl.ads.domain.GetCatfishAdInteractor
import com.valvorix.common.common_bl.chats.domen.CheckUserHasUnreadMessagesInAllChatsInteractor
import com.valvorix.common.common_bl.settings.domain.CheckMemoryMonitorEnabledInteractor
import com.valvorix.common.common_bl.settings.domain.CheckNetworkMonitorEnabledInteractor
import com.valvorix.common.common_bl.settings.domain.DeleteCurrentPushTokenInteractor
import com.valvorix.common.common_bl.subscriptions.domain.DisposeSubscriptionManagerInteractor
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionProfileIdInteractor
import com.valvorix.common.common_bl.subscriptions.domain.SendRealTrialSubscriptionEventInteractor
import com.valvorix.common.common_bl.user.domain.AddPremiumForCurrentUserInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_main.domain.interactor.CheckAndGetSubscriptionFeedbackInfoInteractor
import com.valvorix.common.common_main.domain.interactor.CheckIsFirstSessionInteractor
import com.valvorix.common.common_main.domain.interactor.CheckShouldShowOfferInteractor
import com.valvorix.common.common_main.domain.interactor.CheckShouldShowOnboardingInteractor
import com.valvorix.common.common_main.domain.interactor.ClearFirstSessionInteractor
import com.valvorix.common.common_main.domain.interactor.GetBottomNavigationRemoteSettingsInteractor
import com.valvorix.common.common_main.domain.interactor.GetLatestUpdateAttemptAppVersionInteractor
import com.valvorix.common.common_main.domain.interactor.MainActivityInteractor
import com.valvorix.common.common_main.domain.interactor.SaveLatestUpdateAttemptAppVersionInteractor
import com.valvorix.common.common_main.domain.interactor.analytics.AnalyticsInteractor2
import com.valvorix.common.common_main.presentation.feedback_subscription.mapper.SubscriptionFeedbackMapper
import com.valvorix.common.common_main.presentation.feedback_subscription.model.SubscriptionCancelFeedbackUIModel
import com.valvorix.common.common_main.presentation.screen.MainAction
import com.valvorix.common.common_main.presentation.screen.MainScreenState
import com.valvorix.common.common_main.push.PushNotificationHandler
import com.valvorix.common.common_main.push.PushSettingsManager
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.remote_settings.BottomNavRemoteSettingsModel
import com.valvorix.common.common_models.domain.settings.LanguageValue
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.detectiton.shake_detector.DeviceShakeDetector
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.getOrNull
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.core_ads.domain.AdsDomain
import com.valvorix.core.core_ads.domain.AdsManager
import com.valvorix.core.core_auth.domain.interactor.auth.AddEmailToAuthAccountInteractor
import com.valvorix.core.core_auth.domain.interactor.auth.AuthInteractor
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.interceptor.NetworkInterceptorHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/**
 * View model of the main activity: startup checks and the start screen, the session, the catfish
 * ad and promo, the subscription-cancel feedback and the debug monitors. Built by
 * MainActivityViewModelFactory with its arguments in this order.
 */
class MainActivityViewModel(
    val mainActivityInteractor: MainActivityInteractor,
    private val headerInterceptorProvider: NetworkInterceptorHandle,
    private val screensCounter: ScreensCounter,
    private val dispatcherProvider: DispatcherProvider,
    private val adsManager: AdsManager,
    val analyticsInteractor: AnalyticsInteractor2,
    private val pushSettingsManager: PushSettingsManager,
    val appNavigator: AppNavigator,
    private val deviceShakeDetector: DeviceShakeDetector,
    private val getLatestUpdateAttemptAppVersionInteractor: GetLatestUpdateAttemptAppVersionInteractor,
    private val saveLatestUpdateAttemptAppVersionInteractor: SaveLatestUpdateAttemptAppVersionInteractor,
    private val disposeSubscriptionManagerInteractor: DisposeSubscriptionManagerInteractor,
    val appOpenAdLoader: AdsDomain,
    private val adsLifecycleUseCase: AdsLifecycleUseCase,
    private val getCatfishAdInteractor: GetCatfishAdInteractor,
    private val adsConfigFetchUseCase: AdsConfigFetchUseCase,
    private val eventMediator: EventMediator,
    val authInteractor: AuthInteractor,
    private val addEmailToAuthAccountInteractor: AddEmailToAuthAccountInteractor,
    private val authorizedStatusInteractor: AuthorizedStatusInteractor,
    private val checkShouldShowOnboardingInteractor: CheckShouldShowOnboardingInteractor,
    private val checkShouldShowOfferInteractor: CheckShouldShowOfferInteractor,
    private val checkNetworkMonitorEnabledInteractor: CheckNetworkMonitorEnabledInteractor,
    private val getSubscriptionProfileIdInteractor: GetSubscriptionProfileIdInteractor,
    private val addPremiumForCurrentUserInteractor: AddPremiumForCurrentUserInteractor,
    private val getCurrentUserInfoInteractor: GetCurrentUserInfoInteractor,
    private val checkUserHasUnreadMessagesInAllChatsInteractor: CheckUserHasUnreadMessagesInAllChatsInteractor,
    private val pushNotificationHandler: PushNotificationHandler,
    private val checkIsFirstSessionInteractor: CheckIsFirstSessionInteractor,
    private val sendRealTrialSubscriptionEventInteractor: SendRealTrialSubscriptionEventInteractor,
    private val checkAndGetSubscriptionFeedbackInfoInteractor: CheckAndGetSubscriptionFeedbackInfoInteractor,
    private val subscriptionFeedbackMapper: SubscriptionFeedbackMapper,
    private val setSubscriptionCancelFeedbackShownInteractor: ClearFirstSessionInteractor,
    private val getBottomNavigationRemoteSettingsInteractor: GetBottomNavigationRemoteSettingsInteractor,
    val pushTokenDeleter: DeleteCurrentPushTokenInteractor,
    private val checkMemoryMonitorEnabledInteractor: CheckMemoryMonitorEnabledInteractor,
    private val appTypeHolder: AppTypeHolder,
) : ContainerHost<MainScreenState, MainAction>, ViewModel() {

    // Orbit's container extension runs its intents in viewModelScope, so every collection started
    // in onCreate lasts until the view model is cleared.
    override val container: Container<MainScreenState, MainAction> =
        container(MainScreenState()) { onCreate() }

    // The pending session start; each startSessionDebounced call cancels the previous one before
    // launching its own.
    private var sessionJob: Job? = null

    // The running cooldown after a catfish close; a new close cancels and replaces it.
    private var catfishCooldownJob: Job? = null

    // Set only after loadStartupData succeeds, and read when showStartScreen hands over to its
    // collector.
    private var startupDataLoaded = false

    // Each intent here suspends on collect for the container's lifetime, so they run side by side
    // rather than one after another.
    private fun onCreate() {
        intent { deviceShakeDetector.shakeEvents.collect(ShakeEventsCollector(this)) }
        intent { eventMediator.observe(FORCE_HIDE_AD_EVENT).collect(ForceHideAdEventsCollector(this, this@MainActivityViewModel)) }
        intent { eventMediator.observe(START_SESSION_EVENT).collect(StartSessionEventsCollector(this@MainActivityViewModel)) }
        intent { eventMediator.observe(SUBSCRIBE_NOTIFICATIONS_EVENT).collect(SubscribeNotificationsEventsCollector(this@MainActivityViewModel)) }
        // A failed or null read leaves the monitor off; the switch is read only once per view
        // model.
        intent { checkNetworkMonitorEnabledInteractor.execute().getOrNull()?.let { loadNetworkMonitorSettings(it) } }
        intent { checkMemoryMonitorEnabledInteractor.execute().getOrNull()?.let { loadMemoryMonitorSettings(it) } }
        pushNotificationHandler.observeChatClosures()
    }

    /**
     * Reads the bottom-navigation remote settings; any error hands the default model to onLoaded.
     */
    fun loadBottomNavigation(onLoaded: (BottomNavRemoteSettingsModel) -> Unit) = intent {
        // A failed read and a null result both reach the error handler, with a made-up
        // IllegalStateException as the cause.
        val model = getBottomNavigationRemoteSettingsInteractor.execute().getOrNull()
        if (model != null) {
            loadBottomNavRemoteSettings(model, onLoaded)
        } else {
            handleBottomNavRemoteSettingsError(IllegalStateException("No bottom navigation settings"), onLoaded)
        }
    }

    fun showStartScreen() = intent {
        // An exception from the check and a null result both count as no onboarding; only a thrown
        // exception reaches the error handler.
        runCatching { checkShouldShowOnboardingInteractor.execute().getOrNull() == true }
            .onSuccess { showOnboarding ->
                if (showOnboarding) {
                    appNavigator.openOnboarding()
                    // Opening onboarding still completes startup, so the session, catfish ad and
                    // user load run behind it.
                    completeStartup()
                } else {
                    ShowStartScreenCollector(this@MainActivityViewModel, this)(startupDataLoaded)
                }
            }
            .onFailure { ShowStartScreenErrorHandler(this, this@MainActivityViewModel)(it) }
    }

    /**
     * Used when a link already opened a screen: startup continues without opening the start
     * screen.
     */
    fun refreshStartScreen() = intent {
        // Continues startup without changing the showing screen or the loading state.
        completeStartup()
    }

    fun prepareStartScreen() = intent {
        // On failure the flag stays false and the same error handler as showStartScreen runs.
        runCatching { mainActivityInteractor.loadStartupData() }
            .onSuccess {
                // The flag is set before navigation, so a later showStartScreen sees the data as
                // loaded.
                startupDataLoaded = true
                appNavigator.openStartScreen()
                // Posted after the start screen is opened, which hides the activity's progress
                // bar.
                postSideEffect(MainAction.Loading(false))
                completeStartup()
            }
            .onFailure { ShowStartScreenErrorHandler(this, this@MainActivityViewModel)(it) }
    }

    // Shared end of every startup path. Called more than once, its session start still runs only
    // once, because each call cancels the previous pending one.
    fun completeStartup() {
        startSessionDebounced(false)
        loadCatfishAd()
        triggerLoadCurrentUser()
    }

    fun startSessionDebounced(ignoreNotificationPermission: Boolean) {
        sessionJob?.cancel()
        // Launched in viewModelScope directly, not through an intent, so the job can be cancelled
        // on its own.
        sessionJob = viewModelScope.launch {
            StartSessionDebouncedAction(this@MainActivityViewModel, ignoreNotificationPermission)()
        }
    }

    fun subscribeToNotifications(enabled: Boolean) {
        // Takes effect right away; no intent or state change is involved.
        pushSettingsManager.setPushEnabled(enabled)
    }

    fun triggerLoadLanguagePopupShown(ignoreNotificationPermission: Boolean) = intent {
        // Tracks only for a normal start in the first session. A failed check, or
        // ignoreNotificationPermission set to true, records nothing.
        if (!ignoreNotificationPermission && checkIsFirstSessionInteractor.execute().getOrNull() == true) {
            analyticsInteractor.trackFirstSessionStart()
        }
    }

    fun triggerLatestUpdateVersionLoad() = intent {
        // Only a stored version produces the LatestUpdateAttemptVersion effect; none means no
        // update check.
        getLatestUpdateAttemptAppVersionInteractor.execute().getOrNull()?.let { postLatestUpdateAttemptVersion(it) }
    }

    fun saveLatestUpdateAttemptVersion(appVersion: Int) = intent {
        saveLatestUpdateAttemptAppVersionInteractor.execute(appVersion)
    }

    // The checks run in order within one intent: ads config, then the trial event, then the offer,
    // then the feedback survey. An offer opens the subscription screen before the survey is put in
    // the state.
    fun triggerStartupChecks() = intent {
        adsConfigFetchUseCase.execute()
        sendRealTrialSubscriptionEventInteractor.execute()
        if (checkShouldShowOfferInteractor.execute().getOrNull() == true) {
            analyticsInteractor.trackPromoShown()
            appNavigator.openSubscription()
        }
        if (checkAndGetSubscriptionFeedbackInfoInteractor.execute().getOrNull() == true) {
            // A new model object each time, so the activity's identity check treats it as a new
            // survey.
            reduce { state.copy(subscriptionCancelFeedback = subscriptionFeedbackMapper.toFeedbackModel()) }
        }
    }

    fun triggerBindCurrentUserToPremium() = intent {
        // Needs both a signed-in user and a profile id; otherwise nothing is bound.
        if (authInteractor.isAuthorized()) {
            getSubscriptionProfileIdInteractor.execute().getOrNull()?.let { profileId ->
                addPremiumForCurrentUserInteractor.execute(profileId)
            }
        }
    }

    private fun triggerLoadCurrentUser() = intent {
        getCurrentUserInfoInteractor.execute().getOrNull()?.let { loadCurrentUserInfo(it) }
    }

    fun loadCatfishAd() = intent {
        // Hidden ads skip the fetch altogether, so no ad is requested for premium or force-hidden
        // states.
        if (state.isAdsHidden()) return@intent
        // A failed fetch passes null on, rather than keeping the earlier ad.
        applyCatfishAd(getCatfishAdInteractor.execute().getOrNull())
    }

    fun showAppOpenAd(activity: Activity) = intent {
        adsLifecycleUseCase.execute(activity)
    }

    fun triggerHideCatfishAd() = intent { hideCatfishAd() }

    fun triggerHideCatfishPromo() = intent { hideCatfishPromo() }

    fun onCatfishAdClosed() {
        // The close is tracked and the ad hidden before the cooldown is restarted.
        analyticsInteractor.trackCatfishAdClose()
        triggerHideCatfishAd()
        catfishCooldownJob?.cancel()
        // The intent's job is kept, so a second close within the cooldown restarts it instead of
        // running two.
        catfishCooldownJob = intent { StartCatfishCooldownAction(this, this@MainActivityViewModel)() }
    }

    fun onCatfishPromoCloseClick() {
        analyticsInteractor.trackCatfishPromoClose()
        triggerHideCatfishPromo()
    }

    fun onCatfishPromoSubscribeClick() {
        analyticsInteractor.trackCatfishPromoSubscribe()
        // The promo is hidden before navigation, so it is gone when the user returns.
        triggerHideCatfishPromo()
        appNavigator.openSubscription()
    }

    fun onFeedbackComponentOpened() {
        analyticsInteractor.trackFeedbackPopupShown()
    }

    fun sendUserFeedbackEvent(eventParams: String) {
        analyticsInteractor.trackFeedbackSend(eventParams)
    }

    fun onSubscriptionCancelFeedbackDismiss() = intent {
        // Dismiss clears the survey, marks it shown, then tracks the close; submit tracks the
        // answer before clearing.
        reduce { state.copy(subscriptionCancelFeedback = null) }
        setSubscriptionCancelFeedbackShownInteractor.execute()
        analyticsInteractor.trackFeedbackClosed()
    }

    fun onSubscriptionCancelFeedbackSubmit(feedback: SubscriptionCancelFeedbackUIModel) = intent {
        analyticsInteractor.trackFeedbackSubscription(feedback)
        reduce { state.copy(subscriptionCancelFeedback = null) }
        setSubscriptionCancelFeedbackShownInteractor.execute()
    }

    fun changeLanguage(newLanguage: LanguageValue?, oldLanguage: LanguageValue) = intent {
        setNewLanguage(this@MainActivityViewModel, newLanguage, oldLanguage)
    }

    /**
     * Saves the new locale and signs the app off the old language's push channel.
     */
    suspend fun invokeUpdateLocaleState(syntax: SimpleSyntax<MainScreenState, MainAction>, language: LanguageValue) {
        // The language's string form doubles as the push channel name and the analytics value.
        mainActivityInteractor.setLanguage(language)
        pushSettingsManager.setChannel(language.toString())
        analyticsInteractor.trackLanguageChanged(language.toString())
    }

    /**
     * Opens the screen a tapped push names (extras written by PushNotificationHandler).
     */
    fun openScreenFromPush(
        objectType: String?,
        contentId: String,
        threadId: String,
        objectId: String,
        messageId: String,
        placementId: String?,
    ) {
        analyticsInteractor.trackNotificationsOpened()
        // A placement id wins over any content route.
        if (placementId != null) {
            appNavigator.openPlacementFromMain(placementId)
            return
        }
        // The object type must equal an entry name exactly. A null or unknown type opens home
        // instead.
        val contentType = ContentType.entries.find { it.name == objectType }
        if (contentType == null) {
            appNavigator.openHome()
            return
        }
        showScreenFromPush(this, contentType, contentId, threadId, objectId, messageId)
    }

    override fun onCleared() {
        // Chat visibility is reset before the scope is cancelled by super.onCleared.
        pushNotificationHandler.resetChatVisibility()
        super.onCleared()
    }

    private companion object {
        /**
         * Event keys the mediator is observed with in onCreate; senders must use the same strings.
         */
        const val FORCE_HIDE_AD_EVENT = "hide_ads_from_fragment"
        const val START_SESSION_EVENT = "start_session"
        const val SUBSCRIBE_NOTIFICATIONS_EVENT = "subscribe_to_all_push_notifications"
    }
}
