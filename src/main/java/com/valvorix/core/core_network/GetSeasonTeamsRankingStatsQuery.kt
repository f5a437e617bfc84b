/*
 * Describes the query for a season's per-game team rankings. seasonIds selects the seasons through
 * stat_season, the optional attribute list narrows rankingTeamStat, and perGame: true is fixed in
 * the document. The reply decodes into Data → Stat → Football → Season, and each season carries
 * its tournament id and a list of items holding TeamRankingsFragment, which spreads
 * TagTeamInfoFragment for each team's tag. GetSeasonTeamsRankingTotalStatsQuery uses the same
 * fragments but sends a year and no perGame value.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.GetSeasonTeamsRankingStatsQuery_ResponseAdapter
import com.valvorix.core.core_network.adapter.GetSeasonTeamsRankingStatsQuery_VariablesAdapter
import com.valvorix.core.core_network.type.StatRankingTeamAttribute

/**
 * A season's team rankings per game for the given attributes.
 */
data class GetSeasonTeamsRankingStatsQuery(
    val seasonIds: List<String>,
    val attribute: Optional<List<StatRankingTeamAttribute>?> = Optional.Absent
) : Query<GetSeasonTeamsRankingStatsQuery.Data> {
    /**
     * The root field has no selections, so only the document and the response adapter describe the
     * reply.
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

    data class Football(
        val season: List<Season>?
    )

    /**
     * seasonId is the alias for id, and totalStats is the alias for rankingTeamStat, which here is
     * requested per game. tournament and totalStats are declared non-null.
     */
    data class Season(
        val seasonId: String,
        val tournament: Tournament,
        val totalStats: List<Item>
    )

    data class Tournament(
        val id: String
    )

    /**
     * Item keeps __typename with the TeamRankingsFragment object. That fragment renames value to
     * note, team to entry and tag to team, and the adapter reads those alias keys.
     */
    data class Item(
        val __typename: String,
        val stat: com.valvorix.core.core_network.fragment.TeamRankingsFragment
    )

    companion object {
        const val OPERATION_ID: String = "d255640684b01d652e2b79a490fb0211872c4b27b1d257b15638d0b0894aaa78"

        /**
         * Only attribute and a fixed perGame: true go into rankingTeamStat. When attribute is
         * Absent it is not written, and the server receives no attribute filter.
         */
        const val OPERATION_DOCUMENT: String = "query GetSeasonTeamsRankingStats(\$seasonIds: [String!]!, \$attribute: [StatRankingTeamAttribute!]) { stat { football { season: stat_season(id: \$seasonIds) { seasonId: id tournament { id } totalStats: rankingTeamStat(input: { attribute: \$attribute perGame: true }) { __typename ...TeamRankingsFragment } } } } }  fragment TeamRankingsFragment on statRankingTeamStat { id: attribute stats: items { rank note: value entry: team { id name team: tag { __typename ...TagTeamInfoFragment } } } }  fragment TagTeamInfoFragment on Tag { id title { defaultValue } logo { url } extra { __typename ... on TagTeamExtra { interfaceTitle { defaultValue } } } }"

        const val OPERATION_NAME: String = "GetSeasonTeamsRankingStats"
    }

    override fun adapter(): Adapter<Data> = GetSeasonTeamsRankingStatsQuery_ResponseAdapter.Data.obj()

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        GetSeasonTeamsRankingStatsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }
}
