package com.valvorix.common.common_models.domain.errors

class AuthException(message: String? = null) : Exception(message)
