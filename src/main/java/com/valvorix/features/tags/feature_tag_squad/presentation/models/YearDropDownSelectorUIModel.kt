package com.valvorix.features.tags.feature_tag_squad.presentation.models

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.squad.SortSelectorGroup

/** The year selector of a national team's line-up; its options carry a YearSelection. */
data class YearDropDownSelectorUIModel(
    val selector: SortSelectorGroup,
) : FeedItem(selector.id) {
    val testTag: String get() = id
}
