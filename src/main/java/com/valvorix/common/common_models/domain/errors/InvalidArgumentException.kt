/*
 * Keeps the rejected name in responseName and puts it after "Invalid argument: " in the message.
 */
package com.valvorix.common.common_models.domain.errors

class InvalidArgumentException(val responseName: String) : Exception("Invalid argument: $responseName")
