/*
 * Helpers for building, running and chaining OperationResult values. runWithResult and
 * runWithResultSuspend turn a block's return value into a Success and any thrown Throwable into a
 * Failure; the suspend form can also apply a timeout and a coroutine context. zip, zip3 and
 * zipResultsSuspend merge several results into one, gathering each failure by its argument
 * position. The extension functions branch on Success or Failure: transforms touch only the
 * matching case and pass the other through unchanged, so calls can be chained. The file keeps no
 * state, and only the callbacks and logOnError have side effects.
 */
package com.valvorix.common.common_utils.result_api

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.logger.AppLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

// --- Top-level factory functions ---

fun <T> success(value: T): OperationResult<T> = OperationResult.Success(value)
fun failure(error: Throwable): OperationResult<Nothing> = OperationResult.Failure(error)

// --- runWithResult ---

fun <T> runWithResult(run: () -> T): OperationResult<T> =
    try {
        success(run())
    } catch (e: Throwable) {
        failure(e)
    }

suspend fun <T> runWithResultSuspend(
    timeoutMs: Long = 0L,
    context: CoroutineContext = EmptyCoroutineContext,
    run: suspend () -> T,
): OperationResult<T> {
    // The block is moved onto another context only when a non-empty context is passed; otherwise
    // it runs in the caller's context. A timeoutMs of zero or less means no timeout.
    return if (context != EmptyCoroutineContext) {
        kotlinx.coroutines.withContext(context) {
            try {
                if (timeoutMs > 0) {
                    // withTimeout throws when the block overruns, and the catch below turns that
                    // into a Failure. With timeoutMs = 500 and a block taking 800 ms, the result
                    // is a Failure holding the timeout exception.
                    kotlinx.coroutines.withTimeout(timeoutMs) { success(run()) }
                } else {
                    success(run())
                }
            } catch (e: Throwable) {
                failure(e)
            }
        }
    } else {
        try {
            if (timeoutMs > 0) {
                kotlinx.coroutines.withTimeout(timeoutMs) { success(run()) }
            } else {
                success(run())
            }
        } catch (e: Throwable) {
            failure(e)
        }
    }
}

// --- zip / zip3 ---

fun <T, R> zip(
    first: OperationResult<T>,
    second: OperationResult<R>,
): OperationResult<Pair<T, R>> =
    if (first is OperationResult.Success && second is OperationResult.Success) {
        success(Pair(first.value, second.value))
    } else {
        // Keys are argument positions starting at 0. If only the second result failed, the map is
        // {1 to its exception}; it is never empty here because at least one input is a Failure.
        val errors = mutableMapOf<Int, Throwable>()
        if (first is OperationResult.Failure) errors[0] = first.exception
        if (second is OperationResult.Failure) errors[1] = second.exception
        failure(ZipOperationResultsException(errors))
    }

fun <T, R, V> zip3(
    first: OperationResult<T>,
    second: OperationResult<R>,
    third: OperationResult<V>,
): OperationResult<Triple<T, R, V>> =
    if (first is OperationResult.Success && second is OperationResult.Success && third is OperationResult.Success) {
        success(Triple(first.value, second.value, third.value))
    } else {
        val errors = mutableMapOf<Int, Throwable>()
        if (first is OperationResult.Failure) errors[0] = first.exception
        if (second is OperationResult.Failure) errors[1] = second.exception
        if (third is OperationResult.Failure) errors[2] = third.exception
        failure(ZipOperationResultsException(errors))
    }

suspend inline fun <T, R> CoroutineScope.zipResultsSuspend(
    crossinline first: suspend () -> OperationResult<T>,
    crossinline second: suspend () -> OperationResult<R>,
): OperationResult<Pair<T, R>> {
    // Both blocks start in the receiver scope before either is awaited, so they run at the same
    // time. A block that throws instead of returning a Failure makes its await rethrow, and no zip
    // happens.
    val deferredFirst = async { first() }
    val deferredSecond = async { second() }
    return zip(deferredFirst.await(), deferredSecond.await())
}

suspend inline fun <T, R, V> CoroutineScope.zipResultsSuspend(
    crossinline first: suspend () -> OperationResult<T>,
    crossinline second: suspend () -> OperationResult<R>,
    crossinline third: suspend () -> OperationResult<V>,
): OperationResult<Triple<T, R, V>> {
    // All three blocks start before the first await, so the slowest one sets the total time.
    val deferredFirst = async { first() }
    val deferredSecond = async { second() }
    val deferredThird = async { third() }
    return zip3(deferredFirst.await(), deferredSecond.await(), deferredThird.await())
}

// --- Extension functions ---

val OperationResult<*>.isSuccess: Boolean get() = this is OperationResult.Success
val OperationResult<*>.isFailure: Boolean get() = this is OperationResult.Failure

fun <T> OperationResult<T>.getOrNull(): T? =
    when (this) {
        is OperationResult.Success -> value
        is OperationResult.Failure -> null
    }

/**
 * The stored exception is rethrown as it is, not wrapped.
 */
