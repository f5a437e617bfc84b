package com.valvorix.common.common_models.domain.core

/**
 * Something shown or running that can be cancelled.
 */
interface Cancelable {
    fun cancel()
}
