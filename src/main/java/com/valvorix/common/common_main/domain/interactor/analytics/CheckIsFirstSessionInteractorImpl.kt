package com.valvorix.common.common_main.domain.interactor.analytics

import com.valvorix.common.common_main.domain.interactor.CheckIsFirstSessionInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource

internal class CheckIsFirstSessionInteractorImpl(
    private val localSource: MainSettingsDataSource,
    private val resultHandler: ResultCatcher,
) : CheckIsFirstSessionInteractor {

    /**
     * Any exception from resetAll becomes a failed OperationResult. The Boolean is the negation of
     * what resetAll returns.
     */
    override suspend fun execute(): OperationResult<Boolean> = resultHandler.catchingResult {
        localSource.resetAll().not()
    }.onSuccessSuspend {
        localSource.saveHapticEnabled(true)
    }
}
