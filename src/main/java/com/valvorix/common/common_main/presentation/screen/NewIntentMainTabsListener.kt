/*
 * Forwards the tab to open to MainActivity.openMainTabsListenerWhenAppLive with no extra logic or
 * state.
 */
package com.valvorix.common.common_main.presentation.screen

import com.valvorix.common.common_ui.presentation.ui_model.app_links.OpenMainScreenTab

class NewIntentMainTabsListener(private val activity: MainActivity) {
    fun openMainTabsListener(tab: OpenMainScreenTab) {
        activity.openMainTabsListenerWhenAppLive(tab)
    }
}
