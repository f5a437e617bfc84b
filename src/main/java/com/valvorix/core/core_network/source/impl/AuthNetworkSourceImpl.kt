/*
 * Signs users in through three GraphQL auth mutations and wraps every outcome in OperationResult
 * instead of throwing: a Google ID token, a Firebase token, and a fallback that takes a Firebase
 * token plus a uid. Each public method executes one mutation, extracts the auth payload and passes
 * it through UserMapper.mapUserPhoto. It then hands that payload, together with the first GraphQL
 * error, to toAuthResult. Exceptions become a Failure, except CancellationException, which is
 * rethrown so coroutine cancellation still propagates.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Error
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.errors.EmailNotVerifiedException
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.core.core_network.FirebaseAuthMutation
import com.valvorix.core.core_network.GoogleAuthByIdTokenMutation
import com.valvorix.core.core_network.SignInWhenFirebaseFailedMutation
import com.valvorix.core.core_network.mapper.UserMapper
import com.valvorix.core.core_network.models.NetworkResult
import com.valvorix.core.core_network.source.AuthNetworkSource
import kotlin.coroutines.cancellation.CancellationException

class AuthNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val userMapper: UserMapper
) : AuthNetworkSource {

    /**
     * An "email not verified" error wins even when a payload is present. Otherwise a null payload
     * fails, and a non-null payload succeeds even if an error was reported. For example, a
     * non-null payload with that error gives Failure(EmailNotVerifiedException).
     */
    private fun toAuthResult(networkResult: NetworkResult?, errors: Error?): OperationResult<NetworkResult> {
        // This is a case-sensitive substring match, so only messages containing this exact
        // lowercase phrase map to EmailNotVerifiedException.
        if (errors?.message?.contains("email not verified") == true) {
            return OperationResult.Failure(EmailNotVerifiedException(errors.message))
        } else {
            if (networkResult == null) {
                // With no error at all, the failure carries an empty message.
                return OperationResult.Failure(EmptyServerDataException(errors?.message ?: ""))
            }

            return OperationResult.Success(networkResult)
        }
    }

    override suspend fun googleAuthByIdToken(token: String): OperationResult<NetworkResult> {
        return try {
            val response =
                apolloClient.mutation(GoogleAuthByIdTokenMutation(token)).execute()
            // Google sign-in reads authResult under authMutations, while the Firebase paths read
            // authResultFragment under auth.user.
            val user = response.data?.authMutations?.googleSigninByIdToken?.authResult
            val mapped = userMapper.mapUserPhoto(user)
            toAuthResult(mapped, response.errors?.first())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Other errors thrown during execution or mapping become a Failure that carries the
            // original exception.
            OperationResult.Failure(e)
        }
    }

    override suspend fun firebaseAuth(token: String): OperationResult<NetworkResult> {
        return try {
            val response =
                apolloClient.mutation(FirebaseAuthMutation(token)).execute()
            val user = response.data?.auth?.user?.authResultFragment
            val mapped = userMapper.mapUserPhoto(user)
            toAuthResult(mapped, response.errors?.first())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            OperationResult.Failure(e)
        }
    }

    /**
     * Follows the same flow and response path as firebaseAuth, but the mutation also sends the
     * uid.
     */
    override suspend fun signInWhenFirebaseFailed(
        firebaseToken: String,
        uid: String
    ): OperationResult<NetworkResult> {
        return try {
            val response = apolloClient.mutation(
                SignInWhenFirebaseFailedMutation(
                    firebaseToken,
                    uid
                )
            ).execute()

            val user = response.data?.auth?.user?.authResultFragment
            val mapped = userMapper.mapUserPhoto(user)

            toAuthResult(mapped, response.errors?.first())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            OperationResult.Failure(e)
        }
    }
}
