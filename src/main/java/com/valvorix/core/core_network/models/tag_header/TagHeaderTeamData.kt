/*
 * Holds header data for a team tag. The mapper fills it under its own names, and the header
 * screens read it through the getters, each returning one constructor field unchanged.
 */
package com.valvorix.core.core_network.models.tag_header

import com.valvorix.common.common_models.domain.TeamType

data class TagHeaderTeamData(
    val matchDate: String,
    val matchTourName: String,
    val tournamentId: String,
    val typeAndGameNumber: String,
    val title: String,
    val teamType: TeamType,
    val opponentHeader: TagHeaderPerson,
    val stageHeader: TagHeaderPerson,
    val scoreHeader: TeamHeaderStadium,
    val teamHeader: TagHeaderTournament,
    val screenForm: List<TeamHeaderMatchResult>,
    val screenAttendance: Long?
) {
    val subtitle: String
        get() = matchTourName
    val clubIcon: String
        get() = tournamentId
    val countryIcon: String
        get() = typeAndGameNumber
    val cityTitle: String
        get() = matchDate
    /**
     * capitan and manager read two separate person fields, so they can differ.
     */
    val capitan: TagHeaderPerson
        get() = opponentHeader
    val manager: TagHeaderPerson
        get() = stageHeader
    val stadium: TeamHeaderStadium
        get() = scoreHeader
    val mainTournament: TagHeaderTournament
        get() = teamHeader
    val lastMatchesResults: List<TeamHeaderMatchResult>
        get() = screenForm
    /**
     * screenAttendance is the only nullable field, so this value may be absent.
     */
    val annualGrossEUR: Long?
        get() = screenAttendance
}
