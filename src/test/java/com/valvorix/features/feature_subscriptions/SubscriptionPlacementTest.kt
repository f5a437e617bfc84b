/*
 * Builds SubscriptionViewModel with fakeOf fakes and two inline interactors: one returns the
 * user's active periods, and the paywall one records each placement id it is asked for and fails.
 * Only creating the view model is needed for it to load. Each test then waits, at most TIMEOUT_MS,
 * on container.stateFlow for a final state. That state is either an error left by the failed
 * paywall, or periods loaded and not loading when no paywall is asked for. The periods decide the
 * placement: none gives the opening placement "profile", monthly gives "upgrade_screen", and
 * monthly plus yearly gives no request.
 */
package com.valvorix.features.feature_subscriptions

import com.valvorix.common.common_bl.fakeOf
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionPaywallInteractor
import com.valvorix.common.common_bl.subscriptions.domain.GetUserActiveSubscriptionPeriodsInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.app.AppType
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionPaywallReviewModel
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionPeriodType
import com.valvorix.common.common_ui.presentation.mapper.subscriptions.SubscriptionTitleMapper
import com.valvorix.features.feature_subscriptions.presentation.screen.view_model.SubscriptionViewModel
import com.valvorix.features.feature_subscriptions.presentation.state.SubscriptionStateReducer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Which paywall the subscription screen asks for, by the periods the user already holds. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionPlacementTest {

    /**
     * JUnit makes a new test instance per test, so this list starts empty in each test.
     */
    private val requestedPlacements = mutableListOf<String>()

    /**
     * "profile" is the placement the screen was opened with; the tests check whether it or another
     * placement is requested.
     */
    private fun viewModel(activePeriods: List<SubscriptionPeriodType>) = SubscriptionViewModel(
        placementId = "profile",
        subscriptionPurchasedInteractor = fakeOf { _, _ -> OperationResult.Success(emptyList<Any>()) },
        stateReducer = SubscriptionStateReducer(
            SubscriptionTitleMapper(
                resourceManager = fakeOf { _, _ -> "" },
                appTypeHolder = fakeOf { _, _ -> AppType.FC_BAYERN },
            ),
        ),
        navigator = fakeOf { _, _ -> Unit },
        getSubscriptionPaywallInteractor = object : GetSubscriptionPaywallInteractor {
            // Failing here gives each paywall path an error state the test can wait for.
            override suspend fun invoke(placementId: String): OperationResult<SubscriptionPaywallReviewModel> {
                requestedPlacements += placementId
                return OperationResult.Failure(IllegalStateException("offline"))
            }
        },
        getSubscriptionViewConfigurationInteractor = fakeOf { _, _ -> OperationResult.Failure(IllegalStateException()) },
        getUserActiveSubscriptionPeriodsInteractor = object : GetUserActiveSubscriptionPeriodsInteractor {
            override suspend fun invoke() = OperationResult.Success(activePeriods)
        },
        paymentSubscriptionAnalyticsTracker = fakeOf { _, _ -> Unit },
        eventMediator = fakeOf { _, _ -> Unit },
    )

    @Test
    fun userWithoutSubscriptionGetsThePaywallOfTheOpeningPlacement() = runBlocking {
        // withTimeout makes a view model that never reaches the awaited state fail after
        // TIMEOUT_MS instead of hanging.
        val state = withTimeout(TIMEOUT_MS) {
            viewModel(emptyList()).container.stateFlow.first { it.error != null }
        }

        assertEquals(listOf("profile"), requestedPlacements)
        // analyticsData carries the placement that was asked for, not the one the screen was
        // opened with.
        assertEquals("profile", state.analyticsData)
    }

    @Test
    fun monthlySubscriberGetsTheUpgradePaywall() = runBlocking {
        val state = withTimeout(TIMEOUT_MS) {
            viewModel(listOf(SubscriptionPeriodType.MONTH)).container.stateFlow.first { it.error != null }
        }

        assertEquals(listOf("upgrade_screen"), requestedPlacements)
        assertEquals("upgrade_screen", state.analyticsData)
    }

    @Test
    fun yearlySubscriberGetsNoPaywall() = runBlocking {
        val state = withTimeout(TIMEOUT_MS) {
            // A yearly period in the list means no paywall error arrives, so the test waits for
            // periods to be set and loading to end.
            viewModel(listOf(SubscriptionPeriodType.MONTH, SubscriptionPeriodType.YEAR))
                .container.stateFlow.first { it.periods != null && !it.isLoading }
        }

        // No request, no paywall configuration and no error: the screen skipped the paywall
        // entirely.
        assertTrue(requestedPlacements.isEmpty())
        assertNull(state.paywallConfig)
        assertNull(state.error)
    }

    private companion object {
        const val TIMEOUT_MS = 5_000L
    }
}
