/*
 * Declares suspend sign-in calls that each return the signed-in user inside an OperationResult.
 * They take a Google id token, a Firebase token, or a Firebase token with a uid.
 */
package com.valvorix.core.core_network.source

import com.valvorix.core.core_network.models.NetworkResult
import com.valvorix.common.common_models.domain.OperationResult

interface AuthNetworkSource {
    suspend fun googleAuthByIdToken(token: String): OperationResult<NetworkResult>

    suspend fun firebaseAuth(token: String): OperationResult<NetworkResult>

    suspend fun signInWhenFirebaseFailed(firebaseToken: String, uid: String ): OperationResult<NetworkResult>
}
