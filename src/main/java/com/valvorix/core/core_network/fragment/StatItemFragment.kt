package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment
import com.valvorix.core.core_network.type.MatchTeamStatType

/**
 * One averaged team statistic of a match summary: its type, value and title, and the home, away and extra values where the statistic has them.
 */
data class StatItemFragment(
    val statType: MatchTeamStatType,
    val value: String,
    val label: String,
    val home: String?,
    val away: String?,
    val extra: String?
) : Fragment.Data
