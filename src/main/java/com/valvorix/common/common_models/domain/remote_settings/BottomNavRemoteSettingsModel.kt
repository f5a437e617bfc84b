/*
 * Lists bottom navigation items, each wrapping one BottomTabs value; defaults to no items.
 */
package com.valvorix.common.common_models.domain.remote_settings

import com.valvorix.common.common_models.domain.navigation.BottomTabs

data class BottomNavRemoteSettingsModel(
    val bottomNavItems: List<BottomNavItem> = emptyList(),
) {

    data class BottomNavItem(
        val tab: BottomTabs
    )
}
