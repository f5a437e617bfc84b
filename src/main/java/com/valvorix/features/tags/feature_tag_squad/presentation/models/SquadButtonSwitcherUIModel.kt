package com.valvorix.features.tags.feature_tag_squad.presentation.models

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.squad.FilterButtonItem

/** The line-up / statistics / best players buttons above the squad list. */
data class SquadButtonSwitcherUIModel(
    val buttons: List<FilterButtonItem>,
    override val id: String = "squad_buttons_switcher_item_id",
) : FeedItem(id)
