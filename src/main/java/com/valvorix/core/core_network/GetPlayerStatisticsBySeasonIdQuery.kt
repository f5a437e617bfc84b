/*
 * Describes the query that loads a player's position and team and the matches of one season, each
 * match with its stats held in PlayerSeasonMatchStatFragment. serializeVariables writes seasonId,
 * playerId and language, and adapter() decodes the reply into Data → Stat → StatSeason →
 * Statistics → LastMatch → Match. playerId is used twice in the document: once to pick the player
 * and once, inside the fragment, as playerID for statListBlocks, so the stat groups belong to that
 * same player.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.GetPlayerStatisticsBySeasonIdQuery_ResponseAdapter
import com.valvorix.core.core_network.adapter.GetPlayerStatisticsBySeasonIdQuery_VariablesAdapter
import com.valvorix.core.core_network.type.Language
import com.valvorix.core.core_network.type.Position

/**
 * A player's matches of one season, each with his statistics in it.
 */
data class GetPlayerStatisticsBySeasonIdQuery(
    val seasonId: String,
    val playerId: String,
    val language: Language
) : Query<GetPlayerStatisticsBySeasonIdQuery.Data> {
    /**
     * The root field carries no selections, so the response shape is set only by the document and
     * the response adapter.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    )
        .selections(selections = emptyList())
        .build()

    data class Data(
        val stat: Stat
    ) : Query.Data

    data class Stat(
        val statSeason: StatSeason
    )

    /**
     * statSeason and statistics are aliases for football and stat_player, and response keys are
     * the aliases, so these property names follow the aliases in OPERATION_DOCUMENT.
     */
    data class StatSeason(
        val statistics: Statistics?
    )

    /**
     * position is filled from amplua through the alias position: amplua.
     */
    data class Statistics(
        val id: String,
        val position: Position?,
        val team: Team?,
        val lastMatches: List<LastMatch>
    )

    data class Team(
        val id: String
    )

    /**
     * match is nullable, so a LastMatch entry can arrive without a match.
     */
    data class LastMatch(
        val match: Match?
    )

    /**
     * The document selects __typename next to the fragment spread, and Match keeps it beside the
     * whole fragment object rather than copying the fragment's fields onto Match.
     */
    data class Match(
        val __typename: String,
        val playerSeasonMatchStatFragment: com.valvorix.core.core_network.fragment.PlayerSeasonMatchStatFragment
    )

    companion object {
        const val OPERATION_ID: String = "a15ebec70dd7d827f9a467ae4bd0f7b133261ae1d72e2e3159c22f6d6782d12e"

        /**
         * lastMatches takes seasonID and language in one input object. \$ keeps each dollar sign
         * literal so the variables reach the server as GraphQL variables.
         */
        const val OPERATION_DOCUMENT: String = "query GetPlayerStatisticsBySeasonId(\$seasonId: String!, \$playerId: String!, \$language: Language!) { stat { statSeason: football { statistics: stat_player(id: \$playerId) { id position: amplua team { id } lastMatches(input: { seasonID: \$seasonId language: \$language }) { match { __typename ...PlayerSeasonMatchStatFragment } } } } } }  fragment PlayerSeasonMatchStatFragment on statMatch { id scheduledAtStamp matchStatus home { team { id name logo tag { id } } score } away { team { id name logo tag { id } } score } tournament { id name logo: picture tag { id } } winnerTeam { team { id } } statGroups: statListBlocks(playerID: \$playerId) { stat { name value } } }"

        const val OPERATION_NAME: String = "GetPlayerStatisticsBySeasonId"
    }

    override fun adapter(): Adapter<Data> = GetPlayerStatisticsBySeasonIdQuery_ResponseAdapter.Data.obj()

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        GetPlayerStatisticsBySeasonIdQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }
}
