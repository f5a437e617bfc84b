/*
 * Reports whether the installed app version is the one the settings repository marks as in review.
 * It reads the in-review version first, and only from that value does it go on to compare with the
 * package manager's versionName.
 */
package com.valvorix.common.common_bl.settings.data

import android.content.Context
import com.valvorix.common.common_bl.settings.domain.SettingsInteractor
import com.valvorix.common.common_bl.settings.domain.SettingsRepository
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.result_api.flatMapSuspend
import com.valvorix.common.common_utils.result_api.mapError
import com.valvorix.common.common_utils.result_handler.ResultCatcher

class CheckIsAppInReviewModeInteractorImpl(
    private val settingsRepository: SettingsRepository,
    private val resultHandler: ResultCatcher,
    private val context: Context
) : SettingsInteractor {

    override suspend fun execute(): OperationResult<Boolean> =
        settingsRepository.getAppVersionInReview()
            .flatMapSuspend { versionInReview ->
                resultHandler.catchingResult {
                    // The match must be exact, so "2.3" against "2.3.0" gives false; flag 0 asks
                    // for no extra package data.
                    context.packageManager.getPackageInfo(context.packageName, 0).versionName == versionInReview
                }.mapError { false }
            }
}
