/*
 * Cell values for a person statistics table, as a sealed type so any `when` over them can be
 * exhaustive.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model

sealed interface PersonTableStat {
    data class CommonTableStat(val text: String, val isSummary: Boolean = false) : PersonTableStat
    data class CardsTableStat(val redCardsCount: Int, val yellowCardsCount: Int, val isSummary: Boolean) : PersonTableStat
}
