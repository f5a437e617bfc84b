/*
 * Requests the filter data of one team's matches tab and maps the reply into nested data classes,
 * from Data down to each match's tournament title. A client writes the id through
 * serializeVariables, sends OPERATION_DOCUMENT or its id, and parses the JSON with the adapter
 * from adapter(). Team, tab, filtersData, current and period are all nullable, so the chain can
 * end at any of those levels. Groups and their matches are non-null lists.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.GetTeamMatchesTabFiltersDataQuery_ResponseAdapter
import com.valvorix.core.core_network.adapter.GetTeamMatchesTabFiltersDataQuery_VariablesAdapter

/**
 * The filters of a team's matches tab: its matches grouped by month with their tournaments, and the
 * current month.
 */
data class GetTeamMatchesTabFiltersDataQuery(
    val id: String
) : Query<GetTeamMatchesTabFiltersDataQuery.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    )
        .selections(selections = emptyList())
        .build()

    data class Data(
        val team: com.valvorix.core.core_network.GetTeamMatchesTabFiltersDataQuery.Team?
    ) : Query.Data

    /**
     * The document aliases matchesTab as tab, so the reply key and this property are both tab.
     */
    data class Team(
        val tab: com.valvorix.core.core_network.GetTeamMatchesTabFiltersDataQuery.Tab?
    )

    data class Tab(
        val filtersData: com.valvorix.core.core_network.GetTeamMatchesTabFiltersDataQuery.FiltersData?
    )

    /**
     * groups is never null in a parsed reply but may be empty. current and its period may be null,
     * so a reply can hold groups but no current month.
     */
    data class FiltersData(
        val groups: List<com.valvorix.core.core_network.GetTeamMatchesTabFiltersDataQuery.Group>,
        val current: com.valvorix.core.core_network.GetTeamMatchesTabFiltersDataQuery.Current?
    )

    data class Group(
        val month: String,
        val matches: List<com.valvorix.core.core_network.GetTeamMatchesTabFiltersDataQuery.Match>
    )

    /**
     * utcDate and status are kept as plain strings, not parsed dates or enums, so any parsing or
     * comparison is left to the caller.
     */
    data class Match(
        val id: String,
        val tournament: com.valvorix.core.core_network.GetTeamMatchesTabFiltersDataQuery.Tournament,
        val title: String,
        val flexibleDate: Boolean,
        val utcDate: String,
        val status: String
    )

    /**
     * The tournament is non-null for every match, but its tag, the title and the text are each
     * nullable.
     */
    data class Tournament(
        val id: String,
        val name: String,
        val tag: com.valvorix.core.core_network.GetTeamMatchesTabFiltersDataQuery.Tag?
    )

    data class Tag(
        val title: com.valvorix.core.core_network.GetTeamMatchesTabFiltersDataQuery.Title?
    )

    data class Title(
        val text: String?
    )

    data class Current(
        val period: com.valvorix.core.core_network.GetTeamMatchesTabFiltersDataQuery.Period?
    )

    data class Period(
        val month: String?
    )

    companion object {
        const val OPERATION_ID: String = "3c677c07a40dd02a96481242397a7e22ae0150280c023322148a018f104d5c13"

        /**
         * \$ escapes the dollar sign so the text carries $id as a GraphQL variable. It is declared
         * ID!, so a value must always be sent.
         */
        const val OPERATION_DOCUMENT: String = "query GetTeamMatchesTabFiltersData(\$id: ID!) { team(id: \$id) { tab: matchesTab { filtersData { groups { month matches { id tournament { id name tag { title { text } } } title flexibleDate utcDate status } } current { period { month } } } } } }"

        const val OPERATION_NAME: String = "GetTeamMatchesTabFiltersData"
    }

    override fun adapter(): Adapter<Data> = GetTeamMatchesTabFiltersDataQuery_ResponseAdapter.Data.obj()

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
        GetTeamMatchesTabFiltersDataQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }
}
