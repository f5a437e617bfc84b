/*
 * Loads a match page header by sending the same matchId twice: once to stat_match with
 * MatchHeaderFragment, and once to stat_match_lite with MatchTeamsFragment. Both results come back
 * under stat.football. match and matchLite are nullable independently, so a reply can hold the
 * header without the teams or the reverse. serializeVariables writes matchId, and adapter() parses
 * the reply into Data.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.MatchHeaderQuery_ResponseAdapter
import com.valvorix.core.core_network.adapter.MatchHeaderQuery_VariablesAdapter

/**
 * The header of a match page and its two teams.
 */
data class MatchHeaderQuery(
    val matchId: String
) : Query<MatchHeaderQuery.Data> {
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

    /**
     * match is the alias of stat_match and matchLite the alias of stat_match_lite. Both are
     * queried with the same matchId.
     */
    data class Football(
        val match: Match?,
        val matchLite: MatchLite?
    )

    /**
     * __typename is requested with the spread. The header fields, including events and both teams'
     * lastFive, are reached through matchHeaderFragment.
     */
    data class Match(
        val __typename: String,
        val matchHeaderFragment: com.valvorix.core.core_network.fragment.MatchHeaderFragment
    )

    data class MatchLite(
        val __typename: String,
        val matchTeamsFragment: com.valvorix.core.core_network.fragment.MatchTeamsFragment
    )

    companion object {
        const val OPERATION_ID: String = "a8e69ebb728d842a9dab83a5e2ab4d9f19676c01d75abe8d13ac8e70eff2bb87"

        /**
         * The fragment definitions follow the query. MatchHeaderFragment spreads
         * MatchEventsFragment and ClubFragment spreads TagTeamInfoFragment, so each must stay
         * defined here while it is spread. In events, value is resolved by __typename: only the
         * listed card, goal, substitution and shootout types yield fields, and any other type
         * gives only its __typename.
         */
        const val OPERATION_DOCUMENT: String = "query GetMatchHeader(\$matchId: ID!) { stat { football { match: stat_match(id: \$matchId) { __typename ...MatchHeaderFragment } matchLite: stat_match_lite(id: \$matchId) { __typename ...MatchTeamsFragment } } } }  fragment MatchHeaderFragment on statMatch { id scheduledAtStamp dateOnly matchStatus periodId currentMinute currentMinuteMain currentMinuteOver homeScore awayScore roundName roundNumber roundsCount leg legsCount tournament { id name logo tag { id } } relatedMatch { id homeTeamId awayTeamId homeScore awayScore matchStatus scheduledAtStamp } homeTeam: home { team { lastFive { match { id } result } } } awayTeam: away { team { lastFive { match { id } result } } } ...MatchEventsFragment }  fragment MatchEventsFragment on statMatch { events { id type outcome value { __typename ... on statYellowCard { player { id name firstName lastName avatar tag { id } } team matchTime stoppageMin } ... on statRedCard { player { id name firstName lastName avatar tag { id } } team matchTime stoppageMin } ... on statYellowRedCard { player { id name firstName lastName avatar tag { id } } team matchTime stoppageMin } ... on statScoreChange { goalScorer { id name firstName lastName avatar tag { id } } assist { id name firstName lastName avatar tag { id } } methodScore team matchTime stoppageMin } ... on statSubstitution { playerIn { id name firstName lastName avatar tag { id } } playerOut { id name firstName lastName avatar tag { id } } team matchTime stoppageMin } ... on statPenaltyShootout { player { id name firstName lastName avatar tag { id } } status team matchTime stoppageMin } } } }  fragment MatchTeamsFragment on statMatchLite { home { __typename ...ClubFragment } away { __typename ...ClubFragment } }  fragment ClubFragment on statTeamLite { id name logo tag { __typename id ...TagTeamInfoFragment } }  fragment TagTeamInfoFragment on Tag { id title { defaultValue } logo { url } extra { __typename ... on TagTeamExtra { interfaceTitle { defaultValue } } } }"

        /**
         * The operation is named GetMatchHeader, matching the document, not the class name.
         */
        const val OPERATION_NAME: String = "GetMatchHeader"
    }

    override fun adapter(): Adapter<Data> = MatchHeaderQuery_ResponseAdapter.Data.obj()

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    /**
     * Hands the matchId variable to the variables adapter and passes withDefaultValues through
     * unchanged.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        MatchHeaderQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }
}
