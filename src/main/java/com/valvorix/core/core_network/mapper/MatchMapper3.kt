package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.match.MatchWithScoreModel
import com.valvorix.common.common_models.domain.match.ShortTeaserMatchModel
import com.valvorix.common.common_models.domain.match.TeaserMatchModel
import com.valvorix.core.core_network.GetShortTeaserMatchesQuery
import com.valvorix.core.core_network.fragment.NewsFeedFragment2
import com.valvorix.core.core_network.PopularTeaserMatchesQuery
import com.valvorix.core.core_network.fragment.MatchDetailsFragment2
import com.valvorix.core.core_network.fragment.MatchShortTeaserLiteDataFragment
import com.valvorix.core.core_network.fragment.TeamFragment3
import com.valvorix.core.core_network.fragment.TeaserMatchFragment
import com.valvorix.core.core_network.fragment.TextFragment

/**
 * Maps network match fragments to domain match models. A match is dropped (null) whenever either
 * side cannot be mapped.
 */
class MatchMapper3(private val matchHelperMapper: NetworkModelMapper) {

    /**
     * Returns null when either team cannot be mapped. Tournament is always empty here.
     */
    private fun mapMatch(match: MatchShortTeaserLiteDataFragment): ShortTeaserMatchModel? {

        val homeTeam = matchHelperMapper.mapShortTeaserTeam(match.homeTeam?.textFragment, match.homeScore, match.homePenaltyScore)
        val awayTeam = matchHelperMapper.mapShortTeaserTeam(match.awayTeam?.textFragment, match.awayScore, match.awayPenaltyScore)

        if (homeTeam == null || awayTeam == null) return null

        val homeScore = match.homePenaltyScore
        val awayScore = match.awayPenaltyScore
        // True only when both penalty scores are present and at least one is above zero: 0 and 3
        // gives true, null and 4 gives false. This is what fills hasExtraTime.
        val hadPenalties = if (homeScore != null && awayScore != null) {
            homeScore.toInt() > 0 || awayScore.toInt() > 0
        } else {
            false
        }
        val name = match.id
        val state = matchHelperMapper.mapMatchState(match.status)
        val stage = matchHelperMapper.mapMatchStage(match.stage)
        // Seconds to milliseconds, so 1_000 becomes 1_000_000. The 1000L keeps the product a Long.
        val startTime = match.scheduledAt * 1000L
        // Minute plus added time, with missing added time counted as 0: 90 and 3 give "93". With
        // no minute the text is "".
        val minute = match.minute?.let { Integer.valueOf(it + (match.addedTime ?: 0)).toString() } ?: ""
        // Uses the home team's text if its flag is set, otherwise the away team's, otherwise "".
        val statusHome = pickStatusText(match.homeTeam?.textFragment, match.awayTeam?.textFragment)

        return ShortTeaserMatchModel(
            key = name,
            matchState = state,
            matchStage = stage,
            time = startTime,
            minute = if (minute.isEmpty()) "" else minute,
            homeTeam = homeTeam,
            awayTeam = awayTeam,
            hasExtraTime = hadPenalties,
            tournament = "",
            shortStageHomeTeam = statusHome,
            isLive = match.isLive
        )
    }

    // Text of the first team whose flag is set, home team first.
    private fun pickStatusText(home: TextFragment?, away: TextFragment?): String {
        return when {
            home?.isActive == true -> home.text
            away?.isActive == true -> away.text
            else -> ""
        }
    }

    /**
     * Returns null for null input or when either team's id is empty.
     */
    fun mapMatchShort(match: TeamFragment3?): ShortTeaserMatchModel? {
        return if (match != null) {
            val homeTeam = matchHelperMapper.mapTeam(match.homeTeam?.teamFragment)
            val awayTeam = matchHelperMapper.mapTeam(match.awayTeam?.teamFragment)

            // An empty team id marks a team that could not be mapped, so the whole match is
            // dropped.
            if (homeTeam.info.id.isEmpty() || awayTeam.info.id.isEmpty()) {
                null
            } else {
                ShortTeaserMatchModel(
                    key = match.id,
                    matchState = matchHelperMapper.mapMatchState(match.status),
                    matchStage = matchHelperMapper.mapMatchStage(match.stage),
                    time = match.scheduledAt * 1000L,
                    minute = match.minute,
                    homeTeam = homeTeam,
                    awayTeam = awayTeam,
                    hasExtraTime = match.hasExtraTime,
                    tournament = match.tournamentName,
                    shortStageHomeTeam = "",
                    isLive = match.isLive
                )
            }
        } else { null }
    }

    /**
     * Null input gives null and empty input gives an empty list. Matches that fail to map are
     * skipped, not returned as nulls.
     */
    fun mapMatchList(list: List<PopularTeaserMatchesQuery.Match>?): List<ShortTeaserMatchModel>? {
        var matches: MutableList<ShortTeaserMatchModel>? = null

        list?.let {
            matches = mutableListOf()
            it.forEach { item ->
                mapMatchShort(item.teamFragment3)?.let { match -> matches?.add(match) }
            }
        }
        return matches
    }

