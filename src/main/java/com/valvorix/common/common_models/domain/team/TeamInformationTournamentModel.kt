/*
 * Same four fields as TeamInformationRecommendationModel, yet logoUrl defaults to empty.
 */
package com.valvorix.common.common_models.domain.team

data class TeamInformationTournamentModel(
    val id: String,
    val url: String,
    val name: String,
    val logoUrl: String = "",
)
