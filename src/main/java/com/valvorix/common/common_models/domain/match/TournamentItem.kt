/*
 * A tournament's id and name with its round groups and participants, both of which default to
 * empty lists.
 */
package com.valvorix.common.common_models.domain.match

import com.valvorix.common.common_models.domain.tournaments.TournamentParticipant

data class TournamentItem(
    val id: String,
    val name: String,
    val rounds: List<RoundGroup> = emptyList(),
    val teams: List<TournamentParticipant> = emptyList(),
)
