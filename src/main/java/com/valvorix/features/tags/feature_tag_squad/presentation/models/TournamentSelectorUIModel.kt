package com.valvorix.features.tags.feature_tag_squad.presentation.models

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.squad.SortSelectorGroup

/** The tournament selector of the selected season; its options carry a TournamentSelection. */
data class TournamentSelectorUIModel(
    val selector: SortSelectorGroup,
    val backgroundMainType: BackgroundMainType = BackgroundMainType.FLAT,
) : FeedItem(selector.id)
