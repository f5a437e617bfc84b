/*
 * Produces each new SubscriptionState by copying the old one, so a step changes only its own
 * fields and keeps the rest. The loading steps set isLoading, while the empty, paywall and error
 * steps clear it. The products-loaded step stores the held periods along with a title and details
 * from the mapper.
 */
package com.valvorix.features.feature_subscriptions.presentation.state

import com.valvorix.common.common_models.domain.subscriptions.SubscriptionPaywallViewConfigModel
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionPeriodType
import com.valvorix.common.common_ui.presentation.mapper.subscriptions.SubscriptionTitleMapper

class SubscriptionStateReducer(
    private val subscriptionTitleMapper: SubscriptionTitleMapper,
) {
    /**
     * Unlike showLoading, this also clears the error. A reload therefore leaves the error view,
     * because SubscriptionScreen checks isLoading before the paywall and error branches.
     */
    fun reduceLoading(state: SubscriptionState) = state.copy(isLoading = true, error = null)

    fun showLoading(state: SubscriptionState) = state.copy(isLoading = true)

    /**
     * With paywallConfig cleared and isLoading false, SubscriptionScreen shows the error view
     * unless the periods include YEAR.
     */
    fun showEmpty(state: SubscriptionState) = state.copy(isLoading = false, paywallConfig = null)

    fun showPlacement(state: SubscriptionState, placementId: String) = state.copy(analyticsData = placementId)

    /**
     * The title and details describe the subscription the user already holds.
     */
    fun reduceProductsLoaded(state: SubscriptionState, periods: List<SubscriptionPeriodType>) = state.copy(
        periods = periods,
        subscriptionTitle = subscriptionTitleMapper.getSubscriptionTitle(),
        subscriptionDetails = subscriptionTitleMapper.getSubscriptionSubtitle(),
    )

    fun reducePaywallResult(state: SubscriptionState, paywall: SubscriptionPaywallViewConfigModel) =
        state.copy(isLoading = false, error = null, paywallConfig = paywall)

    /**
     * paywallConfig is left as is, but the screen shows the paywall only while error is null, so
     * this switches it to the error view.
     */
    fun reduceError(state: SubscriptionState, error: Throwable) = state.copy(isLoading = false, error = error)
}
