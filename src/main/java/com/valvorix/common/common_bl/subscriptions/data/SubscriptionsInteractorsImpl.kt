/*
 * Implements the subscription interactors as thin wrappers, nearly all over one
 * PremiumSubscriptionsManager. Most wrap their work in runWithResultSuspend; the remote-config
 * status and sync interactors use an injected ResultCatcher instead, and the variant, dispose and
 * init ones are not wrapped at all. Premium state is read either from the current hasActivePremium
 * value or from a fresh getActiveSubscriptions call. The paywall interactor also asks
 * SettingsInteractor about store review, and the premium-settings one chains a user grant with a
 * local write.
 */
package com.valvorix.common.common_bl.subscriptions.data

import android.app.Application
import com.valvorix.common.common_bl.settings.domain.SettingsInteractor
import com.valvorix.common.common_bl.subscriptions.domain.ApplySettingsForPremiumUserInteractor
import com.valvorix.common.common_bl.subscriptions.domain.CheckHasUserActivePremiumInteractor
import com.valvorix.common.common_bl.subscriptions.domain.CheckShouldShowTopBarSubscriptionButtonInteractor
import com.valvorix.common.common_bl.subscriptions.domain.DisposeSubscriptionManagerInteractor
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionPaywallInteractor
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionPaywallProductsInteractor
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionProfileIdInteractor
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionRemoteConfigStatusInteractor
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionSettingsVariantInteractor
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionViewConfigurationInteractor
import com.valvorix.common.common_bl.subscriptions.domain.GetUserActiveSubscriptionPeriodsInteractor
import com.valvorix.common.common_bl.subscriptions.domain.GetUserCancelledSubscriptionInteractor
import com.valvorix.common.common_bl.subscriptions.domain.PurchaseSubscriptionInteractor
import com.valvorix.common.common_bl.subscriptions.domain.RestorePurchasesInteractor
import com.valvorix.common.common_bl.subscriptions.domain.SubscriptionManagerInteractor
import com.valvorix.common.common_bl.subscriptions.domain.SubscriptionPurchasedInteractor
import com.valvorix.common.common_bl.subscriptions.domain.SyncSubscriptionsInteractor
import com.valvorix.common.common_bl.user.domain.AddPremiumForCurrentUserInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.subscriptions.ProfileModel
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionPaywall
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionPaywallProductModel
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionPaywallReviewModel
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionPaywallViewConfigModel
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionSettingsVariantType
import com.valvorix.common.common_utils.result_api.runWithResultSuspend
import com.valvorix.common.common_utils.result_api.flatMapSuspend
import com.valvorix.common.common_utils.result_api.getOrNull
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_remote_settings.data.RemoteConfigSource
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsLocalSource
import com.valvorix.core.core_subscriptions.domain.PremiumSubscriptionsManager

/*
 * The subscription interactors over PremiumSubscriptionsManager. A store call that throws comes
 * back as an OperationResult error.
 */

class CheckHasUserActivePremiumInteractorImpl(
    private val premiumSubscriptionsManager: PremiumSubscriptionsManager,
) : CheckHasUserActivePremiumInteractor {
    /**
     * forceUpdate picks the source: true queries the manager's active subscriptions, false reads
     * the current hasActivePremium value without any query.
     */
    override suspend fun execute(forceUpdate: Boolean): OperationResult<Boolean> = runWithResultSuspend {
        if (forceUpdate) {
            // Any returned subscription counts, including cancelled or trial ones; an empty list
            // gives false.
            premiumSubscriptionsManager.getActiveSubscriptions().isNotEmpty()
        } else {
            premiumSubscriptionsManager.hasActivePremium.value
        }
    }
}

/**
 * Shows the top-bar button exactly when hasActivePremium currently holds false; no fresh
 * subscription query is made.
 */
class CheckShouldShowTopBarSubscriptionButtonInteractorImpl(
    private val premiumSubscriptionsManager: PremiumSubscriptionsManager,
) : CheckShouldShowTopBarSubscriptionButtonInteractor {
    override suspend fun execute(): OperationResult<Boolean> = runWithResultSuspend {
        !premiumSubscriptionsManager.hasActivePremium.value
    }
}

