/*
 * Loads one country's football matches, grouped by tournament and keyed by countryId. Variables go
 * out through GetMatchCenterQuery_VariablesAdapter. The reply is read into Data, Stat, Football
 * and an optional Country, whose groups each pair a Seo block with a list of Match entries. The
 * operation is named GetMatchesByCountry in both name() and the document, not after the class. As
 * a data class, queries with equal countryId are equal.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.GetMatchCenterQuery_ResponseAdapter
import com.valvorix.core.core_network.adapter.GetMatchCenterQuery_VariablesAdapter

/**
 * Matches of one country grouped by tournament.
 */
data class GetMatchCenterQuery(
    val countryId: String
) : Query<GetMatchCenterQuery.Data> {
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
        val country: Country?
    )

    /**
     * country may be null, but once it is present its name, slug and groups are required. logo,
     * slug and groups are the aliased picture, code and tournaments fields.
     */
    data class Country(
        val name: String,
        val logo: String?,
        val slug: String,
        val groups: List<Group>
    )

    data class Group(
        val seo: Seo,
        val matches: List<Match>
    )

    /**
     * Holds a group's tournament block: __typename plus the MatchSeoFragment fields read from the
     * aliased tournament field.
     */
    data class Seo(
        val __typename: String,
        val fragment: com.valvorix.core.core_network.fragment.MatchSeoFragment
    )

    /**
     * Each match keeps its __typename and its MatchShortTeaserLiteDataFragment fields.
     */
    data class Match(
        val __typename: String,
        val match: com.valvorix.core.core_network.fragment.MatchShortTeaserLiteDataFragment
    )

    companion object {
        const val OPERATION_ID: String = "b2442e7174d7fe4f22a62564ecd80b75720f78c75370d5a1e2274953424d1854"

        /**
         * The document nests four fragments. The match fragment uses TextFragment for both teams,
         * and TextFragment in turn uses TagTeamInfoFragment, so all of them must stay in this one
         * string.
         */
        const val OPERATION_DOCUMENT: String = "query GetMatchesByCountry(\$countryId: ID!) { stat { football { country: stat_country(id: \$countryId) { name logo: picture slug: code groups: tournaments { seo: tournament { __typename ...MatchSeoFragment } matches { __typename ...MatchShortTeaserLiteDataFragment } } } } } }  fragment MatchSeoFragment on statTournament { name seo: tag { title logo { url } tabTypes: tabs } subtitle { text { value } } slug: url image: logo { url: main } }  fragment MatchShortTeaserLiteDataFragment on statMatchLite { id minute: currentMinuteMain addedTime: currentMinuteOver scheduledAt: scheduledAtStamp homePenaltyScore awayPenaltyScore homeScore awayScore awayTeam: away { __typename ...TextFragment } homeTeam: home { __typename ...TextFragment } status: matchStatus stage: periodId dateOnly tournament { name tagId } }  fragment TextFragment on statTeamLite { id name tag { __typename id ...TagTeamInfoFragment logo { url } } logo { main } madeToTheNextRound }  fragment TagTeamInfoFragment on Tag { id title { defaultValue } logo { url } extra { __typename ... on TagTeamExtra { interfaceTitle { defaultValue } } } }"

        const val OPERATION_NAME: String = "GetMatchesByCountry"
    }

    override fun adapter(): Adapter<Data> = GetMatchCenterQuery_ResponseAdapter.Data.obj()

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        GetMatchCenterQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }
}
