/*
 * Describes a GraphQL query that fetches, for one match ID, a light teams view and a fuller match
 * record in a single round trip. Apollo sends the document or id, writes matchId and source
 * through serializeVariables, and decodes the reply through adapter() into the nested Data, Stat
 * and Football classes. Football holds both results side by side and each is nullable, so a reply
 * can carry one without the other. Fragments spread in the selections are held as their own data
 * classes, and their definitions are appended after the operation in the document.
 */
package com.valvorix.core.core_network

import com.valvorix.core.core_network.type.StatSourceList

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.GetMatchShortInfoDataAdapter
import com.valvorix.core.core_network.adapter.GetMatchShortInfoVariablesAdapter
import com.valvorix.core.core_network.fragment.MatchPageFragment
import com.valvorix.core.core_network.fragment.MatchTeamsFragment
import com.valvorix.core.core_network.type.MatchStatus

data class GetMatchShortInfoQuery(
    val matchId: String,
    val source: Optional<StatSourceList?>
) : Query<GetMatchShortInfoQuery.Data> {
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
     * Both fields are requested with the same $matchId and $source, so they always describe the
     * same match under the same source.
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
     * status is filled from the server field matchStatus through the alias status: matchStatus in
     * the document. scheduledAtStamp is held as an Int.
     */
    data class Stat_match(
        val id: String,
        val status: MatchStatus,
        val scheduledAtStamp: Int,
        val tabs: List<Tab>?,
        val broadcasters: Broadcasters?
    )

    data class Broadcasters(
        val cardText: String?
    )

    /**
     * __typename is requested alongside the MatchPageFragment spread, and that fragment selects
     * only the tab's type.
     */
    data class Tab(
        val __typename: String,
        val matchTabFragment: MatchPageFragment
    )

    companion object {
        /**
         * ClubFragment and TagTeamInfoFragment are never spread at the top level; they are reached
         * only through MatchTeamsFragment. Their definitions must stay in this string, because
         * GraphQL rejects a document that spreads an undefined fragment.
         */
        fun queryText() =
            "query GetMatchShortInfo(\$matchId: ID!, \$source: statSourceList) { stat { football { stat_match_lite(id: \$matchId, source: \$source) { __typename ...MatchTeamsFragment } stat_match(id: \$matchId, source: \$source) { id status: matchStatus scheduledAtStamp tabs { __typename ...MatchPageFragment } broadcasters { cardText } } } } }  fragment MatchTeamsFragment on statMatchLite { home { __typename ...ClubFragment } away { __typename ...ClubFragment } }  fragment ClubFragment on statTeamLite { id name logo tag { __typename id ...TagTeamInfoFragment } }  fragment TagTeamInfoFragment on Tag { id title { defaultValue } logo { url } extra { __typename ... on TagTeamExtra { interfaceTitle { defaultValue } } } }  fragment MatchPageFragment on MatchTab { type }"
    }

    override fun adapter() = GetMatchShortInfoDataAdapter.obj()
    override fun document() = queryText()
    override fun name() = "GetMatchShortInfo"
    override fun id(): String = "340d66d0970935b09097e2e979674f651bac81e398c2d9e82ff0e57280312d5b"
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        GetMatchShortInfoVariablesAdapter.marshal(
            writer = writer, customScalarAdapters = customScalarAdapters,
            withDefaultValues = withDefaultValues, value = this
        )
    }
}
