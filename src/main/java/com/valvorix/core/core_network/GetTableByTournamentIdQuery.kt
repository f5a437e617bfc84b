package com.valvorix.core.core_network

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.GetTableByTournamentIdQueryResponseAdapter
import com.valvorix.core.core_network.adapter.SeasonIdLanguageInputAdapter
import com.valvorix.core.core_network.fragment.TableSeasonFragment
import com.valvorix.core.core_network.type.Language

/**
 * seasonId is a list because stat_season takes [String!]! and returns one entry per matching
 * season. language is required because tabs and customTabs take it as lang.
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
     * This is a fixed literal and is not computed from document, so editing the query text leaves
     * it unchanged.
     */
    override fun id(): String = "2a13285ecceb9ba2abf8c0e4cce3f5806fd6db666d020ff1cb4c1affb0082e03"

    override fun name(): String = "GetTableByTournamentId"

    companion object GetTableByTournamentIdDocument {
        /**
         * lastAwayMatches, lastHomeMatches and lastTotalMatches are aliases of team.lastFive, so
         * the same field can appear under each standing variant. standingsBracketsStages spreads
         * both TableRoundFragment and BracketFragment, so a stage may carry round standings,
         * bracket layers or both.
         */
        val document: String =
            "query GetTableByTournamentId(\$seasonId: [String!]!, \$language: Language!) { stat { football { stat_season(id: \$seasonId) " +
                    "{ __typename ...TableSeasonFragment } } } }  " +
                    "fragment CustomTabFragment on CustomTab { id name hru redirect }  " +
                    "fragment TagTournamentInfoFragment on Tag { id hru title { defaultValue } " +
                    "logo { url } tabs(lang: \$language) customTabs(lang: \$language) { " +
                    "__typename ...CustomTabFragment } statObject { __typename ... on statTournament { " +
                    "id competitionFormat competitionType } } extra { __typename ... on TagTournamentExtra { " +
                    "interfaceTitle { defaultValue } } } }  fragment TagTeamInfoFragment on Tag { id title { " +
                    "defaultValue } logo { url } extra { __typename ... on TagTeamExtra { interfaceTitle { " +
                    "defaultValue } } } }  fragment TableLineFragment on statTeamStandingLine { current_outcome " +
                    "rankChange played points rank groupName goalDiff goalsAgainst goalsFor win loss draw " +
                    "current_outcome team { id name picture(format: KIT, productType: VALVORIX) { main } tag { " +
                    "__typename id ...TagTeamInfoFragment } } live { homeId awayId homeScore awayScore } }  " +
                    "fragment LastMatchResultFragment on statLastForm { match { id scheduledAtStamp } result }  " +
                    "fragment StandingLineWithAwayFragment on statTeamStandingLine { __typename ...TableLineFragment " +
                    "lastAwayMatches: team { lastFive { __typename ...LastMatchResultFragment } } }  " +
                    "fragment StandingLineWithHomeFragment on statTeamStandingLine { __typename " +
                    "...TableLineFragment lastHomeMatches: team { lastFive { __typename ...LastMatchResultFragment } " +
                    "} }  fragment StandingLineWithTotalFragment on statTeamStandingLine { __typename " +
                    "...TableLineFragment lastTotalMatches: team { lastFive { __typename ...LastMatchResultFragment } } }  " +
                    "fragment TeamStandingFragment on statTeamStanding { away { __typename " +
                    "...StandingLineWithAwayFragment } home { __typename ...StandingLineWithHomeFragment } total { " +
                    "__typename ...StandingLineWithTotalFragment } totalLive { __typename " +
                    "...StandingLineWithTotalFragment } }  fragment TableRoundFragment on statTRound { endDate " +
                    "startDate name includeStandings teamStanding { __typename ...TeamStandingFragment } }  " +
                    "fragment PairTeamFragment on statTeamLite { id name tag { id } logo { webp } }  " +
                    "fragment BracketMatchFragment on statMatchLite { id scheduledAt winnerType: winner home { __typename " +
                    "...PairTeamFragment } homeScore homePenaltyScore awayScore awayPenaltyScore away { __typename " +
                    "...PairTeamFragment } matchStatus }  fragment BracketFragment on statSeasonBracket { layers { " +
                    "round { id name startDate endDate } nodes { value { __typename ... on statMatchSeriesLite { " +
                    "winner { id } items { __typename ...BracketMatchFragment } } ... on statMatchLite { __typename " +
                    "...BracketMatchFragment } ... on statTeamLite { __typename ...PairTeamFragment } } } } }  " +
                    "fragment TableSeasonFragment on statSeason { id name shortName tournament { id name tag { " +
                    "__typename ...TagTournamentInfoFragment } } standingsBracketsStages { __typename ...TableRoundFragment " +
                    "...BracketFragment } }"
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
     * Each entry keeps its __typename next to the TableSeasonFragment data, as selected in the
     * document.
     */
    data class Stat_season(val __typename: String, val tableSeasonFragment: TableSeasonFragment)
}
