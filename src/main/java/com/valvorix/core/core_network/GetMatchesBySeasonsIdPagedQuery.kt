/*
 * Retrieves a team's matches, grouped by season, for the seasons given by ids. The variables ids,
 * teamId and an optional result filter go out through
 * GetMatchesBySeasonsIdPagedQuery_VariablesAdapter. The reply is read into Data, Matches and
 * MatchesPage, then into one Item per season, each with its Season and a list of Match wrapping
 * MatchDetailsFragment2. Nested types are referred to by their full package path, and as a data
 * class, equality follows ids, teamId and result.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.GetMatchesBySeasonsIdPagedQuery_ResponseAdapter
import com.valvorix.core.core_network.adapter.GetMatchesBySeasonsIdPagedQuery_VariablesAdapter

/**
 * A team's chosen matches, grouped by season, optionally only those with the given result.
 */
data class GetMatchesBySeasonsIdPagedQuery(
    val ids: List<String>,
    val teamId: String,
    val result: Optional<com.valvorix.core.core_network.type.StatResult?> = Optional.Absent
) : Query<GetMatchesBySeasonsIdPagedQuery.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    )
        .selections(selections = emptyList())
        .build()

    /**
     * matches is the alias for matchesQueries. It is non-null, while the matchesPage below it may
     * be null.
     */
    data class Data(
        val matches: com.valvorix.core.core_network.GetMatchesBySeasonsIdPagedQuery.Matches
    ) : Query.Data

    data class Matches(
        val matchesPage: com.valvorix.core.core_network.GetMatchesBySeasonsIdPagedQuery.MatchesPage?
    )

    /**
     * The list is required, but each Item in it may be null, so callers drop nulls before use.
     */
    data class MatchesPage(
        val matches: List<com.valvorix.core.core_network.GetMatchesBySeasonsIdPagedQuery.Item?>
    )

    /**
     * One season's group. homeTeamId and awayTeamId are required ids, while the inner matches list
     * and its entries may both be null.
     */
    data class Item(
        val id: String,
        val homeTeamId: String,
        val awayTeamId: String,
        val season: com.valvorix.core.core_network.GetMatchesBySeasonsIdPagedQuery.Season,
        val matches: List<com.valvorix.core.core_network.GetMatchesBySeasonsIdPagedQuery.Match?>?
    )

    /**
     * Only name is required; format and the tag with its logo are optional.
     */
    data class Season(
        val name: String,
        val tag: com.valvorix.core.core_network.GetMatchesBySeasonsIdPagedQuery.Tag?,
        val format: String?
    )

    data class Tag(
        val logo: com.valvorix.core.core_network.GetMatchesBySeasonsIdPagedQuery.Logo?
    )

    data class Logo(
        val url: String?
    )

    /**
     * Next to __typename, teaserMatch holds the fields read through the ...MatchDetailsFragment2
     * spread.
     */
    data class Match(
        val __typename: String,
        val teaserMatch: com.valvorix.core.core_network.fragment.MatchDetailsFragment2
    )

    companion object {
        const val OPERATION_ID: String = "ef98df87281f2a9cdcf4869cfefef921e6df625c3fdd0b4559e3114ebdd6171f"

        /**
         * $ids is a required list of required ids, and $result is nullable to match the Optional
         * default. All three variables go to teamMatchesPage, which is aliased as matchesPage.
         * MatchDetailsFragment2 pulls in the team, tag and betting odds fragments, so those must
         * remain in the same string.
         */
        const val OPERATION_DOCUMENT: String = "query GetMatchesBySeasonsIdPaged(\$ids: [ID!]!, \$teamId: ID!, \$result: StatResult) { matches: matchesQueries { matchesPage: teamMatchesPage(ids: \$ids, teamId: \$teamId, result: \$result) { matches { id homeTeamId awayTeamId season { name tag { logo { url } } format } matches { __typename ...MatchDetailsFragment2 } } } } }  fragment MatchDetailsFragment2 on statMatch { id minute: currentMinute homeTeam: home { __typename ...MatchTeamFragment } awayTeam: away { __typename ...MatchTeamFragment } status: matchStatus stage: periodId scheduledAt: scheduledAtStamp date dateOnly round: roundName tournament { name tag { id } } ...MatchBettingOddsFragment }  fragment MatchTeamFragment on statTeamMatch { team { id slug: name nameInfo: tag { __typename shortName: hru ...TagTeamInfoFragment } logoInfo: logo { logoUrl: main } } scoreHome: score scoreAway: score }  fragment TagTeamInfoFragment on Tag { id title { defaultValue } logo { url } extra { __typename ... on TagTeamExtra { interfaceTitle { defaultValue } } } }  fragment MatchBettingOddsFragment on statMatch { items: bettingOdds { bookmaker { id title: name } odds: hxa { homeWin: h draw: x awayWin: a } } }"

        const val OPERATION_NAME: String = "GetMatchesBySeasonsIdPaged"
    }

    override fun adapter(): Adapter<Data> = GetMatchesBySeasonsIdPagedQuery_ResponseAdapter.Data.obj()

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        GetMatchesBySeasonsIdPagedQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }
}
