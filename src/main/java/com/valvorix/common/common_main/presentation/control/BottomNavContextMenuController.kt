package com.valvorix.common.common_main.presentation.control

import android.view.View
import com.valvorix.common.common_main.presentation.model.BottomNavItemModel
import com.valvorix.common.common_models.domain.navigation.BottomTabs

/**
 * Declares one show call that takes the anchor view, the tab and the callback that receives the
 * chosen menu entry.
 */
interface BottomNavContextMenuController {
    fun show(anchor: View, tab: BottomTabs, onItemSelected: (BottomNavItemModel) -> Unit)
}
