package com.valvorix.common.common_main.presentation.model

import com.valvorix.common.common_models.domain.navigation.BottomTabs

/**
 * One entry of a bottom tab's long-press menu: the tab it belongs to, what it opens and its text.
 */
data class BottomNavItemModel(
    val tab: BottomTabs,
    val type: BottomNavContextMenuType,
    val title: String,
)
