/*
 * Requests the participant teams of a tournament's current season by tournamentId. The variables
 * adapter writes the id, and the response adapter fills Data through stat, football, tournament,
 * season and participants. The aliases in the document, tournament for stat_tournament and season
 * for currentSeason, are the property names the Kotlin classes carry.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.TournamentParticipantsQuery_ResponseAdapter
import com.valvorix.core.core_network.adapter.TournamentParticipantsQuery_VariablesAdapter

/**
 * The teams taking part in one season of a tournament.
 */
data class TournamentParticipantsQuery(
    val tournamentId: String
) : Query<TournamentParticipantsQuery.Data> {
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
        val tournament: Tournament?
    )

    data class Tournament(
        val season: Season?
    )

    /**
     * Both the list and its entries are nullable, so a null season, a null list and a null element
     * each need their own check before a participant is read.
     */
    data class Season(
        val participants: List<Participant?>?
    )

    data class Participant(
        val id: String,
        val name: String,
        val logo: Logo?,
        val tag: Tag?
    )

    /**
     * main is typed Any?, so its value reaches callers without a fixed Kotlin type and must be
     * checked before use.
     */
    data class Logo(
        val main: Any?
    )

    /**
     * title is non-null while its defaultValue may be null, so a tag can arrive with a title
     * object that holds no text.
     */
    data class Tag(
        val id: String,
        val title: Title
    )

    data class Title(
        val defaultValue: String?
    )

    companion object {
        const val OPERATION_ID: String = "7790281778108c1e569a2093e558c3bb96c591ef554dc46853d15366d71f2b5c"

        /**
         * The operation takes one required ID! variable; stat_tournament is aliased to tournament
         * and currentSeason to season, matching the Football and Tournament properties.
         */
        const val OPERATION_DOCUMENT: String = "query TournamentParticipants(\$tournamentId: ID!) { stat { football { tournament: stat_tournament(id: \$tournamentId) { season: currentSeason { participants { id name logo { main } tag { id title { defaultValue } } } } } } } }"

        const val OPERATION_NAME: String = "TournamentParticipants"
    }

    override fun adapter(): Adapter<Data> = TournamentParticipantsQuery_ResponseAdapter.Data.obj()

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        TournamentParticipantsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }
}
