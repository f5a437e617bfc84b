/*
 * Describes the query for a season's total team rankings. seasonIds selects the seasons, and the
 * optional seasonDateYear and attributes are passed to rankingTeamStat as year and attribute, with
 * no perGame argument. The reply decodes into Data → Stat → Football → Season, each with its
 * tournament id and teams, a list of items holding TeamRankingsFragment and, through it,
 * TagTeamInfoFragment. The fragments match those in GetSeasonTeamsRankingStatsQuery, so their text
 * must change in both documents at once.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.GetSeasonTeamsRankingTotalStatsQuery_ResponseAdapter
import com.valvorix.core.core_network.adapter.GetSeasonTeamsRankingTotalStatsQuery_VariablesAdapter
import com.valvorix.core.core_network.type.StatRankingTeamAttribute

/**
 * A season's total team rankings for the given attributes.
 */
data class GetSeasonTeamsRankingTotalStatsQuery(
    val seasonIds: List<String>,
    val seasonDateYear: Optional<Int?> = Optional.Absent,
    val attributes: Optional<List<StatRankingTeamAttribute>?> = Optional.Absent
) : Query<GetSeasonTeamsRankingTotalStatsQuery.Data> {
    /**
     * No selections are set on the root field, so the document and the response adapter define the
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
     * seasonId is the alias for id, and teams is the alias for rankingTeamStat, so a rename here
     * has to follow the aliases in OPERATION_DOCUMENT.
     */
    data class Season(
        val seasonId: String,
        val tournament: Tournament,
        val teams: List<Item>
    )

    data class Tournament(
        val id: String
    )

    /**
     * __typename is kept beside the fragment data, and stat holds the team rows with rank, note
     * and entry.
     */
    data class Item(
        val __typename: String,
        val stat: com.valvorix.core.core_network.fragment.TeamRankingsFragment
    )

    companion object {
        const val OPERATION_ID: String = "c9b7cd847f767d3f883462d541f396c8e70c71847def4a7c54f3bf1d9a3dfda3"

        /**
         * The property attributes travels as $attributes into the input field attribute, and
         * seasonDateYear travels as $seasonDateYear into year. Left Absent, a variable is not
         * written. Optional.Present(null) writes an explicit null instead, which the server may
         * treat differently from an omitted value.
         */
        const val OPERATION_DOCUMENT: String = "query GetSeasonTeamsRankingTotalStats(\$seasonIds: [String!]!, \$seasonDateYear: Int, \$attributes: [StatRankingTeamAttribute!]) { stat { football { season: stat_season(id: \$seasonIds) { seasonId: id tournament { id } teams: rankingTeamStat(input: { attribute: \$attributes year: \$seasonDateYear }) { __typename ...TeamRankingsFragment } } } } }  fragment TeamRankingsFragment on statRankingTeamStat { id: attribute stats: items { rank note: value entry: team { id name team: tag { __typename ...TagTeamInfoFragment } } } }  fragment TagTeamInfoFragment on Tag { id title { defaultValue } logo { url } extra { __typename ... on TagTeamExtra { interfaceTitle { defaultValue } } } }"

        const val OPERATION_NAME: String = "GetSeasonTeamsRankingTotalStats"
    }

    override fun adapter(): Adapter<Data> = GetSeasonTeamsRankingTotalStatsQuery_ResponseAdapter.Data.obj()

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        GetSeasonTeamsRankingTotalStatsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }
}
