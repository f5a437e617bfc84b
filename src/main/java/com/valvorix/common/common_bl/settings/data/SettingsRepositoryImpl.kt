/*
 * Exposes app settings to the domain layer by forwarding each getter and setter to one of three
 * injected sources: a user settings source for notification settings, a main settings source for
 * local flags and counters, and a remote config source for the version under review. Every method
 * runs its source call inside resultHandler.catchingResult, so callers receive a ResultApi. Only
 * the push settings read and the onboarding-shown read and write chain onError to log the
 * Throwable through AppLogger. The class keeps no state beyond its four dependencies, so the
 * methods need no order of calls.
 */
package com.valvorix.common.common_bl.settings.data

import com.valvorix.common.common_bl.settings.domain.SettingsRepository
import com.valvorix.common.common_models.domain.OperationResult as ResultApi
import com.valvorix.common.common_utils.logger.AppLogger
import com.valvorix.common.common_utils.result_api.onError
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_remote_settings.data.RemoteConfigSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.core.core_settings.domain.models.NotificationSettings

/**
 * The four constructor dependencies are the repository's only fields; any caching or persistence
 * happens inside the sources, not here.
 */
class SettingsRepositoryImpl(
    private val userDataLocalSource: UserSettingsDataSource,
    private val settingsLocalSource: MainSettingsDataSource,
    private val remoteConfigSource: RemoteConfigSource,
    private val resultHandler: ResultCatcher,
) : SettingsRepository {

    /**
     * userDataLocalSource is used by this method alone; a failure is logged through
     * logGetPushSettingsError and then returned by onError.
     */
    override suspend fun getPushSettings(): ResultApi<NotificationSettings> {
        return resultHandler.catchingResult { userDataLocalSource.getPushSettings() }
            .onError { logGetPushSettingsError(it) }
    }

    /**
     * A failure is returned without logging, which holds for every method here except the push
     * settings and onboarding-shown calls.
     */
    override suspend fun getFirebaseTestAppEnabled(): ResultApi<Boolean> {
        return resultHandler.catchingResult { settingsLocalSource.getFirebaseTestAppEnabled() }
    }

    /**
     * getRemoteConfig() runs on every call, so no remote value is cached in this class. The version
     * name passes through unchanged.
     */
    override suspend fun getAppVersionInReview(): ResultApi<String> {
        return resultHandler.catchingResult {
            remoteConfigSource.getRemoteConfig().appVersionInReview
        }
    }

    /**
     * The domain name says SuspendedHint while the source method it calls says
     * SuspendedPlayerHint; the setter below uses the same source pair.
     */
    override suspend fun getSuspendedHintDismissed(): ResultApi<Boolean> {
        return resultHandler.catchingResult { settingsLocalSource.getSuspendedPlayerHintDismissed() }
    }

    override suspend fun setSuspendedHintDismissed(dismissed: Boolean): ResultApi<Unit> {
        return resultHandler.catchingResult {
            settingsLocalSource.setSuspendedPlayerHintDismissed(dismissed)
        }
    }

    override suspend fun getLogServerIsEnabledFlag(): ResultApi<Boolean> {
        return resultHandler.catchingResult { settingsLocalSource.getLogServerIsEnabledFlag() }
    }

    override suspend fun setFakePremiumEnabled(enabled: Boolean): ResultApi<Unit> {
        return resultHandler.catchingResult {
            settingsLocalSource.setFakePremiumEnabled(enabled)
        }
    }

    override suspend fun getFakePremiumEnabled(): ResultApi<Boolean> {
        return resultHandler.catchingResult { settingsLocalSource.getFakePremiumEnabled() }
    }

    override suspend fun setLogServerIsEnabledFlag(enabled: Boolean): ResultApi<Unit> {
        return resultHandler.catchingResult { settingsLocalSource.setLogServerIsEnabledFlag(enabled) }
    }

    /**
     * Returns the stored count unchanged; nothing in this class increments it.
     */
    override suspend fun getTableHintCounter(): ResultApi<Int> {
        return resultHandler.catchingResult { settingsLocalSource.getTableHintCounter() }
    }

    /**
     * Like the table hint counter, the value is stored exactly as passed, with no range check in
     * this method.
     */
    override suspend fun setOnboardingActivationCounter(counter: Int): ResultApi<Unit> {
        return resultHandler.catchingResult {
            settingsLocalSource.setOnboardingActivationCounter(counter)
        }
    }

    override suspend fun setNetworkMonitorIsEnabledFlag(enabled: Boolean): ResultApi<Unit> {
        return resultHandler.catchingResult {
            settingsLocalSource.setNetworkMonitorIsEnabledFlag(enabled)
        }
    }

    override suspend fun setFirebaseTestAppEnabled(enabled: Boolean): ResultApi<Unit> {
        return resultHandler.catchingResult {
            settingsLocalSource.setFirebaseTestAppEnabled(enabled)
        }
    }

    /**
     * Writes the given value as is, so a caller that counts must read with getTableHintCounter,
     * add one, and write back here.
     */
    override suspend fun setTableHintCounter(counter: Int): ResultApi<Unit> {
        return resultHandler.catchingResult {
            settingsLocalSource.setTableHintCounter(counter)
        }
    }

    override suspend fun getOnboardingActivationCounter(): ResultApi<Int> {
        return resultHandler.catchingResult { settingsLocalSource.getOnboardingActivationCounter() }
    }

    override suspend fun getNetworkMonitorIsEnabledFlag(): ResultApi<Boolean> {
        return resultHandler.catchingResult { settingsLocalSource.getNetworkMonitorIsEnabledFlag() }
    }

    /**
     * A failed read is logged via logGetOnboardingShownError before onError returns the result.
     */
    override suspend fun getOnboardingShownFlag(): ResultApi<Boolean> {
        return resultHandler.catchingResult { settingsLocalSource.getOnboardingShownFlag() }
            .onError { logGetOnboardingShownError(it) }
    }

    /**
     * Both the read and this write of the onboarding flag log failures, each through its own
     * helper.
     */
    override suspend fun setOnboardingShownFlag(shown: Boolean): ResultApi<Unit> {
        return resultHandler.catchingResult {
            settingsLocalSource.setOnboardingShownFlag(shown)
        }.onError { logSetOnboardingShownError(it) }
    }

    /**
     * All three log helpers forward the Throwable to AppLogger.logThrowable and differ only in
     * which method calls them.
     */
    private fun logGetPushSettingsError(error: Throwable) {
        AppLogger.logThrowable(error)
    }

    private fun logGetOnboardingShownError(error: Throwable) {
        AppLogger.logThrowable(error)
    }

    private fun logSetOnboardingShownError(error: Throwable) {
        AppLogger.logThrowable(error)
    }
}
