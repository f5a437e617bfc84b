/*
 * Decides whether to show the suspended hint by inverting the stored dismissed flag from the
 * settings repository. A dismissed flag of true gives false, and false, meaning not yet dismissed,
 * gives true.
 */
package com.valvorix.common.common_bl.settings.data

import com.valvorix.common.common_bl.settings.domain.CheckShouldShowSuspendedHintInteractor
import com.valvorix.common.common_bl.settings.domain.SettingsRepository
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.result_api.mapSuspend

class CheckShouldShowSuspendedHintInteractorImpl(
    private val settingsRepository: SettingsRepository
) : CheckShouldShowSuspendedHintInteractor {

    override suspend fun execute(): OperationResult<Boolean> =
        settingsRepository.getSuspendedHintDismissed()
            .mapSuspend { isDismissed ->
                !isDismissed
            }
}
