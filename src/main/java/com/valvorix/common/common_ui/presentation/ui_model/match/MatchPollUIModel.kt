package com.valvorix.common.common_ui.presentation.ui_model.match

/**
 * The who-wins poll of a match: each answer's share of votes (0 to 1) and its label, the user's
 * choice and whether voting is still possible.
 */
data class MatchPollUIModel(
    val homeTeamVotesPercent: Float,
    val drawVotesPercent: Float,
    val awayTeamVotesPercent: Float,
    val homeTeamVotesTitle: String,
    val drawVotesTitle: String,
    val awayTeamVotesTitle: String,
    val chosenOption: PollChosenOption?,
    val status: PollStatus,
    val isOptionsDisabled: Boolean,
    val isVoteEnabled: Boolean,
) {
    enum class PollChosenOption {
        HOME_TEAM,
        DRAW,
        AWAY_TEAM,
    }

    enum class PollStatus {
        AVAILABLE,
        CLOSED,
        NOT_STARTED,
    }
}
