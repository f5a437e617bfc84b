package com.valvorix.common.common_models.domain.match

/**
 * A month of a team's matches; name reads the month.
 */
data class MatchesGroup(
    val month: String,
    val isCurrentMonth: Boolean,
    val matches: List<MatchItem>,
) {
    val name: String get() = month
}
