/*
 * Builds the main activity's view model from dependencies that arrive as javax.inject Providers.
 * The factory stores one Provider per dependency and resolves none of them while it is
 * constructed. Each create call first checks which class was requested. It then calls get once on
 * every provider and passes the results to the MainActivityViewModel constructor by position.
 * Whether a get call returns a fresh or a shared instance depends on how that dependency is bound
 * in the injection graph, not on this class.
 */
package com.valvorix.common.common_main.presentation.screen.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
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
import com.valvorix.common.common_main.push.PushNotificationHandler
import com.valvorix.common.common_main.push.PushSettingsManager
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.detectiton.shake_detector.DeviceShakeDetector
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.core_ads.domain.AdsDomain
import com.valvorix.core.core_ads.domain.AdsManager
import com.valvorix.core.core_auth.domain.interactor.auth.AddEmailToAuthAccountInteractor
import com.valvorix.core.core_auth.domain.interactor.auth.AuthInteractor
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.interceptor.NetworkInterceptorHandle
import javax.inject.Provider

/**
 * Receives 37 providers and uses them only inside create. Several field names do not match their
 * types; for example, interstitialSource holds an AdsDomain and
 * setSubscriptionCancelFeedbackShownInteractor holds a ClearFirstSessionInteractor. The local
 * values in create are named after the types, so follow the types when you trace which object
 * reaches which constructor parameter.
 */