class DisposeSubscriptionManagerInteractorImpl(
    private val premiumSubscriptionsManager: PremiumSubscriptionsManager,
) : DisposeSubscriptionManagerInteractor {
    /**
     * Not suspending and not wrapped in an OperationResult, so an exception from dispose reaches
     * the caller directly.
     */
    override fun execute() = premiumSubscriptionsManager.dispose()
}

class SubscriptionManagerInteractorImpl(
    private val premiumSubscriptionsManager: PremiumSubscriptionsManager,
) : SubscriptionManagerInteractor {
    /**
     * Same pattern as dispose: the Application is passed through unchanged and failures propagate
     * to the caller.
     */
    override fun execute(application: Application) = premiumSubscriptionsManager.init(application)
}

class GetSubscriptionPaywallInteractorImpl(
    private val premiumSubscriptionsManager: PremiumSubscriptionsManager,
    private val settingsInteractor: SettingsInteractor,
) : GetSubscriptionPaywallInteractor {
    /**
     * An in-review check that fails counts as not in review.
     */
    override suspend fun invoke(placementId: String): OperationResult<SubscriptionPaywallReviewModel> =
        runWithResultSuspend {
            // Arguments are evaluated in written order, so getPaywallProducts runs before the
            // review check, and a throw there means the check never runs. A failed check makes
            // getOrNull() return null, and null == true is false.
            SubscriptionPaywallReviewModel(
                subscriptionPaywall = SubscriptionPaywall(
                    placementId = placementId,
                    products = premiumSubscriptionsManager.getPaywallProducts(placementId),
                ),
                isAppInReview = settingsInteractor.execute().getOrNull() == true,
            )
        }
}

class GetSubscriptionPaywallProductsInteractorImpl(
    private val premiumSubscriptionsManager: PremiumSubscriptionsManager,
) : GetSubscriptionPaywallProductsInteractor {
    /**
     * Returns products only, with no review flag, unlike GetSubscriptionPaywallInteractorImpl.
     */
    override suspend fun invoke(placementId: String): OperationResult<List<SubscriptionPaywallProductModel>> =
        runWithResultSuspend { premiumSubscriptionsManager.getPaywallProducts(placementId) }
}

class GetSubscriptionProfileIdInteractorImpl(
    private val premiumSubscriptionsManager: PremiumSubscriptionsManager,
) : GetSubscriptionProfileIdInteractor {
    override suspend fun execute(): OperationResult<String> = runWithResultSuspend {
        // A null profile id makes requireNotNull throw IllegalArgumentException inside the block,
        // so callers never receive a null id as a success.
        requireNotNull(premiumSubscriptionsManager.getProfileId())
    }
}

class GetSubscriptionRemoteConfigStatusInteractorImpl(
    private val remoteConfigSource: RemoteConfigSource,
    private val resultHandler: ResultCatcher,
) : GetSubscriptionRemoteConfigStatusInteractor {
    /**
     * Uses the injected ResultCatcher instead of runWithResultSuspend, so failures are mapped by
     * that handler.
     */
    override suspend fun execute(): OperationResult<Boolean> = resultHandler.catchingResult {
        // Inverts the remote flag: subscriptionDisabled = true yields false.
        !remoteConfigSource.getRemoteConfig().subscriptionDisabled
    }
}

class GetSubscriptionSettingsVariantInteractorImpl(
    private val premiumSubscriptionsManager: PremiumSubscriptionsManager,
) : GetSubscriptionSettingsVariantInteractor {
    /**
     * Synchronous and unwrapped: reads hasActivePremium once and gives MENU for premium users,
     * BANNER otherwise.
     */
    override fun execute(): SubscriptionSettingsVariantType =
        if (premiumSubscriptionsManager.hasActivePremium.value) {
            SubscriptionSettingsVariantType.MENU
        } else {
            SubscriptionSettingsVariantType.BANNER
        }
}

