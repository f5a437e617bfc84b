/*
 * Pairs an Int place with a tour name, neither checked.
 */
package com.valvorix.common.common_models.domain.team

data class TeamPromotionTours(
    val place: Int,
    val tourName: String,
)
