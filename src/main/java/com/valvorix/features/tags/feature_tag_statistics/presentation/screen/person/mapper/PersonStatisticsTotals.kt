package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.mapper

/**
 * A player's totals over the listed matches. A null total means the column is not shown.
 */
internal data class PersonStatisticsTotals(
    val minutesPlayed: Int?,
    val goalsScored: Int?,
    val assists: Int?,
    val cards: Int?,
    val goalsConceded: Int?,
    val cleanSheets: Int?,
    val redCards: Int?,
    val yellowCards: Int?,
)
