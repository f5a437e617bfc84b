/*
 * Supplies the signed-in user's profile, a UserInfo, inside an OperationResult.
 */
package com.valvorix.common.common_bl.user.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.user.UserInfo

interface GetCurrentUserInfoInteractor {
    suspend fun execute(): OperationResult<UserInfo>
}
