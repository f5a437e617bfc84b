package com.valvorix.core.core_auth.domain.model

/**
 * How the user signs in.
 */
enum class AuthProvider {
    EMAIL,
    GOOGLE,
}
