/*
 * Describes the query for one player's ranking rows in one season. The single seasonId is wrapped
 * in a list for stat_season, and rankingPlayerStat is narrowed with players: [$playerId]. The
 * reply decodes into Data → Stat → Football → lastMatches, and each entry holds
 * PlayerMatchStatInfoNameFragment, which spreads PlayerRankingStatFragment and, below that,
 * LineUpFragment2. All three fragments are written out in OPERATION_DOCUMENT, so their text here
 * must keep the shape the fragment classes expect.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.GetPlayerSummaryMatchesStatsQuery_ResponseAdapter
import com.valvorix.core.core_network.adapter.GetPlayerSummaryMatchesStatsQuery_VariablesAdapter

/**
 * A player's ranking totals in one season, for the summary of his statistics page.
 */
data class GetPlayerSummaryMatchesStatsQuery(
    val seasonId: String,
    val playerId: String
) : Query<GetPlayerSummaryMatchesStatsQuery.Data> {
    /**
     * No selections are listed on the root field, so only the document and the response adapter
     * define the reply.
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
        val football: Football
    )

    /**
     * lastMatches is the alias for stat_season, which returns a list. Even one id, for example
     * seasonId = "s1" sent as id: ["s1"], yields a list, and the list itself may be null.
     */
    data class Football(
        val lastMatches: List<LastMatch>?
    )

    /**
     * Each entry keeps __typename beside the PlayerMatchStatInfoNameFragment data that the
     * document spreads on it.
     */
    data class LastMatch(
        val __typename: String,
        val playerMatchStatInfoNameFragment: com.valvorix.core.core_network.fragment.PlayerMatchStatInfoNameFragment
    )

    companion object {
        const val OPERATION_ID: String = "7700b1b919e0d54d4f16607e1d65dca1fb4f9d6c173d8a9d6adc590dc9178970"

        /**
         * Inside the fragments, team.tag is renamed lineUp and hru is renamed name. The adapters
         * read those alias keys, so the names here must stay in step with the fragment classes.
         */
        const val OPERATION_DOCUMENT: String = "query GetPlayerSummaryMatchesStats(\$seasonId: String!, \$playerId: String!) { stat { football { lastMatches: stat_season(id: [\$seasonId]) { __typename ...PlayerMatchStatInfoNameFragment } } } }  fragment PlayerMatchStatInfoNameFragment on statSeason { id rankings: rankingPlayerStat(input: { players: [\$playerId] }) { __typename ...PlayerRankingStatFragment } }  fragment PlayerRankingStatFragment on statRankingPlayerStat { id: attribute stats: items { rank note player { id name team { lineUp: tag { __typename ...LineUpFragment2 name: hru rating { value } details { info { content { text } } } } } } info { text values { value { raw } } } } }  fragment LineUpFragment2 on Tag { title { defaultValue } extra { __typename ... on TagPersonExtra { firstName { defaultValue } lastName { defaultValue } } } }"

        const val OPERATION_NAME: String = "GetPlayerSummaryMatchesStats"
    }

    override fun adapter(): Adapter<Data> = GetPlayerSummaryMatchesStatsQuery_ResponseAdapter.Data.obj()

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        GetPlayerSummaryMatchesStatsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }
}
