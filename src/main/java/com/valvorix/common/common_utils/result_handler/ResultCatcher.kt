package com.valvorix.common.common_utils.result_handler

import com.valvorix.common.common_models.domain.OperationResult
import kotlinx.coroutines.CoroutineScope

interface ResultCatcher {
    /**
     * A timeout of 0 (the default) means no time limit.
     */
    suspend fun <T> catchingResult(
        duration: Long = 0L,
        block: suspend CoroutineScope.() -> T,
    ): OperationResult<T>
}
