/*
 * Describes a GraphQL query for Apollo that asks for football matches on a given date whose status
 * is LIVE. The date string is the only variable, and Apollo writes it through the variables
 * adapter before sending the document. The data adapter turns the reply into Data, Stat, Football
 * and Stat_matchesLiteByDate, and the grouped tournaments and their matches sit in
 * MatchCenterFragment.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.MatchCenterLiveDataAdapter
import com.valvorix.core.core_network.adapter.MatchCenterLiveVariablesAdapter
import com.valvorix.core.core_network.fragment.MatchCenterFragment

data class MatchCenterLiveQuery(
    val date: String,
) : Query<MatchCenterLiveQuery.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    )
        .selections(selections = emptyList())
        .build()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // The adapter reads date from this object. The document declares it String!, and nothing
        // here checks its format.
        MatchCenterLiveVariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }

    override fun adapter(): Adapter<Data> = MatchCenterLiveDataAdapter.obj()

    override fun document(): String = MatchCenterLiveQuery.query()

    override fun name(): String = "MatchCenterLive"

    override fun id(): String = "0a19c05fcabb022d5857157fe07c389424df18f58e7f7fb3043ba64c55946385"

    /**
     * The LIVE status filter is written into the document text rather than passed as a variable,
     * so callers can vary only the date. Several fields are aliased, such as total for
     * liveMatchesCount and groups for tournaments, and the JSON keys in the reply follow those
     * aliases.
     */
    companion object {
        /**
         * The fragment definitions follow the operation because the spreads nest.
         * MatchCenterFragment pulls in the tournament (SEO) and match fragments, and those pull in
         * the team and tag fragments. Dropping any definition makes the document invalid.
         */
        const val QUERY_DOCUMENT: String = "query MatchCenterLive(\$date: String!) { stat { football { stat_matchesLiteByDate(filter: { date: \$date status: [LIVE] } ) { __typename ...MatchCenterFragment } } } }  fragment MatchCenterFragment on matchCenterResultLite { total: liveMatchesCount groups: tournaments { seo: tournament { __typename ...MatchSeoFragment } items: matches { __typename ...MatchShortTeaserLiteDataFragment } } }  fragment MatchSeoFragment on statTournament { name seo: tag { title logo { url } tabTypes: tabs } subtitle { text { value } } slug: url image: logo { url: main } }  fragment MatchShortTeaserLiteDataFragment on statMatchLite { id minute: currentMinuteMain addedTime: currentMinuteOver scheduledAt: scheduledAtStamp homePenaltyScore awayPenaltyScore homeScore awayScore awayTeam: away { __typename ...TextFragment } homeTeam: home { __typename ...TextFragment } status: matchStatus stage: periodId dateOnly tournament { name tagId } }  fragment TextFragment on statTeamLite { id name tag { __typename id ...TagTeamInfoFragment logo { url } } logo { main } madeToTheNextRound }  fragment TagTeamInfoFragment on Tag { id title { defaultValue } logo { url } extra { __typename ... on TagTeamExtra { interfaceTitle { defaultValue } } } }"

        fun query(): String = QUERY_DOCUMENT
    }

    /**
     * stat and football are typed non-null, so only the match list level may be missing from a
     * reply.
     */
    data class Data(
        val stat: Stat,
    ) : Query.Data

    data class Stat(
        val football: Football,
    )

    data class Football(
        val stat_matchesLiteByDate: Stat_matchesLiteByDate?,
    )

    /**
     * Keeps the response key stat_matchesLiteByDate as its field name and stores the __typename
     * requested next to the fragment spread.
     */
    data class Stat_matchesLiteByDate(
        val __typename: String,
        val matchCenterFragment: MatchCenterFragment,
    )
}