    fun mapMatchList2(
        last: List<TeamFragment3>,
        current: TeamFragment3?,
        next: List<TeamFragment3>
    ): List<ShortTeaserMatchModel> {
        // Keeps the order last, current, next. A null or unmappable current match just drops out,
        // because filterNotNull runs after the lists are joined.
        return (last.map { mapMatchShort(it) }.toMutableList().apply {
            add(mapMatchShort(current))
        } + next.map { mapMatchShort(it) }).filterNotNull()
    }

    /**
     * Same null and empty rules as mapMatchList, but each item goes through mapMatch.
     */
    fun mapShortTeaserMatchList(list: List<GetShortTeaserMatchesQuery.Match>?): List<ShortTeaserMatchModel>? {
        var matches: MutableList<ShortTeaserMatchModel>? = null

        list?.let {
            matches = mutableListOf()
            for (item in it) {
                val match = mapMatch(item.matchShortTeaserLiteDataFragment)
                if (match != null) matches?.add(match)
            }
        }
        return matches
    }

    /**
     * Returns null for null input or when either team's id is empty.
     */
    fun mapMatchWithStats(match: MatchDetailsFragment2?): TeaserMatchModel? {
        return if (match != null) {
            val homeTeam = matchHelperMapper.mapTeam(match.homeTeam?.teamFragment)
            val awayTeam = matchHelperMapper.mapTeam(match.awayTeam?.teamFragment)

            if (homeTeam.info.id.isEmpty() || awayTeam.info.id.isEmpty()) {
                null
            } else {
                TeaserMatchModel(
                    id = match.id,
                    matchState = matchHelperMapper.mapMatchState(match.status),
                    matchStage = matchHelperMapper.mapMatchStage(match.stage),
                    tournament = match.tournament.tag.name,
                    tagLogo = match.tournament.tag.logo?.url ?: "",
                    time = match.scheduledAt * 1000L,
                    date = match.date,
                    isLive = match.isLive,
                    homeTeam = homeTeam,
                    awayTeam = awayTeam,
                    round = match.round,
                    bettingOdds = matchHelperMapper.mapBettingOdds(match.odds)
                )
            }
            } else { null }
    }

    /**
     * A null list gives an empty list. Null entries and unmappable matches are dropped.
     */
    private fun mapMatchesNullable(list: List<MatchDetailsFragment2?>?): List<TeaserMatchModel> {
        return (list?.map { mapMatchWithStats(it) })?.filterNotNull() ?: listOf()
    }

    /**
     * Only TeaserMatchModel items are added, in the order last, current, next. A null block gives
     * an empty list.
     */
    fun mapMatchesBlock(block: NewsFeedFragment2.Matches?): List<Any?> {
        val list = mutableListOf<Any?>()
        val lastMatches = block?.lastMatches?.map { it?.matchDetailsFragment2 }
        list.addAll(mapMatchesNullable(lastMatches))

        block?.currentMatch?.let { current ->
            current.matchDetailsFragment2?.let {
                mapMatchWithStats(it)?.let { match -> list.add(match) }
            }
        }

        val nextMatches = block?.nextMatches?.map { it?.matchDetailsFragment2 }
        list.addAll(mapMatchesNullable(nextMatches))
        return list
    }

    /**
     * Missing regular scores become 0, but the penalty scores stay nullable.
     */
    fun mapMatchInfo(match: TeaserMatchFragment?): MatchWithScoreModel? {
        return if (match != null) {
            val homeTeam = matchHelperMapper.mapTeaserTeam(match.homeTeam?.textFragment)
            val awayTeam = matchHelperMapper.mapTeaserTeam(match.awayTeam?.textFragment)

            if (homeTeam == null || awayTeam == null) {
                null
            } else {
                MatchWithScoreModel(
                    match.id,
                    matchHelperMapper.mapMatchState(match.status),
                    matchHelperMapper.mapMatchStage(match.stage),
                    match.minute,
                    match.addedTime,
                    match.scheduledAt * 1000L,
                    homeTeam,
                    awayTeam,
                    match.homeScore ?: 0,
                    match.awayScore ?: 0,
                    match.homePenaltyScore,
                    match.awayPenaltyScore,
                    match.isLive,
                    pickStatusText(match.homeTeam?.textFragment, match.awayTeam?.textFragment)
                )
            }
        } else { null }
    }

    /**
     * Unlike mapMatchList2, there can be several current matches. The order is last, current,
     * next, and unmappable entries are removed.
     */
    fun mergeMatches(
        last: List<MatchDetailsFragment2>,
        current: List<MatchDetailsFragment2>,
        next: List<MatchDetailsFragment2>
    ): List<TeaserMatchModel> {
        val currentMapped = mapMatchesNullable(current)
        return (last.map { mapMatchWithStats(it) }.toMutableList().apply {
            addAll(currentMapped)
        } + next.map { mapMatchWithStats(it) }).filterNotNull()
    }
}
