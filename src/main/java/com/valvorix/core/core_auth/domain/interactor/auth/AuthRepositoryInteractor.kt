/*
 * Adapts an AuthRepository to AddEmailToAuthAccountInteractor without declaring any members of its
 * own.
 */
package com.valvorix.core.core_auth.domain.interactor.auth

import com.valvorix.core.core_auth.domain.repository.AuthRepository

internal class AuthRepositoryInteractor(
    private val authRepository: AuthRepository
) : AddEmailToAuthAccountInteractor
