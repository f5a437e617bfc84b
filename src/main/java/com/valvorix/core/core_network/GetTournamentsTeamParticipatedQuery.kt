/*
 * Describes the GetTournamentsTeamParticipated GraphQL query, which, for one team id, asks for
 * seasons grouped under teamSeasonsRaw entries, each season with its tournament and tag. The id is
 * written as a variable and the document string is sent as is. The response adapter then fills the
 * nested classes from Data down to Title.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.GetTournamentsTeamParticipatedQuery_ResponseAdapter
import com.valvorix.core.core_network.adapter.GetTournamentsTeamParticipatedQuery_VariablesAdapter

data class GetTournamentsTeamParticipatedQuery(
    val id: String,
) : Query<GetTournamentsTeamParticipatedQuery.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    )
        .selections(selections = emptyList())
        .build()

    override fun id(): String = "506d3059a1ef00364f92ab60c44857174179c50ba90b7a627d8f78d94f549f1a"

    override fun document(): String = QueryDocument.document

    override fun name(): String = "GetTournamentsTeamParticipated"

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        GetTournamentsTeamParticipatedQuery_VariablesAdapter.marshal(writer, this, customScalarAdapters, withDefaultValues)
    }

    override fun adapter(): Adapter<Data> = GetTournamentsTeamParticipatedQuery_ResponseAdapter.obj()

    companion object QueryDocument {
        // The id variable feeds stat_team(id:). Each field selected here has a matching property
        // in the classes below, so a field added to the string needs a matching property before it
        // can be read.
        val document: String
            get() = "query GetTournamentsTeamParticipated(\$id: ID!) { stat { football { stat_team(id: \$id) { teamSeasonsRaw { name seasons { id shortName year startDate endDate tournament { id name competitionFormat tag { id title { defaultValue } } } } } } } } }"
    }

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
     * When stat_team is null there is no list at all. When it is present, teamSeasonsRaw and each
     * seasons list are non-null but may be empty.
     */
    data class Stat_team(
        val teamSeasonsRaw: List<TeamSeasonsRaw>
    )

    data class TeamSeasonsRaw(
        val name: String,
        val seasons: List<Season>
    )

    /**
     * year, startDate and endDate are kept as plain strings, with no parsing here.
     */
    data class Season(
        val id: String,
        val shortName: String,
        val year: String,
        val startDate: String,
        val endDate: String,
        val tournament: Tournament
    )

    data class Tournament(
        val id: String,
        val name: String,
        val competitionFormat: String,
        val tag: Tag?
    )

    /**
     * tag on Tournament and defaultValue on Title are both nullable, so a tournament's display
     * title may be absent at either level.
     */
    data class Tag(
        val id: String,
        val title: Title
    )

    data class Title(
        val defaultValue: String?
    )
}
