/*
 * Builds the data for the onboarding paywall pages from a single remote config read. The config's
 * onboardingNewEnabled flag picks the branch. The new flow loads the switcher placement's paywall
 * and then its product list. The old flow loads the onboarding placement's paywall and then its
 * view configuration. Each step is chained with flatMapSuspend or map, so every later call sees
 * the earlier step's value. Both branches copy the modal-offer flag, the plan variant and the
 * review flag into the same OnboardingSubscriptionsData.
 */
package com.valvorix.features.onboarding.data

import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionPaywallInteractor
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionPaywallProductsInteractor
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionViewConfigurationInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.result_api.flatMapSuspend
import com.valvorix.common.common_utils.result_api.map
import com.valvorix.common.common_utils.result_api.runWithResultSuspend
import com.valvorix.core.analytics.core_analytics_api.domain.model.ANALYTICS_CONSTANTS_ONBOARDING
import com.valvorix.core.analytics.core_analytics_api.domain.model.ANALYTICS_CONSTANTS_ONBOARDING_SWITCHER_FLO
import com.valvorix.core.core_remote_settings.data.RemoteConfigSource
import com.valvorix.features.onboarding.domain.GetOnboardingPaywallInteractor
import com.valvorix.features.onboarding.models.OnboardingSubscriptionsData

/**
 * The new onboarding takes its products from the switcher placement; the old one shows the Adapty
 * paywall of the onboarding placement. The paywall name is the remote plan split-test variant.
 */
class GetOnboardingPaywallInteractorImpl(
    private val remoteConfigSource: RemoteConfigSource,
    private val getSubscriptionPaywallInteractor: GetSubscriptionPaywallInteractor,
    private val getSubscriptionPaywallProductsInteractor: GetSubscriptionPaywallProductsInteractor,
    private val getSubscriptionViewConfigurationInteractor: GetSubscriptionViewConfigurationInteractor,
) : GetOnboardingPaywallInteractor {

    override suspend fun execute(): OperationResult<OnboardingSubscriptionsData> =
        runWithResultSuspend { remoteConfigSource.getRemoteConfig() }.flatMapSuspend { config ->
            if (config.onboardingNewEnabled) {
                // Both calls use the same switcher placement, so the review flag and the products
                // describe one placement. The modal product is the first product with an
                // introductory price. For products [monthly without intro, yearly with intro] it
                // is the yearly one, and it is null when no product has an intro price.
                getSubscriptionPaywallInteractor(ANALYTICS_CONSTANTS_ONBOARDING_SWITCHER_FLO).flatMapSuspend { paywall ->
                    getSubscriptionPaywallProductsInteractor(ANALYTICS_CONSTANTS_ONBOARDING_SWITCHER_FLO).map { products ->
                        OnboardingSubscriptionsData(
                            isModalWithOfferEnabled = config.onboardingModalOfferEnabled,
                            newPaywallMainProducts = products,
                            newPaywallModalProduct = products.firstOrNull { it.introductoryOfferPrice != null },
                            paywallName = config.subscriptionPlanVariant,
                            isReviewModeEnabled = paywall.isAppInReview,
                        )
                    }
                }
            } else {
                // Among the product fields, this branch sets only oldPaywallViewConfig;
                // newPaywallMainProducts and newPaywallModalProduct keep their defaults in
                // OnboardingSubscriptionsData.
                getSubscriptionPaywallInteractor(ANALYTICS_CONSTANTS_ONBOARDING).flatMapSuspend { paywall ->
                    getSubscriptionViewConfigurationInteractor(paywall.subscriptionPaywall).map { viewConfig ->
                        OnboardingSubscriptionsData(
                            oldPaywallViewConfig = viewConfig,
                            isModalWithOfferEnabled = config.onboardingModalOfferEnabled,
                            paywallName = config.subscriptionPlanVariant,
                            isReviewModeEnabled = paywall.isAppInReview,
                        )
                    }
                }
            }
        }
}
