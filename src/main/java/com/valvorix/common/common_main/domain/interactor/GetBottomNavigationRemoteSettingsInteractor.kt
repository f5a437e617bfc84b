/*
 * Declares the suspend read of the bottom navigation settings, wrapped in OperationResult.
 */
package com.valvorix.common.common_main.domain.interactor

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.remote_settings.BottomNavRemoteSettingsModel

interface GetBottomNavigationRemoteSettingsInteractor {
    suspend fun execute(): OperationResult<BottomNavRemoteSettingsModel>
}
