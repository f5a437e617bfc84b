/*
 * One summary stat: its type, display title and value as text.
 */
package com.valvorix.common.common_models.domain.match_new

data class MatchSummaryStatItem(
    val type: MatchSummaryStatsItemType,
    val value: String,
    val title: String,
)
