/*
 * Requests the filter data of one tournament's matches tab: its format and a list of stages, each
 * with round groups, tours and teams. serializeVariables writes the id, the companion supplies the
 * document and id, and adapter() parses the reply into nested data classes. Tournament, tab,
 * filtersData and stages may each be null, so the chain can end early.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.GetTournamentMatchesTabFiltersDataQuery_ResponseAdapter
import com.valvorix.core.core_network.adapter.GetTournamentMatchesTabFiltersDataQuery_VariablesAdapter

/**
 * The filters of a tournament's matches tab: its competition format and its stages by month, each with
 * its round groups and tours, its last match and its teams.
 */
data class GetTournamentMatchesTabFiltersDataQuery(
    val id: String
) : Query<GetTournamentMatchesTabFiltersDataQuery.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    )
        .selections(selections = emptyList())
        .build()

    data class Data(
        val tournament: com.valvorix.core.core_network.GetTournamentMatchesTabFiltersDataQuery.Tournament?
    ) : Query.Data

    data class Tournament(
        val tab: com.valvorix.core.core_network.GetTournamentMatchesTabFiltersDataQuery.Tab?
    )

    /**
     * The document aliases matchesTab as tab, so this property matches the reply key.
     */
    data class Tab(
        val filtersData: com.valvorix.core.core_network.GetTournamentMatchesTabFiltersDataQuery.FiltersData?
    )

    /**
     * format may be null, and stages is a nullable list whose entries may also be null.
     */
    data class FiltersData(
        val format: String?,
        val stages: List<com.valvorix.core.core_network.GetTournamentMatchesTabFiltersDataQuery.Stage?>?
    )

    /**
     * Within a stage, groups and teams are non-null lists and overview is a non-null flag, while
     * month, day, message and lastMatchId may each be missing.
     */
    data class Stage(
        val month: String?,
        val day: String?,
        val message: String?,
        val groups: List<com.valvorix.core.core_network.GetTournamentMatchesTabFiltersDataQuery.Group>,
        val overview: Boolean,
        val lastMatchId: String?,
        val teams: List<com.valvorix.core.core_network.GetTournamentMatchesTabFiltersDataQuery.Team>
    )

    /**
     * type, name and tours are all non-null, so every group parsed from a reply has all three.
     */
    data class Group(
        val type: String,
        val name: String,
        val tours: List<com.valvorix.core.core_network.GetTournamentMatchesTabFiltersDataQuery.Tour>
    )

    data class Tour(
        val id: String,
        val name: String
    )

    /**
     * A team always has an id, but its tag, the title and the text may each be null.
     */
    data class Team(
        val id: String,
        val tag: com.valvorix.core.core_network.GetTournamentMatchesTabFiltersDataQuery.Tag?
    )

    data class Tag(
        val title: com.valvorix.core.core_network.GetTournamentMatchesTabFiltersDataQuery.Title?
    )

    data class Title(
        val text: String?
    )

    companion object {
        const val OPERATION_ID: String = "3bec4b5c15e78862e0db7e38525bd6d6e44843fd75a86a311f9c73f75925c8f0"

        /**
         * The single variable id is declared ID!, so a value must always be sent. \$ escapes the
         * dollar sign in the Kotlin string.
         */
        const val OPERATION_DOCUMENT: String = "query GetTournamentMatchesTabFiltersData(\$id: ID!) { tournament(id: \$id) { tab: matchesTab { filtersData { format stages { month day message groups { type name tours { id name } } overview lastMatchId teams { id tag { title { text } } } } } } } }"

        const val OPERATION_NAME: String = "GetTournamentMatchesTabFiltersData"
    }

    override fun adapter(): Adapter<Data> = GetTournamentMatchesTabFiltersDataQuery_ResponseAdapter.Data.obj()

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    /**
     * Hands the id variable to the variables adapter and passes withDefaultValues through
     * unchanged.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        GetTournamentMatchesTabFiltersDataQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }
}
