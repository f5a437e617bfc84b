package com.valvorix.common.common_models.domain.line_up

/**
 * A line-up player's statistics in one match.
 */
data class LineUpStatistics(
    val rating: Double?,
    val position: String?,
    val passesSuccessRate: Double?,
    val duelsWonRate: Double?,
    val shotsAccuracyRate: Double?,
    val diffGoals: Int?,
    val goals: Int?,
    val assists: Int?,
    val tacklesWonRate: Double?,
    val keyPasses: Int?,
    val freeThrows: Int?,
)
