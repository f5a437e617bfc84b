/*
 * Wraps the season SortSelectorGroup as a feed item whose id is the selector's own id, with a flat
 * background unless another is given.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.models

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.squad.SortSelectorGroup

/** The season selector; its options carry a SeasonSelection. */
data class SeasonDropDownSelectorUIModel(
    val selector: SortSelectorGroup,
    val backgroundMainType: BackgroundMainType = BackgroundMainType.FLAT,
) : FeedItem(selector.id) {
    /**
     * The test tag simply repeats the feed id.
     */
    val testTag: String get() = id
}
