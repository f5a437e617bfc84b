package com.valvorix.common.common_bl.user.domain

import com.valvorix.common.common_models.domain.OperationResult

/**
 * Links the store profile that holds the premium subscription to the signed-in user.
 */
interface AddPremiumForCurrentUserInteractor {
    suspend fun execute(profileId: String): OperationResult<Unit>
}
