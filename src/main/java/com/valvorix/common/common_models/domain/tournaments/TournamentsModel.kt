/*
 * Three separate tournament lists, features, matchDays and group, none of them nullable.
 */
package com.valvorix.common.common_models.domain.tournaments

data class TournamentsModel(
    val features: List<Tournament>,
    val matchDays: List<Tournament>,
    val group: List<Tournament>,
)
