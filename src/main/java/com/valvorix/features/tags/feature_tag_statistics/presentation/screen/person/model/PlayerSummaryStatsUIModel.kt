/*
 * Feed item grouping summary stat entries into one list under a single id.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model

import com.valvorix.common.common_models.domain.FeedItem

data class PlayerSummaryStatsUIModel(
    override val id: String,
    val stats: List<PlayerSummaryStatItemUIModel>
) : FeedItem(id)
