/*
 * Describes an Apollo GraphQL query that fetches, for one football tournament id, the year of its
 * nearest season and that season's participants with their tags. The companion's text is what
 * document() returns, serializeVariables hands the id to the variables adapter, and adapter()
 * reads the reply into Data, whose nested classes run from stat down to Title.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.TournamentParticipantsDataAdapter
import com.valvorix.core.core_network.adapter.TournamentParticipantsVariablesAdapter

data class GetLatestSeasonTournamentParticipantsQuery(val id: String) : Query<GetLatestSeasonTournamentParticipantsQuery.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    )
        .selections(selections = emptyList())
        .build()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) = TournamentParticipantsVariablesAdapter.marshal(writer, this, customScalarAdapters, withDefaultValues)

    override fun adapter(): Adapter<Data> {
        return TournamentParticipantsDataAdapter.obj()
    }

    override fun document(): String {
        return query
    }

    /**
     * Fixed operation identifier that Apollo can send in place of the full document text.
     */
    override fun id(): String {
        return "5f1c86549825f44ee149aeaf0734e362c82af7f087b649369aa1ab6823a580a2"
    }

    override fun name(): String {
        return "GetLatestSeasonTournamentParticipants"
    }

    data class Stat(
        val football: Football
    )

    data class Football(
        val stat_tournament: Stat_tournament?
    )

    data class Stat_tournament(
        val nearestSeason: NearestSeason?
    )

    /**
     * participants is a non-null list whose entries can be null, so showing one participant's
     * title takes five null checks: stat_tournament, nearestSeason, the Participant itself, its
     * tag and title.defaultValue.
     */
    data class NearestSeason(
        val year: String,
        val participants: List<Participant?>
    )

    data class Participant(
        val id: String,
        val tag: Tag?
    )

    data class Tag(
        val id: String,
        val title: Title
    )

    data class Title(
        val defaultValue: String?
    )

    companion object {
        /**
         * The escaped dollar signs stop Kotlin from reading $id as a string template, so the
         * server receives the variable $id, which is bound from this class's id property.
         */
        val query = "query GetLatestSeasonTournamentParticipants(\$id: ID!) { stat { football { stat_tournament(id: \$id) { nearestSeason { year participants { id tag { id title { defaultValue } } } } } } } }"
    }

    data class Data(
        val stat: Stat
    ) : Query.Data

}
