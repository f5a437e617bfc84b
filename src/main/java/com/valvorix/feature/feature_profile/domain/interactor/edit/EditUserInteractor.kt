/*
 * Contract for saving an edited UserInfo and getting back a UserInfo wrapped in OperationResult.
 */
package com.valvorix.feature.feature_profile.domain.interactor.edit

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.user.UserInfo

interface EditUserInteractor {
    suspend fun execute(user: UserInfo): OperationResult<UserInfo>
}
