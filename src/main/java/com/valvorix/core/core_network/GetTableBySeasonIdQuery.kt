/*
 * Describes the query for the tables of one tournament season. tournamentId picks stat_tournament
 * and seasonId filters its seasons. Each Season wraps TableFragment2, which spreads both
 * PlayoffStageNode and StageFields over the standingsBracketsStages list, and those pull in
 * StandingsEntryNode, StandingTeamFields and TagTeamInfoFragment. adapter() decodes the reply into
 * Data → Stat → Football → Tournament → Season, and all table, standings and bracket data stays
 * inside the fragment object.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.GetTableBySeasonIdQuery_ResponseAdapter
import com.valvorix.core.core_network.adapter.GetTableBySeasonIdQuery_VariablesAdapter

/**
 * The tables of one season of a tournament.
 */
data class GetTableBySeasonIdQuery(
    val tournamentId: String,
    val seasonId: String
) : Query<GetTableBySeasonIdQuery.Data> {
    /**
     * The root field carries no selections, so the response shape is set by the document and the
     * response adapter only.
     */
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
     * tournament is the alias for stat_tournament and is null when the server returns no
     * tournament for tournamentId.
     */
    data class Football(
        val tournament: Tournament?
    )

    /**
     * seasons stays a list, which may be null, even though one seasonId is passed as its id
     * argument.
     */
    data class Tournament(
        val seasons: List<Season>?
    )

    /**
     * Each Season keeps __typename beside the TableFragment2 object, which holds the season name,
     * the tournament and the stage items.
     */
    data class Season(
        val __typename: String,
        val tableFragment2: com.valvorix.core.core_network.fragment.TableFragment2
    )

    companion object {
        const val OPERATION_ID: String = "2ef0cc3cf77f850079e4806709f282212ad6bc1833c3bb6c7749f930b9fbbaae"

        /**
         * Aliases set the JSON keys the fragment adapters read. Standings map total, totalLive,
         * home and away to teamRows, thirdRows, firstRound and secondRound, and rank, played and
         * goalDiff become position, games and goalsDiff. Both stage fragments sit on statTStage,
         * so each stage item carries standings and brackets together. Renaming an alias here
         * renames the key its fragment class expects.
         */
        const val OPERATION_DOCUMENT: String = "query GetTableBySeasonId(\$tournamentId: ID!, \$seasonId: ID!) { stat { football { tournament: stat_tournament(id: \$tournamentId) { seasons(id: \$seasonId) { __typename ...TableFragment2 } } } } }  fragment TableFragment2 on statSeason { seasonName: name tournament { id name } stageItems: standingsBracketsStages { __typename ...PlayoffStageNode ...StageFields } }  fragment PlayoffStageNode on statTStage { stageName: name stageStartDate: startDate stageEndDate: endDate standings: teamStanding { teamRows: total { __typename ...StandingsEntryNode } thirdRows: totalLive { __typename ...StandingsEntryNode } firstRound: home { __typename ...StandingsEntryNode } secondRound: away { __typename ...StandingsEntryNode } } isActive }  fragment StandingsEntryNode on statTeamStandingLine { __typename ...StandingTeamFields lastFive: team { items: lastFive { result } } }  fragment StandingTeamFields on statTeamStandingLine { team { name tagId logoInfo: tag { __typename slug: hru ...TagTeamInfoFragment } country { flag: picture } } position: rank games: played points draw goalsAgainst goalsFor goalsDiff: goalDiff win loss legend: current_outcome rankChange groupName liveScore: live { scoreHome: homeScore scoreAway: awayScore homeId awayId } }  fragment TagTeamInfoFragment on Tag { id title { defaultValue } logo { url } extra { __typename ... on TagTeamExtra { interfaceTitle { defaultValue } } } }  fragment StageFields on statTStage { rounds: brackets { id title: name teamInfo: period { stageStartDate: startDate stageEndDate: endDate } duels: layers { id winnerId homeTeam: home { id name shortName } awayTeam: away { id name shortName } entries: matches { id date: scheduledAtStamp homeTeam: home { id name shortName } awayTeam: away { id name shortName } homeScore awayScore homeAggregate awayAggregate status: matchStatus } } } }"

        const val OPERATION_NAME: String = "GetTableBySeasonId"
    }

    override fun adapter(): Adapter<Data> = GetTableBySeasonIdQuery_ResponseAdapter.Data.obj()

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        GetTableBySeasonIdQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }
}
