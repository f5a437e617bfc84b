/*
 * Describes an Apollo GraphQL query that fetches the webp logo of one football team by id. The
 * companion's text is what document() returns, serializeVariables writes the id through the
 * variables adapter, and adapter() reads the reply into Data, which runs from stat through
 * football and stat_team to Logo.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.TeamIconDataAdapter
import com.valvorix.core.core_network.adapter.TeamIconVariablesAdapter

data class GetTeamIconQuery(val id: String) : Query<GetTeamIconQuery.Data> {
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
    ) = TeamIconVariablesAdapter.marshal(writer, this, customScalarAdapters, withDefaultValues)

    override fun adapter(): Adapter<Data> {
        return TeamIconDataAdapter.obj()
    }

    override fun document(): String {
        return query
    }

    /**
     * Fixed operation identifier that Apollo can send in place of the document text; it differs
     * from the ids of the other queries.
     */
    override fun id(): String {
        return "1ab329c920a8c52f14e4eb1ad6f3f672e3dcc8755a9fbb33939e936a31a5705e"
    }

    override fun name(): String {
        return "GetTeamIcon"
    }

    data class Stat(
        val football: Football
    )

    /**
     * stat_team is the only nullable step in the chain, so reaching the webp string takes a single
     * null check here.
     */
    data class Football(
        val stat_team: Stat_team?
    )

    data class Stat_team(
        val logo: Logo
    )

    data class Logo(
        val webp: String
    )

    companion object {
        /**
         * Only the webp form of the logo is selected, which is why Logo has no other fields.
         */
        val query = "query GetTeamIcon(\$id: ID!) { stat { football { stat_team(id: \$id) { logo { webp } } } } }"
    }

    data class Data(
        val stat: Stat
    ) : Query.Data

}
