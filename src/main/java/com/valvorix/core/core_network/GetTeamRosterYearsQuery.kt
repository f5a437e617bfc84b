/*
 * Describes a GraphQL query that lists the roster years of one football team, packaged for Apollo
 * to send and parse. serializeVariables writes the team id, and adapter() reads the reply into
 * Data. Stat_team is null when the server returns no team for that id.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.GetTeamRosterYearsDataAdapter
import com.valvorix.core.core_network.adapter.GetTeamRosterYearsVariablesAdapter

data class GetTeamRosterYearsQuery(
    val id: String
) : Query<GetTeamRosterYearsQuery.Data> {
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
        val stat_team: Stat_team?
    )

    /**
     * An empty list is possible here and is distinct from a missing team, which shows up as a null
     * Stat_team one level up.
     */
    data class Stat_team(
        val rosterYears: List<RosterYear>
    )

    /**
     * year and endDate arrive as plain strings, and no date parsing happens at this level.
     */
    data class RosterYear(
        val id: String,
        val year: String,
        val shortName: String,
        val endDate: String
    )

    companion object {
        fun queryText() =
            "query GetTeamRosterYears(\$id: ID!) { stat { football { stat_team(id: \$id) { rosterYears { id year shortName endDate } } } } }"
    }

    override fun adapter() = GetTeamRosterYearsDataAdapter.obj()
    override fun document() = queryText()
    override fun name() = "GetTeamRosterYears"
    /**
     * Operation identifier tied to the query text, so it must be kept in step with queryText
     * whenever either one changes.
     */
    override fun id(): String = "f96162b059971abd5c17e795d876d6fb08b95f0ac38efd9e4d8b6860f3014eb3"
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        GetTeamRosterYearsVariablesAdapter.marshal(
            writer = writer, customScalarAdapters = customScalarAdapters,
            withDefaultValues = withDefaultValues, value = this
        )
    }
}
