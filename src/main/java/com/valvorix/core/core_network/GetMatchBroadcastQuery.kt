/*
 * Describes one GraphQL query operation for the Apollo runtime. An instance holds the match id and
 * an optional stat source, and serializeVariables hands them to a variables adapter. The response
 * JSON is parsed by a response adapter into the nested Data classes. The query text, name and id
 * are companion constants returned by document(), name() and id(). The Data tree mirrors the
 * selection set: each type that carries __typename pairs it with a fragment class holding the
 * fields spread into that selection.
 */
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
import com.valvorix.core.core_network.fragment.BroadcastFragment2
import com.valvorix.core.core_network.fragment.MatchEventsFragment
import com.valvorix.core.core_network.fragment.MatchDetailsFragment2
import com.valvorix.core.core_network.fragment.MatchTeamsFragment
import com.valvorix.core.core_network.type.MatchStatus
import com.valvorix.core.core_network.type.StatSourceList

/**
 * matchId fills the matchID input of the broadcast lookup and the id argument of both stat
 * selections. source defaults to Optional.Absent, which Apollo keeps distinct from
 * Optional.Present(null), so a caller can leave the argument out instead of sending null;
 * GetMatchBroadcastVariablesAdapter decides how each case is written.
 */
data class GetMatchBroadcastQuery(
    val matchId: String,
    val source: Optional<StatSourceList?> = Optional.Absent,
) : Query<GetMatchBroadcastQuery.Data> {
    /**
     * The root field is built with an empty selection list, so the field tree it exposes carries
     * no selections, while response parsing still goes through adapter().
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    )
        .selections(selections = emptyList())
        .build()

    /**
     * obj() wraps the response adapter so that it reads and writes Data as a JSON object.
     */
    override fun adapter(): Adapter<Data> = GetMatchBroadcastResponseAdapter.obj()

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // withDefaultValues is passed through unchanged, so the variables adapter alone decides
        // whether defaults are written.
        GetMatchBroadcastVariablesAdapter.serializeVariables(
            writer,
            this,
            customScalarAdapters,
            withDefaultValues
        )
    }

    data class Data(
        val broadcastQueries: BroadcastQueries,
        val stat: Stat
    ) : Query.Data

    /**
     * get is nullable, so Data can still be built when no broadcast comes back for the match.
     */
    data class BroadcastQueries(
        val get: Get?
    )

    data class Get(
        val __typename: String,
        val broadcastFragment: BroadcastFragment
    )

    data class Stat(
        val football: Football
    )

    /**
     * Both selections are nullable and parsed separately, so a response may hold the lite team
     * data without the full match, or the full match without the lite data.
     */
    data class Football(
        val stat_match_lite: Stat_match_lite?,
        val stat_match: Stat_match?
    )

    data class Stat_match_lite(
        val __typename: String,
        val matchTeams: MatchTeamsFragment
    )

    /**
     * matchStatus and hadPenalties are selected directly on the match, while the event list
     * arrives through MatchEventsFragment.
     */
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
        val broadcastFragment2: BroadcastFragment2
    )

    /**
     * matches is nullable. The query passes last: 1 to versus, so it asks the server for a single
     * earlier meeting.
     */
    data class Versus(
        val matches: List<Match>?
    )

    data class Match(
        val __typename: String,
        val matchDetailsFragment2: MatchDetailsFragment2
    )

    companion object {
        /**
         * id() returns this value. Apollo can send it in place of the full document when persisted
         * operations are in use.
         */
        const val OPERATION_ID: String =
        "bffeaa9901fcc2a636195625d92ce82b4075ca5acc09bf9f69848f62f254026a"

        const val OPERATION_NAME: String = "GetMatchBroadcast"

        /**
         * This is a getter rather than a const, so the string is produced on each access. The text
         * declares $matchId as required and $source as nullable, and it appends every fragment the
         * operation uses, including nested ones such as ClubFragment and TagTeamInfoFragment.
         * Aliases such as items: messages and minute: currentMinute rename server fields, so the
         * parsing adapters must read the alias names.
         */
        val OPERATION_DOCUMENT: String
            get() = "query GetMatchBroadcast(\$matchId: ID!, \$source: statSourceList) { broadcastQueries { get(input: { matchID: \$matchId } ) { __typename ...BroadcastFragment } } stat { football { stat_match_lite(id: \$matchId, source: \$source) { __typename ...MatchTeamsFragment } stat_match(id: \$matchId, source: \$source) { __typename matchStatus hadPenalties ...MatchEventsFragment broadcasters { __typename ...BroadcastFragment2 } versus(last: 1) { matches { __typename ...MatchDetailsFragment2 } } } } } }  fragment BroadcastFragment on Broadcast { cursor items: messages { __typename ...BroadcastMessageFragment } updates { message { __typename ...BroadcastMessageFragment } messageID type } }  fragment BroadcastMessageFragment on BroadcastMessage { id iconType matchStatus minute text title image: picture { value: url ratio: meta { width divisor: height } } }  fragment MatchTeamsFragment on statMatchLite { home { __typename ...ClubFragment } away { __typename ...ClubFragment } }  fragment ClubFragment on statTeamLite { id name logo tag { __typename id ...TagTeamInfoFragment } }  fragment TagTeamInfoFragment on Tag { id title { defaultValue } logo { url } extra { __typename ... on TagTeamExtra { interfaceTitle { defaultValue } } } }  fragment MatchEventsFragment on statMatch { events { id type outcome value { __typename ... on statYellowCard { player { id name firstName lastName avatar tag { id } } team matchTime stoppageMin } ... on statRedCard { player { id name firstName lastName avatar tag { id } } team matchTime stoppageMin } ... on statYellowRedCard { player { id name firstName lastName avatar tag { id } } team matchTime stoppageMin } ... on statScoreChange { goalScorer { id name firstName lastName avatar tag { id } } assist { id name firstName lastName avatar tag { id } } methodScore team matchTime stoppageMin } ... on statSubstitution { playerIn { id name firstName lastName avatar tag { id } } playerOut { id name firstName lastName avatar tag { id } } team matchTime stoppageMin } ... on statPenaltyShootout { player { id name firstName lastName avatar tag { id } } status team matchTime stoppageMin } } } }  fragment BroadcastFragment2 on statTournamentBroadcasters { title: cardText broadcasters: all { name logo { url: main } valvorixLink: redirectURL } bookmakers: book { title: name logo { url: main } link: redirectURL } }  fragment MatchDetailsFragment2 on statMatch { id minute: currentMinute homeTeam: home { __typename ...MatchTeamFragment } awayTeam: away { __typename ...MatchTeamFragment } status: matchStatus stage: periodId scheduledAt: scheduledAtStamp date dateOnly round: roundName tournament { name tag { id } } ...MatchBettingOddsFragment }  fragment MatchTeamFragment on statTeamMatch { team { id slug: name nameInfo: tag { __typename shortName: hru ...TagTeamInfoFragment } logoInfo: logo { logoUrl: main } } scoreHome: score scoreAway: score }  fragment MatchBettingOddsFragment on statMatch { items: bettingOdds { bookmaker { id title: name } odds: hxa { homeWin: h draw: x awayWin: a } } }"
    }
}
