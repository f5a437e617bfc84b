/*
 * Feed row wrapping the season drop-down selector group and its background style; every instance
 * gets the same fixed id, private to this file.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.model

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.squad.SortSelectorGroup

data class SeasonDropDownSelectorUIModel(
    val selector: SortSelectorGroup,
    val backgroundMainType: BackgroundMainType,
) : FeedItem(id = SEASONS_DROP_DOWN_SELECTOR)

private const val SEASONS_DROP_DOWN_SELECTOR = "tournament_stats_seasons_drop_down_selector"
