package com.valvorix.core.core_network

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.GetMatchBroadcastResponseAdapter
import com.valvorix.core.core_network.adapter.GetMatchBroadcastVariablesAdapter
import com.valvorix.core.core_network.fragment.BroadcastFragment
import com.valvorix.core.core_network.fragment.BroadcastersDataFragment
import com.valvorix.core.core_network.fragment.MatchEventsFragment
import com.valvorix.core.core_network.fragment.MatchShortDataFragment
import com.valvorix.core.core_network.fragment.MatchTeamsFragment
import com.valvorix.core.core_network.type.MatchStatus
import com.valvorix.core.core_network.type.StatSourceList

/**
 * Optional.Absent leaves source out of the variables entirely, while Optional.Present(null) sends
 * an explicit null, and the server may treat the two differently.
 */
data class GetMatchBroadcastQuery(
    val matchId: String,
    val source: Optional<StatSourceList?> = Optional.Absent,
) : Query<GetMatchBroadcastQuery.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    )
        .selections(selections = emptyList())
        .build()

    override fun adapter(): Adapter<Data> = GetMatchBroadcastResponseAdapter.obj()

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // Variable writing lives in the generated adapter, so the JSON field names there must
        // match the $matchId and $source names in the document.
        GetMatchBroadcastVariablesAdapter.serializeVariables(
            writer,
            this,
            customScalarAdapters,
            withDefaultValues
        )
    }

    /**
     * Both roots are non-null here, so a response missing either one fails parsing instead of
     * yielding null.
     */
    data class Data(
        val broadcastQueries: BroadcastQueries,
        val stat: Stat
    ) : Query.Data

    data class BroadcastQueries(
        val get: Get?
    )

    /**
     * __typename is selected alongside each fragment spread so the adapter can tell which fragment
     * data applies.
     */
    data class Get(
        val __typename: String,
        val broadcastFragment: BroadcastFragment
    )

    data class Stat(
        val football: Football
    )

    /**
     * Both fields use the same id and source, but each can be null independently, for example the
     * lite teams data present while the full match is not.
     */
    data class Football(
        val stat_match_lite: Stat_match_lite?,
        val stat_match: Stat_match?
    )

    data class Stat_match_lite(
        val __typename: String,
        val matchTeams: MatchTeamsFragment
    )

    data class Stat_match(
        val __typename: String,
        val matchStatus: MatchStatus,
        val hadPenalties: Boolean,
        val broadcasters: Broadcasters?,
        val versus: Versus?,
        val matchEvents: MatchEventsFragment
    )

    data class Broadcasters(
        val __typename: String,
        val broadcastersDataFragment: BroadcastersDataFragment
    )

    /**
     * The document requests this list with versus(last: 1), and the list itself may be null.
     */
    data class Versus(
        val matches: List<Match>?
    )

    data class Match(
        val __typename: String,
        val matchShortDataFragment: MatchShortDataFragment
    )

    companion object {
        /**
         * Must stay paired with OPERATION_DOCUMENT. A server that looks operations up by this id
         * runs whatever document the id was registered for, so editing the query text without
         * regenerating this value sends a mismatched request.
         */
        const val OPERATION_ID: String =
        "9149192e94131a1242e987de783b38a8e7e971c477631bcd67016d45d4753cab"

        /**
         * Must equal the operation name inside OPERATION_DOCUMENT.
         */
        const val OPERATION_NAME: String = "GetMatchBroadcast"

        /**
         * The response adapter reads exactly the fields and fragments spelled out here, so a
         * change to this string must be matched in Data and its adapters. Every fragment spread in
         * the query is appended as a definition, because the server rejects undefined fragments.
         */
        val OPERATION_DOCUMENT: String
            get() = "query GetMatchBroadcast(\$matchId: ID!, \$source: statSourceList) { broadcastQueries { get(input: { matchID: \$matchId } ) { __typename ...BroadcastFragment } } stat { football { stat_match_lite(id: \$matchId, source: \$source) { __typename ...MatchTeams } stat_match(id: \$matchId, source: \$source) { __typename matchStatus hadPenalties ...MatchEvents broadcasters { __typename ...BroadcastersDataFragment } versus(last: 1) { matches { __typename ...MatchShortDataFragment } } } } } }  fragment BroadcastMessageFragment on BroadcastMessage { id iconType matchStatus minute picture { url meta { height width } } text title }  fragment BroadcastFragment on Broadcast { cursor messages { __typename ...BroadcastMessageFragment } updates { message { __typename ...BroadcastMessageFragment } messageID type } }  fragment TagTeamInfoFragment on Tag { id title { defaultValue } logo { url } extra { __typename ... on TagTeamExtra { interfaceTitle { defaultValue } } } }  fragment MatchTeamLiteFragment on statTeamLite { id name logo { main } tag { __typename id ...TagTeamInfoFragment } }  fragment MatchTeams on statMatchLite { home { __typename ...MatchTeamLiteFragment } away { __typename ...MatchTeamLiteFragment } }  fragment TagPersonInfoFragment on Tag { id title { defaultValue } logo { url } extra { __typename ... on TagPersonExtra { firstName { defaultValue } lastName { defaultValue } lastNameAlt { defaultValue } } } statObject { __typename ... on statPlayer { picture(format: AVATAR, productType: VALVORIX) { main } positions { localizedPosition abbreviation } } } }  fragment StatPlayerFragment on statPlayer { id name firstName lastName avatar { main } tag { __typename id ...TagPersonInfoFragment } }  fragment YellowCardFragment on statYellowCard { player { __typename ...StatPlayerFragment } team matchTime stoppageMin }  fragment RedCardFragment on statRedCard { player { __typename ...StatPlayerFragment } team matchTime stoppageMin }  fragment YellowRedCardFragment on statYellowRedCard { player { __typename ...StatPlayerFragment } team matchTime stoppageMin }  fragment ScoreChangeFragment on statScoreChange { assist { __typename ...StatPlayerFragment } goalScorer { __typename ...StatPlayerFragment } team matchTime stoppageMin methodScore }  fragment SubstitutionFragment on statSubstitution { playerOut { __typename ...StatPlayerFragment } playerIn { __typename ...StatPlayerFragment } team matchTime stoppageMin }  fragment PenaltyFragment on statPenaltyShootout { player { __typename ...StatPlayerFragment } status team matchTime stoppageMin }  fragment MatchEvents on statMatch { events { id type outcome value { __typename ... on statMatchStarted { time } ... on statMatchEnded { time } ... on statBreakStart { time } ... on statYellowCard { __typename ...YellowCardFragment } ... on statRedCard { __typename ...RedCardFragment } ... on statYellowRedCard { __typename ...YellowRedCardFragment } ... on statScoreChange { __typename ...ScoreChangeFragment } ... on statSubstitution { __typename ...SubstitutionFragment } ... on statPenaltyShootout { __typename ...PenaltyFragment } ... on statInjury { player { __typename ...StatPlayerFragment } team matchTime stoppageMin } } } }  fragment BroadcastersDataFragment on statTournamentBroadcasters { cardText book { name logo { main } redirectURL } all { name logo { main } redirectURL } }  fragment MatchTeamShortDataFragment on statTeamMatch { team { id name tag { __typename id ...TagTeamInfoFragment } logo { main } } score penaltyScore }  fragment MatchBettingOddsFragment on statMatch { bettingOdds { bookmaker { id name } hxa { h x a } } }  fragment MatchShortDataFragment on statMatch { __typename id currentMinute scheduledAtStamp hadPenalties roundName away { __typename ...MatchTeamShortDataFragment } home { __typename ...MatchTeamShortDataFragment } inFavorites matchStatus periodId dateOnly season { tournament { name id tag { id } } } winnerTeam { team { id } } ...MatchBettingOddsFragment }"
    }
}
