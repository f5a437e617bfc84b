package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment
import com.valvorix.core.core_network.type.Quarter

/**
 * One quarter of a match for one team: goals scored and conceded in it.
 */
data class MatchTeamGoalsPerQuarterFragment(
    val quarter: Quarter,
    val goalsScored: Int,
    val goalsConceded: Int
) : Fragment.Data
