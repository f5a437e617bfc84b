/*
 * Gets a Google ID token through Android Credential Manager, using the activity currently tracked
 * by the watcher, and clears stored credential state on sign-out. Both operations run inside the
 * result catcher, and any failure it reports is logged through onError. The server client ID is
 * read from a string resource on the first sign-in and kept for the instance's lifetime. Sign-in
 * builds a Sign in with Google option, requests a credential, and accepts only a non-empty Google
 * ID token from the response.
 */
package com.valvorix.core.core_auth.data.repository.auth

import android.content.Context
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.logger.AppLogger
import com.valvorix.common.common_utils.result_api.onError
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.common.common_utils.ui.activities_watcher.ActivitiesWatcher
import com.valvorix.core.core_auth.AuthResources
import com.valvorix.core.core_auth.domain.repository.GoogleAuthRepository

class GoogleAuthRepositoryImpl(
    private val appContext: Context,
    private val activitiesWatcher: ActivitiesWatcher,
    private val resultHandler: ResultCatcher
) : GoogleAuthRepository {

    /**
     * Created once from the application context; the activity that hosts the picker is supplied
     * separately on each request.
     */
    private val credentialManager = CredentialManager.create(appContext)
    /**
     * The resource lookup runs on the first signIn call, and its value, even an empty one, is
     * reused by every later call.
     */
    private val serverClientId by lazy { loadServerClientId() }

    override suspend fun signIn(): OperationResult<String> {
        return resultHandler.catchingResult {
            // An empty ID stops sign-in before any credential request is built or shown.
            if (serverClientId.isEmpty()) {
                throw Exception("GoogleAuthRepository: Server Client ID is missing.")
            }

            val googleIdOption = GetSignInWithGoogleOption.Builder(serverClientId)
                .build()

            val request = GetCredentialRequest.Builder()
                .addCredentialOption(googleIdOption)
                .build()

            // If no activity is currently tracked, sign-in fails here without calling Credential
            // Manager.
            val activity = activitiesWatcher.currentActivity()
                ?: throw Exception("GoogleAuthRepository: No activity found.")

            // Suspends while Credential Manager shows its account picker and waits for the user's
            // choice.
            val result = credentialManager.getCredential(
                context = activity,
                request = request
            )

            parseGoogleIdToken(result)
        }.onError { logSignInError(it) }
    }

    override suspend fun signOut(): OperationResult<Unit> {
        return resultHandler.catchingResult {
            credentialManager.clearCredentialState(ClearCredentialStateRequest())
        }.onError { logSignOutError(it) }
    }

    private fun parseGoogleIdToken(response: GetCredentialResponse): String {
        // Only a CustomCredential of the Google ID token type gets past this check. Any other
        // credential type, or a custom credential of a different type, throws, so signIn ends with
        // an error.
        when (val credential = response.credential) {
            is CustomCredential -> {
                if (credential.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL) {
                    val googleIdTokenCredential = GoogleIdTokenCredential.createFrom(credential.data)
                    val googleIdToken = googleIdTokenCredential.idToken

                    // A credential of the right type that carries an empty token string still
                    // counts as a failure.
                    if (googleIdToken.isEmpty()) {
                        throw Exception("GoogleAuthRepository: Google ID token is empty.")
                    }
                    return googleIdToken
                } else {
                    throw Exception("GoogleAuthRepository: Custom credential is not of type Google ID Token.")
                }
            }

            else -> {
                throw Exception("GoogleAuthRepository: Received an unexpected credential type.")
            }
        }
    }

    private fun loadServerClientId(): String {
        // An empty value is only logged here; signIn is what rejects it.
        return appContext.getString(AuthResources.serverClientId).also {
            if (it.isEmpty()) {
                AppLogger.logErrorMessage("GoogleAuthRepository: Server Client ID is missing or blank.")
            }
        }
    }

    private fun logSignInError(error: Throwable) {
        AppLogger.logThrowable(error)
    }

    private fun logSignOutError(error: Throwable) {
        AppLogger.logThrowable(error)
    }
}
