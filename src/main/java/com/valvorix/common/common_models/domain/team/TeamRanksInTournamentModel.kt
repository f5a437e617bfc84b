/*
 * Two lists of per-season outcomes: numeric positions in one, named rounds with a winner flag in
 * the other.
 */
package com.valvorix.common.common_models.domain.team

data class TeamRanksInTournamentModel(
    val resultsInDomestic: List<FinalPosition>,
    val resultsInCup: List<FinalRound>,
) {
    data class FinalPosition(
        val year: Int,
        val seasonName: String,
        val position: Int,
    )

    data class FinalRound(
        val year: Int,
        val seasonName: String,
        val winner: Boolean,
        val name: String,
    )
}
