/*
 * Converts a match poll into its UI model, or into null when there is no poll or it has not
 * started. Each option's share of totalVotes is computed once as a percentage. That value is then
 * used both as a 0 to 1 fraction and as text with one decimal.
 */
package com.valvorix.common.common_ui.presentation.mapper.match

import com.valvorix.common.common_models.domain.match_new.MatchPollData
import com.valvorix.common.common_models.domain.match_new.MatchPollOption
import com.valvorix.common.common_models.domain.match_new.MatchPollStatus
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchPollUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchPollUIModel.PollChosenOption
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchPollUIModel.PollStatus
import java.util.Locale

class MatchPollUIMapper {

    private fun mapChosenOption(option: MatchPollOption?) = when (option) {
        null -> null
        MatchPollOption.HOME_TEAM -> PollChosenOption.HOME_TEAM
        MatchPollOption.AWAY_TEAM -> PollChosenOption.AWAY_TEAM
        MatchPollOption.DRAW -> PollChosenOption.DRAW
    }

    private fun mapPollStatus(status: MatchPollStatus) = when (status) {
        MatchPollStatus.AVAILABLE -> PollStatus.AVAILABLE
        MatchPollStatus.CLOSED -> PollStatus.CLOSED
        MatchPollStatus.NOT_STARTED -> PollStatus.NOT_STARTED
    }

    /**
     * Locale.US keeps the decimal separator a dot whatever the device locale is, so 25f gives
     * "25.0%".
     */
    private fun formatPercent(value: Float) = "%.1f".format(Locale.US, value) + "%"

    fun mapPoll(pollData: MatchPollData?): MatchPollUIModel? {
        if (pollData == null || pollData.status == MatchPollStatus.NOT_STARTED) return null
        val votes = pollData.votes
        // An option with zero votes, or no votes data at all, skips the division and ends up as 0f
        // and DEFAULT_VOTES_TEXT. For example, 30 home votes out of 120 give 25.0, so the fraction
        // is 0.25 and the title reads 25.0%.
        val homePercent = votes?.takeIf { it.homeVotes != 0 }?.let { it.homeVotes * 100f / it.totalVotes }
        val drawPercent = votes?.takeIf { it.drawVotes != 0 }?.let { it.drawVotes * 100f / it.totalVotes }
        val awayPercent = votes?.takeIf { it.awayVotes != 0 }?.let { it.awayVotes * 100f / it.totalVotes }
        // Options lock once the user has voted and vote counts are present, or when the poll is
        // closed. Voting is offered only while the poll is available and the user has not voted.
        return MatchPollUIModel(
            homeTeamVotesPercent = homePercent?.div(100) ?: 0f,
            drawVotesPercent = drawPercent?.div(100) ?: 0f,
            awayTeamVotesPercent = awayPercent?.div(100) ?: 0f,
            homeTeamVotesTitle = homePercent?.let(::formatPercent) ?: DEFAULT_VOTES_TEXT,
            drawVotesTitle = drawPercent?.let(::formatPercent) ?: DEFAULT_VOTES_TEXT,
            awayTeamVotesTitle = awayPercent?.let(::formatPercent) ?: DEFAULT_VOTES_TEXT,
            chosenOption = mapChosenOption(pollData.userVote),
            status = mapPollStatus(pollData.status),
            isOptionsDisabled = (votes != null && pollData.userVote != null) ||
                pollData.status == MatchPollStatus.CLOSED,
            isVoteEnabled = pollData.userVote == null &&
                pollData.status == MatchPollStatus.AVAILABLE,
        )
    }

    private companion object {
        const val DEFAULT_VOTES_TEXT = "0%"
    }
}
