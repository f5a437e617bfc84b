/*
 * Loads the line-ups of the matches in a team's home tournament, chosen by teamId. The response
 * adapter fills Data along stat, football, team (stat_team aliased), homeTournament, stages,
 * matchesData and matches. From each match it reads the home and away sides, each with the side
 * team's id and its lineup entries carrying TeamPlayerFragment. Almost every level below football
 * is nullable, so a walk down to the players must guard each step.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.TournamentTeamsQuery_ResponseAdapter
import com.valvorix.core.core_network.adapter.TournamentTeamsQuery_VariablesAdapter

/**
 * A team's home tournament with its stages' matches and both sides' line-ups, from which a player's
 * teammates are read.
 */
data class TournamentTeamsQuery(
    val teamId: String
) : Query<TournamentTeamsQuery.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    )
        .selections(selections = emptyList())
        .build()

    data class Data(
        val stat: com.valvorix.core.core_network.TournamentTeamsQuery.Stat
    ) : Query.Data

    data class Stat(
        val football: com.valvorix.core.core_network.TournamentTeamsQuery.Football
    )

    data class Football(
        val team: com.valvorix.core.core_network.TournamentTeamsQuery.Team?
    )

    data class Team(
        val homeTournament: com.valvorix.core.core_network.TournamentTeamsQuery.HomeTournament?
    )

    /**
     * stages may be null and may also hold null entries, so a loop over it has to skip both.
     */
    data class HomeTournament(
        val stages: List<com.valvorix.core.core_network.TournamentTeamsQuery.Stage?>?
    )

    data class Stage(
        val matchesData: com.valvorix.core.core_network.TournamentTeamsQuery.MatchesData?
    )

    /**
     * The matches list itself may be null, but its entries are non-null.
     */
    data class MatchesData(
        val matches: List<com.valvorix.core.core_network.TournamentTeamsQuery.Match>?
    )

    data class Match(
        val home: com.valvorix.core.core_network.TournamentTeamsQuery.Side?,
        val away: com.valvorix.core.core_network.TournamentTeamsQuery.Side?
    )

    /**
     * A side carries only its team's id, so telling which side is a given team means comparing
     * team.id; home and away share this same shape.
     */
    data class Side(
        val team: com.valvorix.core.core_network.TournamentTeamsQuery.SideTeam?,
        val lineup: List<com.valvorix.core.core_network.TournamentTeamsQuery.Lineup?>?
    )

    data class SideTeam(
        val id: String
    )

    /**
     * __typename comes before the spread in the document, and the player, statistics and lineup
     * data sit inside TeamPlayerFragment.
     */
    data class Lineup(
        val __typename: String,
        val teamPlayerFragment: com.valvorix.core.core_network.fragment.TeamPlayerFragment
    )

    companion object {
        const val OPERATION_ID: String = "2d22ae79d734c15213f5a82d7bf50c8bf3f95647b3e8449549af5087eb040751"

        /**
         * The operation is named GetTournamentTeams, unlike the class, and OPERATION_NAME repeats
         * that name. The string also defines TeamPlayerFragment and the three fragments it
         * spreads: PlayerDetailsFragment, PlayerSeasonFragment and PlayerLineupFragment. GraphQL
         * needs every spread fragment defined in the same document.
         */
        const val OPERATION_DOCUMENT: String = "query GetTournamentTeams(\$teamId: ID!) { stat { football { team: stat_team(id: \$teamId) { homeTournament { stages { matchesData { matches { home { team { id } lineup { __typename ...TeamPlayerFragment } } away { team { id } lineup { __typename ...TeamPlayerFragment } } } } } } } } } }  fragment TeamPlayerFragment on statMatch { isActive player { __typename ...PlayerDetailsFragment } statistics { __typename ...PlayerSeasonFragment } lineup { __typename ...PlayerLineupFragment } }  fragment PlayerDetailsFragment on statMatch { id type team { id logo { url } } nameItems { entity { name } } info { career { data { items { entity { name } } } } position country { flag } club { name } } teamName }  fragment PlayerSeasonFragment on statMatch { position tournamentPlayerStatsFragment { tournamentStatsItemFragment { type } matchesPlayerStatFragment { seasonShortId } numberOfMatch minutesPlayed redCard yellowCard assist goal } }  fragment PlayerLineupFragment on statPlayer { players { id name number position side } }"

        const val OPERATION_NAME: String = "GetTournamentTeams"
    }

    override fun adapter(): Adapter<Data> = TournamentTeamsQuery_ResponseAdapter.Data.obj()

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // The generated variables adapter reads teamId from this query and writes it.
        TournamentTeamsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }
}
