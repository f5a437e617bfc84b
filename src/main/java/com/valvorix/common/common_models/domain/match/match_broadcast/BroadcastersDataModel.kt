/*
 * Groups a card text with broadcaster and bookmaker lists, whose entries may be null.
 */
package com.valvorix.common.common_models.domain.match.match_broadcast

data class BroadcastersDataModel(
    val cardText: String,
    val broadcasters: List<BroadcasterModel?>,
    val bookmakers: List<BroadcastersBookmakerModel?>,
)
