/*
 * Builds the match-center request for one date. The variables adapter writes date and
 * tournamentId, and OPERATION_DOCUMENT is the text sent to the server. The response adapter fills
 * Data down to StatMatchesLiteByDate, which carries the shared MatchCenterFragment. stat and
 * football are non-null, so only the statMatchesLiteByDate level can be absent. The document
 * carries every fragment reached from MatchCenterFragment, so the Kotlin fragment classes and this
 * string have to change together.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.TournamentMatchesQuery_ResponseAdapter
import com.valvorix.core.core_network.adapter.TournamentMatchesQuery_VariablesAdapter

/**
 * Matches of one date, optionally of one tournament, grouped for the match center.
 */
data class TournamentMatchesQuery(
    val date: String,
    val tournamentId: String
) : Query<TournamentMatchesQuery.Data> {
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

    data class Football(
        val statMatchesLiteByDate: StatMatchesLiteByDate?
    )

    /**
     * Holds the aliased stat_matchesLiteByDate result. The document requests __typename next to
     * the fragment spread, and the fragment's own fields live in MatchCenterFragment, not here.
     */
    data class StatMatchesLiteByDate(
        val __typename: String,
        val matchCenterFragment: com.valvorix.core.core_network.fragment.MatchCenterFragment
    )

    companion object {
        /**
         * A fixed id kept beside the document; nothing here recomputes it, so it does not follow
         * edits to OPERATION_DOCUMENT.
         */
        const val OPERATION_ID: String = "b042a9683adaa82bb83a66429c05e33152271d56822fe81cda1b5ca109083f63"

        /**
         * Both variables are declared non-null (String! and ID!). The string holds
         * MatchCenterFragment plus the fragments it spreads: MatchSeoFragment,
         * MatchShortTeaserLiteDataFragment, TextFragment and TagTeamInfoFragment. GraphQL needs
         * every spread fragment defined in the same document. Aliases such as total, groups and
         * items rename fields, so the response carries those names instead of liveMatchesCount,
         * tournaments or matches.
         */
        const val OPERATION_DOCUMENT: String = "query TournamentMatches(\$date: String!, \$tournamentId: ID!) { stat { football { statMatchesLiteByDate: stat_matchesLiteByDate(filter: { date: \$date tournamentID: \$tournamentId }) { __typename ...MatchCenterFragment } } } }  fragment MatchCenterFragment on matchCenterResultLite { total: liveMatchesCount groups: tournaments { seo: tournament { __typename ...MatchSeoFragment } items: matches { __typename ...MatchShortTeaserLiteDataFragment } } }  fragment MatchSeoFragment on statTournament { name seo: tag { title logo { url } tabTypes: tabs } subtitle { text { value } } slug: url image: logo { url: main } }  fragment MatchShortTeaserLiteDataFragment on statMatchLite { id minute: currentMinuteMain addedTime: currentMinuteOver scheduledAt: scheduledAtStamp homePenaltyScore awayPenaltyScore homeScore awayScore awayTeam: away { __typename ...TextFragment } homeTeam: home { __typename ...TextFragment } status: matchStatus stage: periodId dateOnly tournament { name tagId } }  fragment TextFragment on statTeamLite { id name tag { __typename id ...TagTeamInfoFragment logo { url } } logo { main } madeToTheNextRound }  fragment TagTeamInfoFragment on Tag { id title { defaultValue } logo { url } extra { __typename ... on TagTeamExtra { interfaceTitle { defaultValue } } } }"

        const val OPERATION_NAME: String = "TournamentMatches"
    }

    override fun adapter(): Adapter<Data> = TournamentMatchesQuery_ResponseAdapter.Data.obj()

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // Variable writing goes to the generated variables adapter, which gets this query to read
        // date and tournamentId from.
        TournamentMatchesQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }
}
