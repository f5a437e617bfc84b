/*
 * Passes Google sign-in straight to the repository's signIn and returns whatever that call
 * returns.
 */
package com.valvorix.core.core_auth.domain.interactor.auth

import com.valvorix.core.core_auth.domain.repository.GoogleAuthRepository

class GoogleAuthSignInInteractorImpl(
    private val repository: GoogleAuthRepository,
) : GoogleSignInInteractor {
    override suspend fun signIn() = repository.signIn()
}
