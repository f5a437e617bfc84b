/*
 * Adds a tab-selection listener that passes the selected tab's position to the callback and
 * ignores null tabs, unselection and reselection; each call adds a further listener and does not
 * replace earlier ones.
 */
package com.valvorix.common.common_ui.presentation.extensions

import com.google.android.material.tabs.TabLayout

fun TabLayout.setTabSelectionListener(selection: (Int) -> Unit) {
    addOnTabSelectedListener(
        object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let { selection(it.position) }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // NO-OP.
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                // NO-OP.
            }
        }
    )
}
