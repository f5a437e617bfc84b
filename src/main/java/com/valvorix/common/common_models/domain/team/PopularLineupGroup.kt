package com.valvorix.common.common_models.domain.team

/**
 * A line-up spot with the most frequent player there and the runner-up.
 */
data class PopularLineupGroup(
    val name: String,
    val first: PopularLineupItem,
    val second: PopularLineupItem?,
)
