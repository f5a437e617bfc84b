/*
 * Signals a network call that was made without the headers it needs.
 */
package com.valvorix.common.common_models.domain.errors

class IllegalNetworkCallWithoutHeadersException(message: String) : Exception(message)
