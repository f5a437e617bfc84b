/*
 * Suspending contract for the account actions: email and password sign-up and sign-in, Google
 * sign-in, password reset, the verification email and logout. Each method takes a coroutine
 * Continuation and returns Object, so a caller gets either the suspension marker or the result.
 */
package com.valvorix.core.core_auth.domain.interactor.auth;

import com.valvorix.common.common_models.domain.OperationResult;
import com.valvorix.core.core_network.models.NetworkResult;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface AuthInteractor {
    Object signUpByLoginPass(
            String email,
            String password,
            Continuation<? super OperationResult<NetworkResult>> continuation);

    Object resetPassword(
            String email,
            Continuation<? super OperationResult<Unit>> continuation);

    Object sendVerificationEmail(
            String email,
            Continuation<? super Unit> continuation);

    Object googleAuth(
            String idToken,
            Continuation<? super OperationResult<NetworkResult>> continuation);

    Object isAuthorized(
            Continuation<? super Boolean> continuation);

    Object signInByLoginPass(
            String email,
            String password,
            Continuation<? super OperationResult<NetworkResult>> continuation);

    Object signInAfterUserEmailVerified(
            Continuation<? super OperationResult<NetworkResult>> continuation);

    Object logout(
            Continuation<? super Unit> continuation);
}
