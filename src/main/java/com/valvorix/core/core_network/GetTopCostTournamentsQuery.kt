/*
 * Describes a GraphQL query without variables that fetches the football tournaments listed under
 * stat_tournamentsWithMoneyStat, each reduced to BaseTournamentFragment. Apollo builds the request
 * from document(), id() and name(), writes no variables, and decodes the reply via adapter() into
 * Data.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.GetTopCostTournamentsQuery_ResponseAdapter
import com.valvorix.core.core_network.fragment.BaseTournamentFragment

class GetTopCostTournamentsQuery : Query<GetTopCostTournamentsQuery.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    )
        .selections(selections = emptyList())
        .build()

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<Data> = GetTopCostTournamentsQuery_ResponseAdapter.obj()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // This operation has no variables.
    }

    /**
     * With no properties to compare, every instance equals every other and hashes to the class
     * object's hash code, which keeps equals and hashCode consistent.
     */
    override fun equals(other: Any?): Boolean =
        other != null && other.javaClass == GetTopCostTournamentsQuery::class.java

    override fun hashCode(): Int = GetTopCostTournamentsQuery::class.hashCode()

    companion object {
        const val OPERATION_ID = "624dbbfaef8895d5d87accef07d4e2141849f3ba82101ddadd8eae4e9d73bde2"
        // The fragment asks for each tournament's id, tag id, name and main picture, with the
        // picture format and product type fixed in the string rather than passed as variables.
        val OPERATION_DOCUMENT: String
            get() = "query GetTopCostTournaments { stat { football { stat_tournamentsWithMoneyStat { __typename ...BaseTournamentFragment } } } }  fragment BaseTournamentFragment on statTournament { id tag { id } name picture(format: LOGO, productType: VALVORIX) { main } }"
        const val OPERATION_NAME = "GetTopCostTournaments"
    }

    data class Data(
        val stat: Stat
    ) : Query.Data

    data class Stat(
        val football: Football
    )

    /**
     * The list itself is non-null, so a reply with no tournaments decodes as an empty list rather
     * than null.
     */
    data class Football(
        val stat_tournamentsWithMoneyStat: List<Stat_tournamentsWithMoneyStat>
    )

    data class Stat_tournamentsWithMoneyStat(
        val __typename: String,
        val baseTournamentFragment: BaseTournamentFragment
    )
}
