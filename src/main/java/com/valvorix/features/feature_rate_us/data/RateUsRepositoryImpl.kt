/*
 * Reads and writes the rate-us banner's session numbers through MainSettingsDataSource, with each
 * call wrapped by ResultCatcher.catchingResult so the outcome returns as an OperationResult. The
 * stored closed-session number is saved and read back, and fetchBannerClosedState returns the
 * current session number from the startup data.
 */
package com.valvorix.features.feature_rate_us.data

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.features.feature_rate_us.domain.RateUsRepository

class RateUsRepositoryImpl(
    private val mainSettingsDataSource: MainSettingsDataSource,
    private val resultCatcher: ResultCatcher,
) : RateUsRepository {

    override suspend fun loadBannerStatus(): OperationResult<Int> = resultCatcher.catchingResult {
        mainSettingsDataSource.getRateUsBannerClosedSessionNumber()
    }

    override suspend fun fetchBannerClosedState(): OperationResult<Int> = resultCatcher.catchingResult {
        mainSettingsDataSource.loadStartupData().sessionNumber
    }

    override suspend fun saveBannerClosedState(sessionNumber: Int): OperationResult<Unit> =
        resultCatcher.catchingResult {
            mainSettingsDataSource.setRateUsBannerClosedSessionNumber(sessionNumber)
        }
}
