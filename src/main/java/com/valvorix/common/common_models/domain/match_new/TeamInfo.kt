/*
 * Holds one team of a match: names, coach, logo, squads and line-up. players joins starting squad
 * and bench, treating a null list as empty.
 */
package com.valvorix.common.common_models.domain.match_new

data class TeamInfo(
    val teamName: String,
    val shortName: String,
    val coach: String,
    val startingSquad: List<SquadPlayer>?,
    val distinctSquad: List<SquadPlayer>?,
    val benchSquad: List<SquadPlayer>?,
    val teamLineUp: TeamLineUp?,
    val coachRole: String,
    val logo: String,
    val teamId: String = "",
) {
    /** The starting players, then the bench. */
    val players: List<SquadPlayer> get() = startingSquad.orEmpty() + benchSquad.orEmpty()
}
