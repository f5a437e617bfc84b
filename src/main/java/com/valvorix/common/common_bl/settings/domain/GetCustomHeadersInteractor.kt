/*
 * Suspending read of a CustomHeader list or an error; SaveCustomHeadersInteractor writes the same
 * list type.
 */
package com.valvorix.common.common_bl.settings.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.settings.CustomHeader

interface GetCustomHeadersInteractor {
    suspend fun execute(): OperationResult<List<CustomHeader>>
}