class MainActivityViewModelFactory(
    private val mainActivityInteractor: Provider<MainActivityInteractor>,
    private val headerInterceptorProvider: Provider<NetworkInterceptorHandle>,
    private val screensCounter: Provider<ScreensCounter>,
    private val dispatcherProvider: Provider<DispatcherProvider>,
    private val adsManager: Provider<AdsManager>,
    private val analyticsInteractor: Provider<AnalyticsInteractor2>,
    private val pushSettingsManager: Provider<PushSettingsManager>,
    private val appNavigator: Provider<AppNavigator>,
    private val deviceShakeDetector: Provider<DeviceShakeDetector>,
    private val getLatestUpdateAttemptAppVersionInteractor: Provider<GetLatestUpdateAttemptAppVersionInteractor>,
    private val saveLatestUpdateAttemptAppVersionInteractor: Provider<SaveLatestUpdateAttemptAppVersionInteractor>,
    private val disposeSubscriptionManagerInteractor: Provider<DisposeSubscriptionManagerInteractor>,
    private val interstitialSource: Provider<AdsDomain>,
    private val eventMediator: Provider<EventMediator>,
    private val getAppOpenAdInteractor: Provider<AdsLifecycleUseCase>,
    private val getCatfishAdInteractor: Provider<GetCatfishAdInteractor>,
    private val loadAppOpenAdInteractor: Provider<AdsConfigFetchUseCase>,
    private val authInteractor: Provider<AuthInteractor>,
    private val authorizedStatusInteractor: Provider<AuthorizedStatusInteractor>,
    private val checkShouldShowOnboardingInteractor: Provider<CheckShouldShowOnboardingInteractor>,
    private val checkNetworkMonitorEnabledInteractor: Provider<CheckNetworkMonitorEnabledInteractor>,
    private val getSubscriptionProfileIdInteractor: Provider<GetSubscriptionProfileIdInteractor>,
    private val addPremiumForCurrentUserInteractor: Provider<AddPremiumForCurrentUserInteractor>,
    private val checkShouldShowOfferInteractor: Provider<CheckShouldShowOfferInteractor>,
    private val addEmailToAuthAccountInteractor: Provider<AddEmailToAuthAccountInteractor>,
    private val checkIsFirstSessionInteractor: Provider<CheckIsFirstSessionInteractor>,
    private val getCurrentUserInfoInteractor: Provider<GetCurrentUserInfoInteractor>,
    private val fcmNotificationsHelper: Provider<PushNotificationHandler>,
    private val checkUserHasUnreadMessagesInAllChatsInteractor: Provider<CheckUserHasUnreadMessagesInAllChatsInteractor>,
    private val sendRealTrialSubscriptionEventInteractor: Provider<SendRealTrialSubscriptionEventInteractor>,
    private val checkAndGetSubscriptionFeedbackInfoInteractor: Provider<CheckAndGetSubscriptionFeedbackInfoInteractor>,
    private val setSubscriptionCancelFeedbackShownInteractor: Provider<ClearFirstSessionInteractor>,
    private val getBottomNavigationRemoteSettingsInteractor: Provider<GetBottomNavigationRemoteSettingsInteractor>,
    private val subscriptionCancelFeedbackUIMapper: Provider<SubscriptionFeedbackMapper>,
    private val deleteCurrentPushTokenInterctor: Provider<DeleteCurrentPushTokenInteractor>,
    private val checkMemoryMonitorEnabledInteractor: Provider<CheckMemoryMonitorEnabledInteractor>,
    private val appTypeHolder: Provider<AppTypeHolder>
) : ViewModelProvider.Factory {

    // Framework entry point that returns the view model for modelClass. Work is deferred here: the
    // providers are resolved only when the framework asks for an instance. Each provider is read
    // exactly once per call, so a binding that creates a new object on every get gives one new
    // object per view model.
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Accepts only the exact MainActivityViewModel class. A subclass or any other ViewModel
        // class fails this equality check, and require throws IllegalArgumentException before any
        // provider is touched. That leaves no half-built dependencies behind.
        require(modelClass == MainActivityViewModel::class.java)
        // All dependencies are resolved here, before the constructor call, and this order is the
        // order in which any creation side effects inside the providers run. It is not the
        // argument order. For example, networkInterceptorHandleValue is obtained seventeenth, at
        // the get on headerInterceptorProvider, but it is passed second to the constructor.
        val mainActivityInteractorValue = mainActivityInteractor.get()
        val screensCounterValue = screensCounter.get()
        val adsManagerValue = adsManager.get()
        val analyticsInteractorValue = analyticsInteractor.get()
        val dispatcherProviderValue = dispatcherProvider.get()
        val appNavigatorValue = appNavigator.get()
        val pushSettingsManagerValue = pushSettingsManager.get()
        val deviceShakeDetectorValue = deviceShakeDetector.get()
        val getLatestUpdateAttemptAppVersionInteractorValue = getLatestUpdateAttemptAppVersionInteractor.get()
        val saveLatestUpdateAttemptAppVersionInteractorValue = saveLatestUpdateAttemptAppVersionInteractor.get()
        val disposeSubscriptionManagerInteractorValue = disposeSubscriptionManagerInteractor.get()
        // The provider named interstitialSource supplies an AdsDomain. That value is the
        // thirteenth constructor argument, placed right after the subscription manager disposer.
        val adsDomainValue = interstitialSource.get()
        val eventMediatorValue = eventMediator.get()
        // getAppOpenAdInteractor is typed as AdsLifecycleUseCase, so the value is named for that
        // use case. It travels as the fourteenth argument.
        val adsLifecycleUseCaseValue = getAppOpenAdInteractor.get()
        val getCatfishAdInteractorValue = getCatfishAdInteractor.get()
        // loadAppOpenAdInteractor yields an AdsConfigFetchUseCase. It is passed sixteenth,
        // directly before eventMediatorValue, even though the event mediator is resolved earlier,
        // just above.
        val adsConfigFetchUseCaseValue = loadAppOpenAdInteractor.get()
        // The field is named headerInterceptorProvider, but its value is a
        // NetworkInterceptorHandle. Although it is resolved late, it is the second constructor
        // argument, so moving this line does not change the argument position.
        val networkInterceptorHandleValue = headerInterceptorProvider.get()
        val authInteractorValue = authInteractor.get()
        val authorizedStatusInteractorValue = authorizedStatusInteractor.get()
        val checkShouldShowOnboardingInteractorValue = checkShouldShowOnboardingInteractor.get()
        val checkNetworkMonitorEnabledInteractorValue = checkNetworkMonitorEnabledInteractor.get()
        val getSubscriptionProfileIdInteractorValue = getSubscriptionProfileIdInteractor.get()
        val addPremiumForCurrentUserInteractorValue = addPremiumForCurrentUserInteractor.get()
        // fcmNotificationsHelper supplies a PushNotificationHandler. It is the twenty-eighth
        // argument, after the unread-chats check and before the first-session check.
        val pushNotificationHandlerValue = fcmNotificationsHelper.get()
        val checkUserHasUnreadMessagesInAllChatsInteractorValue = checkUserHasUnreadMessagesInAllChatsInteractor.get()
        val addEmailToAuthAccountInteractorValue = addEmailToAuthAccountInteractor.get()
        val checkIsFirstSessionInteractorValue = checkIsFirstSessionInteractor.get()
        val checkShouldShowOfferInteractorValue = checkShouldShowOfferInteractor.get()
        val getCurrentUserInfoInteractorValue = getCurrentUserInfoInteractor.get()
        val sendRealTrialSubscriptionEventInteractorValue = sendRealTrialSubscriptionEventInteractor.get()
        // The subscription feedback mapper is resolved before the feedback info interactor on the
        // next line. In the constructor call their order is reversed: the info interactor is
        // thirty-first and the mapper thirty-second.
        val subscriptionFeedbackMapperValue = subscriptionCancelFeedbackUIMapper.get()
        val checkAndGetSubscriptionFeedbackInfoInteractorValue = checkAndGetSubscriptionFeedbackInfoInteractor.get()
        // setSubscriptionCancelFeedbackShownInteractor is typed as ClearFirstSessionInteractor.
        // The object passed to the view model is therefore that interactor, used as the
        // thirty-third argument.
        val clearFirstSessionInteractorValue = setSubscriptionCancelFeedbackShownInteractor.get()
        val getBottomNavigationRemoteSettingsInteractorValue = getBottomNavigationRemoteSettingsInteractor.get()
        // The field name is spelled deleteCurrentPushTokenInterctor and is used as it stands. The
        // value is a DeleteCurrentPushTokenInteractor and goes in as the thirty-fifth argument.
        val deleteCurrentPushTokenInteractorValue = deleteCurrentPushTokenInterctor.get()
        val checkMemoryMonitorEnabledInteractorValue = checkMemoryMonitorEnabledInteractor.get()
        // Last provider read. After this line every dependency exists, so any exception thrown by
        // a provider's get surfaces from create before a view model is constructed.
        val appTypeHolderValue = appTypeHolder.get()

        // Arguments are matched purely by position, so the sequence below must follow the view
        // model's constructor parameter list, not the order of the fields or of the get calls
        // above. If two adjacent parameters share a type, swapping them would still compile but
        // would wire the wrong objects. The unchecked cast to T matches what the caller asked for,
        // because the require check permits only MainActivityViewModel as modelClass.
        return MainActivityViewModel(
            mainActivityInteractorValue,
            networkInterceptorHandleValue,
            screensCounterValue,
            dispatcherProviderValue,
            adsManagerValue,
            analyticsInteractorValue,
            pushSettingsManagerValue,
            appNavigatorValue,
            deviceShakeDetectorValue,
            getLatestUpdateAttemptAppVersionInteractorValue,
            saveLatestUpdateAttemptAppVersionInteractorValue,
            disposeSubscriptionManagerInteractorValue,
            adsDomainValue,
            adsLifecycleUseCaseValue,
            getCatfishAdInteractorValue,
            adsConfigFetchUseCaseValue,
            eventMediatorValue,
            authInteractorValue,
            addEmailToAuthAccountInteractorValue,
            authorizedStatusInteractorValue,
            checkShouldShowOnboardingInteractorValue,
            checkShouldShowOfferInteractorValue,
            checkNetworkMonitorEnabledInteractorValue,
            getSubscriptionProfileIdInteractorValue,
            addPremiumForCurrentUserInteractorValue,
            getCurrentUserInfoInteractorValue,
            checkUserHasUnreadMessagesInAllChatsInteractorValue,
            pushNotificationHandlerValue,
            checkIsFirstSessionInteractorValue,
            sendRealTrialSubscriptionEventInteractorValue,
            checkAndGetSubscriptionFeedbackInfoInteractorValue,
            subscriptionFeedbackMapperValue,
            clearFirstSessionInteractorValue,
            getBottomNavigationRemoteSettingsInteractorValue,
            deleteCurrentPushTokenInteractorValue,
            checkMemoryMonitorEnabledInteractorValue,
            appTypeHolderValue
        ) as T
    }
}
