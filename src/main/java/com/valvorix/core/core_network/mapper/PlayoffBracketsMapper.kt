/*
 * Converts the stage rounds fragment into PlayoffRound models for the brackets view. Rounds, duels
 * and entries keep the server order. Scores and aggregates pass through unchanged, while
 * DateFormatter reformats each round's start date. Wherever a BracketTeam is built, a missing
 * short name falls back to the full name.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.playoff_brackets.BracketDuel
import com.valvorix.common.common_models.domain.playoff_brackets.BracketEntry
import com.valvorix.common.common_models.domain.playoff_brackets.BracketTeam
import com.valvorix.common.common_models.domain.playoff_brackets.PlayoffRound
import com.valvorix.common.common_utils.date.DateFormatter
import com.valvorix.core.core_network.fragment.StageFields
import com.valvorix.core.core_network.type.MatchStatus
import java.util.Locale

/**
 * Maps the playoff rounds of a stage to brackets: each round with its ties, each tie with its
 * matches. Null rounds are dropped; a round's date is its start date as the app shows it.
 */
class PlayoffBracketsMapper(private val dateFormat: DateFormatter) {

    /**
     * Round dates are formatted in the device's default locale, and a round without a stage start
     * date gets a null date. An entry counts as finished only with ENDED or CLOSED status; every
     * other status leaves isFinished false.
     */
    fun mapPlayoffBrackets(stageRoundsInfo: List<StageFields.StageRoundsInfo?>): List<PlayoffRound> =
        stageRoundsInfo.filterNotNull().map { round ->
            PlayoffRound(
                id = round.id,
                title = round.title,
                date = round.teamInfo?.stageStartDate?.let {
                    dateFormat.convertDate(it, SERVER_DATE_PATTERN, ROUND_DATE_PATTERN, Locale.getDefault())
                },
                duels = round.duels.map { duel ->
                    BracketDuel(
                        id = duel.id,
                        homeTeam = duel.homeTeam?.let { BracketTeam(it.id, it.name, it.shortName ?: it.name) },
                        awayTeam = duel.awayTeam?.let { BracketTeam(it.id, it.name, it.shortName ?: it.name) },
                        entries = duel.entries.map { entry ->
                            BracketEntry(
                                id = entry.id,
                                // seconds to milliseconds
                                date = entry.date?.let { it * 1000L },
                                homeTeam = entry.homeTeam.let { BracketTeam(it.id, it.name, it.shortName ?: it.name) },
                                awayTeam = entry.awayTeam.let { BracketTeam(it.id, it.name, it.shortName ?: it.name) },
                                homeScore = entry.homeScore,
                                awayScore = entry.awayScore,
                                homeAggregate = entry.homeAggregate,
                                awayAggregate = entry.awayAggregate,
                                isFinished = entry.status == MatchStatus.ENDED || entry.status == MatchStatus.CLOSED,
                            )
                        },
                        winnerId = duel.winnerId,
                    )
                },
            )
        }

    /**
     * Round start dates arrive as year-month-day and are shown as day.month.year.
     */
    private companion object {
        const val SERVER_DATE_PATTERN = "yyyy-MM-dd"
        const val ROUND_DATE_PATTERN = "dd.MM.yyyy"
    }
}
