package com.valvorix.core.core_auth.domain.interactor.validator

/**
 * Checks the auth forms; true when the form may be sent.
 */
interface AuthValidatorInteractor {
    fun validateEmail(email: String): Boolean

    fun validate(email: String, password: String): Boolean

    fun validate(email: String, password: String, passwordRepeat: String): Boolean
}
