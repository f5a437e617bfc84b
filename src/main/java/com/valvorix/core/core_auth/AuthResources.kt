package com.valvorix.core.core_auth

/**
 * Resources that configure sign-in for the app.
 */
object AuthResources {
    /**
     * OAuth client id of the backend that Google ID tokens are issued for.
     */
    val serverClientId: Int = R.string.google_server_client_id
}
