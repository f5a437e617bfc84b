/*
 * Turns nullable values into non-null ones. The assertion helpers come under many names, as
 * receiver, function and property forms, while orZero maps a null Int or Long to zero.
 */
package com.valvorix.common.common_models.domain.extensions

/*
 * Non-null assertions: each throws NullPointerException on null.
 */

fun <T : Any> T?.requireValue(): T = this!!

/**
 * Without JvmName this function and the requireValue extension would have the same JVM signature
 * and clash.
 */
@JvmName("requireValueOf")
fun <T : Any> requireValue(value: T?): T = value!!

val <T : Any> T?.requireNotNullValue: T
    get() = this!!

fun <T : Any> T?.asNonNull(): T = this!!

fun <T : Any> T?.notNull(): T = this!!

fun <T : Any> T?.orThrow(): T = this!!

fun <T : Any> T?.ensureNotNull(): T = this!!

fun <T : Any> T?.requireService(): T = this!!

@JvmName("requireServiceOf")
fun requireService(service: Any?): Any = service!!

fun Int?.orZero(): Int = this ?: 0

fun Long?.orZero(): Long = this ?: 0L
