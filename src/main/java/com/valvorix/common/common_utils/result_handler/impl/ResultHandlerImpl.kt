/*
 * Runs a suspending call on the IO dispatcher and wraps its value or any thrown error in an
 * OperationResult, with an optional time limit.
 */
package com.valvorix.common.common_utils.result_handler.impl

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.result_api.failure
import com.valvorix.common.common_utils.result_api.success
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import java.util.concurrent.CancellationException

internal class ResultHandlerImpl(
    private val dispatcherProvider: DispatcherProvider
) : ResultCatcher {

    override suspend fun <T> catchingResult(
        timeoutMs: Long,
        call: suspend CoroutineScope.() -> T
    ): OperationResult<T> =
        withContext(dispatcherProvider.io()) {
            try {
                // A timeoutMs of zero or less runs the call with no limit.
                if (timeoutMs > 0L) {
                    withTimeout(timeoutMs) { success(call()) }
                } else {
                    success(call())
                }
            } catch (e: Throwable) {
                // Plain cancellation is rethrown so the caller's coroutine still stops. A timeout
                // is itself a CancellationException but becomes a failure instead: with timeoutMs
                // 500 and a call that takes a second, the result is
                // failure(TimeoutCancellationException).
                if (e is CancellationException && e !is TimeoutCancellationException) throw e
                failure(e)
            }
        }
}
