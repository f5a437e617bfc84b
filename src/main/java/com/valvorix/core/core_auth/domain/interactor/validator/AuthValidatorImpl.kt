package com.valvorix.core.core_auth.domain.interactor.validator

import android.util.Patterns

/**
 * An email must look like an address and a password must have at least [MIN_PASSWORD_LENGTH]
 * characters; on sign-up the repeated password must match.
 */
class AuthValidatorImpl : AuthValidatorInteractor {

    override fun validateEmail(email: String): Boolean =
        Patterns.EMAIL_ADDRESS.matcher(email).matches()

    override fun validate(email: String, password: String): Boolean =
        validateEmail(email) && password.length >= MIN_PASSWORD_LENGTH

    override fun validate(email: String, password: String, passwordRepeat: String): Boolean =
        validate(email, password) && password == passwordRepeat

    private companion object {
        const val MIN_PASSWORD_LENGTH = 6
    }
}
