/*
 * A season with id and name; year and count are optional and default to null.
 */
package com.valvorix.common.common_models.domain.tournaments

data class TournamentSeason(
    val id: String,
    val name: String,
    val year: String? = null,
    val count: Int? = null,
)
