package com.valvorix.features.tags.feature_tag_cost.presentation.screen.person.model

import com.valvorix.common.common_models.domain.FeedItem

/**
 * The person's financial comparison: his place in his tournament and among the top 5 tournaments.
 * With isValueHidden the places are locked and the info icons report the two keys.
 */
data class PersonCostItem(
    override val id: String,
    val title: String,
    val tournamentTitle: String,
    val tournamentId: String,
    val tournamentLogoUrl: String,
    val tournamentValue: String,
    val tournamentPositionValue: String,
    val top5Value: String,
    val top5PositionValue: String,
    val hasTop5Tournaments: Boolean,
    val isValueHidden: Boolean,
    val position: PersonFinancialComparisonPosition?,
    val tournamentInfoKey: String,
    val top5InfoKey: String,
) : FeedItem(id)

enum class PersonFinancialComparisonPosition {
    GOALKEEPER,
    DEFENDER,
    MIDFIELDER,
    FORWARD,
}
