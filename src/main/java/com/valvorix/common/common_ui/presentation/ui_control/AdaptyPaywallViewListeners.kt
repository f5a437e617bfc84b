/*
 * Adapts the Adapty paywall UI event listener to app-level callbacks passed into the constructor.
 * Each override forwards its event to the matching lambda and drops the Android context. Store
 * products are converted to SubscriptionProduct, keeping the vendor id, the month or year period
 * and the unit count. Purchase results are split into success, which passes the profile id, and
 * user cancellation; any other result is ignored. The subscription-update parameters are built
 * from viewConfigurationModel rather than supplied by a lambda.
 */
package com.valvorix.common.common_ui.presentation.ui_control

import android.content.Context
import com.adapty.errors.AdaptyError
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyPeriodUnit
import com.adapty.models.AdaptyProfile
import com.adapty.models.AdaptyPurchaseResult
import com.adapty.models.AdaptySubscriptionUpdateParameters
import com.adapty.ui.AdaptyUI
import com.adapty.ui.listeners.AdaptyUiEventListener
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionPeriodType
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionProduct
import com.valvorix.common.common_ui.presentation.ui_model.adapty.AdaptyViewConfiguration

/**
 * Only viewConfigurationModel, onActionPerformed and onPurchaseSuccess are required. Most other
 * callbacks default to doing nothing, onLoadingProductsFailure defaults to returning false, and
 * onAwaitingSubscriptionUpdateParams defaults to NullSubscriptionHandler.
 */
data class AdaptyPaywallViewListeners(
    val viewConfigurationModel: AdaptyViewConfiguration,
    val onActionPerformed: (action: AdaptyUI.Action) -> Unit,
    val onPurchaseSuccess: (purchaseResultProfileId: String, completedPurchaseSubscription: SubscriptionProduct) -> Unit,
    val onPurchaseFailure: (purchaseError: AdaptyError, purchaseFailedSubscription: SubscriptionProduct) -> Unit = { _, _ -> },
    val onPurchaseStarted: (purchaseStartedSubscription: SubscriptionProduct) -> Unit = {},
    val onAwaitingSubscriptionUpdateParams: (currentSubscription: SubscriptionProduct) -> AdaptySubscriptionUpdateParameters? = NullSubscriptionHandler,
    val onLoadingProductsFailure: (error: AdaptyError) -> Boolean = { false },
    val onPurchaseCanceled: (purchaseCanceledSubscription: SubscriptionProduct) -> Unit = {},
    val onRenderingError: (error: AdaptyError) -> Unit = {},
    val onRestoreFailure: (error: AdaptyError) -> Unit = {},
    val onRestoreStarted: () -> Unit = {},
    val onProductClosed: () -> Unit = {},
    val onPaywallShown: () -> Unit = {},
    val onRestoreSuccess: (profile: AdaptyProfile) -> Unit = {},
    val onProductSelected: (product: SubscriptionProduct) -> Unit = {}
) : AdaptyUiEventListener {

    override fun onActionPerformed(action: AdaptyUI.Action, context: Context) {
        onActionPerformed.invoke(action)
    }

    // When currentSubscriptions is null or empty, the computed parameters are null.
    override fun onAwaitingSubscriptionUpdateParams(
        product: AdaptyPaywallProduct,
        context: Context,
        onSubscriptionUpdateParamsReceived: AdaptyUiEventListener.SubscriptionUpdateParamsCallback
    ) {
        // Replaces the first current subscription, charging the full price
        val subscriptionUpdateParams = viewConfigurationModel
            .currentSubscriptions
            ?.firstOrNull()
            ?.let { storeProduct ->
                AdaptySubscriptionUpdateParameters(
                    storeProduct.vendorProductId,
                    AdaptySubscriptionUpdateParameters.ReplacementMode.CHARGE_FULL_PRICE
                )
            }
        // The callback is invoked on every path, with null when there is no current subscription
        // to replace.
        onSubscriptionUpdateParamsReceived.invoke(subscriptionUpdateParams)
    }

    override fun onLoadingProductsFailure(error: AdaptyError, context: Context): Boolean {
        // The lambda's Boolean is handed back to the SDK unchanged, so the default answer is
        // false.
        return onLoadingProductsFailure.invoke(error)
    }

    // The SDK's paywall-closed event is surfaced as onProductClosed.
    override fun onPaywallClosed() {
        onProductClosed.invoke()
    }

    override fun onPaywallShown(context: Context) {
        onPaywallShown.invoke()
    }

    override fun onProductSelected(product: AdaptyPaywallProduct, context: Context) {
        onProductSelected.invoke(product.toSubscription())
    }

    override fun onPurchaseFailure(error: AdaptyError, product: AdaptyPaywallProduct, context: Context) {
        onPurchaseFailure.invoke(error, product.toSubscription())
    }

    override fun onPurchaseFinished(purchaseResult: AdaptyPurchaseResult, product: AdaptyPaywallProduct, context: Context) {
        // Success and UserCanceled are the only handled outcomes, and any other result type
        // reaches no callback.
        when (purchaseResult) {
            is AdaptyPurchaseResult.Success -> {
                // Only the profile id from the result's profile is forwarded, together with the
                // converted product.
                onPurchaseSuccess.invoke(purchaseResult.profile.profileId, product.toSubscription())
            }
            is AdaptyPurchaseResult.UserCanceled -> {
                onPurchaseCanceled.invoke(product.toSubscription())
            }
            else -> {}
        }
    }

    override fun onPurchaseStarted(product: AdaptyPaywallProduct, context: Context) {
        onPurchaseStarted.invoke(product.toSubscription())
    }

    override fun onRenderingError(error: AdaptyError, context: Context) {
        onRenderingError.invoke(error)
    }

    override fun onRestoreFailure(error: AdaptyError, context: Context) {
        onRestoreFailure.invoke(error)
    }

    override fun onRestoreStarted(context: Context) {
        onRestoreStarted.invoke()
    }

    override fun onRestoreSuccess(profile: AdaptyProfile, context: Context) {
        onRestoreSuccess.invoke(profile)
    }
}

// The product as the app's subscription: its store id and billing period.
private fun AdaptyPaywallProduct.toSubscription(): SubscriptionProduct {
    // This is null when the product has no subscriptionDetails, which makes both periodType and
    // numberOfUnits null.
    val period = subscriptionDetails?.subscriptionPeriod
    return SubscriptionProduct(
        id = vendorProductId,
        periodType = when (period?.unit) {
            AdaptyPeriodUnit.MONTH -> SubscriptionPeriodType.MONTH
            AdaptyPeriodUnit.YEAR -> SubscriptionPeriodType.YEAR
            else -> null
        },
        numberOfUnits = period?.numberOfUnits,
    )
}
