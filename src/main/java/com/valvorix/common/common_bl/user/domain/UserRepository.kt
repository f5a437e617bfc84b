package com.valvorix.common.common_bl.user.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.user.UserInfo

/**
 * The signed-in user: id and token from the local user settings, profile from the network.
 */
interface UserRepository {
    suspend fun getCurrentUserId(): OperationResult<String>
    suspend fun getCurrentUserToken(): OperationResult<String>
    suspend fun getCurrentUserInfo(): OperationResult<UserInfo>
    suspend fun addSubscriptionToCurrentUser(profileId: String): OperationResult<Unit>
}
