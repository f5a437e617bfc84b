package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model

/**
 * One row of the person statistics table: its cells in column order.
 */
data class StatisticsCellRow(
    val cells: List<PersonTableStat>,
)
