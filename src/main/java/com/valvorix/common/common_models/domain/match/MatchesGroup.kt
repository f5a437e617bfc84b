package com.valvorix.common.common_models.domain.match

/**
 * A month (or season) of a team's matches; name reads the month. id and season name the group in
 * the team's filters and default to the month.
 */
data class MatchesGroup(
    val month: String,
    val isCurrentMonth: Boolean,
    val matches: List<MatchItem>,
    val id: String = month,
    val season: String = month,
) {
    val name: String get() = month
}
