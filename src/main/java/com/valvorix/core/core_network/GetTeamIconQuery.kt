package com.valvorix.core.core_network

import com.apollographql.apollo.api.E
import com.apollographql.apollo.api.I
import com.apollographql.apollo.api.a
import com.apollographql.apollo.api.d
import com.apollographql.apollo.api.json.f
import com.apollographql.apollo.api.p
import com.valvorix.core.core_network.adapter.TeamIconDataAdapter
import com.valvorix.core.core_network.adapter.TeamIconVariablesAdapter

/**
 * `id` is the team id sent as the required $id variable. It is separate from id() below, which
 * returns a fixed operation identifier.
 */
data class GetTeamIconQuery(val id: String) : I<GetTeamIconQuery.Data> {
    override fun a(
        writer: f,
        customScalarAdapters: p,
        withDefaultValues: Boolean
    ) = TeamIconVariablesAdapter.marshal(writer, this, customScalarAdapters, withDefaultValues)

    override fun adapter(): a<Data> {
        return TeamIconDataAdapter.d()
    }

    override fun b(): String {
        return query
    }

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
     * stat_team is nullable, so an unknown team gives null here. When it is present, logo and webp
     * are never null.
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
        val query = "query GetTeamIcon(\$id: ID!) { stat { football { stat_team(id: \$id) { logo { webp } } } } }"
    }

    data class Data(
        val stat: Stat
    ) : E.a

}
