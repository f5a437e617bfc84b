/*
 * Id and name of a recommended entry.
 */
package com.valvorix.common.common_models.domain.player

data class RecommendationDataModel(
    val id: String,
    val name: String,
)
