/*
 * A failed network call; it always carries a non-null message.
 */
package com.valvorix.common.common_models.domain.errors

class NetworkCallException(message: String) : Exception(message)
