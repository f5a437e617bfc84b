/*
 * Checks the real-trial analytics interactor with a fixed clock and a remote config whose trial
 * delay is 24 hours. Its fakes keep the sent flag and the tracked events in fields of the test.
 * Each case sets the active subscriptions, runs the interactor, then reads what was tracked and
 * whether the flag was set. JUnit's new instance per case keeps those fields from leaking between
 * cases.
 */
package com.valvorix.common.common_bl

import android.app.Application
import com.adapty.models.AdaptyPaywall
import com.adapty.ui.AdaptyUI
import com.valvorix.common.common_bl.subscriptions.data.SendRealTrialSubscriptionEventInteractorImpl
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionPaywallProductModel
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionProductModel
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionPurchaseResultData
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsEvent
import com.valvorix.core.core_remote_settings.data.RemoteConfigSource
import com.valvorix.core.core_remote_settings.domain.models.RemoteConfigModel
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_subscriptions.domain.PremiumSubscriptionsManager
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * A trial still running a day after it began is reported once; cancelled or younger trials are
 * not.
 */
class RealTrialEventTest {

    /**
     * One hundred days in milliseconds keeps a start time 30 hours back well above zero.
     */
    private val now = TimeUnit.DAYS.toMillis(100)
    private val trackedEvents = mutableListOf<AnalyticsEvent>()
    private var sentFlag = false
    private var subscriptions = emptyList<SubscriptionProductModel>()

    /**
     * Answers only the sent-status read and write, storing the written Boolean. Any other call
     * name raises an error.
     */
    private val mainSettings = fakeOf<MainSettingsDataSource> { name, args ->
        when (name) {
            "getRealTrialSubscriptionSentStatus" -> sentFlag
            "setRealTrialSubscriptionSentStatus" -> { sentFlag = args[0] as Boolean; Unit }
            else -> error("unexpected call $name")
        }
    }
    private val remoteConfig = object : RemoteConfigSource {
        override suspend fun getRemoteConfig() = RemoteConfigModel.createDefault().copy(realTrialDelayInHours = 24L)
    }
    /**
     * Records each tracked event in order. A call other than trackEvent fails the check.
     */
    private val tracker = fakeOf<AnalyticsTracker> { name, args ->
        check(name == "trackEvent") { "unexpected call $name" }
        trackedEvents.add(args[0] as AnalyticsEvent)
        Unit
    }
    /**
     * Only the active-subscription list matters to these cases. The paywall, purchase and
     * view-configuration calls raise errors if reached.
     */
    private val manager = object : PremiumSubscriptionsManager {
        override val hasActivePremium: StateFlow<Boolean> = MutableStateFlow(true)
        override fun init(application: Application) = Unit
        override suspend fun getProfileId(): String? = null
        override suspend fun getActiveSubscriptions() = subscriptions
        override suspend fun getPaywallProducts(placementId: String) = emptyList<SubscriptionPaywallProductModel>()
        override suspend fun getPaywall(placementId: String): AdaptyPaywall = error("not used")
        override suspend fun getViewConfiguration(placementId: String): AdaptyUI.LocalizedViewConfiguration = error("not used")
        override suspend fun purchase(vendorProductId: String): SubscriptionPurchaseResultData = error("not used")
        override suspend fun restorePurchases() = subscriptions
        override fun dispose() = Unit
    }
    /**
     * The injected clock makes every run see the same now, so a trial's age is exactly the hours
     * given to trial.
     */
    private val interactor = SendRealTrialSubscriptionEventInteractorImpl(
        mainSettingsDataSource = mainSettings,
        remoteConfigSource = remoteConfig,
        resultHandler = testResultCatcher,
        analyticsTracker = tracker,
        premiumSubscriptionsManager = manager,
        currentTimeMs = { now },
    )

    /**
     * Builds a trial whose start lies the given number of hours before now, so startedHoursAgo is
     * its age at the check.
     */
    private fun trial(id: String, startedHoursAgo: Long, canceled: Boolean = false) = SubscriptionProductModel(
        vendorProductId = id,
        isTrial = true,
        activeSubscriptionPeriodMs = 0L,
        subscriptionStartDataMs = now - TimeUnit.HOURS.toMillis(startedHoursAgo),
        isCanceled = canceled,
        subscriptionPeriodType = null,
    )

    @Test
    fun trialPastDelayIsReportedOnce() = runBlocking {
        // With a 24-hour delay, the 2-hour trial is too young and the 30-hour one qualifies.
        // Running twice shows that the stored flag stops a second event. The expected action is
        // the product id "real".
        subscriptions = listOf(trial("young", startedHoursAgo = 2), trial("real", startedHoursAgo = 30))
        interactor.execute()
        interactor.execute()
        assertEquals(listOf("real"), trackedEvents.map { it.action })
        assertTrue(sentFlag)
    }

    @Test
    fun cancelledOrYoungTrialIsNotReported() = runBlocking {
        // The cancelled trial is 30 hours old, past the delay, so the cancel flag alone keeps it
        // out. The sent flag stays false when nothing is sent.
        subscriptions = listOf(trial("young", startedHoursAgo = 2), trial("cancelled", startedHoursAgo = 30, canceled = true))
        interactor.execute()
        assertTrue(trackedEvents.isEmpty())
        assertEquals(false, sentFlag)
    }
}
