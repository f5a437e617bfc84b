/*
 * Flags are Boolean, counters Int, and the version under review a String. Most getters have a
 * matching setter, but push settings and the reviewed version are read-only here. The settings
 * factories pass this repository to SettingsModule to build most of the settings interactors.
 */
package com.valvorix.common.common_bl.settings.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.core.core_settings.domain.models.NotificationSettings

/**
 * The settings store that suspending callers use to read and write flags and counters. Each
 * call returns an OperationResult.
 */
interface SettingsRepository {
    suspend fun getPushSettings(): OperationResult<NotificationSettings>

    suspend fun getFirebaseTestAppEnabled(): OperationResult<Boolean>

    /**
     * A String, not a Boolean, so deciding review mode takes a comparison against some other
     * version value.
     */
    suspend fun getAppVersionInReview(): OperationResult<String>

    suspend fun getSuspendedHintDismissed(): OperationResult<Boolean>

    suspend fun setSuspendedHintDismissed(dismissed: Boolean): OperationResult<Unit>

    suspend fun getLogServerIsEnabledFlag(): OperationResult<Boolean>

    suspend fun setFakePremiumEnabled(enabled: Boolean): OperationResult<Unit>

    suspend fun getFakePremiumEnabled(): OperationResult<Boolean>

    suspend fun setLogServerIsEnabledFlag(enabled: Boolean): OperationResult<Unit>

    /**
     * Counting one more showing means a get followed by setTableHintCounter, because the interface
     * offers no combined update.
     */
    suspend fun getTableHintCounter(): OperationResult<Int>

    suspend fun setOnboardingActivationCounter(counter: Int): OperationResult<Unit>

    suspend fun setNetworkMonitorIsEnabledFlag(enabled: Boolean): OperationResult<Unit>

    suspend fun setFirebaseTestAppEnabled(enabled: Boolean): OperationResult<Unit>

    suspend fun setTableHintCounter(counter: Int): OperationResult<Unit>

    suspend fun getOnboardingActivationCounter(): OperationResult<Int>

    suspend fun getNetworkMonitorIsEnabledFlag(): OperationResult<Boolean>

    suspend fun getOnboardingShownFlag(): OperationResult<Boolean>

    suspend fun setOnboardingShownFlag(shown: Boolean): OperationResult<Unit>
}
