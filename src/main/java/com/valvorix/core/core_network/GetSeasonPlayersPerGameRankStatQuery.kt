/*
 * Describes the query for the per-game player ranking of one or more seasons. rankingPlayerStat is
 * requested with perGame: true and can be narrowed by attribute, by positions (sent as amplua) and
 * by teams. The reply decodes into Data → Stat → Football → Season, and each Season's items carry
 * PlayerRankingStatFragment. Apart from perGame, the name and the id, the query matches
 * GetSeasonPlayersFullRankingStatsQuery, so a fragment or filter changed in one document must also
 * be changed in the other to keep the two results alike.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.GetSeasonPlayersPerGameRankStatQuery_ResponseAdapter
import com.valvorix.core.core_network.adapter.GetSeasonPlayersPerGameRankStatQuery_VariablesAdapter
import com.valvorix.core.core_network.type.Position
import com.valvorix.core.core_network.type.StatRankingAttribute

/**
 * The full player ranking of a season for the given attributes, per game.
 */
data class GetSeasonPlayersPerGameRankStatQuery(
    val seasonIds: List<String>,
    val attribute: Optional<List<StatRankingAttribute>?> = Optional.Absent,
    val positions: Optional<List<Position>?> = Optional.Absent,
    val teams: Optional<List<String>?> = Optional.Absent
) : Query<GetSeasonPlayersPerGameRankStatQuery.Data> {
    /**
     * An empty selections list on the root field leaves the response shape to the document and the
     * response adapter.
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
     * season comes from stat_season called with every id in seasonIds, so a single request can
     * cover several seasons and the list itself may be null.
     */
    data class Football(
        val season: List<Season>?
    )

    /**
     * id lets each Season be matched to an entry of seasonIds, and items, the alias for
     * rankingPlayerStat, is declared non-null.
     */
    data class Season(
        val id: String,
        val items: List<Item>
    )

    /**
     * The document selects __typename beside the fragment spread, and Item stores both. The
     * fragment data sits in stat.
     */
    data class Item(
        val __typename: String,
        val stat: com.valvorix.core.core_network.fragment.PlayerRankingStatFragment
    )

    companion object {
        const val OPERATION_ID: String = "b36bed2c3500bb3763a775d994c1d9435fcff2d2a7b7cba1e8b2be2e8a8070cc"

        /**
         * perGame: true is written into the text, so this operation always asks for per-game
         * values. Optional filters left Absent are not written and reach the server as unset
         * arguments. PlayerRankingStatFragment and LineUpFragment2 are inlined word for word as in
         * the total query.
         */
        const val OPERATION_DOCUMENT: String = "query GetSeasonPlayersPerGameRankStat(\$seasonIds: [String!]!, \$attribute: [StatRankingAttribute!], \$positions: [Position!], \$teams: [String!]) { stat { football { season: stat_season(id: \$seasonIds) { id items: rankingPlayerStat(input: { attribute: \$attribute amplua: \$positions teams: \$teams perGame: true }) { __typename ...PlayerRankingStatFragment } } } } }  fragment PlayerRankingStatFragment on statRankingPlayerStat { id: attribute stats: items { rank note player { id name team { lineUp: tag { __typename ...LineUpFragment2 name: hru rating { value } details { info { content { text } } } } } } info { text values { value { raw } } } } }  fragment LineUpFragment2 on Tag { title { defaultValue } extra { __typename ... on TagPersonExtra { firstName { defaultValue } lastName { defaultValue } } } }"

        const val OPERATION_NAME: String = "GetSeasonPlayersPerGameRankStat"
    }

    override fun adapter(): Adapter<Data> = GetSeasonPlayersPerGameRankStatQuery_ResponseAdapter.Data.obj()

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        GetSeasonPlayersPerGameRankStatQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }
}
