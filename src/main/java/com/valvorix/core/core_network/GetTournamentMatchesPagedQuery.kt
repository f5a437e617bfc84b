/*
 * Requests one page of matches for one or more tournament ids, with a required status, sort and
 * page position plus optional filters. The reply is a list of items, and each item holds a season
 * and its own nested list of match teasers with a next-page flag. Required variables are plain
 * parameters, and optional ones are Optional values that default to Absent. serializeVariables
 * writes them, and adapter() parses the reply into Data.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.GetTournamentMatchesPagedQuery_ResponseAdapter
import com.valvorix.core.core_network.adapter.GetTournamentMatchesPagedQuery_VariablesAdapter

/**
 * One page of a tournament's matches, earlier or later ones, optionally filtered by stage type,
 * search text, teams and interval.
 */
data class GetTournamentMatchesPagedQuery(
    val id: List<String>,
    val typeId: Optional<String?> = Optional.Absent,
    val status: com.valvorix.core.core_network.type.StatMatchStatusSort,
    val page: Int,
    val pageSize: Int,
    val sort: com.valvorix.core.core_network.type.StatMatchListSort,
    val search: Optional<String?> = Optional.Absent,
    val input: Optional<com.valvorix.core.core_network.type.StatTournamentRoundInput?> = Optional.Absent,
    val interval: Optional<String?> = Optional.Absent
) : Query<GetTournamentMatchesPagedQuery.Data> {
    /**
     * The root field has an empty selection list. The fields actually read are defined by
     * OPERATION_DOCUMENT and the response adapter.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    )
        .selections(selections = emptyList())
        .build()

    /**
     * tournament is the alias of matchesQueries and is non-null, while matchesPage, the alias of
     * tournamentMatchesPage, may be null.
     */
    data class Data(
        val tournament: com.valvorix.core.core_network.GetTournamentMatchesPagedQuery.Tournament
    ) : Query.Data

    data class Tournament(
        val matchesPage: com.valvorix.core.core_network.GetTournamentMatchesPagedQuery.MatchesPage?
    )

    data class MatchesPage(
        val matches: List<com.valvorix.core.core_network.GetTournamentMatchesPagedQuery.Item>
    )

    /**
     * Each item has both team ids and its own Matches block. Item.matches is a different list from
     * MatchesPage.matches.
     */
    data class Item(
        val id: String,
        val homeTeamId: String,
        val awayTeamId: String,
        val season: com.valvorix.core.core_network.GetTournamentMatchesPagedQuery.Season?,
        val matches: com.valvorix.core.core_network.GetTournamentMatchesPagedQuery.Matches?
    )

    data class Season(
        val name: String,
        val logoUrl: String?,
        val format: String?
    )

    /**
     * items and each of its entries may be null. hasNextPage is the only paging signal in the
     * reply, and the next page is requested by changing the page variable.
     */
    data class Matches(
        val items: List<com.valvorix.core.core_network.GetTournamentMatchesPagedQuery.Match?>?,
        val pageInfo: com.valvorix.core.core_network.GetTournamentMatchesPagedQuery.PageInfo?
    )

    /**
     * teaserMatch holds the MatchDetailsFragment2 fields, which in turn pull in MatchTeamFragment,
     * TagTeamInfoFragment and MatchBettingOddsFragment.
     */
    data class Match(
        val __typename: String,
        val teaserMatch: com.valvorix.core.core_network.fragment.MatchDetailsFragment2
    )

    data class PageInfo(
        val hasNextPage: Boolean
    )

    companion object {
        const val OPERATION_ID: String = "b5aa905a087eee01fde37db5039b171eeb9f3ce7c0c6fa0315f9b0125c76c70e"

        /**
         * The id parameter is declared [ID!]! and sent as ids, so the list must be non-null and
         * hold no null entries. The nullable variables typeId, search, input and interval
         * correspond to the Optional parameters. Each spread fragment has its definition appended,
         * which GraphQL requires.
         */
        const val OPERATION_DOCUMENT: String = "query GetTournamentMatchesPaged(\$id: [ID!]!, \$typeId: String, \$status: StatMatchStatusSort!, \$page: Int!, \$pageSize: Int!, \$sort: StatMatchListSort!, \$search: String, \$input: StatTournamentRoundInput, \$interval: String) { tournament: matchesQueries { matchesPage: tournamentMatchesPage(ids: \$id, typeId: \$typeId, status: \$status, page: \$page, pageSize: \$pageSize, sort: \$sort, search: \$search, input: \$input, interval: \$interval) { matches { id homeTeamId awayTeamId season { name logoUrl format } matches { items { __typename ...MatchDetailsFragment2 } pageInfo { hasNextPage } } } } } }  fragment MatchDetailsFragment2 on statMatch { id minute: currentMinute homeTeam: home { __typename ...MatchTeamFragment } awayTeam: away { __typename ...MatchTeamFragment } status: matchStatus stage: periodId scheduledAt: scheduledAtStamp date dateOnly round: roundName tournament { name tag { id } } ...MatchBettingOddsFragment }  fragment MatchTeamFragment on statTeamMatch { team { id slug: name nameInfo: tag { __typename shortName: hru ...TagTeamInfoFragment } logoInfo: logo { logoUrl: main } } scoreHome: score scoreAway: score }  fragment TagTeamInfoFragment on Tag { id title { defaultValue } logo { url } extra { __typename ... on TagTeamExtra { interfaceTitle { defaultValue } } } }  fragment MatchBettingOddsFragment on statMatch { items: bettingOdds { bookmaker { id title: name } odds: hxa { homeWin: h draw: x awayWin: a } } }"

        const val OPERATION_NAME: String = "GetTournamentMatchesPaged"
    }

    override fun adapter(): Adapter<Data> = GetTournamentMatchesPagedQuery_ResponseAdapter.Data.obj()

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    /**
     * In Apollo, Optional.Absent leaves a variable out, while Optional.Present(null) sends an
     * explicit null. The two are not interchangeable here.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        GetTournamentMatchesPagedQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }
}
