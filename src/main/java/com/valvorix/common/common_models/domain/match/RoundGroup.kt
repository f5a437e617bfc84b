/*
 * A typed, named list of TourItem entries, held by TournamentData and TournamentItem.
 */
package com.valvorix.common.common_models.domain.match

data class RoundGroup(
    val type: String,
    val name: String,
    val tours: List<TourItem>,
    val id: String = "",
)
