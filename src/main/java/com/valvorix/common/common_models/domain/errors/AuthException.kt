package com.valvorix.common.common_models.domain.errors

class AuthException(message: String? = null) : Exception(message) {
    /** The kind of auth error that AuthErrorControl.showError is given. */
    enum class Type
}
