/*
 * Converts match fragments from several queries into teaser-style domain models. Lite fragments go
 * through mapMatch, giving ShortTeaserMatchModel, or through mapMatchInfo, giving
 * MatchWithScoreModel; detailed fragments go through mapMatchWithStats, giving TeaserMatchModel.
 * The list methods pass each item to these converters and drop the nulls, keeping the order last,
 * current, next where the input is split that way. Team building, status, stage and odds
 * conversion are handed to matchHelperMapper, and the class keeps no state of its own.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.match.MatchWithScoreModel
import com.valvorix.common.common_models.domain.match.ShortTeaserMatchModel
import com.valvorix.common.common_models.domain.match.TeaserMatchModel
import com.valvorix.core.core_network.GetShortTeaserMatchesQuery
import com.valvorix.core.core_network.fragment.NewsFeedFragment2
import com.valvorix.core.core_network.PopularTeaserMatchesQuery
import com.valvorix.core.core_network.fragment.MatchDetailsFragment2
import com.valvorix.core.core_network.fragment.MatchShortTeaserLiteDataFragment
import com.valvorix.core.core_network.type.MatchStatus
import com.valvorix.core.core_network.fragment.TextFragment

class MatchMapper3(private val matchHelperMapper: NetworkModelMapper) {

    private fun mapMatch(match: MatchShortTeaserLiteDataFragment): ShortTeaserMatchModel? {

        // Both teams get the same home and away score pair through the mapTeamWithScore extension,
        // called in matchHelperMapper's scope on a possibly null fragment.
        val homeTeam = with(matchHelperMapper) { match.homeTeam?.textFragment.mapTeamWithScore(match.homeScore, match.awayScore) }
        val awayTeam = with(matchHelperMapper) { match.awayTeam?.textFragment.mapTeamWithScore(match.homeScore, match.awayScore) }

        // One unmappable team drops the whole match.
        if (homeTeam == null || awayTeam == null) return null

        val homeScore = match.homePenaltyScore
        val awayScore = match.awayPenaltyScore
        // True only when both penalty scores are present and at least one is above zero: 0 and 3
        // gives true, null and 4 gives false. This is what fills hadPenalties.
        val hadPenalties = if (homeScore != null && awayScore != null) {
            homeScore.toInt() > 0 || awayScore.toInt() > 0
        } else {
            false
        }
        val name = match.id
        val state = matchHelperMapper.fromMatchStatus(match.status)
        val stage = matchHelperMapper.fromStatPeriodId(match.stage)
        // scheduledAt is scaled by 1000, seconds to milliseconds, so 90 becomes 90000.
        val startTime = match.scheduledAt * 1000L
        // Minute and added time are summed as text: 90 and 3 give "93", a null addedTime counts as
        // 0, and a null minute gives "" whatever the added time.
        val minute = match.minute?.let { Integer.valueOf(it + (match.addedTime ?: 0)).toString() } ?: ""
        // The id of the home team if its flag is set, otherwise the away team's, otherwise "".
        val duelWinner = pickStatusText(match.homeTeam?.textFragment, match.awayTeam?.textFragment)

        return ShortTeaserMatchModel(
            id = name,
            matchState = state,
            matchStage = stage,
            startTime = startTime,
            currentMinute = if (minute.isEmpty()) "" else minute,
            homeTeamModel = homeTeam,
            awayTeamModel = awayTeam,
            hadPenalties = hadPenalties,
            roundName = "",
            duelWinnerTeamId = duelWinner,
            onlyDate = match.dateOnly == true
        )
    }

    // Id of the first team whose flag is set, home team first.
    private fun pickStatusText(home: TextFragment?, away: TextFragment?): String {
        // Shared by mapMatch and mapMatchInfo; when neither fragment is present the result is "".
        return when {
            home?.madeToTheNextRound == true -> home.id
            away?.madeToTheNextRound == true -> away.id
            else -> ""
        }
    }

    /**
     * Returns null for null input or when either team cannot be mapped.
     */
    fun mapMatchShort(match: MatchShortTeaserLiteDataFragment?): ShortTeaserMatchModel? {
        return match?.let { mapMatch(it) }
    }

    /**
     * Null input gives null, not an empty list; a non-null input gives a list, possibly empty,
     * with unmappable matches left out and order kept.
     */
    fun mapMatchList(list: List<PopularTeaserMatchesQuery.Match>?): List<ShortTeaserMatchModel>? {
        var matches: MutableList<ShortTeaserMatchModel>? = null

        list?.let {
            matches = mutableListOf()
            it.forEach { item ->
                mapMatchShort(item.matchShortTeaserLiteDataFragment)?.let { match -> matches?.add(match) }
            }
        }
        return matches
    }

    fun mapMatchList2(
        last: List<MatchShortTeaserLiteDataFragment>,
        current: MatchShortTeaserLiteDataFragment?,
        next: List<MatchShortTeaserLiteDataFragment>
    ): List<ShortTeaserMatchModel> {
        // Items go in as last, current, next, and nulls are filtered only at the end, so a null
        // current or a failed match leaves no gap: two last, a null current and one next give at
        // most three items.
        return (last.map { mapMatchShort(it) }.toMutableList().apply {
            add(mapMatchShort(current))
        } + next.map { mapMatchShort(it) }).filterNotNull()
    }

    /**
     * Same null-versus-empty rule as mapMatchList, but mapMatch is called directly because the
     * fragment here is non-null.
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
     * Returns null for null input, a missing team or when either team's id is empty.
     */
    fun mapMatchWithStats(match: MatchDetailsFragment2?): TeaserMatchModel? {
        return if (match != null) {
            // Each team is mapped only when its matchTeamFragment is present.
            val homeTeam = match.homeTeam?.matchTeamFragment?.let { matchHelperMapper.mapMatchTeam(it) }
            val awayTeam = match.awayTeam?.matchTeamFragment?.let { matchHelperMapper.mapMatchTeam(it) }

            if (homeTeam == null || awayTeam == null || homeTeam.team.id.isEmpty() || awayTeam.team.id.isEmpty()) {
                null
            } else {
                TeaserMatchModel(
                    id = match.id,
                    matchState = matchHelperMapper.fromMatchStatus(match.status),
                    matchStage = matchHelperMapper.fromStatPeriodId(match.stage),
                    tournamentName = match.tournament?.name.orEmpty(),
                    tournamentTagId = match.tournament?.tag?.id.orEmpty(),
                    startTime = match.scheduledAt * 1000L,
                    currentMinute = match.minute?.toString().orEmpty(),
                    onlyDate = match.dateOnly == true,
                    homeTeamModel = homeTeam,
                    awayTeamModel = awayTeam,
                    roundName = match.round.orEmpty(),
                    bettingOdds = matchHelperMapper.mapBettingOdds(match.odds)
                )
            }
            } else { null }
    }

    /**
     * A null list gives an empty list; null elements and matches mapMatchWithStats rejects are
     * dropped.
     */
    private fun mapMatchesNullable(list: List<MatchDetailsFragment2?>?): List<TeaserMatchModel> {
        return (list?.map { mapMatchWithStats(it) })?.filterNotNull() ?: listOf()
    }

    /**
     * Although typed List<Any?>, every element added is a TeaserMatchModel, in the order last,
     * current, next; a null block gives an empty list.
     */
    fun mapMatchesBlock(block: NewsFeedFragment2.Matches?): List<Any?> {
        val list = mutableListOf<Any?>()
        val lastMatches = block?.lastMatches?.map { it?.matchDetailsFragment2 }
        list.addAll(mapMatchesNullable(lastMatches))

        // The current match is added only when present and mappable.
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
     * Unlike mapMatch, missing scores become 0 here, penalty scores pass through unchanged, and
     * the live flag is true only for MatchStatus.LIVE.
     */
    fun mapMatchInfo(match: MatchShortTeaserLiteDataFragment?): MatchWithScoreModel? {
        return if (match != null) {
            val homeTeam = with(matchHelperMapper) { match.homeTeam?.textFragment.mapTeamWithScore(match.homeScore, match.awayScore) }
            val awayTeam = with(matchHelperMapper) { match.awayTeam?.textFragment.mapTeamWithScore(match.homeScore, match.awayScore) }

            if (homeTeam == null || awayTeam == null) {
                null
            } else {
                MatchWithScoreModel(
                    match.id,
                    matchHelperMapper.fromMatchStatus(match.status),
                    matchHelperMapper.fromStatPeriodId(match.stage),
                    match.minute,
                    match.addedTime,
                    match.scheduledAt * 1000L,
                    homeTeam,
                    awayTeam,
                    match.homeScore ?: 0,
                    match.awayScore ?: 0,
                    match.homePenaltyScore,
                    match.awayPenaltyScore,
                    match.status == MatchStatus.LIVE,
                    pickStatusText(match.homeTeam?.textFragment, match.awayTeam?.textFragment)
                )
            }
        } else { null }
    }

    /**
     * current goes through mapMatchesNullable, which already drops failures, while last and next
     * are filtered after concatenation; order is last, current, next.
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
