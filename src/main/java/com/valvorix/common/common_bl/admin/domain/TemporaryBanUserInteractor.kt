package com.valvorix.common.common_bl.admin.domain

import com.valvorix.common.common_models.domain.OperationResult

/**
 * until is the end of the ban as the callers compute it (a timestamp a few days ahead).
 */
interface TemporaryBanUserInteractor {
    suspend fun execute(id: String, until: Int): OperationResult<String>
}
