/*
 * Runs sign-up, sign-in, Google login, re-login after email verification and logout. Firebase
 * supplies a token or result, AuthRepository turns it into a NetworkResult, and handleAuthResult
 * applies every outcome. A success sends token and user-id events, clears WebView storage and
 * cookies, stores the user fields, starts the premium grant in the background and marks the user
 * authorized. The stored token is the shared state: isAuthorized reads it, handleAuthResult fills
 * it and logout blanks it.
 */
package com.valvorix.core.core_auth.domain.interactor.auth

import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebStorage
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionProfileIdInteractor
import com.valvorix.common.common_bl.user.domain.AddPremiumForCurrentUserInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_models.domain.event.AnalyticsEvent2
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.coroutines.AppScopeProvider
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.logger.AppLogger
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.core.core_auth.data.firebase.AuthFirebaseSource
import com.valvorix.core.core_auth.domain.repository.AuthRepository
import com.valvorix.core.core_network.models.NetworkResult
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

/**
 * All collaborators come in through the constructor, and the class keeps no mutable fields of its
 * own.
 */
class AuthInteractorImpl(
    private val notificationManager: NotificationManagerCompat,
    private val userDataLocalSource: UserSettingsDataSource,
    private val authRepository: AuthRepository,
    private val authorizedStatusInteractor: AuthorizedStatusInteractor,
    private val firebaseAuthServices: AuthFirebaseSource,
    private val dispatcherProvider: DispatcherProvider,
    private val getSubscriptionProfileIdInteractor: GetSubscriptionProfileIdInteractor,
    private val addPremiumForCurrentUserInteractor: AddPremiumForCurrentUserInteractor,
    private val appScopeProvider: AppScopeProvider,
    private val eventMediator: EventMediator,
) : AuthInteractor {
    override suspend fun signUpByLoginPass(
        email: String,
        password: String,
    ): OperationResult<NetworkResult> =
        withContext(dispatcherProvider.io()) {
            // handleAuthResult runs for each of the three outcomes below, so a failure is logged
            // and the login state stays as it was.
            firebaseAuthServices
                .signUpWithPassword(
                    login = email,
                    pass = password,
                ).let { firebaseUserResult ->
                    when {
                        // A Success whose data is an empty string does not match here and falls to
                        // the else branch below, so it becomes a failure instead of a token login.
                        firebaseUserResult is OperationResult.Success && firebaseUserResult.data.isNotEmpty() ->
                            authRepository.loginByToken(firebaseUserResult.data)

                        // Passes the Firebase exception through unchanged, so the caller sees the
                        // original cause.
                        firebaseUserResult is OperationResult.Failure -> OperationResult.Failure(firebaseUserResult.exception)

                        else -> OperationResult.Failure(EmptyServerDataException("signUpByLoginPass"))
                    }
                }.also { authResult ->
                    handleAuthResult(authResult)
                }
        }

    /**
     * The Firebase result is returned as is, with no change to stored data or login state.
     */
    override suspend fun resetPassword(email: String): OperationResult<Unit> =
        withContext(dispatcherProvider.io()) { firebaseAuthServices.sendPasswordResetEmail(email) }

    /**
     * Unlike the other calls, this one does not switch to the IO dispatcher and gives the caller
     * no result.
     */
    override suspend fun sendVerificationEmail(email: String) {
        firebaseAuthServices.sendVerificationEmail(email)
    }

    /**
     * The Google id token goes straight to the repository without a Firebase step, and the outcome
     * is applied like any other login.
     */
    override suspend fun googleAuth(idToken: String): OperationResult<NetworkResult> {
        return withContext(dispatcherProvider.io()) {
            authRepository.loginByGoogleToken(idToken).also {
                handleAuthResult(it)
            }
        }
    }

    /**
     * This is a local check only: true once handleAuthResult has stored a non-empty token, and
     * false again after logout blanks it.
     */
    override suspend fun isAuthorized(): Boolean {
        return userDataLocalSource.getUserToken().isNotEmpty()
    }

    override suspend fun signInByLoginPass(
        email: String,
        password: String,
    ): OperationResult<NetworkResult> =
        withContext(dispatcherProvider.io()) {
            firebaseAuthServices
                .signInWithPassword(login = email, pass = password)
                .let { token ->
                    // Without a Firebase token, fall back to logging in with the credentials directly
                    if (token.isNullOrEmpty()) {
                        authRepository.loginByCredentials(email, password)
                    } else {
                        authRepository.loginByToken(token)
                    }
                }.also {
                    handleAuthResult(it)
                }
        }

    /**
     * This runs on the caller's dispatcher. A missing token becomes an EmptyServerDataException
     * failure, which handleAuthResult then logs.
     */
    override suspend fun signInAfterUserEmailVerified(): OperationResult<NetworkResult> =
        currentUserIdToken().let { token ->
            if (token.isNullOrEmpty()) {
                OperationResult.Failure(EmptyServerDataException("signInAfterUserEmailVerified"))
            } else {
                authRepository.loginByToken(token)
            }
        }.also {
            handleAuthResult(it)
        }

    private suspend fun currentUserIdToken(): String? =
        suspendCancellableCoroutine { continuation ->
            val user = Firebase.auth.currentUser
            // With no signed-in Firebase user the call resumes at once with null and makes no
            // token request.
            if (user == null) {
                continuation.resume(null)
            } else {
                // Passing true forces Firebase to fetch a fresh id token instead of a cached one.
                // A failed task resumes with null.
                user.getIdToken(true).addOnCompleteListener { task ->
                    if (continuation.isActive) {
                        continuation.resume(if (task.isSuccessful) task.result?.token else null)
                    }
                }
            }
        }

    override suspend fun logout() {
        // Web data and notifications are cleared on the main dispatcher, then storage, the
        // Firebase sign-out and the events run on IO.
        withContext(dispatcherProvider.main()) {
            clearWebData()
            notificationManager.cancelAll()
            withContext(dispatcherProvider.io()) {
                // Blanking the token here is what makes isAuthorized return false afterwards.
                userDataLocalSource.setUserData(
                    id = "",
                    name = "",
                    logo = "",
                    token = "",
                )
                Firebase.auth.signOut()
                authorizedStatusInteractor.notifyAuthorizedStatusChanged(false)
                // Empty strings are sent so that listeners of these events drop the previous
                // user's id and token.
                sendUserId("")
                sendAuthToken("")
            }
        }
    }

    /**
     * Order on success: send the events, clear web data, persist the user, then the steps after
     * the when. On failure the early return skips the premium grant and the authorized
     * notification.
     */
    private suspend fun handleAuthResult(result: OperationResult<NetworkResult>) {
        when (result) {
            is OperationResult.Success<NetworkResult> -> {
                sendAuthToken(result.data.token)
                result.data.userId
                    .also { sendUserId(it) }
                // Web data is cleared before the new user is stored, so WebView storage and
                // cookies are not carried over into the new session.
                clearWebData()
                userDataLocalSource.setUserData(
                    id = result.data.userId,
                    name = result.data.name,
                    logo = result.data.logo,
                    token = result.data.token,
                )
            }
            is OperationResult.Failure -> {
                AppLogger.logThrowable(result.exception)
                return
            }
        }
        // This call does not wait; the authorized notification fires before the premium grant
        // completes.
        addPremiumForCurrentUserAsync()
        authorizedStatusInteractor.notifyAuthorizedStatusChanged(true)
    }

    private fun addPremiumForCurrentUserAsync() {
        // Launching in the app scope lets the work outlive the calling coroutine. The premium call
        // runs only if the profile id lookup succeeds.
        appScopeProvider.defaultScope.launch {
            getSubscriptionProfileIdInteractor.execute().onSuccessSuspend { userId ->
                addPremiumForCurrentUserInteractor.execute(userId)
            }
        }
    }

    private suspend fun clearWebData() {
        // WebStorage and CookieManager are called on the main dispatcher.
        withContext(dispatcherProvider.main()) {
            WebStorage.getInstance().deleteAllData()
            // Both removal callbacks ignore their result, so the outcome of clearing cookies is
            // not checked.
            CookieManager.getInstance().removeAllCookies(ValueCallback(::onCookiesRemoved))
            CookieManager.getInstance().removeSessionCookies(ValueCallback(::onSessionCookiesRemoved))
        }
    }

    private fun onCookiesRemoved(isSuccess: Boolean?) {
        // NO-OP
    }

    private fun onSessionCookiesRemoved(isSuccess: Boolean?) {
        // NO-OP
    }

    /**
     * The token goes out as plain event data under the name auth_token, and logout sends it empty.
     */
    private suspend fun sendAuthToken(token: String) {
        eventMediator.send(
            event = AnalyticsEvent2(
                name = "auth_token",
                data = token,
            ),
        )
    }

    /**
     * Like sendAuthToken, but the event is named user_id and carries the user id.
     */
    private suspend fun sendUserId(userId: String) {
        eventMediator.send(
            event = AnalyticsEvent2(
                name = "user_id",
                data = userId,
            ),
        )
    }
}
