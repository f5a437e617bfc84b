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
     * Any exception from the settings read becomes a failed OperationResult. The first session is the
     * one before the regular-session flag is set; a successful check sets it.
     */
    override suspend fun execute(): OperationResult<Boolean> = resultHandler.catchingResult {
        localSource.getRegularSessionFlag().not()
    }.onSuccessSuspend {
        localSource.setRegularSessionFlag(true)
    }
}
