package com.valvorix.core.core_auth.data.repository.auth

import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_auth.domain.repository.AuthRepository
import com.valvorix.core.core_network.source.AuthNetworkSource

/**
 * Each call goes straight to the network source, so results and errors are exactly what the source
 * returns.
 */
class AuthRepositoryImpl(
    private val authNetworkSource: AuthNetworkSource,
    private val resultHandler: ResultCatcher,
) : AuthRepository {

    override suspend fun requestSession(token: String) =
        authNetworkSource.requestSession(token)

    override suspend fun revokeSession(token: String) =
        authNetworkSource.revokeSession(token)

    override suspend fun registerUser(id: String, token: String) =
        authNetworkSource.registerUser(id, token)
}
