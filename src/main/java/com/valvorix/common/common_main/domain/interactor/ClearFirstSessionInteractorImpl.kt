package com.valvorix.common.common_main.domain.interactor

import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource

internal class ClearFirstSessionInteractorImpl(
    private val settingsLocalSource: MainSettingsDataSource,
) : ClearFirstSessionInteractor {

    /**
     * Marks the subscription-cancel feedback as shown, so it is not asked again.
     */
    override suspend fun execute() {
        settingsLocalSource.setSubscriptionCancelFeedbackShown()
    }
}
