/*
 * Implements the auth repository by passing each login request straight to the network source and
 * returning that call's result unchanged, with no mapping or local error handling.
 */
package com.valvorix.core.core_auth.data.repository.auth

import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_auth.domain.repository.AuthRepository
import com.valvorix.core.core_network.source.AuthNetworkSource

class AuthRepositoryImpl(
    private val authNetworkSource: AuthNetworkSource,
    private val resultHandler: ResultCatcher,
) : AuthRepository {

    override suspend fun loginByToken(token: String) =
        authNetworkSource.firebaseAuth(token)

    override suspend fun loginByGoogleToken(idToken: String) =
        authNetworkSource.googleAuthByIdToken(idToken)

    /**
     * Email and password are forwarded as given; any checking of them happens in the network
     * source.
     */
    override suspend fun loginByCredentials(email: String, pass: String) =
        authNetworkSource.signInWhenFirebaseFailed(email, pass)
}
