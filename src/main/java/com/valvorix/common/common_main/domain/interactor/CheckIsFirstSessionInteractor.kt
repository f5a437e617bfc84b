/*
 * Declares a suspend check for whether this is the first session.
 */
package com.valvorix.common.common_main.domain.interactor

import com.valvorix.common.common_models.domain.OperationResult

interface CheckIsFirstSessionInteractor {
    suspend fun execute(): OperationResult<Boolean>
}
