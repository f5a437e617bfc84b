/*
 * Search field row of the tournament statistics screen holding the current search text; every
 * instance shares one fixed feed id.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.model

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

data class SearchFieldUIModel(
    val title: String,
    val backgroundMainType: BackgroundMainType,
) : FeedItem(id = ID)

private const val ID = "tournament_stats_search_field_item_id"
