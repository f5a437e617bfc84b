/*
 * Supplies the signed-in user's id inside an OperationResult.
 */
package com.valvorix.common.common_bl.user.domain

import com.valvorix.common.common_models.domain.OperationResult

interface GetCurrentUserIdInteractor {
    suspend fun execute(): OperationResult<String>
}