fun <T> OperationResult<T>.getOrThrow(): T =
    when (this) {
        is OperationResult.Success -> value
        is OperationResult.Failure -> throw exception
    }

fun OperationResult<*>.exceptionOrNull(): Throwable? =
    when (this) {
        is OperationResult.Success -> null
        is OperationResult.Failure -> exception
    }

/**
 * A Failure is returned as it is, so its original exception is kept.
 */
fun OperationResult<*>.toUnit(): OperationResult<Unit> =
    when (this) {
        is OperationResult.Success -> success(Unit)
        is OperationResult.Failure -> this
    }

/**
 * Exceptions thrown by transform are not caught here, unlike in map.
 */
fun <T, R> OperationResult<T>.flatMap(
    transform: (T) -> OperationResult<R>,
): OperationResult<R> =
    when (this) {
        is OperationResult.Success -> transform(value)
        is OperationResult.Failure -> this
    }

suspend inline fun <T, R> OperationResult<T>.flatMapSuspend(
    crossinline transform: suspend (T) -> OperationResult<R>,
): OperationResult<R> =
    when (this) {
        is OperationResult.Success -> transform(value)
        is OperationResult.Failure -> this
    }

// A success whose value matches the predicate becomes a failure.
fun <T> OperationResult<T>.filter(predicate: (T) -> Boolean): OperationResult<T> =
    when (this) {
        is OperationResult.Success -> {
            // A true predicate rejects the value. With predicate { it < 0 }, Success(-1) becomes a
            // Failure of OperationResultFailedException, while Success(3) is returned unchanged.
            if (predicate(value)) {
                failure(OperationResultFailedException())
            } else {
                this
            }
        }
        is OperationResult.Failure -> this
    }

/**
 * runWithResult catches anything transform throws, so a throwing transform yields a Failure
 * instead of propagating.
 */
fun <T, R> OperationResult<T>.map(transform: (T) -> R): OperationResult<R> =
    when (this) {
        is OperationResult.Success -> runWithResult { transform(value) }
        is OperationResult.Failure -> this
    }

/**
 * runWithResultSuspend is called with its defaults, so there is no timeout and no context switch.
 */
suspend inline fun <T, R> OperationResult<T>.mapSuspend(
    crossinline transform: suspend (T) -> R,
): OperationResult<R> =
    when (this) {
        is OperationResult.Success -> runWithResultSuspend { transform(value) }
        is OperationResult.Failure -> this
    }

/**
 * transform may return another Failure, for example to replace the error.
 */
fun <T> OperationResult<T>.recover(
    transform: (error: Throwable) -> OperationResult<T>,
): OperationResult<T> =
    when (this) {
        is OperationResult.Success -> this
        is OperationResult.Failure -> transform(exception)
    }

suspend inline fun <T> OperationResult<T>.recoverSuspend(
    crossinline transform: suspend (error: Throwable) -> OperationResult<T>,
): OperationResult<T> =
    when (this) {
        is OperationResult.Success -> this
        is OperationResult.Failure -> transform(exception)
    }

/**
 * A Failure becomes a Success holding transform's value. If transform throws, the result is a
 * Failure with that new exception.
 */
fun <T> OperationResult<T>.mapError(
    transform: (error: Throwable) -> T,
): OperationResult<T> =
    when (this) {
        is OperationResult.Success -> this
        is OperationResult.Failure -> runWithResult { transform(exception) }
    }

/**
 * This is the suspend counterpart of mapError and catches a throwing transform in the same way.
 */
suspend inline fun <T> OperationResult<T>.onErrorReturnSuspend(
    crossinline transform: suspend (error: Throwable) -> T,
): OperationResult<T> =
    when (this) {
        is OperationResult.Success -> this
        is OperationResult.Failure -> runWithResultSuspend { transform(exception) }
    }

/**
 * The receiver is returned so calls can chain. An exception thrown by the callback is not caught.
 */
fun <T> OperationResult<T>.onSuccess(onSuccess: (value: T) -> Unit): OperationResult<T> {
    if (this is OperationResult.Success) onSuccess(value)
    return this
}

fun <T> OperationResult<T>.onError(onError: (error: Throwable) -> Unit): OperationResult<T> {
    if (this is OperationResult.Failure) onError(exception)
    return this
}

suspend inline fun <T> OperationResult<T>.onSuccessSuspend(
    crossinline action: suspend (value: T) -> Unit,
): OperationResult<T> {
    if (this is OperationResult.Success) action(value)
    return this
}

suspend inline fun <T> OperationResult<T>.onErrorSuspend(
    crossinline action: suspend (error: Throwable) -> Unit,
): OperationResult<T> {
    if (this is OperationResult.Failure) action(exception)
    return this
}

/**
 * onReady runs for both Success and Failure, and the outcome is returned unchanged.
 */
suspend inline fun <T> OperationResult<T>.onReadySuspend(crossinline onReady: suspend () -> Unit): OperationResult<T> {
    onReady()
    return this
}

fun <T> OperationResult<T>.logOnError(): OperationResult<T> {
    // The throwable is logged only for a Failure. A Success passes through without logging.
    onError { error -> AppLogger.logThrowable(error) }
    return this
}
