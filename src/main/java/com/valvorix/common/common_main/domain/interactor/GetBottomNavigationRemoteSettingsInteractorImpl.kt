/*
 * Fetches the remote config through the remote settings component's repository and returns its
 * bottomNav part, with failures caught by the ResultCatcher.
 */
package com.valvorix.common.common_main.domain.interactor

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.remote_settings.BottomNavRemoteSettingsModel
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_remote_settings.di.RemoteSettingsExposedComponent

/**
 * Reads the bottom tabs from the remote config ("full_bottom_tab_config").
 */
internal class GetBottomNavigationRemoteSettingsInteractorImpl(
    private val remoteSettingsCoreApi: RemoteSettingsExposedComponent,
    private val resultHandler: ResultCatcher,
) : GetBottomNavigationRemoteSettingsInteractor {
    override suspend fun execute(): OperationResult<BottomNavRemoteSettingsModel> = resultHandler.catchingResult {
        // The repository is obtained from the component on each call rather than held in a field.
        remoteSettingsCoreApi.remoteSettingsRepository().getRemoteConfig().bottomNav
    }
}
