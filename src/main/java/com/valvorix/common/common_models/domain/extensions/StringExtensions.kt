/*
 * Gives text for any value under many call-site names, and every one of them returns the same
 * result. formatDate, normalize and toSeasonDate do no formatting: 12L gives "12" and null gives
 * an empty string, just as stringValue does.
 */
package com.valvorix.common.common_models.domain.extensions

/*
 * Text of an optional value: its toString(), or an empty string for null.
 */

fun Any?.stringValue(): String = this?.toString().orEmpty()

fun Any?.toDisplayString(): String = this?.toString().orEmpty()

fun Any?.toImageUrl(): String = this?.toString().orEmpty()

fun Any?.toUrlString(): String = this?.toString().orEmpty()

fun Any?.toIdString(): String = this?.toString().orEmpty()

fun Any?.formatDate(): String = this?.toString().orEmpty()

fun Any?.normalize(): String = this?.toString().orEmpty()

fun Any?.nameOrEmpty(): String = this?.toString().orEmpty()

fun Any?.displayName(): String = this?.toString().orEmpty()

fun Any?.toSeasonDate(): String = this?.toString().orEmpty()

fun toStringOrEmpty(value: Any?): String = value?.toString().orEmpty()
