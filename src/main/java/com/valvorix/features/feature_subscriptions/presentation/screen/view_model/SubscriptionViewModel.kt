/*
 * Drives a subscription paywall screen as an Orbit MVI container whose state changes all go
 * through SubscriptionStateReducer. On creation it loads the user's active subscription periods
 * and picks one outcome: an empty screen for a yearly subscriber, the upgrade placement for a
 * monthly one, or the constructor's placementId otherwise. For a placement, the paywall is fetched
 * and then resolved into a view configuration. The remaining public methods are screen callbacks
 * that report analytics with the current state's analyticsData, navigate, or post ad-visibility
 * events.
 */
package com.valvorix.features.feature_subscriptions.presentation.screen.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionPaywallInteractor
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionViewConfigurationInteractor
import com.valvorix.common.common_bl.subscriptions.domain.GetUserActiveSubscriptionPeriodsInteractor
import com.valvorix.common.common_bl.subscriptions.domain.SubscriptionPurchasedInteractor
import com.valvorix.common.common_models.domain.event.AnalyticsEvent2
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionPeriodType
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionProduct
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.flatMapSuspend
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccess
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.feature_subscriptions.domain.PaywallAnalytics
import com.valvorix.features.feature_subscriptions.presentation.state.SubscriptionState
import com.valvorix.features.feature_subscriptions.presentation.state.SubscriptionStateReducer
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.viewModelContainer

class SubscriptionViewModel(
    private val placementId: String,
    private val subscriptionPurchasedInteractor: SubscriptionPurchasedInteractor,
    private val stateReducer: SubscriptionStateReducer,
    private val navigator: AppNavigator,
    private val getSubscriptionPaywallInteractor: GetSubscriptionPaywallInteractor,
    private val getSubscriptionViewConfigurationInteractor: GetSubscriptionViewConfigurationInteractor,
    private val getUserActiveSubscriptionPeriodsInteractor: GetUserActiveSubscriptionPeriodsInteractor,
    private val paymentSubscriptionAnalyticsTracker: PaywallAnalytics,
    private val eventMediator: EventMediator,
) : ViewModel(), ContainerHost<SubscriptionState, Nothing> {
    /**
     * Starts from a default SubscriptionState; onCreate runs the product load when the container
     * is first created, so the screen need not call it.
     */
    override val container =
        viewModelContainer(
            SubscriptionState(),
            onCreate = {
                loadSubscriptionProducts()
            },
        )

    /**
     * Chains two lookups so that any error from either one ends up in reduceError.
     */
    private fun loadSubscriptionPaywall(paywallScreen: String) =
        intent {
            // flatMapSuspend runs the view-configuration lookup only when the paywall lookup
            // succeeded, and feeds it that result's subscriptionPaywall.
            getSubscriptionPaywallInteractor(paywallScreen).flatMapSuspend {
                getSubscriptionViewConfigurationInteractor(subscriptionPaywall = it.subscriptionPaywall)
            }.onSuccessSuspend { paywall ->
                reduce { stateReducer.reducePaywallResult(state, paywall) }
            }.onErrorSuspend { error ->
                reduce { stateReducer.reduceError(state, error) }
            }
        }

    fun loadSubscriptionProducts() =
        intent {
            // Marks the state as loading before the period lookup so the screen can show progress
            // while it runs.
            reduce { stateReducer.reduceLoading(state) }
            getUserActiveSubscriptionPeriodsInteractor().onSuccessSuspend {
                // The found periods are stored first, so every branch below works from a state
                // that already holds them.
                reduce { stateReducer.reduceProductsLoaded(state, it) }
                // No paywall for a yearly subscription; a monthly one gets the upgrade paywall
                if (SubscriptionPeriodType.YEAR in it) {
                    // Both reduces run in order, so showEmpty decides the final state.
                    reduce { stateReducer.showLoading(state) }
                    reduce { stateReducer.showEmpty(state) }
                } else if (SubscriptionPeriodType.MONTH in it) {
                    // Upgrade placement takes priority over the constructor's placementId when
                    // only a monthly period is active.
                    reduce { stateReducer.showPlacement(state, UPGRADE_PLACEMENT_ID) }
                    // Starts its own intent, which is not joined here, so this intent carries on
                    // without waiting for the paywall.
                    loadSubscriptionPaywall(UPGRADE_PLACEMENT_ID)
                } else {
                    reduce { stateReducer.showPlacement(state, placementId) }
                    loadSubscriptionPaywall(placementId)
                }
            }
                .onSuccess { paymentSubscriptionAnalyticsTracker.trackProductsViewed(state.analyticsData) }
                .onErrorSuspend { error ->
                    reduce { stateReducer.reduceError(state, error) }
                }
        }

    fun onBackClick() =
        intent {
            // Tracks before navigating so the event still carries this screen's analytics data.
            paymentSubscriptionAnalyticsTracker.trackBackClick(state.analyticsData)
            navigator.navigateBack()
        }

    fun onDestroyView() =
        intent {
            // Paired with onResume: true is sent on resume and false here, so the flag tracks
            // whether this screen is visible.
            eventMediator.send(AnalyticsEvent2("hide_ads_from_fragment", false))
        }

    fun onErrorRendering() =
        intent {
            paymentSubscriptionAnalyticsTracker.trackErrorRendering(state.analyticsData)
        }

    fun onOpenUrl(url: String) =
        intent {
            navigator.openUrl(url)
        }

    fun onProductSelected(product: SubscriptionProduct) =
        intent {
            paymentSubscriptionAnalyticsTracker.trackProductSelected(product, state.analyticsData)
        }

    fun onPurchaseFailed(product: SubscriptionProduct) =
        intent {
            paymentSubscriptionAnalyticsTracker.trackPurchaseFailed(product, state.analyticsData)
        }

    fun onResume() =
        intent {
            eventMediator.send(AnalyticsEvent2("hide_ads_from_fragment", true))
        }

    fun onSubscriptionClick(product: SubscriptionProduct) =
        intent {
            paymentSubscriptionAnalyticsTracker.trackSubscriptionClick(product, state.analyticsData)
        }

    fun onSubscriptionPurchaseSuccess(
        profileId: String,
        product: SubscriptionProduct,
    ) = intent {
        // Analytics is sent first, then the purchase is reported for the given profileId.
        paymentSubscriptionAnalyticsTracker.trackPurchaseSuccess(product, state.analyticsData)
        subscriptionPurchasedInteractor.execute(profileId)
    }

    companion object {
        /**
         * Used both as the placement stored in state and as the screen key passed to the paywall
         * lookup.
         */
        private const val UPGRADE_PLACEMENT_ID = "upgrade_screen"
    }
}
