/*
 * Describes one bookmaker shown with broadcasters, with its name, logo and link.
 */
package com.valvorix.common.common_models.domain.match.match_broadcast

data class BroadcastersBookmakerModel(
    val name: String,
    val logo: String,
    val url: String,
)
