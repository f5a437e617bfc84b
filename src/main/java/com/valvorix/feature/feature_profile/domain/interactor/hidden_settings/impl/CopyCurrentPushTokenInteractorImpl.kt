/*
 * Copies the saved push token to the system clipboard. The token read from SettingsRepository
 * passes through the result filter with a blank check, the success branch writes it, and the value
 * is then reduced to Unit.
 */
package com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.impl

import android.content.ClipData
import android.content.ClipboardManager
import com.valvorix.common.common_utils.result_api.filter
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.common.common_utils.result_api.toUnit
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.CopyCurrentPushTokenInteractor
import com.valvorix.feature.feature_profile.domain.repository.SettingsRepository

internal class CopyCurrentPushTokenInteractorImpl(
    private val settingsRepository: SettingsRepository,
    private val clipboardManager: ClipboardManager,
) : CopyCurrentPushTokenInteractor {

    override suspend fun execute() = settingsRepository.getPushToken()
        .filter { it.isBlank() }
        .onSuccessSuspend {
            // setPrimaryClip replaces whatever is on the clipboard with a plain-text clip holding
            // the token.
            clipboardManager.setPrimaryClip(ClipData.newPlainText("", it))
        }
        .toUnit()
}
