// Stand-in for the Adapty SDK (io.adapty:android-sdk 3.x): no registry serves it. It answers
// unpaid: no access level is ever active and no purchase goes through.
package com.adapty

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.adapty.errors.AdaptyError
import com.adapty.errors.AdaptyErrorCode
import com.adapty.models.AdaptyConfig
import com.adapty.models.AdaptyPaywall
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyPeriodUnit
import com.adapty.models.AdaptyProductSubscriptionDetails
import com.adapty.models.AdaptyProductSubscriptionPeriod
import com.adapty.models.AdaptyProfile
import com.adapty.models.AdaptyPurchaseResult
import com.adapty.models.AdaptySubscriptionUpdateParameters
import com.adapty.utils.AdaptyResult
import com.adapty.utils.ErrorCallback
import com.adapty.utils.ResultCallback
import java.math.BigDecimal
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * The billing service. Results reach their callbacks on the main thread, as the SDK delivers them.
 * There is no Adapty server here: the profile is kept in memory, every paywall offers the same two
 * plans and purchases fail.
 */
object Adapty {
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }
    private val profileId = UUID.randomUUID().toString()
    private val integrationIdentifiers = ConcurrentHashMap<String, String>()

    @Volatile
    private var customerUserId: String? = null

    @JvmStatic
    fun activate(context: Context, config: AdaptyConfig) {
        customerUserId = config.customerUserId
    }

    /** Links this profile to the user's id in another service (analytics, push, ...). */
    @JvmStatic
    fun setIntegrationIdentifier(key: String, value: String, callback: ErrorCallback) {
        integrationIdentifiers[key] = value
        deliver { callback.onResult(null) }
    }

    /** The profile of this install: it holds no access level and no subscription. */
    @JvmStatic
    fun getProfile(callback: ResultCallback<AdaptyProfile>) {
        deliver { callback.onResult(AdaptyResult.Success(unpaidProfile())) }
    }

    @JvmStatic
    @JvmOverloads
    fun getPaywall(placementId: String, locale: String? = null, callback: ResultCallback<AdaptyPaywall>) {
        deliver { callback.onResult(AdaptyResult.Success(AdaptyPaywall(placementId))) }
    }

    /** Every placement offers the same two plans; buying either fails (see makePurchase). */
    @JvmStatic
    fun getPaywallProducts(paywall: AdaptyPaywall, callback: ResultCallback<List<AdaptyPaywallProduct>>) {
        deliver { callback.onResult(AdaptyResult.Success(listOf(offer("premium_month", AdaptyPeriodUnit.MONTH, "4.99"), offer("premium_year", AdaptyPeriodUnit.YEAR, "39.99")))) }
    }

    private fun offer(id: String, unit: AdaptyPeriodUnit, amount: String) = AdaptyPaywallProduct(
        vendorProductId = id,
        price = AdaptyPaywallProduct.Price(BigDecimal(amount), "€$amount", "EUR", "€"),
        subscriptionDetails = AdaptyProductSubscriptionDetails(AdaptyProductSubscriptionPeriod(unit, 1), emptyList()),
    )

    @JvmStatic
    @JvmOverloads
    fun makePurchase(
        activity: Activity,
        product: AdaptyPaywallProduct,
        subscriptionUpdateParams: AdaptySubscriptionUpdateParameters? = null,
        isOfferPersonalized: Boolean = false,
        callback: ResultCallback<AdaptyPurchaseResult>,
    ) {
        deliver {
            callback.onResult(
                AdaptyResult.Error(
                    AdaptyError(message = "Purchases are not available in this build", adaptyErrorCode = AdaptyErrorCode.BILLING_UNAVAILABLE),
                ),
            )
        }
    }

    /** Nothing was ever bought, so the restored profile is still unpaid. */
    @JvmStatic
    fun restorePurchases(callback: ResultCallback<AdaptyProfile>) {
        deliver { callback.onResult(AdaptyResult.Success(unpaidProfile())) }
    }

    private fun unpaidProfile() = AdaptyProfile(
        profileId = profileId,
        customerUserId = customerUserId,
        accessLevels = emptyMap(),
        subscriptions = emptyMap(),
    )

    private fun deliver(block: () -> Unit) {
        mainHandler.post(block)
    }
}
