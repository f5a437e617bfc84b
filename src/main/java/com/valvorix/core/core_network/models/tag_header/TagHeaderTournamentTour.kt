/*
 * One tournament tour: its number, with start and end dates as strings.
 */
package com.valvorix.core.core_network.models.tag_header

data class TagHeaderTournamentTour(
    val number: Int,
    val startDate: String,
    val endDate: String
)
