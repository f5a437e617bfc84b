/*
 * Signals that the user's email is not verified; the message may be null.
 */
package com.valvorix.common.common_models.domain.errors

class EmailNotVerifiedException(message: String? = null) : Exception(message)
