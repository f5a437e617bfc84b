/*
 * Takes a user id; AdminModule supplies PermanentlyBanUserInteractorImpl over AdminRepository.
 */
package com.valvorix.common.common_bl.admin.domain

import com.valvorix.common.common_models.domain.OperationResult

interface PermanentlyBanUserInteractor {
    suspend fun execute(id: String): OperationResult<String>
}
