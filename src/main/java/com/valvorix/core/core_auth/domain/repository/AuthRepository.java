/*
 * Data-side contract of the backend session: log in with a Firebase ID token, with a Google ID
 * token, or with the credentials when Firebase sign-in failed. Each call is suspending and
 * completes through the passed Continuation.
 */
package com.valvorix.core.core_auth.domain.repository;

import com.valvorix.common.common_models.domain.OperationResult;
import com.valvorix.core.core_network.models.NetworkResult;

import kotlin.coroutines.Continuation;

public interface AuthRepository {
    Object loginByToken(
            String token,
            Continuation<? super OperationResult<NetworkResult>> continuation);

    Object loginByGoogleToken(
            String idToken,
            Continuation<? super OperationResult<NetworkResult>> continuation);

    Object loginByCredentials(
            String email,
            String pass,
            Continuation<? super OperationResult<NetworkResult>> continuation);
}
