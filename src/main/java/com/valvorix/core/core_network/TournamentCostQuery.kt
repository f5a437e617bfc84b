/*
 * Builds the tournament cost request. The constructor's tournamentId is the only variable, and
 * DOCUMENT is the text sent to the server. The response adapter reads the reply into the nested
 * Data down to MoneyStat. The class nesting mirrors the document's selection path stat, football,
 * stat_tournament, moneyStat, so a change on one side needs the same change on the other. Nearly
 * every field is nullable; only Team.id and Tag.id are not.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.TournamentCostQuery_ResponseAdapter

/**
 * A tournament's teams by cost with its averages: salary, player cost and age.
 */
data class TournamentCostQuery(
    val tournamentId: String,
) : Query<TournamentCostQuery.Data> {
    /**
     * The root field is named data on the schema's Query type and lists no child selections, so
     * anything that walks this field tree finds no children under it.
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
        val stat_tournament: Tournament?,
    )

    data class Tournament(
        val moneyStat: MoneyStat?,
    )

    /**
     * salaryMin and salaryMax on TeamCost are Int while the other money figures are Double, so
     * arithmetic that mixes them needs a conversion; averageAge splits age into whole years plus
     * months.
     */
    data class MoneyStat(
        val playersCount: Int?,
        val averageMarketPrice: Double?,
        val averageAnnualPrice: Double?,
        val averagePlayerCost: Double?,
        val averageAge: AverageAge?,
        val teams: List<TeamCost>?,
    )

    data class AverageAge(
        val years: Int?,
        val months: Int?,
    )

    data class TeamCost(
        val position: Int?,
        val team: Team?,
        val playersCount: Int?,
        val averageAge: AverageAge?,
        val marketValue: Double?,
        val annualValue: Double?,
        val totalValue: Double?,
        val cost: Double?,
        val salary: Double?,
        val salaryMin: Int?,
        val salaryMax: Int?,
    )

    data class Team(
        val id: String,
        val name: String?,
        val logo: String?,
        val picture: String?,
        val tag: Tag?,
    )

    data class Tag(
        val id: String,
    )

    override fun adapter(): Adapter<Data> = TournamentCostQuery_ResponseAdapter.Data.obj()
    override fun document(): String = DOCUMENT
    override fun name(): String = "TournamentCost"
    /**
     * The id is a fixed string and is not derived from DOCUMENT, so editing the document leaves it
     * unchanged.
     */
    override fun id(): String = "tournamentCost"

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // Writes one name/value pair and no enclosing object. The key must match $tournamentId in
        // DOCUMENT, and the ID! value goes out as a JSON string.
        writer.name("tournamentId")
        StringAdapter.toJson(writer, customScalarAdapters, tournamentId)
    }

    companion object {
        /**
         * Each \$ puts a literal dollar sign in the string, so $tournamentId reaches the server as
         * a GraphQL variable and is not read as a Kotlin template.
         */
        const val DOCUMENT: String =
            "query TournamentCost(\$tournamentId: ID!) { stat { football { stat_tournament(id: \$tournamentId) { moneyStat { playersCount averageMarketPrice averageAnnualPrice averagePlayerCost averageAge { years months } teams { position team { id name logo picture tag { id } } playersCount averageAge { years months } marketValue annualValue totalValue cost salary salaryMin salaryMax } } } } } }"
    }
}
