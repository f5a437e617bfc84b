/*
 * A tournament id paired with the moment it was pinned, held as a Long.
 */
package com.valvorix.common.common_models.domain.tournaments

data class PinnedTournament(
    val id: String,
    val pinnedAt: Long,
)
