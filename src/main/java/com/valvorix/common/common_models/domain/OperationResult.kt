package com.valvorix.common.common_models.domain

/**
 * Outcome of an operation: the value on success or the exception on failure.
 */
sealed class OperationResult<out T> {

    data class Success<out T>(val value: T) : OperationResult<T>() {
        val data: T get() = value
    }

    data class Failure(val exception: Throwable) : OperationResult<Nothing>() {
        val error: Throwable get() = exception
    }
}
