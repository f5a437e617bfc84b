/*
 * Names one broadcaster of a match with its logo and link.
 */
package com.valvorix.common.common_models.domain.match.match_broadcast

data class BroadcasterModel(
    val name: String,
    val logo: String,
    val url: String,
)
