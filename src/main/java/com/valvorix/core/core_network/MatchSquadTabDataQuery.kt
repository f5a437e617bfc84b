/*
 * Builds the Apollo query behind a match's squad tab and declares the typed tree its reply decodes
 * into. The caller passes only matchId, and the document uses it twice. stat_match yields the
 * match status, both sides' squads and line-ups, and the events. stat_match_lite yields both
 * clubs. Aliases in the document (squad, matchSquad, squad again, teamsInfo) become the Kotlin
 * property names, so renaming one means changing the document and the response adapter as well.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.MatchSquadTabDataQuery_ResponseAdapter
import com.valvorix.core.core_network.adapter.MatchSquadTabDataQuery_VariablesAdapter

/**
 * The squad tab of a match: both sides with their squads and line-ups, the match events and both
 * teams.
 */
data class MatchSquadTabDataQuery(
    val matchId: String
) : Query<MatchSquadTabDataQuery.Data> {
    /**
     * The root field carries no selections; the requested fields appear only in OPERATION_DOCUMENT
     * and in the response adapter.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    )
        .selections(selections = emptyList())
        .build()

    /**
     * squad is the alias of the root stat field, so it is unrelated to the squad lists found
     * deeper in MatchDetailsFragment.
     */
    data class Data(
        val squad: com.valvorix.core.core_network.MatchSquadTabDataQuery.Squad
    ) : Query.Data

    /**
     * matchSquad is the alias of football.
     */
    data class Squad(
        val matchSquad: com.valvorix.core.core_network.MatchSquadTabDataQuery.MatchSquadNode
    )

    /**
     * Here squad is the alias of stat_match and teamsInfo the alias of stat_match_lite. Both take
     * the same $matchId, and either may be null.
     */
    data class MatchSquadNode(
        val squad: com.valvorix.core.core_network.MatchSquadTabDataQuery.SquadMatch?,
        val teamsInfo: com.valvorix.core.core_network.MatchSquadTabDataQuery.TeamsInfo?
    )

    /**
     * Holds both clubs through MatchTeamsFragment, each read as ClubFragment with id, name, logo
     * and tag.
     */
    data class TeamsInfo(
        val __typename: String,
        val teamsInfo: com.valvorix.core.core_network.fragment.MatchTeamsFragment
    )

    /**
     * matchStatus is nullable here, unlike the aliased status in MatchHomeTabDataQuery. home and
     * away share the Side type, and events is non-null because MatchEventsFragment is spread on
     * the match itself.
     */
    data class SquadMatch(
        val __typename: String,
        val id: String,
        val matchStatus: com.valvorix.core.core_network.type.MatchStatus?,
        val home: com.valvorix.core.core_network.MatchSquadTabDataQuery.Side?,
        val away: com.valvorix.core.core_network.MatchSquadTabDataQuery.Side?,
        val events: com.valvorix.core.core_network.fragment.MatchEventsFragment
    )

    /**
     * One side's details: the squad under the alias match, with starting, full and bench players
     * and the coach, and the line-up under lineUp.
     */
    data class Side(
        val __typename: String,
        val matchDetailsFragment: com.valvorix.core.core_network.fragment.MatchDetailsFragment
    )

    companion object {
        const val OPERATION_ID: String = "1e3ae1e59a088b54b6b6168ec26f14a5a6ed6f904341dd8948b7e3a4ef80ea21"

        /**
         * Lists every fragment the query spreads, nested ones included, since GraphQL rejects
         * spreads of undefined fragments. Some of these definitions repeat text found in the other
         * documents in this package, so editing a fragment here does not change it in those
         * documents.
         */
        const val OPERATION_DOCUMENT: String = "query GetMatchSquadTabData(\$matchId: ID!) { squad: stat { matchSquad: football { squad: stat_match(id: \$matchId) { __typename id matchStatus home { __typename ...MatchDetailsFragment } away { __typename ...MatchDetailsFragment } ...MatchEventsFragment } teamsInfo: stat_match_lite(id: \$matchId) { __typename ...MatchTeamsFragment } } } }  fragment MatchDetailsFragment on statMatchSide { details { home match: squad { __typename ...MatchFragment2 } lineUp: lineup { __typename ...LineUpFragment } } }  fragment MatchFragment2 on statTeamSquad { startingPlayers { player { __typename id number role name team { name info: tag { __typename ...LineUpFragment2 person { value } club { localized { logo { value } } } } } ...PlayerFragment positions { title } url } position } players { player { player { __typename id number role name team { name info: tag { __typename ...LineUpFragment2 person { value } club { localized { logo { value } } } } } ...PlayerFragment positions { title } url } } shirt statPosition captain events { player { __typename id number role name team { name info: tag { __typename ...LineUpFragment2 person { value } club { localized { logo { value } } } } } ...PlayerFragment positions { title } url } } statGroups { title { name } stats { name value } } stat { value { first second } } inMatch marked } benchPlayers { player { __typename id number role name team { name info: tag { __typename ...LineUpFragment2 person { value } club { localized { logo { value } } } } } ...PlayerFragment positions { title } url } position } coach { name role } }  fragment LineUpFragment2 on Tag { title { defaultValue } extra { __typename ... on TagPersonExtra { firstName { defaultValue } lastName { defaultValue } } } }  fragment PlayerFragment on statPlayer { id roles { name title { value } } }  fragment LineUpFragment on statTeamLineup { id number role name team { name info: tag { __typename ...LineUpFragment2 person { value } club { localized { logo { value } } } } } players { player { name } } }  fragment MatchEventsFragment on statMatch { events { id type outcome value { __typename ... on statYellowCard { player { id name firstName lastName avatar tag { id } } team matchTime stoppageMin } ... on statRedCard { player { id name firstName lastName avatar tag { id } } team matchTime stoppageMin } ... on statYellowRedCard { player { id name firstName lastName avatar tag { id } } team matchTime stoppageMin } ... on statScoreChange { goalScorer { id name firstName lastName avatar tag { id } } assist { id name firstName lastName avatar tag { id } } methodScore team matchTime stoppageMin } ... on statSubstitution { playerIn { id name firstName lastName avatar tag { id } } playerOut { id name firstName lastName avatar tag { id } } team matchTime stoppageMin } ... on statPenaltyShootout { player { id name firstName lastName avatar tag { id } } status team matchTime stoppageMin } } } }  fragment MatchTeamsFragment on statMatchLite { home { __typename ...ClubFragment } away { __typename ...ClubFragment } }  fragment ClubFragment on statTeamLite { id name logo tag { __typename id ...TagTeamInfoFragment } }  fragment TagTeamInfoFragment on Tag { id title { defaultValue } logo { url } extra { __typename ... on TagTeamExtra { interfaceTitle { defaultValue } } } }"

        const val OPERATION_NAME: String = "GetMatchSquadTabData"
    }

    override fun adapter(): Adapter<Data> = MatchSquadTabDataQuery_ResponseAdapter.Data.obj()

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    /**
     * Variables are written by the variables adapter, which reads this query's matchId.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        MatchSquadTabDataQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }
}
