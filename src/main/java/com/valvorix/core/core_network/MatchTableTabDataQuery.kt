/*
 * Describes one GraphQL query for a match's table tab and its typed result for the Apollo runtime.
 * The caller builds it with a match id. serializeVariables hands that id to the variables adapter,
 * document() and id() give the text or identifier that is sent, and adapter() turns the JSON reply
 * into the nested Data tree. The nested classes mirror the selections in OPERATION_DOCUMENT one to
 * one, and their property names are the aliases used there. A field renamed or made nullable in
 * one place must therefore change in the document, the class and the response adapter together.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.MatchTableTabDataQuery_ResponseAdapter
import com.valvorix.core.core_network.adapter.MatchTableTabDataQuery_VariablesAdapter

/**
 * The table tab of a match: the match's tournament, season and stage with its table, the playoff
 * rounds, promotion and punishments, the friendly standings, and both teams.
 */
data class MatchTableTabDataQuery(
    val matchId: String
) : Query<MatchTableTabDataQuery.Data> {
    /**
     * Gives the root as a field named data of the schema's Query type with no selections listed;
     * the reply is read through adapter(), not through this list.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    )
        .selections(selections = emptyList())
        .build()

    /**
     * Both stat and its football child are declared non-null, so readers meet nulls only from
     * statMatch and teams downward.
     */
    data class Data(
        val stat: com.valvorix.core.core_network.MatchTableTabDataQuery.Stat
    ) : Query.Data

    data class Stat(
        val football: com.valvorix.core.core_network.MatchTableTabDataQuery.Football
    )

    /**
     * statMatch and teams come from two separate root fields, stat_match and stat_match_lite, both
     * called with the same matchId, so either can be null while the other holds data.
     */
    data class Football(
        val statMatch: com.valvorix.core.core_network.MatchTableTabDataQuery.StatMatch?,
        val teams: com.valvorix.core.core_network.MatchTableTabDataQuery.Teams?
    )

    /**
     * Each property name is an alias in the document: header reads season, team1Info and team2Info
     * read home and away, stage reads tableStage through stageInfo, and date reads scheduledAt as
     * a plain string. Only header, tournament and date are non-null.
     */
    data class StatMatch(
        val header: com.valvorix.core.core_network.MatchTableTabDataQuery.Header,
        val team1Info: com.valvorix.core.core_network.MatchTableTabDataQuery.Team1Info?,
        val team2Info: com.valvorix.core.core_network.MatchTableTabDataQuery.Team2Info?,
        val tournament: com.valvorix.core.core_network.MatchTableTabDataQuery.Tournament,
        val stage: com.valvorix.core.core_network.MatchTableTabDataQuery.Stage?,
        val promotion: com.valvorix.core.core_network.MatchTableTabDataQuery.Promotion?,
        val punishments: com.valvorix.core.core_network.MatchTableTabDataQuery.Punishments?,
        val friendlyInfo: com.valvorix.core.core_network.MatchTableTabDataQuery.FriendlyInfo?,
        val date: String
    )

    /**
     * stages holds one entry per stage of the season; an entry's stage is null when no playoff
     * comes back for it, so a non-empty list can still hold no bracket to draw.
     */
    data class Header(
        val id: String,
        val season: String,
        val tournament: com.valvorix.core.core_network.MatchTableTabDataQuery.HeaderTournament,
        val stages: List<com.valvorix.core.core_network.MatchTableTabDataQuery.Stage2>
    )

    /**
     * extra comes from the tournament's tag, and its name from the tag's hru field.
     */
    data class HeaderTournament(
        val id: String,
        val name: String,
        val extra: com.valvorix.core.core_network.MatchTableTabDataQuery.Extra?
    )

    data class Extra(
        val name: String?
    )

    data class Stage2(
        val stage: com.valvorix.core.core_network.MatchTableTabDataQuery.PlayoffStage?
    )

    /**
     * The __typename is read alongside the StageFields fragment, whose data (brackets as rounds,
     * layers as duels, matches as entries) lives in the fragment class, not here.
     */
    data class PlayoffStage(
        val __typename: String,
        val stageFields: com.valvorix.core.core_network.fragment.StageFields
    )

    /**
     * Team1Info and Club1 match Team2Info and Club2 field for field; they stay separate types
     * because home and away are separate selections. The club name is filled from the team's type
     * field through the alias name: type.
     */
    data class Team1Info(
        val club: com.valvorix.core.core_network.MatchTableTabDataQuery.Club1?
    )

    data class Club1(
        val name: String?,
        val shortName: String?
    )

    data class Team2Info(
        val club: com.valvorix.core.core_network.MatchTableTabDataQuery.Club2?
    )

    data class Club2(
        val name: String?,
        val shortName: String?
    )

    /**
     * tournamentInfo is read from the tournament's tag, with name taken from the tag's title; it
     * is non-null, unlike extra on the season's tournament under Header.
     */
    data class Tournament(
        val tournamentInfo: com.valvorix.core.core_network.MatchTableTabDataQuery.TournamentInfo
    )

    data class TournamentInfo(
        val id: String,
        val name: String
    )

    data class Stage(
        val stageInfo: com.valvorix.core.core_network.MatchTableTabDataQuery.StageInfo?
    )

    /**
     * groupStage is the stage's table; its GroupStageNode fragment carries four standings lists,
     * taken from total, totalLive, home and away.
     */
    data class StageInfo(
        val id: String,
        val name: String?,
        val typeId: String?,
        val groupStage: com.valvorix.core.core_network.MatchTableTabDataQuery.GroupStage?
    )

    data class GroupStage(
        val __typename: String,
        val groupStageNode: com.valvorix.core.core_network.fragment.GroupStageNode
    )

    /**
     * Promotion, Punishments, FriendlyInfo and Teams each pair the __typename with one fragment.
     * The data sits in the fragment object, so callers go through
     * promotion?.tournamentPromotionFragment and the like.
     */
    data class Promotion(
        val __typename: String,
        val tournamentPromotionFragment: com.valvorix.core.core_network.fragment.TournamentPromotionFragment
    )

    data class Punishments(
        val __typename: String,
        val teamPunishmentsFragment: com.valvorix.core.core_network.fragment.TeamPunishmentsFragment
    )

    data class FriendlyInfo(
        val __typename: String,
        val itemFragment: com.valvorix.core.core_network.fragment.ItemFragment
    )

    data class Teams(
        val __typename: String,
        val matchTeamsFragment: com.valvorix.core.core_network.fragment.MatchTeamsFragment
    )

    companion object {
        // Returned by id() as the operation's identifier; it is a fixed value and does not change
        // when the document text is edited.
        const val OPERATION_ID: String = "f4655d4f6ae7502219ccd759fa3836e5fdde1e18807b5a6d347d57951c741bfb"

        // Holds the query text plus every fragment it spreads, in one string; the escaped dollar
        // sign keeps $matchId literal so it reaches the server as a GraphQL variable. Each spread
        // needs its definition in this string, since a document naming an undefined fragment is
        // invalid GraphQL.
        const val OPERATION_DOCUMENT: String = "query GetMatchTableTabData(\$matchId: ID!) { stat { football { statMatch: stat_match(id: \$matchId) { header: season { id season: name tournament { id name extra: tag { name: hru } } stages { stage: playoff { __typename ...StageFields } } } team1Info: home { club: team { name: type shortName } } team2Info: away { club: team { name: type shortName } } tournament { tournamentInfo: tag { id name: title } } stage { stageInfo: tableStage { id name typeId groupStage: table { __typename ...GroupStageNode } } } promotion { __typename ...TournamentPromotionFragment } punishments { __typename ...TeamPunishmentsFragment } friendlyInfo { __typename ...ItemFragment } date: scheduledAt } teams: stat_match_lite(id: \$matchId) { __typename ...MatchTeamsFragment } } } }  fragment StageFields on statTStage { rounds: brackets { id title: name teamInfo: period { stageStartDate: startDate stageEndDate: endDate } duels: layers { id winnerId homeTeam: home { id name shortName } awayTeam: away { id name shortName } entries: matches { id date: scheduledAtStamp homeTeam: home { id name shortName } awayTeam: away { id name shortName } homeScore awayScore homeAggregate awayAggregate status: matchStatus } } } }  fragment GroupStageNode on statTStage { stageName: name stageStartDate: startDate stageEndDate: endDate standings: teamStanding { teamRows: total { __typename ...StandingsEntryNode } thirdRows: totalLive { __typename ...StandingsEntryNode } firstRound: home { __typename ...StandingsEntryNode } secondRound: away { __typename ...StandingsEntryNode } } }  fragment StandingsEntryNode on statTeamStandingLine { __typename ...StandingTeamFields lastFive: team { items: lastFive { result } } }  fragment StandingTeamFields on statTeamStandingLine { team { name tagId logoInfo: tag { __typename slug: hru ...TagTeamInfoFragment } country { flag: picture } } position: rank games: played points draw goalsAgainst goalsFor goalsDiff: goalDiff win loss legend: current_outcome rankChange groupName liveScore: live { scoreHome: homeScore scoreAway: awayScore homeId awayId } }  fragment TagTeamInfoFragment on Tag { id title { defaultValue } logo { url } extra { __typename ... on TagTeamExtra { interfaceTitle { defaultValue } } } }  fragment TournamentPromotionFragment on statTournamentPromotion { groups { name } items { id } championship { namePlural } }  fragment TeamPunishmentsFragment on statMatchPunishments { homeTeamTours { tour points } awayTeamTours { tour points } }  fragment ItemFragment on statMatch { rows: friendlyStandings { standing { id header { name type group { name title { value } } } season } entries { node { __typename ...StandingTeamFields form { items { result } } } } } }  fragment MatchTeamsFragment on statMatchLite { home { __typename ...ClubFragment } away { __typename ...ClubFragment } }  fragment ClubFragment on statTeamLite { id name logo tag { __typename id ...TagTeamInfoFragment } }"

        // Must equal the name after the query keyword in OPERATION_DOCUMENT, since name() returns
        // it as the operation name.
        const val OPERATION_NAME: String = "GetMatchTableTabData"
    }

    /**
     * obj() wraps the Data adapter so it reads and writes the surrounding JSON object; that
     * adapter and the data classes above must keep the same fields.
     */
    override fun adapter(): Adapter<Data> = MatchTableTabDataQuery_ResponseAdapter.Data.obj()

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // Delegates to the variables adapter, which writes matchId under the name the document
        // declares; the default-values flag is passed through unchanged.
        MatchTableTabDataQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }
}
