package com.valvorix.features.tags.feature_tag_squad.presentation.models

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

/** The search field over the best players' stat groups. */
data class SearchFieldUIModel(
    val searchValue: String,
    val backgroundMainType: BackgroundMainType = BackgroundMainType.FLAT,
    override val id: String = "squad_best_players_search_item_id",
) : FeedItem(id)
