/*
 * Id and name of a tournament in a season list.
 */
package com.valvorix.common.common_models.domain.season

data class SeasonsTournamentModel(
    val id: String,
    val name: String,
)