class GetSubscriptionViewConfigurationInteractorImpl(
    private val premiumSubscriptionsManager: PremiumSubscriptionsManager,
) : GetSubscriptionViewConfigurationInteractor {
    override suspend fun invoke(subscriptionPaywall: SubscriptionPaywall): OperationResult<SubscriptionPaywallViewConfigModel> =
        runWithResultSuspend {
            // Makes three manager calls in order: view configuration, active subscriptions, then
            // paywall. A throw from any of them fails the whole model.
            SubscriptionPaywallViewConfigModel(
                viewConfig = premiumSubscriptionsManager.getViewConfiguration(subscriptionPaywall.placementId),
                activeSubscriptions = premiumSubscriptionsManager.getActiveSubscriptions().map {
                    // isActive reflects only cancellation, so a cancelled subscription still
                    // listed by getActiveSubscriptions maps to isActive = false.
                    ProfileModel(vendorProductId = it.vendorProductId, isActive = !it.isCanceled)
                },
                paywall = premiumSubscriptionsManager.getPaywall(subscriptionPaywall.placementId),
            )
        }
}

class GetUserActiveSubscriptionPeriodsInteractorImpl(
    private val premiumSubscriptionsManager: PremiumSubscriptionsManager,
) : GetUserActiveSubscriptionPeriodsInteractor {
    override suspend fun invoke() = runWithResultSuspend {
        // mapNotNull drops subscriptions without a period type and keeps duplicates: periods p1,
        // null and p1 give [p1, p1].
        premiumSubscriptionsManager.getActiveSubscriptions().mapNotNull { it.subscriptionPeriodType }
    }
}

class GetUserCancelledSubscriptionInteractorImpl(
    private val premiumSubscriptionsManager: PremiumSubscriptionsManager,
) : GetUserCancelledSubscriptionInteractor {
    override suspend fun execute(): OperationResult<Boolean> = runWithResultSuspend {
        // True when at least one active subscription is cancelled; an empty list gives false.
        premiumSubscriptionsManager.getActiveSubscriptions().any { it.isCanceled }
    }
}

class PurchaseSubscriptionInteractorImpl(
    private val premiumSubscriptionsManager: PremiumSubscriptionsManager,
) : PurchaseSubscriptionInteractor {
    override suspend fun execute(product: SubscriptionPaywallProductModel) = runWithResultSuspend {
        // Only vendorProductId is passed on, and whatever purchase returns becomes the success
        // value.
        premiumSubscriptionsManager.purchase(product.vendorProductId)
    }
}

class RestorePurchasesInteractorImpl(
    private val premiumSubscriptionsManager: PremiumSubscriptionsManager,
) : RestorePurchasesInteractor {
    /**
     * Whatever restorePurchases returns becomes the success value, and a throw becomes an error
     * result.
     */
    override suspend fun execute() = runWithResultSuspend { premiumSubscriptionsManager.restorePurchases() }
}

class SubscriptionPurchasedInteractorImpl(
    private val premiumSubscriptionsManager: PremiumSubscriptionsManager,
) : SubscriptionPurchasedInteractor {
    override suspend fun execute(profileId: String) = runWithResultSuspend {
        // Runs restorePurchases, the same manager call that RestorePurchasesInteractorImpl makes.
        premiumSubscriptionsManager.restorePurchases()
    }
}

class SyncSubscriptionsInteractorImpl(
    private val premiumSubscriptionsManager: PremiumSubscriptionsManager,
    private val resultHandler: ResultCatcher,
) : SyncSubscriptionsInteractor {
    /**
     * Handled by the injected ResultCatcher; syncing here is a getActiveSubscriptions call, whose
     * list is the block's value.
     */
    override suspend fun execute() = resultHandler.catchingResult {
        premiumSubscriptionsManager.getActiveSubscriptions()
    }
}

class ApplySettingsForPremiumUserInteractorImpl(
    private val addPremiumForCurrentUserInteractor: AddPremiumForCurrentUserInteractor,
    private val networkSettingsLocalSource: NetworkSettingsLocalSource,
) : ApplySettingsForPremiumUserInteractor {
    /**
     * Grants premium to the current user first; flatMapSuspend runs the local write only after
     * that succeeds, otherwise the grant's error is returned.
     */
    override suspend fun execute(profileId: String): OperationResult<Unit> =
        addPremiumForCurrentUserInteractor.execute(profileId).flatMapSuspend {
            // If this write throws, the result is an error even though the premium grant already
            // went through.
            runWithResultSuspend { networkSettingsLocalSource.setHasActiveSubscription(true) }
        }
}
