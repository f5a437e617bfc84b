/*
 * Fetches one person's cost through a single query: serializeVariables writes personId, DOCUMENT
 * is sent as the request, and adapter() parses the reply into Data. Every level, from stat down to
 * each insight field, is nullable, so any missing part of the reply reaches the caller as a null.
 * id() and name() return fixed strings written inline rather than constants.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.PersonCostQuery_ResponseAdapter

/**
 * A person's market price and annual salary, and the facts about them: against players of his
 * age, per match, goal or assist at his club, or against his league.
 */
data class PersonCostQuery(
    val personId: String,
) : Query<PersonCostQuery.Data> {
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

    /**
     * stat_player keeps the server field's name as it stands, because the document uses no alias
     * for it.
     */
    data class Football(
        val stat_player: Person?,
    )

    data class Person(
        val cost: Cost?,
        val financialInsights: List<Insight>?,
    )

    /**
     * Both amounts are Double and each may be null on its own, so one can be present without the
     * other.
     */
    data class Cost(
        val marketPrice: Double?,
        val annualSalary: Double?,
    )

    /**
     * One entry per insight; the three type strings pass through unparsed, value, rank and count
     * are Int while price is Double, and country may be missing.
     */
    data class Insight(
        val ageType: String?,
        val clubType: String?,
        val moneyType: String?,
        val value: Int?,
        val rank: Int?,
        val price: Double?,
        val count: Int?,
        val country: Country?,
    )

    data class Country(
        val name: String?,
        val description: String?,
    )

    override fun adapter(): Adapter<Data> = PersonCostQuery_ResponseAdapter.Data.obj()
    override fun document(): String = DOCUMENT
    override fun name(): String = "PersonCost"
    /**
     * A fixed literal, not derived from DOCUMENT, so edits to the query text leave it unchanged.
     */
    override fun id(): String = "personCost"

    /**
     * Writes only the personId name and value and opens no JSON object itself, so it must run with
     * the writer already inside the variables object. The name must match $personId in DOCUMENT.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        writer.name("personId")
        StringAdapter.toJson(writer, customScalarAdapters, personId)
    }

    companion object {
        const val DOCUMENT: String =
            "query PersonCost(\$personId: ID!) { stat { football { stat_player(id: \$personId) { cost { marketPrice annualSalary } financialInsights { ageType clubType moneyType value rank price count country { name description } } } } } }"
    }
}
