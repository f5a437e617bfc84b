/*
 * Builds OnboardingViewModel with a real state reducer and item mappers, and a current-user lookup
 * that fails with NotAuthException. It then checks that the first page is the authorization page
 * and that the navigator is never asked to open the main screen. Interactors written as small
 * objects return fixed results, and the rest answer every call through fakeOf lambdas. Navigator
 * calls are recorded by method name in a list that the last assertion searches.
 */
package com.valvorix.features.onboarding

import com.valvorix.common.common_bl.fakeOf
import com.valvorix.common.common_bl.settings.domain.GetPushSettingsInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserIdInteractor
import com.valvorix.common.common_models.domain.NotAuthException
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.app.AppType
import com.valvorix.common.common_utils.common_app.app_type_holder.impl.AppTypeHolderImpl
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_settings.domain.models.NotificationSettings
import com.valvorix.features.onboarding.domain.GetNewOnboardingRemoteStatusInteractor
import com.valvorix.features.onboarding.domain.GetOnboardingPaywallInteractor
import com.valvorix.features.onboarding.domain.GetOnboardingTextConfigInteractor
import com.valvorix.features.onboarding.models.OnboardingSubscriptionsData
import com.valvorix.features.onboarding.presentation.mapper.OnboardingPaywallMapper
import com.valvorix.features.onboarding.presentation.mapper.OnboardingScreenItemsMapper
import com.valvorix.features.onboarding.presentation.mapper.OnboardingSubscriptionMapper
import com.valvorix.features.onboarding.presentation.screen.state.OnboardingPageData
import com.valvorix.features.onboarding.presentation.screen.state.OnboardingStateReducer
import com.valvorix.features.onboarding.presentation.screen.view_model.OnboardingViewModel
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A first start without a signed-in user: the onboarding opens on its sign-in page and stays. */
@RunWith(RobolectricTestRunner::class)
class OnboardingSignedOutStartTest {

    @Test
    fun aSignedOutUserGetsTheSignInPage() = runBlocking {
        // Collects the name of each AppNavigator method the view model calls, in call order.
        val navigation = mutableListOf<String>()
        val appTypeHolder = AppTypeHolderImpl(AppType.FC_BAYERN, "org.talnotix.bayern", 0, "Northbridge")
        // Every resource lookup returns an empty string.
        val resources = fakeOf<com.valvorix.common.common_utils.resource_manager.ResourceManager> { _, _ -> "" }
        val viewModel = OnboardingViewModel(
            navigator = fakeOf<AppNavigator> { name, _ -> navigation += name; Unit },
            eventMediator = fakeOf<EventMediator> { _, _ -> Unit },
            stateReducer = OnboardingStateReducer(
                OnboardingScreenItemsMapper(appTypeHolder, resources, OnboardingSubscriptionMapper(appTypeHolder, resources, OnboardingPaywallMapper(resources))),
            ),
            getCurrentUserIdInteractor = object : GetCurrentUserIdInteractor {
                // A missing signed-in user is reported as a failure carrying NotAuthException.
                override suspend fun execute() = OperationResult.Failure(NotAuthException())
            },
            subscriptionPurchasedInteractor = fakeOf { _, _ -> Unit },
            hasUserActivePremiumInteractor = fakeOf { _, _ -> Unit },
            getPushSettingsInteractor = object : GetPushSettingsInteractor {
                // Fixed notification settings, so reading the push settings always succeeds.
                override suspend fun execute() = OperationResult.Success(NotificationSettings(true, true, true, "", false, false))
            },
            saveOnboardingIsShownInteractor = fakeOf { _, _ -> OperationResult.Success(Unit) },
            authInteractor = fakeOf { _, _ -> Unit },
            onboardingAnalyticsTracker = fakeOf { _, _ -> Unit },
            newOnboardingAnalyticsTracker = fakeOf { _, _ -> Unit },
            getSubscriptionRemoteConfigStatusInteractor = fakeOf { _, _ -> Unit },
            getOnboardingPaywallInteractor = object : GetOnboardingPaywallInteractor {
                // A paywall config with the offer modal off and review mode off.
                override suspend fun execute() = OperationResult.Success(
                    OnboardingSubscriptionsData(isModalWithOfferEnabled = false, paywallName = "", isReviewModeEnabled = false),
                )
            },
            getNewOnboardingRemoteStatusInteractor = object : GetNewOnboardingRemoteStatusInteractor {
                // The remote status for the new onboarding is always false.
                override suspend fun execute() = OperationResult.Success(false)
            },
            purchaseSubscriptionInteractor = fakeOf { _, _ -> Unit },
            restorePurchasesInteractor = fakeOf { _, _ -> Unit },
            applySettingsForPremiumUserInteractor = fakeOf { _, _ -> Unit },
            authorizedStatusInteractor = fakeOf { _, _ -> emptyFlow<Boolean>() },
            googleSignInInteractor = fakeOf { _, _ -> Unit },
            getOnboardingTextConfigInteractor = object : GetOnboardingTextConfigInteractor {
                // Succeeds with no text config.
                override suspend fun execute() = OperationResult.Success(null)
            },
        )

        // Waits for the first state that has at least one page, and fails after 5,000 ms.
        val loaded = withTimeout(5_000L) { viewModel.container.stateFlow.first { it.pages.isNotEmpty() } }

        // isAuthorized must stay false after the user lookup fails.
        assertFalse(loaded.isAuthorized)
        // Compares the page's class rather than an instance, so the page's contents do not affect
        // the check.
        assertEquals(OnboardingPageData.Authorization::class, loaded.pages.first()::class)
        // openMain is matched by method name in the recorded navigation list.
        assertFalse("openMain" in navigation)
    }
}
