/*
 * Decides whether to show the special offer from the remote config, the premium check and the
 * last-shown time. It stores the time when the answer is yes, so a call is not read-only.
 */
package com.valvorix.common.common_main.domain.interactor

import com.valvorix.common.common_bl.subscriptions.domain.CheckHasUserActivePremiumInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.result_api.getOrNull
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_remote_settings.data.RemoteConfigSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource

/**
 * The special offer shows to users without premium while the remote offer runs, at most once per
 * offer frequency (in days); showing it stamps the date.
 */
internal class CheckShouldShowOfferInteractorImpl(
    private val settingsLocalSource: MainSettingsDataSource,
    private val remoteConfigSource: RemoteConfigSource,
    private val checkUserHasUserActivePremiumInteractor: CheckHasUserActivePremiumInteractor,
    private val resultHandler: ResultCatcher,
) : CheckShouldShowOfferInteractor {
    override suspend fun execute(): OperationResult<Boolean> = resultHandler.catchingResult {
        val config = remoteConfigSource.getRemoteConfig()
        val now = System.currentTimeMillis()
        // A failed premium check counts as not premium.
        val isPremium = checkUserHasUserActivePremiumInteractor.execute().getOrNull() ?: false
        // The end date is stored in seconds and now is in milliseconds, hence the times 1000.
        val offerRunning = config.specialOfferEndDateSeconds * 1000 > now
        val lastShown = settingsLocalSource.getSpecialOfferShownDateMs()
        // Example: a frequency of 3 needs 259,200,000 ms since the last stamp, and a stored stamp
        // of 0 makes the offer due at once.
        val due = now - lastShown >= config.activeOfferFrequency * DAY_MS
        val show = !isPremium && !config.subscriptionDisabled && offerRunning && due
        if (show) settingsLocalSource.setSpecialOfferShownDateMs(now)
        show
    }

    private companion object {
        const val DAY_MS = 24L * 60 * 60 * 1000
    }
}
