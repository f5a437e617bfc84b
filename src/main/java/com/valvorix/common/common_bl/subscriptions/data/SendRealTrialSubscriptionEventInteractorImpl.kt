/*
 * Reads a persisted sent flag, turns a remote-config delay into milliseconds, scans the active
 * subscriptions for a qualifying trial, tracks one analytics event and then persists the flag.
 * MainSettingsDataSource holds the flag; the clock comes from currentTimeMs.
 */
package com.valvorix.common.common_bl.subscriptions.data

import com.valvorix.common.common_bl.subscriptions.domain.SendRealTrialSubscriptionEventInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsEvent
import com.valvorix.core.core_remote_settings.data.RemoteConfigSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_subscriptions.domain.PremiumSubscriptionsManager
import java.util.concurrent.TimeUnit

/**
 * A trial counts as real once it is still active and not cancelled realTrialDelayInHours after it
 * started. The event goes out once per install; the sent flag is set right after it.
 */
class SendRealTrialSubscriptionEventInteractorImpl(
    private val mainSettingsDataSource: MainSettingsDataSource,
    private val remoteConfigSource: RemoteConfigSource,
    private val resultHandler: ResultCatcher,
    private val analyticsTracker: AnalyticsTracker,
    private val premiumSubscriptionsManager: PremiumSubscriptionsManager,
    private val currentTimeMs: () -> Long = System::currentTimeMillis,
) : SendRealTrialSubscriptionEventInteractor {

    override suspend fun execute(): OperationResult<Unit> = resultHandler.catchingResult {
        // Once the flag is set, returns success without touching remote config or the subscription
        // store.
        if (mainSettingsDataSource.getRealTrialSubscriptionSentStatus()) return@catchingResult
        // Hours become milliseconds: a 72-hour delay gives 259,200,000 ms, and TimeUnit saturates
        // at Long.MAX_VALUE instead of overflowing.
        val delayMs = TimeUnit.HOURS.toMillis(remoteConfigSource.getRemoteConfig().realTrialDelayInHours)
        val realTrial = premiumSubscriptionsManager.getActiveSubscriptions().firstOrNull {
            // The clock is read once per candidate, and the first match in list order wins. With a
            // 72-hour delay, a trial started exactly 259,200,000 ms ago already qualifies, because
            // the comparison is >=.
            it.isTrial && !it.isCanceled && currentTimeMs() - it.subscriptionStartDataMs >= delayMs
        } ?: return@catchingResult
        analyticsTracker.trackEvent(AnalyticsEvent(name = EVENT_REAL_TRIAL, action = realTrial.vendorProductId))
        // Runs only after trackEvent returns, so a throw from tracking leaves the flag unset and a
        // later call tries again.
        mainSettingsDataSource.setRealTrialSubscriptionSentStatus(true)
    }

    private companion object {
        /**
         * Sent as the event name; the action carries the qualifying trial's vendorProductId.
         */
        const val EVENT_REAL_TRIAL = "real_trial_subscription"
    }
}
