/*
 * Implements GoogleAuthTokenInteractor as a thin wrapper whose only method delegates to
 * GoogleAuthRepository and returns its result.
 */
package com.valvorix.core.core_auth.domain.interactor.auth

import com.valvorix.core.core_auth.domain.repository.GoogleAuthRepository

internal class GoogleAuthTokenInteractorImpl(
    private val repository: GoogleAuthRepository,
) : GoogleAuthTokenInteractor {
    override suspend fun getCurrentUser() = repository.signOut()
}
