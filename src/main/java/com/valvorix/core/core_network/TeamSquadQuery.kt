/*
 * Defines the TeamSquad query: one team's roster, or the players it loaned out, for a given season
 * and language. Unlike the other queries in this package, it writes its variables inline and keeps
 * only a document constant in its companion. The GraphQL directives decide which parts of the
 * reply exist. loans picks roster or loanedPlayers, and withStats adds or drops each member's
 * statistics. The response adapter parses the reply into Data → Stat → Football → Team → Member.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.TeamSquadQuery_ResponseAdapter

/**
 * A team's squad in one season (null: the current one): its players and staff, or (loans) the
 * players it loaned out, each with the season's statistics when withStats.
 */
data class TeamSquadQuery(
    val teamId: String,
    val season: String?,
    val language: String?,
    val withStats: Boolean,
    val loans: Boolean,
) : Query<TeamSquadQuery.Data> {
    /**
     * Root field data of the Query type with no selections. Which fields appear is settled by the
     * document's directives and by adapter().
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    )
        .selections(selections = emptyList())
        .build()

    data class Data(
        val stat: Stat?,
    ) : Query.Data

    data class Stat(
        val football: Football?,
    )

    data class Football(
        val stat_team: Team?,
    )

    /**
     * When loans is false, roster is requested and loanedPlayers is skipped; when loans is true it
     * is the reverse. One of the two is therefore always missing from a reply, which is why both
     * are nullable.
     */
    data class Team(
        val roster: List<Member>?,
        val loanedPlayers: List<Member>?,
    )

    data class Member(
        val role: String?,
        val captain: Boolean?,
        val note: String?,
        val injury: String?,
        val loaned: Boolean?,
        val timeInTeamInYears: Double?,
        val player: Player?,
        val statistics: Statistics?,
    )

    /**
     * id is the only non-nullable player field; every profile detail may be null.
     */
    data class Player(
        val id: String,
        val firstName: String?,
        val lastName: String?,
        val picture: String?,
        val number: String?,
        val amplua: String?,
        val birthDate: String?,
        val height: Int?,
        val weight: Int?,
        val trophiesCount: Int?,
        val nationality: String?,
        val countries: List<Country>?,
        val currentNational: NationalTeam?,
    )

    data class Country(
        val id: String,
        val name: String?,
        val picture: String?,
    )

    data class NationalTeam(
        val name: String?,
    )

    data class Statistics(
        val matches: Int?,
        val starts: Int?,
        val goals: Int?,
        val assists: Int?,
        val yellowCards: Int?,
        val redCards: Int?,
        val saves: Int?,
        val goalsConceded: Int?,
        val cleanSheets: Int?,
        val createdMoments: Int?,
        val duelsWonPercentage: Double?,
    )

    override fun adapter(): Adapter<Data> = TeamSquadQuery_ResponseAdapter.Data.obj()
    override fun document(): String = DOCUMENT
    /**
     * name() returns a literal here, not a companion constant.
     */
    override fun name(): String = "TeamSquad"
    /**
     * id() returns a fixed readable string, not a value from the companion.
     */
    override fun id(): String = "teamSquad"

    /**
     * Writes all five variables as name/value pairs in declaration order and does not use
     * withDefaultValues. For example, TeamSquadQuery("42", null, "en", true, false) writes teamId
     * "42", season null, language "en", withStats true and loans false.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // teamId is required by the document (ID!), so it uses the non-null adapter.
        writer.name("teamId")
        StringAdapter.toJson(writer, customScalarAdapters, teamId)
        writer.name("season")
        // A null season is written through the nullable adapter as an explicit null rather than
        // left out.
        StringAdapter.nullable().toJson(writer, customScalarAdapters, season)
        writer.name("language")
        StringAdapter.nullable().toJson(writer, customScalarAdapters, language)
        writer.name("withStats")
        // withStats and loans are Boolean! in the document, so both are always written.
        BooleanAdapter.toJson(writer, customScalarAdapters, withStats)
        writer.name("loans")
        BooleanAdapter.toJson(writer, customScalarAdapters, loans)
    }

    companion object {
        const val DOCUMENT: String =
            "query TeamSquad(\$teamId: ID!, \$season: String, \$language: String, \$withStats: Boolean!, \$loans: Boolean!) { stat { football { stat_team(id: \$teamId) { roster(season: \$season, language: \$language) @skip(if: \$loans) { role captain note injury loaned timeInTeamInYears player { id firstName lastName picture number amplua birthDate height weight trophiesCount nationality countries { id name picture } currentNational { name } } statistics @include(if: \$withStats) { matches starts goals assists yellowCards redCards saves goalsConceded cleanSheets createdMoments duelsWonPercentage } } loanedPlayers(season: \$season, language: \$language) @include(if: \$loans) { role captain note injury loaned timeInTeamInYears player { id firstName lastName picture number amplua birthDate height weight trophiesCount nationality countries { id name picture } currentNational { name } } statistics @include(if: \$withStats) { matches starts goals assists yellowCards redCards saves goalsConceded cleanSheets createdMoments duelsWonPercentage } } } } } }"
    }
}
