/*
 * Describes a GraphQL query that fetches a player's stats block together with their most recent
 * match, keyed by a single player id. Apollo builds the request from document(), id() and name(),
 * writes the id through the variables adapter, and decodes the reply through adapter() into the
 * nested Data, Stat, Football, Stat_player, LastMatch and Match classes. As a data class, two
 * queries with the same id are equal and hash alike.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.GetPlayerLastMatchStatInfoQuery_ResponseAdapter
import com.valvorix.core.core_network.adapter.GetPlayerLastMatchStatInfoQuery_VariablesAdapter
import com.valvorix.core.core_network.fragment.PlayerMatchStatInfoFragment
import com.valvorix.core.core_network.fragment.PlayerStatsFragment

data class GetPlayerLastMatchStatInfoQuery(
    val id: String
) : Query<GetPlayerLastMatchStatInfoQuery.Data> {
    /**
     * The root field carries an empty selection list, so the shape of the result is described only
     * by the document string and the response adapter.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    )
        .selections(selections = emptyList())
        .build()

    companion object {
        const val OPERATION_ID = "76e6b1bfee44075515d8425aebeea8056232ddfab5e65653679ca3715ed4528f"
        // The one variable $id is used twice: it picks stat_player and, inside
        // PlayerMatchStatInfoFragment, scopes statListBlocks by playerID, so the stat groups
        // returned for the match belong to that same player; lastMatches is requested with limit
        // 1.
        val OPERATION_DOCUMENT: String
            get() = "query GetPlayerLastMatchStatInfo(\$id: ID!) { stat { football { stat_player(id: \$id) { __typename lastMatches(input: { limit: 1 } ) { match { __typename ...PlayerMatchStatInfoFragment } } ...PlayerStatsFragment } } } }  fragment PlayerMatchStatInfoFragment on statMatch { id scheduledAtStamp away { __typename team { id name logo tag { id } } score penaltyScore } home { __typename team { id name logo tag { id } } score penaltyScore } matchStatus periodId competition: tournamentName competitionType: coverageLevel competitionUrl: tournamentUrl statGroups: statListBlocks(playerID: \$id) { logo { main } stat { name value } } }  fragment PlayerStatsFragment on statPlayer { lastName tag { extra { __typename ... on TagPersonExtra { lastName { defaultValue } } } } }"
        const val OPERATION_NAME = "GetPlayerLastMatchStatInfo"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<Data> = GetPlayerLastMatchStatInfoQuery_ResponseAdapter.obj()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        GetPlayerLastMatchStatInfoQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }

    data class Data(
        val stat: Stat
    ) : Query.Data

    data class Stat(
        val football: Football
    )

    data class Football(
        val stat_player: Stat_player?
    )

    /**
     * lastMatches is nullable, and each entry's match may itself be null, so reading the latest
     * match needs two null checks; the PlayerStatsFragment data sits in
     * playerMatchStatInfoNameFragment.
     */
    data class Stat_player(
        val __typename: String,
        val lastMatches: List<LastMatch>?,
        val playerMatchStatInfoNameFragment: PlayerStatsFragment
    )

    data class LastMatch(
        val match: Match?
    )

    data class Match(
        val __typename: String,
        val playerMatchStatInfoFragment: PlayerMatchStatInfoFragment
    )
}
