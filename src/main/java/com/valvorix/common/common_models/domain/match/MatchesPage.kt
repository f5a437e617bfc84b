package com.valvorix.common.common_models.domain.match

import com.valvorix.common.common_models.domain.tags.TournamentCompetitionFormat

/**
 * A tournament's matches by stage, with its competition format.
 */
data class MatchesPage(
    val lastMatchId: TournamentCompetitionFormat,
    val months: List<TournamentData>,
    val tournaments: List<TournamentItem> = emptyList(),
)
