/*
 * A period identified by id and name, both required strings.
 */
package com.valvorix.common.common_models.domain.tournaments

data class TournamentPeriod(
    val id: String,
    val name: String,
)
