/*
 * Describes a GraphQL query for the stat teaser's football matches, capped by count, and the typed
 * tree its reply is read into. An Apollo client takes the request text from document() or the
 * identifier from id(), writes count through serializeVariables(), and parses the reply with
 * adapter() into Data, then Stat, Football, StatTeaser and Match. Match carries only __typename
 * and a MatchShortTeaserLiteDataFragment, so match details are read through that fragment type. As
 * a data class, two queries with the same count are equal.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.PopularTeaserMatchesQuery_ResponseAdapter
import com.valvorix.core.core_network.adapter.PopularTeaserMatchesQuery_VariablesAdapter

/**
 * The most popular matches for the teaser strip, at most count of them.
 */
data class PopularTeaserMatchesQuery(
    val count: Int
) : Query<PopularTeaserMatchesQuery.Data> {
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
     * statTeaser and, below it, matches are nullable while stat and football are not, so reaching
     * a Match takes two null checks.
     */
    data class Football(
        val statTeaser: StatTeaser?
    )

    data class StatTeaser(
        val matches: List<Match>?
    )

    data class Match(
        val __typename: String,
        val matchShortTeaserLiteDataFragment: com.valvorix.core.core_network.fragment.MatchShortTeaserLiteDataFragment
    )

    companion object {
        const val OPERATION_ID: String = "4ef3fd493bf61e53b5d64fd00115c27e8c74b866c39cca4d8e64312072f76286"

        /**
         * $count is bound to input.count, so count = 5 asks for stat_teaser(input: { count: 5 });
         * the reply carries its data under the alias names such as statTeaser, minute, addedTime
         * and homeTeam rather than the schema field names.
         */
        const val OPERATION_DOCUMENT: String = "query PopularTeaserMatches(\$count: Int!) { stat { football { statTeaser: stat_teaser(input: { count: \$count }) { matches { __typename ...MatchShortTeaserLiteDataFragment } } } } }  fragment MatchShortTeaserLiteDataFragment on statMatchLite { id minute: currentMinuteMain addedTime: currentMinuteOver scheduledAt: scheduledAtStamp homePenaltyScore awayPenaltyScore homeScore awayScore awayTeam: away { __typename ...TextFragment } homeTeam: home { __typename ...TextFragment } status: matchStatus stage: periodId dateOnly tournament { name tagId } }  fragment TextFragment on statTeamLite { id name tag { __typename id ...TagTeamInfoFragment logo { url } } logo { main } madeToTheNextRound }  fragment TagTeamInfoFragment on Tag { id title { defaultValue } logo { url } extra { __typename ... on TagTeamExtra { interfaceTitle { defaultValue } } } }"

        const val OPERATION_NAME: String = "PopularTeaserMatches"
    }

    override fun adapter(): Adapter<Data> = PopularTeaserMatchesQuery_ResponseAdapter.Data.obj()

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        PopularTeaserMatchesQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }
}
