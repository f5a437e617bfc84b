/*
 * Contract for loading the profile of the user with the given id as UserInfo in OperationResult.
 */
package com.valvorix.feature.feature_profile.domain.interactor.user

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.user.UserInfo

interface GetUserInformationInteractor {
    suspend fun execute(userId: String): OperationResult<UserInfo>
}
