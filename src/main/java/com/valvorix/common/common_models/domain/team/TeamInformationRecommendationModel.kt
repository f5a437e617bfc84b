/*
 * Four required strings; data class equality compares all of them.
 */
package com.valvorix.common.common_models.domain.team

data class TeamInformationRecommendationModel(
    val id: String,
    val url: String,
    val name: String,
    val logoUrl: String,
)
