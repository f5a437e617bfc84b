package com.valvorix.common.common_main.domain.interactor

import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource

internal class ClearFirstSessionInteractorImpl(
    private val settingsLocalSource: MainSettingsDataSource,
) : ClearFirstSessionInteractor {

    /**
     * Only awaits getFontScale and does not use the value it returns.
     */
    override suspend fun execute() {
        settingsLocalSource.getFontScale()
    }
}
