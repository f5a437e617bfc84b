/*
 * One extra header, given as a key and value pair.
 */
package com.valvorix.common.common_models.domain.settings

data class CustomHeader(
    val key: String,
    val value: String,
)
