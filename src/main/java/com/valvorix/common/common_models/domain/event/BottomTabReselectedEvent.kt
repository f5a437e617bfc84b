/*
 * Always named bottom_tab_reselected, and carries the reselected tab as its data.
 */
package com.valvorix.common.common_models.domain.event

import com.valvorix.common.common_models.domain.navigation.BottomTabs

class BottomTabReselectedEvent(val tab: BottomTabs) : DomainEvent("bottom_tab_reselected", tab)
