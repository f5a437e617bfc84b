package com.valvorix.core.core_network.models.tag_header

/**
 * The main tournament shown in a team's tag header.
 */
data class TagHeaderTournament(
    val tournamentCountryCode: String,
    val tournamentIcon: String,
    val tournamentDate: String,
) {
    val id: String
        get() = tournamentCountryCode
    val title: String
        get() = tournamentDate
    val icon: String
        get() = tournamentIcon
}
