package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment
import com.valvorix.core.core_network.type.MatchTeamStatType

/**
 * One averaged team statistic of a match summary: its type, value and title.
 */
data class StatItemFragment(
    val statType: MatchTeamStatType,
    val value: String,
    val label: String
) : Fragment.Data
