/*
 * A tournament reduced to its id and name.
 */
package com.valvorix.common.common_models.domain.match

data class MatchTournament(
    val id: String,
    val name: String,
)
