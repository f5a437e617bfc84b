/*
 * Describes a named season by start and end date strings and its tournaments.
 */
package com.valvorix.common.common_models.domain.season

data class SeasonDataModel(
    val name: String,
    val startDate: String,
    val endDate: String,
    val tournaments: List<SeasonsTournamentModel>
)
