package com.valvorix.common.common_models.domain.line_up

import com.valvorix.common.common_models.domain.country.Country
import com.valvorix.common.common_models.domain.match.PlayersPosition

/**
 * A squad or line-up player: names, number, body data, countries, role and season statistics.
 * shortName and fullName hold first and last name.
 */
data class LineUpPlayer(
    val firstName: String = "",
    val lastName: String = "",
    val photo: String = "",
    val id: String = "",
    val playerId: String = id,
    val shortName: Pair<String, String> = "" to "",
    val fullName: Pair<String, String> = "" to "",
    val number: String? = null,
    val shirtNumber: String? = number,
    val rawNumber: String? = number,
    val role: String? = null,
    val position: PlayersPosition? = null,
    val countries: List<Country>? = null,
    val nationality: String = "",
    val nationalTeam: String = "",
    val birthDate: String? = null,
    val height: Int? = null,
    val weight: Int? = null,
    val timeInTeamInYears: Double? = null,
    val trophies: Int? = null,
    val note: String? = null,
    val injury: String? = null,
    val loaned: Boolean = false,
    val captain: Boolean? = null,
    val isCaptain: Boolean = captain == true,
    val captainAllowed: Boolean = false,
    val isSelected: Boolean = false,
    val stats: LineUpStats? = null,
)
