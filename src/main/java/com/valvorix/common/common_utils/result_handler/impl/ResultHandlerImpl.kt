package com.valvorix.common.common_utils.result_handler.impl

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.result_api.failure
import com.valvorix.common.common_utils.result_api.success
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import java.util.concurrent.CancellationException

internal class ResultHandlerImpl(
    private val dispatcherProvider: DispatcherProvider
) : ResultCatcher {

    override suspend fun catchingResult(
        timeoutMs: Long,
        call: suspend CoroutineScope.() -> Any?
    ): OperationResult<Any?> =
        withContext(dispatcherProvider.backgroundDispatcher()) {
            try {
                if (timeoutMs > 0L) {
                    withTimeout(timeoutMs) { call().success }
                } else {
                    call().success
                }
            } catch (e: Throwable) {
                if (e is CancellationException) throw e
                e.failure
            }
        }
}
