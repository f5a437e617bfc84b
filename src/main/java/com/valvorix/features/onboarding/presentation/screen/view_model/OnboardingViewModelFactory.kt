/*
 * Builds the onboarding screen's OnboardingViewModel for the lifecycle ViewModelProvider. It hands
 * the view model the navigator, event mediator, state reducer, analytics trackers and the auth,
 * subscription, settings and remote-config interactors it needs. Every dependency arrives wrapped
 * in a javax.inject Provider and is resolved only inside create, so building the factory itself
 * pulls nothing from those providers. The factory accepts requests only for OnboardingViewModel
 * and passes the resolved objects straight into its constructor.
 */
package com.valvorix.features.onboarding.presentation.screen.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_bl.settings.domain.GetPushSettingsInteractor
import com.valvorix.common.common_bl.settings.domain.SaveOnboardingIsShownInteractor
import com.valvorix.common.common_bl.subscriptions.domain.ApplySettingsForPremiumUserInteractor
import com.valvorix.common.common_bl.subscriptions.domain.CheckHasUserActivePremiumInteractor
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionRemoteConfigStatusInteractor
import com.valvorix.common.common_bl.subscriptions.domain.PurchaseSubscriptionInteractor
import com.valvorix.common.common_bl.subscriptions.domain.RestorePurchasesInteractor
import com.valvorix.common.common_bl.subscriptions.domain.SubscriptionPurchasedInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserIdInteractor
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.core.core_auth.domain.interactor.auth.AuthInteractor
import com.valvorix.core.core_auth.domain.interactor.auth.GoogleSignInInteractor
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.onboarding.domain.GetNewOnboardingRemoteStatusInteractor
import com.valvorix.features.onboarding.domain.GetOnboardingPaywallInteractor
import com.valvorix.features.onboarding.domain.GetOnboardingTextConfigInteractor
import com.valvorix.features.onboarding.domain.NewOnboardingAnalytics
import com.valvorix.features.onboarding.domain.OnboardingAnalytics
import com.valvorix.features.onboarding.presentation.screen.state.OnboardingStateReducer
import javax.inject.Provider

/**
 * Each call to create builds a new OnboardingViewModel and calls get() once on every one of the
 * twenty providers, so the view model receives whatever those providers return at that moment.
 */
class OnboardingViewModelFactory(
    private val navigator: Provider<AppNavigator>,
    private val eventMediator: Provider<EventMediator>,
    private val stateReducer: Provider<OnboardingStateReducer>,
    private val getCurrentUserIdInteractor: Provider<GetCurrentUserIdInteractor>,
    private val subscriptionPurchasedInteractor: Provider<SubscriptionPurchasedInteractor>,
    private val hasUserActivePremiumInteractor: Provider<CheckHasUserActivePremiumInteractor>,
    private val getPushSettingsInteractor: Provider<GetPushSettingsInteractor>,
    private val saveOnboardingIsShownInteractor: Provider<SaveOnboardingIsShownInteractor>,
    private val authInteractor: Provider<AuthInteractor>,
    private val onboardingAnalyticsTracker: Provider<OnboardingAnalytics>,
    private val getSubscriptionRemoteConfigStatusInteractor: Provider<GetSubscriptionRemoteConfigStatusInteractor>,
    private val getOnboardingPaywallInteractor: Provider<GetOnboardingPaywallInteractor>,
    private val getNewOnboardingRemoteStatusInteractor: Provider<GetNewOnboardingRemoteStatusInteractor>,
    private val purchaseSubscriptionInteractor: Provider<PurchaseSubscriptionInteractor>,
    private val restorePurchasesInteractor: Provider<RestorePurchasesInteractor>,
    private val applySettingsForPremiumUserInteractor: Provider<ApplySettingsForPremiumUserInteractor>,
    private val newOnboardingAnalyticsTracker: Provider<NewOnboardingAnalytics>,
    private val authorizedStatusInteractor: Provider<AuthorizedStatusInteractor>,
    private val googleSignInInteractor: Provider<GoogleSignInInteractor>,
    private val getOnboardingTextConfigInteractor: Provider<GetOnboardingTextConfigInteractor>
) : ViewModelProvider.Factory {
    // ViewModelProvider calls this only when the owner's ViewModelStore has no OnboardingViewModel
    // yet; the store then caches the returned instance.
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Throws IllegalArgumentException for any other ViewModel class, which is what makes the
        // unchecked cast to T below hold: T can only be OnboardingViewModel here.
        require(modelClass == OnboardingViewModel::class.java)
        // Arguments are positional and must follow OnboardingViewModel's constructor order, not
        // this class's field order: newOnboardingAnalyticsTracker comes right after
        // onboardingAnalyticsTracker, ahead of the subscription remote-config interactor. Moving
        // an entry either breaks compilation or silently swaps two parameters of the same type.
        return OnboardingViewModel(
            navigator.get(),
            eventMediator.get(),
            stateReducer.get(),
            getCurrentUserIdInteractor.get(),
            subscriptionPurchasedInteractor.get(),
            hasUserActivePremiumInteractor.get(),
            getPushSettingsInteractor.get(),
            saveOnboardingIsShownInteractor.get(),
            authInteractor.get(),
            onboardingAnalyticsTracker.get(),
            newOnboardingAnalyticsTracker.get(),
            getSubscriptionRemoteConfigStatusInteractor.get(),
            getOnboardingPaywallInteractor.get(),
            getNewOnboardingRemoteStatusInteractor.get(),
            purchaseSubscriptionInteractor.get(),
            restorePurchasesInteractor.get(),
            applySettingsForPremiumUserInteractor.get(),
            authorizedStatusInteractor.get(),
            googleSignInInteractor.get(),
            getOnboardingTextConfigInteractor.get()
        ) as T
    }
}
