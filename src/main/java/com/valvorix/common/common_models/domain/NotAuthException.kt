/*
 * A plain Exception subclass whose message defaults to null.
 */
package com.valvorix.common.common_models.domain

class NotAuthException(message: String? = null) : Exception(message)
