package com.valvorix.core.core_network.models

/**
 * The signed-in user as the auth mutations return it: id, name, avatar url (logo) and the
 * session token.
 */
data class NetworkResult(
    val userId: String,
    val name: String,
    val logo: String,
    val token: String,
)
