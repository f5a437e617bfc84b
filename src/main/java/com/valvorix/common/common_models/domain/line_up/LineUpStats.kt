package com.valvorix.common.common_models.domain.line_up

/**
 * A squad player's season statistics; null where the source has no value.
 */
data class LineUpStats(
    val matches: Int? = null,
    val starts: Int? = null,
    val goalsScored: Int? = null,
    val assists: Int? = null,
    val yellowCards: Int? = null,
    val redCards: Int? = null,
    val saves: Int? = null,
    val goalsConceded: Int? = null,
    val cleanSheets: Int? = null,
    val createdMoments: Int? = null,
    val duelsWonPercentage: Double? = null,
)
