/*
 * A named group with an id; order defaults to an empty string and count to null.
 */
package com.valvorix.common.common_models.domain.tournaments

data class TournamentGroup(
    val id: String,
    val name: String,
    val order: String = "",
    val count: Int? = null,
)
