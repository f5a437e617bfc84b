package com.valvorix.common.common_models.domain.match

/**
 * A team's matches grouped by period, and the tournaments they were played in. seasons reads the
 * groups.
 */
data class MatchFiltersData(
    val groups: List<MatchesGroup>,
    val tournaments: List<TournamentItem>,
) {
    val seasons: List<MatchesGroup> get() = groups
}
