/*
 * Describes a GraphQL query that fetches one match's statistics and one player's stats block in a
 * single request, using a player id and a match id. Apollo builds the request from document(),
 * id() and name(), writes both ids through the variables adapter, and decodes the reply via
 * adapter() into Data. As a data class, two queries are equal only when both id and matchId are
 * equal.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.GetPlayerMatchStatInfoQuery_ResponseAdapter
import com.valvorix.core.core_network.adapter.GetPlayerMatchStatInfoQuery_VariablesAdapter
import com.valvorix.core.core_network.fragment.PlayerMatchStatInfoFragment
import com.valvorix.core.core_network.fragment.PlayerStatsFragment

data class GetPlayerMatchStatInfoQuery(
    val id: String,
    val matchId: String
) : Query<GetPlayerMatchStatInfoQuery.Data> {

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    )
        .selections(selections = emptyList())
        .build()

    companion object {
        const val OPERATION_ID = "96373e88728c976b347407f222b726abc5bd5fcca4f330d73e5277495a7ab8e3"
        // matchId selects stat_match, while id selects stat_player and also feeds
        // statListBlocks(playerID) inside PlayerMatchStatInfoFragment, so the match's stat groups
        // are filtered to that player; swapping the two values would query the wrong objects.
        val OPERATION_DOCUMENT: String
            get() = "query GetPlayerMatchStatInfo(\$id: ID!, \$matchId: ID!) { stat { football { stat_match(id: \$matchId) { __typename ...PlayerMatchStatInfoFragment } stat_player(id: \$id) { __typename ...PlayerStatsFragment } } } }  fragment PlayerMatchStatInfoFragment on statMatch { id scheduledAtStamp away { __typename team { id name logo tag { id } } score penaltyScore } home { __typename team { id name logo tag { id } } score penaltyScore } matchStatus periodId competition: tournamentName competitionType: coverageLevel competitionUrl: tournamentUrl statGroups: statListBlocks(playerID: \$id) { logo { main } stat { name value } } }  fragment PlayerStatsFragment on statPlayer { lastName tag { extra { __typename ... on TagPersonExtra { lastName { defaultValue } } } } }"
        const val OPERATION_NAME = "GetPlayerMatchStatInfo"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<Data> = GetPlayerMatchStatInfoQuery_ResponseAdapter.obj()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // Delegates to the variables adapter, passing this so it can read both id and matchId from
        // this instance.
        GetPlayerMatchStatInfoQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }

    data class Data(
        val stat: Stat
    ) : Query.Data

    data class Stat(
        val football: Football
    )

    /**
     * Both lookups are nullable and independent, so a reply may carry the match without the player
     * or the player without the match.
     */
    data class Football(
        val stat_match: Stat_match?,
        val stat_player: Stat_player?
    )

    data class Stat_match(
        val __typename: String,
        val playerMatchStatInfoFragment: PlayerMatchStatInfoFragment
    )

    data class Stat_player(
        val __typename: String,
        val playerMatchStatInfoNameFragment: PlayerStatsFragment
    )
}
