/*
 * Contract for deleting the account, taking no argument and answering OperationResult<Unit>.
 */
package com.valvorix.feature.feature_profile.domain.interactor.user

import com.valvorix.common.common_models.domain.OperationResult

interface DeleteAccountInteractor {
    suspend fun deleteAccount(): OperationResult<Unit>
}
