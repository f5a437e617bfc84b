/*
 * Creates the subscription view model from eight injected providers and the creation extras. Each
 * create call builds a SavedStateHandle from the extras to read the placement id, then calls get()
 * on every provider. The view model therefore receives whatever instances the providers return at
 * that moment, and only SubscriptionViewModel can be created.
 */
package com.valvorix.features.feature_subscriptions.presentation.screen.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionPaywallInteractor
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionViewConfigurationInteractor
import com.valvorix.common.common_bl.subscriptions.domain.GetUserActiveSubscriptionPeriodsInteractor
import com.valvorix.common.common_bl.subscriptions.domain.SubscriptionPurchasedInteractor
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.feature_subscriptions.domain.PaywallAnalytics
import com.valvorix.features.feature_subscriptions.presentation.state.SubscriptionStateReducer
import javax.inject.Provider

/**
 * Builds SubscriptionViewModel. The placement id comes from the fragment's arguments
 * ("arg_screen_type"), which reach the factory as the creation extras' default arguments.
 */
class SubscriptionViewModelFactory(
    private val subscriptionPurchasedInteractor: Provider<SubscriptionPurchasedInteractor>,
    private val stateReducer: Provider<SubscriptionStateReducer>,
    private val navigator: Provider<AppNavigator>,
    private val getSubscriptionPaywallInteractor: Provider<GetSubscriptionPaywallInteractor>,
    private val getSubscriptionViewConfigurationInteractor: Provider<GetSubscriptionViewConfigurationInteractor>,
    private val getUserActiveSubscriptionPeriodsInteractor: Provider<GetUserActiveSubscriptionPeriodsInteractor>,
    private val paymentSubscriptionAnalyticsTracker: Provider<PaywallAnalytics>,
    private val eventMediator: Provider<EventMediator>,
) : ViewModelProvider.Factory {

    /**
     * Only the overload with CreationExtras is overridden. The single-argument create keeps the
     * interface default, which throws UnsupportedOperationException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Any other class fails here with IllegalArgumentException, and that check is what lets
        // the unchecked cast to T below hold.
        require(modelClass == SubscriptionViewModel::class.java)
        // createSavedStateHandle needs the saved-state and view-model owner entries that a
        // fragment's ViewModelProvider puts in the extras. A missing or null argument becomes an
        // empty placement id through orEmpty, so the view model always gets a non-null String.
        return SubscriptionViewModel(
            placementId = extras.createSavedStateHandle().get<String>(ARG_SCREEN_TYPE).orEmpty(),
            subscriptionPurchasedInteractor = subscriptionPurchasedInteractor.get(),
            stateReducer = stateReducer.get(),
            navigator = navigator.get(),
            getSubscriptionPaywallInteractor = getSubscriptionPaywallInteractor.get(),
            getSubscriptionViewConfigurationInteractor = getSubscriptionViewConfigurationInteractor.get(),
            getUserActiveSubscriptionPeriodsInteractor = getUserActiveSubscriptionPeriodsInteractor.get(),
            paymentSubscriptionAnalyticsTracker = paymentSubscriptionAnalyticsTracker.get(),
            eventMediator = eventMediator.get(),
        ) as T
    }

    private companion object {
        /**
         * Must match the argument name under which the fragment's arguments carry the placement
         * id.
         */
        const val ARG_SCREEN_TYPE = "arg_screen_type"
    }
}
