package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment
import com.valvorix.core.core_network.type.StatRankingTeamAttribute

/**
 * One team ranking of a season: the attribute and the teams in rank order.
 */
data class TeamRankingsFragment(
    val id: StatRankingTeamAttribute,
    val stats: List<Stat>
) : Fragment.Data {
    data class Stat(
        val rank: Int?,
        val note: String?,
        val entry: Entry?
    )

    data class Entry(
        val id: String,
        val name: String?,
        val team: Team?
    )

    data class Team(
        val __typename: String,
        val info: com.valvorix.core.core_network.fragment.TagTeamInfoFragment
    )
}
