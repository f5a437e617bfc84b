@file:Suppress("UNCHECKED_CAST")

package com.valvorix.common.common_models.domain.extensions

import com.valvorix.common.common_models.domain.tags.ButtonCategory

/*
 * Unchecked casts: each throws ClassCastException when the value is not of the expected type.
 */

fun <T> Any?.cast(): T = this as T

fun <T> Any?.castTo(): T = this as T

fun <T> Any?.unsafeCast(): T = this as T

fun <T> Any?.uncheckedCast(): T = this as T

fun <T> Any?.asState(): T = this as T

fun <T> Any?.extractModel(): T = this as T

fun <T : Any> T?.unwrap(): T = this!!

@JvmName("unwrapValue")
fun <T : Any> unwrap(value: T?): T = value!!

fun Any?.unwrapItem(): Any? = this

fun Any?.toSortType(): Any? = this

fun Any?.toEventData(): Any? = this

fun Any?.toId(): String = this as String

fun Any.asButtonCategory(): ButtonCategory = this as ButtonCategory

fun extractBoolean(value: Any?): Boolean = value as Boolean

/**
 * Models are immutable, so the copy shares the instance.
 */
fun <T> T.deepCopy(): T = this
