/*
 * Feed item carrying the cost table section's title and subtitle strings.
 */
package com.valvorix.features.tags.feature_tag_cost.presentation.screen.tournament.model

import com.valvorix.common.common_models.domain.FeedItem

data class TournamentTableCostTitleUIModel(
    override val id: String,
    val title: String,
    val subtitle: String,
) : FeedItem(id)
