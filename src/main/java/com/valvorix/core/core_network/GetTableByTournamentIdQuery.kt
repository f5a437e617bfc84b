package com.valvorix.core.core_network

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.GetTableByTournamentIdQueryResponseAdapter
import com.valvorix.core.core_network.adapter.SeasonIdLanguageInputAdapter
import com.valvorix.core.core_network.fragment.TableFragment2
import com.valvorix.core.core_network.type.Language

/**
 * seasonId is a list because stat_season takes [String!]! and returns one entry per matching
 * season. language is sent with the variables, but no field of this document takes it.
 */
data class GetTableByTournamentIdQuery(
    val seasonId: List<String>,
    val language: Language,
) : Query<GetTableByTournamentIdQuery.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    )
        .selections(selections = emptyList())
        .build()

    /**
     * Writes seasonId and language through SeasonIdLanguageInputAdapter, not through an adapter
     * named after this query.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        SeasonIdLanguageInputAdapter.write(writer, this, customScalarAdapters, withDefaultValues)
    }

    override fun adapter(): Adapter<Data> = GetTableByTournamentIdQueryResponseAdapter.obj()

    override fun document(): String = GetTableByTournamentIdDocument.document

    /**
     * This is a fixed literal and is not computed from document, so an edit to the query text
     * needs a new value here.
     */
    override fun id(): String = "29595452075c016ace39f05b9b56b47ed22aba91c128dc7572c42f42b15ba72c"

    override fun name(): String = "GetTableByTournamentId"

    companion object GetTableByTournamentIdDocument {
        /**
         * lastFive is read through each standing line's team, so the same field appears under each
         * standing variant (total, live, home, away). standingsBracketsStages spreads both
         * PlayoffStageNode and StageFields, so a stage may carry standings, playoff rounds or both.
         */
        val document: String =
            "query GetTableByTournamentId(\$seasonId: [String!]!) { stat { football { stat_season(id: \$seasonId) { __typename ...TableFragment2 } } } }  fragment TableFragment2 on statSeason { seasonName: name tournament { id name } stageItems: standingsBracketsStages { __typename ...PlayoffStageNode ...StageFields } }  fragment PlayoffStageNode on statTStage { stageName: name stageStartDate: startDate stageEndDate: endDate standings: teamStanding { teamRows: total { __typename ...StandingsEntryNode } thirdRows: totalLive { __typename ...StandingsEntryNode } firstRound: home { __typename ...StandingsEntryNode } secondRound: away { __typename ...StandingsEntryNode } } isActive }  fragment StandingsEntryNode on statTeamStandingLine { __typename ...StandingTeamFields lastFive: team { items: lastFive { result } } }  fragment StandingTeamFields on statTeamStandingLine { team { name tagId logoInfo: tag { __typename slug: hru ...TagTeamInfoFragment } country { flag: picture } } position: rank games: played points draw goalsAgainst goalsFor goalsDiff: goalDiff win loss legend: current_outcome rankChange groupName liveScore: live { scoreHome: homeScore scoreAway: awayScore homeId awayId } }  fragment TagTeamInfoFragment on Tag { id title { defaultValue } logo { url } extra { __typename ... on TagTeamExtra { interfaceTitle { defaultValue } } } }  fragment StageFields on statTStage { rounds: brackets { id title: name teamInfo: period { stageStartDate: startDate stageEndDate: endDate } duels: layers { id winnerId homeTeam: home { id name shortName } awayTeam: away { id name shortName } entries: matches { id date: scheduledAtStamp homeTeam: home { id name shortName } awayTeam: away { id name shortName } homeScore awayScore homeAggregate awayAggregate status: matchStatus } } } }"
    }

    /**
     * stat and football are non-null in these classes, while stat_season is the first nullable
     * level.
     */
    data class Data(val stat: Stat) : Query.Data

    data class Stat(val football: Football)

    /**
     * This is null when the server returns no list. It is a list because the query can ask for
     * several season ids in one call.
     */
    data class Football(val stat_season: List<Stat_season>?)

    /**
     * Each entry keeps its __typename next to the TableFragment2 data, as selected in the
     * document.
     */
    data class Stat_season(val __typename: String, val tableFragment2: TableFragment2)
}
