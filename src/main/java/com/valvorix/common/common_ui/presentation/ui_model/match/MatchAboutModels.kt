package com.valvorix.common.common_ui.presentation.ui_model.match

/**
 * The status block of the about-match widget: state text, whether a countdown runs (a match not
 * started yet, today or later), start time, venue, note, spectators, attendance and, for a
 * finished match, the final score.
 */
data class MainItemModel(
    val matchState: String,
    val matchTimer: Boolean,
    val isMatchToday: Boolean,
    val matchTime: Long?,
    val matchPlace: String,
    val matchNote: String,
    val matchSpectator: String,
    val matchAttendance: String,
    val finalScore: MatchScoreUi?,
)

/** The final score of both teams. */
data class MatchScoreUi(
    val homeTeam: MatchScoreTeamUi,
    val awayTeam: MatchScoreTeamUi,
) {
    data class MatchScoreTeamUi(
        val id: String,
        val score: String,
        val logo: String,
        val name: String,
        val penalties: String,
    )
}

/** The referees of a match: the main one, the assistants (video ones included) and the fourth. */
data class MatchRefereesUi(
    val main: RefereeEntry?,
    val assistants: List<RefereeEntry>,
    val fourth: RefereeEntry?,
) {
    data class RefereeEntry(
        val name: String,
        val photo: String?,
        val role: String,
        val country: String?,
    )
}
