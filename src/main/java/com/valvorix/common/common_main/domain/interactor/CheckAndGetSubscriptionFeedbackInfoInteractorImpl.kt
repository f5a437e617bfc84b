/*
 * Decides whether to show the cancel survey by combining a local shown flag with the
 * cancelled-subscription lookup, with failures wrapped by the ResultCatcher.
 */
package com.valvorix.common.common_main.domain.interactor

import com.valvorix.common.common_bl.subscriptions.domain.GetUserCancelledSubscriptionInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.result_api.getOrNull
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource

/**
 * The cancel-feedback survey is asked once, after the user has cancelled a subscription.
 */
internal class CheckAndGetSubscriptionFeedbackInfoInteractorImpl(
    private val settingsLocalSource: MainSettingsDataSource,
    private val resultHandler: ResultCatcher,
    private val getUserCancelledSubscriptionInteractor: GetUserCancelledSubscriptionInteractor,
) : CheckAndGetSubscriptionFeedbackInfoInteractor {
    override suspend fun execute(): OperationResult<Boolean> = resultHandler.catchingResult {
        // && short-circuits: once the survey is marked shown, the cancellation lookup is not
        // called. A failed or null lookup counts as not cancelled.
        !settingsLocalSource.isSubscriptionCancelFeedbackShown() &&
            getUserCancelledSubscriptionInteractor.execute().getOrNull() == true
    }
}
