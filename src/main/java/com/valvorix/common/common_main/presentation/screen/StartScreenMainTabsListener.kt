/*
 * Passes the requested OpenMainScreenTab directly to MainActivity.openMainTabsListenerWhenAppLive
 * and holds no state.
 */
package com.valvorix.common.common_main.presentation.screen

import com.valvorix.common.common_ui.presentation.ui_model.app_links.OpenMainScreenTab

class StartScreenMainTabsListener(private val activity: MainActivity) {
    fun openMainTabsListener(tab: OpenMainScreenTab) {
        activity.openMainTabsListenerWhenAppLive(tab)
    }
}
