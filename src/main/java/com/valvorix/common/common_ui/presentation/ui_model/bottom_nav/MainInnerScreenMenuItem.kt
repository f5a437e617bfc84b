/*
 * Pairs a BottomTabs value with the title and icon id of one menu entry.
 */
package com.valvorix.common.common_ui.presentation.ui_model.bottom_nav

import com.valvorix.common.common_models.domain.navigation.BottomTabs

data class MainInnerScreenMenuItem(
    val id: Int,
    val type: BottomTabs,
    val title: String,
    val iconId: Int
)
