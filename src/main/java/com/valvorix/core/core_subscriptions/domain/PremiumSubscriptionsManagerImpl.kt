/*
 * Implements the premium manager on top of Adapty's callback API, routing each call through
 * adaptyCall, which suspends until the callback answers. Profiles from init,
 * getActiveSubscriptions, a successful purchase and restorePurchases all pass through
 * applyProfile, which updates the stored flag and the premium StateFlow. Products returned by
 * getPaywallProducts are kept by vendor id so that purchase can find them.
 */
package com.valvorix.core.core_subscriptions.domain

import android.app.Application
import com.adapty.Adapty
import com.adapty.models.AdaptyPaywall
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyProfile
import com.adapty.models.AdaptyPurchaseResult
import com.adapty.ui.AdaptyUI
import com.adapty.utils.AdaptyResult
import com.adapty.utils.ResultCallback
import com.valvorix.common.common_models.domain.event.AnalyticsEvent2
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionPaywallProductModel
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionProductModel
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionPurchaseResultData
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.logger.AppLogger
import com.valvorix.common.common_utils.ui.activities_watcher.ActivitiesWatcher
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsLocalSource
import com.valvorix.core.core_subscriptions.mapper.AdaptySubscriptionMapper
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Every profile Adapty returns sets the premium status: it is stored for the next start and sent
 * as [PREMIUM_SUBSCRIPTION_STATUS_UPDATED], which turns ads off or on.
 */
internal class PremiumSubscriptionsManagerImpl(
    private val mapper: AdaptySubscriptionMapper,
    private val activitiesWatcher: ActivitiesWatcher,
    private val eventMediator: EventMediator,
    private val networkSettingsDataSource: NetworkSettingsLocalSource,
    private val dispatcherProvider: DispatcherProvider,
) : PremiumSubscriptionsManager {

    /**
     * Declared var because dispose() cancels it and puts a fresh one in place. SupervisorJob keeps
     * one failed child from cancelling the scope; init() is the only method that launches into it.
     */
    private var scope = CoroutineScope(SupervisorJob() + dispatcherProvider.io())
    private val premium = MutableStateFlow(false)
    /**
     * Filled by getPaywallProducts and read by purchase. A later load with the same vendor id
     * replaces the entry, and dispose() leaves the map untouched.
     */
    private val loadedProducts = ConcurrentHashMap<String, AdaptyPaywallProduct>()

    override val hasActivePremium: StateFlow<Boolean> = premium

    /**
     * Returns at once. A failed profile read is only logged, leaving premium at its previous
     * value, which starts as false.
     */
    override fun init(application: Application) {
        scope.launch {
            runCatching { applyProfile(adaptyCall(Adapty::getProfile)) }
                .onFailure { AppLogger.logThrowable(it) }
        }
    }

    /**
     * Reads the profile without applyProfile, so it never changes the premium state. Any failure
     * is logged and becomes null.
     */
    override suspend fun getProfileId(): String? =
        runCatching { adaptyCall(Adapty::getProfile).profileId }
            .onFailure { AppLogger.logThrowable(it) }
            .getOrNull()

    /**
     * Unlike getProfileId, an Adapty error here is not caught; it reaches the caller as the thrown
     * exception.
     */
    override suspend fun getActiveSubscriptions(): List<SubscriptionProductModel> =
        applyProfile(adaptyCall(Adapty::getProfile))

    /**
     * Calls getPaywall first and then asks for that paywall's products. getViewConfiguration does
     * the same, so neither reuses an earlier paywall.
     */
    override suspend fun getPaywallProducts(placementId: String): List<SubscriptionPaywallProductModel> {
        val paywall = getPaywall(placementId)
        val products = adaptyCall<List<AdaptyPaywallProduct>> { Adapty.getPaywallProducts(paywall, it) }
        products.forEach { loadedProducts[it.vendorProductId] = it }
        return mapper.mapProducts(products)
    }

    override suspend fun getPaywall(placementId: String): AdaptyPaywall =
        adaptyCall { Adapty.getPaywall(placementId, callback = it) }

    override suspend fun getViewConfiguration(placementId: String): AdaptyUI.LocalizedViewConfiguration {
        val paywall = getPaywall(placementId)
        return adaptyCall { AdaptyUI.getViewConfiguration(paywall, it) }
    }

    override suspend fun purchase(vendorProductId: String): SubscriptionPurchaseResultData {
        // The product must come from an earlier getPaywallProducts on this instance; otherwise
        // this throws before Adapty is called.
        val product = loadedProducts[vendorProductId]
            ?: throw IllegalStateException("Product $vendorProductId was not loaded from a paywall")
        val activity = activitiesWatcher.currentActivity()
            ?: throw IllegalStateException("No activity to purchase from")
        val result = adaptyCall { Adapty.makePurchase(activity, product, callback = it) }
        // Only a Success result carries a profile to apply. Other results are mapped and returned
        // without touching the premium state.
        if (result is AdaptyPurchaseResult.Success) {
            applyProfile(result.profile)
        }
        return mapper.mapPurchaseResult(result)
    }

    override suspend fun restorePurchases(): List<SubscriptionProductModel> =
        applyProfile(adaptyCall(Adapty::restorePurchases))

    /**
     * The replacement scope lets init() launch again after dispose(). Coroutines still running in
     * the old scope are cancelled.
     */
    override fun dispose() {
        scope.cancel()
        scope = CoroutineScope(SupervisorJob() + dispatcherProvider.io())
    }

    /**
     * Premium follows the profile's active access levels only.
     */
    private suspend fun applyProfile(profile: AdaptyProfile): List<SubscriptionProductModel> {
        val active = mapper.mapAccessLevels(profile.accessLevels.values.toList())
        val isPremium = active.isNotEmpty()
        networkSettingsDataSource.setHasActiveSubscription(isPremium)
        // The stored flag is written for every profile, but the flow and the event change only on
        // a transition. Starting at false, a profile whose mapped list has one entry sets true and
        // sends one event; the same profile again sends nothing.
        if (premium.value != isPremium) {
            premium.value = isPremium
            eventMediator.send(AnalyticsEvent2(PREMIUM_SUBSCRIPTION_STATUS_UPDATED, isPremium))
        }
        return active
    }

    /**
     * Turns a callback call into a suspend call. Success resumes with the value, and Error throws
     * result.error at the call site.
     */
    private suspend fun <T> adaptyCall(call: (ResultCallback<T>) -> Unit): T =
        suspendCancellableCoroutine { continuation ->
            call(
                ResultCallback { result ->
                    when (result) {
                        is AdaptyResult.Success -> continuation.resume(result.value)
                        is AdaptyResult.Error -> continuation.resumeWithException(result.error)
                    }
                },
            )
        }

    private companion object {
        const val PREMIUM_SUBSCRIPTION_STATUS_UPDATED = "premium_subscription_status_updated"
    }
}
