/*
 * Defines the TeamShortTeaserMatches query, which fetches one team's last, current and next
 * matches. The reply is read as Data → Stat → Football → Entity, and every match arrives as
 * MatchShortTeaserLiteDataFragment. The document body matches TeamTeaserMatchesQuery apart from
 * the operation name and id. Because this is a data class, two instances with the same teamId are
 * equal.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.TeamShortTeaserMatchesQuery_ResponseAdapter
import com.valvorix.core.core_network.adapter.TeamShortTeaserMatchesQuery_VariablesAdapter

/**
 * The last, current and next matches of one team for its teaser strip.
 */
data class TeamShortTeaserMatchesQuery(
    val teamId: String
) : Query<TeamShortTeaserMatchesQuery.Data> {
    /**
     * Root field data of the Query type with an empty selection list. The response shape is
     * defined by adapter() alone.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    )
        .selections(selections = emptyList())
        .build()

    /**
     * stat, and football inside it, are non-nullable. The first nullable step in the chain is
     * entity, which is null when stat_team finds no team.
     */
    data class Data(
        val stat: Stat
    ) : Query.Data

    data class Stat(
        val football: Football
    )

    data class Football(
        val entity: Entity?
    )

    /**
     * lastMatches and nextMatches are nullable lists with non-null elements, so an empty list and
     * a missing list are different cases. currentMatch is a single nullable match.
     */
    data class Entity(
        val id: String,
        val lastMatches: List<LastMatch>?,
        val currentMatch: CurrentMatch?,
        val nextMatches: List<NextMatch>?
    )

    /**
     * LastMatch, CurrentMatch and NextMatch share one shape, a __typename plus the fragment. They
     * are kept as separate types, one per selected field.
     */
    data class LastMatch(
        val __typename: String,
        val matchShortTeaserLiteDataFragment: com.valvorix.core.core_network.fragment.MatchShortTeaserLiteDataFragment
    )

    data class CurrentMatch(
        val __typename: String,
        val matchShortTeaserLiteDataFragment: com.valvorix.core.core_network.fragment.MatchShortTeaserLiteDataFragment
    )

    data class NextMatch(
        val __typename: String,
        val matchShortTeaserLiteDataFragment: com.valvorix.core.core_network.fragment.MatchShortTeaserLiteDataFragment
    )

    companion object {
        const val OPERATION_ID: String = "3ec791d52c120ed714a15396d4426da4a17f8e0d7f66ccd2b3e51421de1bd045"

        /**
         * The fragment renames several server fields, for example minute from currentMinuteMain,
         * addedTime from currentMinuteOver, scheduledAt from scheduledAtStamp and stage from
         * periodId. Team data nests TextFragment and then TagTeamInfoFragment, and the tag logo
         * url is selected both inside that fragment and directly.
         */
        const val OPERATION_DOCUMENT: String = "query TeamShortTeaserMatches(\$teamId: ID!) { stat { football { entity: stat_team(id: \$teamId) { id lastMatches { __typename ...MatchShortTeaserLiteDataFragment } currentMatch { __typename ...MatchShortTeaserLiteDataFragment } nextMatches { __typename ...MatchShortTeaserLiteDataFragment } } } } }  fragment MatchShortTeaserLiteDataFragment on statMatchLite { id minute: currentMinuteMain addedTime: currentMinuteOver scheduledAt: scheduledAtStamp homePenaltyScore awayPenaltyScore homeScore awayScore awayTeam: away { __typename ...TextFragment } homeTeam: home { __typename ...TextFragment } status: matchStatus stage: periodId dateOnly tournament { name tagId } }  fragment TextFragment on statTeamLite { id name tag { __typename id ...TagTeamInfoFragment logo { url } } logo { main } madeToTheNextRound }  fragment TagTeamInfoFragment on Tag { id title { defaultValue } logo { url } extra { __typename ... on TagTeamExtra { interfaceTitle { defaultValue } } } }"

        const val OPERATION_NAME: String = "TeamShortTeaserMatches"
    }

    override fun adapter(): Adapter<Data> = TeamShortTeaserMatchesQuery_ResponseAdapter.Data.obj()

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // The only variable, teamId, is written by the variables adapter.
        TeamShortTeaserMatchesQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }
}
