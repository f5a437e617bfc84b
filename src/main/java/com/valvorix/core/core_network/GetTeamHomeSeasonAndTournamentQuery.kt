/*
 * Describes a GraphQL query that fetches a team's home tournament and its seasons by team id, for
 * the Apollo runtime. The runtime reads the query text from document(), writes teamId through
 * serializeVariables, and turns the response into Data through adapter(). Data follows the nesting
 * stat, football, stat_team, and holds the fragment part as a SeasonAndTournamentFragment.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.GetTeamHomeSeasonAndTournamentDataAdapter
import com.valvorix.core.core_network.adapter.GetTeamHomeSeasonAndTournamentVariablesAdapter
import com.valvorix.core.core_network.fragment.SeasonAndTournamentFragment

data class GetTeamHomeSeasonAndTournamentQuery(val teamId: String) : Query<GetTeamHomeSeasonAndTournamentQuery.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    )
        .selections(selections = emptyList())
        .build()

    override fun adapter(): Adapter<Data> = GetTeamHomeSeasonAndTournamentDataAdapter.obj()

    override fun document(): String = OPERATION_DOCUMENT

    /**
     * Fixed identifier returned beside name(); it is not computed from OPERATION_DOCUMENT at run
     * time, so editing the query text leaves it unchanged.
     */
    override fun id(): String = "e12432865723b0c5a46a19a565c1be1b1ecd6ac0e54717d8a9b52fc56d0ee0c5"

    override fun name(): String = "GetTeamHomeSeasonAndTournament"

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean,
    ) {
        // Passing this gives the adapter access to teamId; withDefaults is forwarded as received.
        GetTeamHomeSeasonAndTournamentVariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaults)
    }

    data class Data(
        val stat: Stat,
    ) : Query.Data

    data class Stat(
        val football: Football,
    )

    /**
     * stat_team is nullable, so a reply whose stat_team is null still parses, and callers must
     * treat it as a missing team.
     */
    data class Football(
        val stat_team: Stat_team?,
    )

    data class Stat_team(
        val __typename: String,
        val homeTournamentAndSeasonFragment: SeasonAndTournamentFragment,
    )

    companion object {
        /**
         * Each \$ escapes a Kotlin string template, so \$teamId reaches the server literally. It
         * is declared ID!, so the query always needs a value.
         */
        val OPERATION_DOCUMENT: String =
            "query GetTeamHomeSeasonAndTournament(\$teamId: ID!) { stat { football { stat_team(id: \$teamId) { __typename ...HomeTournamentAndSeasonFragment } } } }  fragment SeasonTournamentFragment on statSeason { id endDate tournament { id name tag { id title { defaultValue } extra { __typename ... on TagTournamentExtra { interfaceTitle { defaultValue } } } } } }  fragment HomeTournamentAndSeasonFragment on statTeam { homeTournamentTeamSeasonRaw { name seasons { __typename ...SeasonTournamentFragment } } }"
    }
}
