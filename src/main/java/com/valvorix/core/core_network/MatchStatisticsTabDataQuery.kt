/*
 * Builds the Apollo query for a match's statistics tab and declares the typed tree its reply
 * decodes into. matchId is used twice. stat_match gives the season name, each side's stat rows and
 * last matches, the past meetings, season averages, best players and goals per quarter.
 * stat_match_lite gives both clubs. Each nested class mirrors one level of the selection set, with
 * aliases becoming property names and fragment spreads kept next to __typename.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.MatchStatisticsTabDataQuery_ResponseAdapter
import com.valvorix.core.core_network.adapter.MatchStatisticsTabDataQuery_VariablesAdapter

/**
 * The statistics tab of a match: both teams' match statistics and last matches, their past
 * meetings, season averages, best players and goals per quarter, and both teams.
 */
data class MatchStatisticsTabDataQuery(
    val matchId: String
) : Query<MatchStatisticsTabDataQuery.Data> {
    /**
     * The root field carries no selections; the requested fields appear only in OPERATION_DOCUMENT
     * and in the response adapter.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    )
        .selections(selections = emptyList())
        .build()

    /**
     * matchStatistics is the alias of the root stat field and is declared non-null.
     */
    data class Data(
        val matchStatistics: com.valvorix.core.core_network.MatchStatisticsTabDataQuery.MatchStatisticsNode
    ) : Query.Data

    /**
     * match is the alias of football, not a match object.
     */
    data class MatchStatisticsNode(
        val match: com.valvorix.core.core_network.MatchStatisticsTabDataQuery.MatchNode
    )

    /**
     * matchStatistic is the alias of stat_match and matchTeamsInfo the alias of stat_match_lite.
     * Both read the same $matchId, and either may be null.
     */
    data class MatchNode(
        val matchStatistic: com.valvorix.core.core_network.MatchStatisticsTabDataQuery.MatchStatistic?,
        val matchTeamsInfo: com.valvorix.core.core_network.MatchStatisticsTabDataQuery.MatchTeamsInfo?
    )

    data class MatchTeamsInfo(
        val __typename: String,
        val teamsInfo: com.valvorix.core.core_network.fragment.MatchTeamsFragment
    )

    /**
     * meetings is non-null because TournamentMatchesFragment is spread on the match itself. It
     * holds the versus list of meetings plus a summary with start season, end season and
     * tournament count. The other selections sit under their own nullable fields.
     */
    data class MatchStatistic(
        val __typename: String,
        val id: String,
        val season: com.valvorix.core.core_network.MatchStatisticsTabDataQuery.Season?,
        val home: com.valvorix.core.core_network.MatchStatisticsTabDataQuery.SideStats?,
        val away: com.valvorix.core.core_network.MatchStatisticsTabDataQuery.SideStats?,
        val meetings: com.valvorix.core.core_network.fragment.TournamentMatchesFragment,
        val averageStats: com.valvorix.core.core_network.MatchStatisticsTabDataQuery.AverageStats?,
        val bestPlayers: com.valvorix.core.core_network.MatchStatisticsTabDataQuery.BestPlayers?,
        val goalsPerQuarter: com.valvorix.core.core_network.MatchStatisticsTabDataQuery.GoalsPerQuarter?
    )

    /**
     * Only the season name is selected, and it is non-null once a season is present.
     */
    data class Season(
        val name: String
    )

    /**
     * Home and away share this type. stats is a nullable list of StatItemFragment rows, and
     * lastMatches is a nullable LastMatchesFragment.
     */
    data class SideStats(
        val stats: List<com.valvorix.core.core_network.MatchStatisticsTabDataQuery.TeamStat>?,
        val lastMatches: com.valvorix.core.core_network.MatchStatisticsTabDataQuery.LastMatches?
    )

    data class TeamStat(
        val __typename: String,
        val statItemFragment: com.valvorix.core.core_network.fragment.StatItemFragment
    )

    /**
     * LastMatchesFragment lists past matches, each with date, timestamp, finished flag, both teams
     * through LastMatchTeamFragment, the stage name and a result.
     */
    data class LastMatches(
        val __typename: String,
        val lastMatchesFragment: com.valvorix.core.core_network.fragment.LastMatchesFragment
    )

    /**
     * Selected as averageStats; AverageStatsFragment splits StatItemFragment rows into common,
     * home and away.
     */
    data class AverageStats(
        val __typename: String,
        val averageStatsFragment: com.valvorix.core.core_network.fragment.AverageStatsFragment
    )

    /**
     * BestPlayersFragment holds first, second and third, each a BestPlayerStatFragment with
     * statType, value, count and two player fragments.
     */
    data class BestPlayers(
        val __typename: String,
        val bestPlayersFragment: com.valvorix.core.core_network.fragment.BestPlayersFragment
    )

    /**
     * MatchTeamsGoalsPerQuarterFragment gives home and away, each read through
     * MatchTeamGoalsPerQuarterFragment with quarter, goalsScored and goalsConceded.
     */
    data class GoalsPerQuarter(
        val __typename: String,
        val matchTeamsGoalsPerQuarterFragment: com.valvorix.core.core_network.fragment.MatchTeamsGoalsPerQuarterFragment
    )

    companion object {
        const val OPERATION_ID: String = "9a6937d0da4db07153768d14c5b32340cf0d203163a691dec315985b8523d4f2"

        // Followed by every fragment the query spreads, nested ones included, and each $ is
        // escaped so Kotlin keeps it as text. Fragments such as StatItemFragment and
        // MatchTeamsFragment are also defined in the other documents, so an edit here stays local
        // to this query.
        const val OPERATION_DOCUMENT: String = "query GetMatchStatisticsTabData(\$matchId: ID!) { matchStatistics: stat { match: football { matchStatistic: stat_match(id: \$matchId) { __typename id season { name } home { stats { __typename ...StatItemFragment } lastMatches { __typename ...LastMatchesFragment } } away { stats { __typename ...StatItemFragment } lastMatches { __typename ...LastMatchesFragment } } ...TournamentMatchesFragment averageStats { __typename ...AverageStatsFragment } bestPlayers { __typename ...BestPlayersFragment } goalsPerQuarter { __typename ...MatchTeamsGoalsPerQuarterFragment } } matchTeamsInfo: stat_match_lite(id: \$matchId) { __typename ...MatchTeamsFragment } } } }  fragment StatItemFragment on statMatch { statType value label home away extra }  fragment LastMatchesFragment on statMatch { matches { match { id details { date timestamp finished homeTeam { __typename ...LastMatchTeamFragment } awayTeam { __typename ...LastMatchTeamFragment } tournament { stage { name } } } } result } }  fragment LastMatchTeamFragment on statMatch { team { id name { title } logo { url tag { __typename ...TagTeamInfoFragment } } extra } penalty goals }  fragment TagTeamInfoFragment on Tag { id title { defaultValue } logo { url } extra { __typename ... on TagTeamExtra { interfaceTitle { defaultValue } } } }  fragment TournamentMatchesFragment on statMatch { versus { meetings: matches { id home { __typename ...TeamInfoFragment2 } away { __typename ...TeamInfoFragment2 } timestamp: scheduledAtStamp hadPenalties winnerTeamId } } summary: versusSummary { startSeason endSeason tournamentsCount } }  fragment TeamInfoFragment2 on statMatchSide { club: team { id details: tag { __typename id logo: picture ...TagTeamInfoFragment } image: logo name } score penaltyScore }  fragment AverageStatsFragment on statMatch { common { __typename ...StatItemFragment } home { __typename ...StatItemFragment } away { __typename ...StatItemFragment } }  fragment BestPlayersFragment on statMatch { first { __typename ...BestPlayerStatFragment } second { __typename ...BestPlayerStatFragment } third { __typename ...BestPlayerStatFragment } }  fragment BestPlayerStatFragment on statMatch { statType value count firstPlayerFragment { __typename ...TeamFragment } secondPlayerFragment { __typename ...TeamFragment } }  fragment TeamFragment on statMatch { title logo { url } shortName lineUpInfo { name lineUp { player { info { localization { surname } } } } } }  fragment MatchTeamsGoalsPerQuarterFragment on statMatch { home { __typename ...MatchTeamGoalsPerQuarterFragment } away { __typename ...MatchTeamGoalsPerQuarterFragment } }  fragment MatchTeamGoalsPerQuarterFragment on statMatch { quarter goalsScored goalsConceded }  fragment MatchTeamsFragment on statMatchLite { home { __typename ...ClubFragment } away { __typename ...ClubFragment } }  fragment ClubFragment on statTeamLite { id name logo tag { __typename id ...TagTeamInfoFragment } }"

        const val OPERATION_NAME: String = "GetMatchStatisticsTabData"
    }

    /**
     * The reply is decoded only by the response adapter, so the nullability of the properties
     * above must agree with it.
     */
    override fun adapter(): Adapter<Data> = MatchStatisticsTabDataQuery_ResponseAdapter.Data.obj()

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    /**
     * Hands the work to the variables adapter, which reads matchId from this query.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        MatchStatisticsTabDataQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }
}
