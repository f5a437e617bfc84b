/*
 * Holds the stage fields that PlayoffStageNodeImpl_ResponseAdapter fills: the name and both dates
 * are non-null, while standings and isActive may be null.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment

/**
 * A stage that may continue as a playoff: its standings and whether the bracket is active.
 */
data class PlayoffStageNode(
    val stageName: String,
    val stageStartDate: String,
    val stageEndDate: String,
    val standings: Standings?,
    val isActive: Boolean?
) : Fragment.Data {
    /**
     * Each list is non-null but may hold null items; every item pairs a __typename with a
     * StandingsEntryNode read from the same JSON object.
     */
    data class Standings(
        val teamRows: List<TeamRow?>,
        val thirdRows: List<ThirdRow?>,
        val firstRound: List<FirstRound?>,
        val secondRound: List<SecondRound?>
    )

    data class TeamRow(
        val __typename: String,
        val entry: com.valvorix.core.core_network.fragment.StandingsEntryNode
    )

    data class ThirdRow(
        val __typename: String,
        val entry: com.valvorix.core.core_network.fragment.StandingsEntryNode
    )

    /**
     * FirstRound and SecondRound keep the fragment in node, where TeamRow and ThirdRow use entry.
     */
    data class FirstRound(
        val __typename: String,
        val node: com.valvorix.core.core_network.fragment.StandingsEntryNode
    )

    data class SecondRound(
        val __typename: String,
        val node: com.valvorix.core.core_network.fragment.StandingsEntryNode
    )
}
