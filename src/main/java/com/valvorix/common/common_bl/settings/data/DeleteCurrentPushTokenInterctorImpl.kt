/*
 * Removes this device's push token: it reads the stored token and user id, asks the push settings
 * network source to delete that pair, then blanks the locally stored token. All steps run inside
 * resultHandler.catchingResult, whose OperationResult<Unit> is returned.
 */
package com.valvorix.common.common_bl.settings.data

import com.valvorix.common.common_bl.settings.domain.DeleteCurrentPushTokenInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_network.source.PushSettingsNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource

class DeleteCurrentPushTokenInterctorImpl(
    private val pushSettingsNetworkSource: PushSettingsNetworkSource,
    private val userDataLocalSource: UserSettingsDataSource,
    private val settingsLocalSource: MainSettingsDataSource,
    private val resultHandler: ResultCatcher
): DeleteCurrentPushTokenInteractor {

    override suspend fun execute(): OperationResult<Unit> {
        return resultHandler.catchingResult {
            val pushToken = userDataLocalSource.getPushToken()
            val userId = userDataLocalSource.getUserId()
            pushSettingsNetworkSource.deletePushToken(pushToken, userId)
            // This runs only after deletePushToken returns, so if the network call throws, the
            // local token is left unchanged.
            userDataLocalSource.setPushToken("")
        }
    }
}
