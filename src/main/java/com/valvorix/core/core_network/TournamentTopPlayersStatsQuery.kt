/*
 * Fetches a tournament's top field players and goalkeepers in one request, using tournamentId and
 * limit. The root field is stat_tournament itself, aliased to statistics, with no stat or football
 * wrapper above it. Both rankings come back as PlayerRankingStatFragment inside the Player and
 * Goalkeeper wrappers, and the response adapter fills them.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.TournamentTopPlayersStatsQuery_ResponseAdapter
import com.valvorix.core.core_network.adapter.TournamentTopPlayersStatsQuery_VariablesAdapter

/**
 * A tournament's top players: the field players' rankings, then the goalkeepers'.
 */
data class TournamentTopPlayersStatsQuery(
    val tournamentId: String,
    val limit: Int
) : Query<TournamentTopPlayersStatsQuery.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    )
        .selections(selections = emptyList())
        .build()

    data class Data(
        val statistics: Statistics?
    ) : Query.Data

    /**
     * tournamentId is the tournament's id under an alias, and players and goalkeepers are both
     * non-null lists of non-null items.
     */
    data class Statistics(
        val tournamentId: String,
        val players: List<Player>,
        val goalkeepers: List<Goalkeeper>
    )

    data class Player(
        val __typename: String,
        val playerRankingStatFragment: com.valvorix.core.core_network.fragment.PlayerRankingStatFragment
    )

    /**
     * Goalkeeper has the same fields as Player but is a separate type, so shared handling reads
     * playerRankingStatFragment from each.
     */
    data class Goalkeeper(
        val __typename: String,
        val playerRankingStatFragment: com.valvorix.core.core_network.fragment.PlayerRankingStatFragment
    )

    companion object {
        const val OPERATION_ID: String = "0214db77527b017cc862ec386b482bbff7f6700dcbc09888271949c3464e99c5"

        /**
         * rankingPlayerStat is read twice with different arguments, which GraphQL allows only
         * under different aliases; hence players and goalkeepers. One $limit feeds both calls, so
         * limit = 10 asks each ranking for 10 entries, and only the second adds amplua:
         * GOALKEEPER. PlayerRankingStatFragment spreads LineUpFragment2, so both are defined in
         * the string.
         */
        const val OPERATION_DOCUMENT: String = "query TournamentTopPlayersStats(\$tournamentId: ID!, \$limit: Int!) { statistics: stat_tournament(id: \$tournamentId) { tournamentId: id players: rankingPlayerStat(input: { limit: \$limit }) { __typename ...PlayerRankingStatFragment } goalkeepers: rankingPlayerStat(input: { limit: \$limit amplua: GOALKEEPER }) { __typename ...PlayerRankingStatFragment } } }  fragment PlayerRankingStatFragment on statRankingPlayerStat { id: attribute stats: items { rank note player { id name team { lineUp: tag { __typename ...LineUpFragment2 name: hru rating { value } details { info { content { text } } } } } } info { text values { value { raw } } } } }  fragment LineUpFragment2 on Tag { title { defaultValue } extra { __typename ... on TagPersonExtra { firstName { defaultValue } lastName { defaultValue } } } }"

        const val OPERATION_NAME: String = "TournamentTopPlayersStats"
    }

    override fun adapter(): Adapter<Data> = TournamentTopPlayersStatsQuery_ResponseAdapter.Data.obj()

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // The generated variables adapter reads tournamentId and limit from this query and writes
        // them.
        TournamentTopPlayersStatsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }
}
