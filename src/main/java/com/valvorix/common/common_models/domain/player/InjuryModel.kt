/*
 * An injury with its start date; end date and game counts may be null.
 */
package com.valvorix.common.common_models.domain.player

data class InjuryModel(
    val title: String,
    val subtitle: String,
    val startDate: String,
    val endDate: String?,
    val gamesTotal: Int?,
    val gamesMissed: Int?,
)
