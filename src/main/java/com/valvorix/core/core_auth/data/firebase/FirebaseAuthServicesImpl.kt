/*
 * Runs email and password accounts on the Firebase Authentication instance that FirebaseService
 * holds, and turns each Firebase Task into a suspend call through the private await. Sign-up and
 * sign-in both return a freshly issued ID token. Errors reach callers in different ways: sign-up
 * and password reset return OperationResult.Failure, sign-in returns null, and
 * sendVerificationEmail only logs them.
 */
package com.valvorix.core.core_auth.data.firebase

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.logger.AppLogger
import com.valvorix.firebase.domain.FirebaseService
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

class FirebaseAuthServicesImpl(
    private val context: Context,
    private val firebaseService: FirebaseService,
) : AuthFirebaseSource {

    /**
     * The getter reads firebaseService.firebaseAuth on every use, so each call goes to the
     * instance it holds at that moment.
     */
    private val firebaseAuth: FirebaseAuth
        get() = firebaseService.firebaseAuth

    override suspend fun signUpWithPassword(login: String, pass: String): OperationResult<String> =
        try {
            val user = firebaseAuth.createUserWithEmailAndPassword(login, pass).await().user
            // getIdToken(true) asks Firebase for a new token instead of a cached one; a null user
            // or token gives an empty string, which is still returned as Success.
            val token = user?.getIdToken(true)?.await()?.token.orEmpty()
            // A failed verification email is only logged, so the account still counts as created
            // and its token is returned.
            try {
                user?.sendEmailVerification()?.await()
            } catch (exception: Exception) {
                AppLogger.logThrowable(exception)
            }
            OperationResult.Success(token)
        } catch (exception: Exception) {
            OperationResult.Failure(exception)
        }

    override suspend fun signInWithPassword(login: String, pass: String): String? =
        try {
            firebaseAuth.signInWithEmailAndPassword(login, pass).await().user
                ?.getIdToken(true)?.await()?.token
        } catch (exception: Exception) {
            AppLogger.logThrowable(exception)
            null
        }

    override suspend fun sendPasswordResetEmail(email: String): OperationResult<Unit> =
        try {
            firebaseAuth.sendPasswordResetEmail(email).await()
            OperationResult.Success(Unit)
        } catch (exception: Exception) {
            OperationResult.Failure(exception)
        }

    override suspend fun sendVerificationEmail(email: String) {
        try {
            firebaseAuth.currentUser?.sendEmailVerification()?.await()
        } catch (exception: Exception) {
            AppLogger.logThrowable(exception)
        }
    }

    /**
     * Resumes once, when the task completes: with its result, or with its exception, which the
     * callers' catch blocks then handle.
     */
    private suspend fun <T> Task<T>.await(): T = suspendCancellableCoroutine { continuation ->
        addOnCompleteListener { task ->
            val exception = task.exception
            if (exception == null) {
                continuation.resume(task.result)
            } else {
                continuation.resumeWithException(exception)
            }
        }
    }
}
