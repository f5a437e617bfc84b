/*
 * A logo URL paired with a string value; neither may be omitted.
 */
package com.valvorix.common.common_models.domain.tournaments

data class TournamentData(
    val logoUrl: String,
    val value: String,
)
