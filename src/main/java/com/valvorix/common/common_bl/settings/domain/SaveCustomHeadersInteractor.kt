/*
 * Write side of the custom headers, paired with GetCustomHeadersInteractor; both factories pass
 * MainSettingsDataSource and a ResultCatcher to SettingsModule.
 */
package com.valvorix.common.common_bl.settings.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.settings.CustomHeader

/**
 * Stores the custom request headers.
 */
interface SaveCustomHeadersInteractor {
    suspend fun execute(headers: List<CustomHeader>): OperationResult<Unit>
}
