package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment

/**
 * The tables of one tournament season: every stage with its standings and playoff rounds.
 */
data class TableFragment2(
    val seasonName: String,
    val tournament: Tournament,
    val stageItems: List<StageItem>
) : Fragment.Data {
    data class Tournament(
        val id: String,
        val name: String
    )

    data class StageItem(
        val __typename: String,
        val playoffStage: com.valvorix.core.core_network.fragment.PlayoffStageNode,
        val stageFields: com.valvorix.core.core_network.fragment.StageFields
    )
}
