/*
 * Immutable record of a person's club, city, country and match and goal counts; the trophy,
 * recommendation and transfer lists are nullable, so null and empty stay distinct.
 */
package com.valvorix.common.common_models.domain.player

data class PlayerInformationDataModel(
    val id: String,
    val clubId: String,
    val clubTagId: String,
    val type: FootballPersonType,
    val city: String,
    val country: String,
    val numberOfMatches: Int,
    val numberOfGoals: Int,
    val trophies: List<TrophyDataModel>?,
    val recommendations: List<RecommendationDataModel>?,
    val transfers: List<TransferDataModel>?,
)
