// Stand-in for the Adapty UI SDK (io.adapty:android-ui 3.x): what a paywall screen reports.
package com.adapty.ui.listeners

import android.content.Context
import com.adapty.errors.AdaptyError
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyProfile
import com.adapty.models.AdaptyPurchaseResult
import com.adapty.models.AdaptySubscriptionUpdateParameters
import com.adapty.ui.AdaptyUI

interface AdaptyUiEventListener {
    fun onActionPerformed(action: AdaptyUI.Action, context: Context)

    /** Asks which subscription a purchase of [product] replaces; the answer goes to the callback. */
    fun onAwaitingSubscriptionUpdateParams(
        product: AdaptyPaywallProduct,
        context: Context,
        onSubscriptionUpdateParamsReceived: SubscriptionUpdateParamsCallback,
    )

    /** True when the failure is handled here. */
    fun onLoadingProductsFailure(error: AdaptyError, context: Context): Boolean

    fun onPaywallClosed()

    fun onPaywallShown(context: Context)

    fun onProductSelected(product: AdaptyPaywallProduct, context: Context)

    fun onPurchaseFailure(error: AdaptyError, product: AdaptyPaywallProduct, context: Context)

    fun onPurchaseFinished(purchaseResult: AdaptyPurchaseResult, product: AdaptyPaywallProduct, context: Context)

    fun onPurchaseStarted(product: AdaptyPaywallProduct, context: Context)

    fun onRenderingError(error: AdaptyError, context: Context)

    fun onRestoreFailure(error: AdaptyError, context: Context)

    fun onRestoreStarted(context: Context)

    fun onRestoreSuccess(profile: AdaptyProfile, context: Context)

    fun interface SubscriptionUpdateParamsCallback {
        operator fun invoke(subscriptionUpdateParams: AdaptySubscriptionUpdateParameters?)
    }
}
