/*
 * Builds a PopupMenu for a bottom tab on long press. menuEntries picks the typed entries and
 * string ids for the tab, show resolves their titles into BottomNavItemModel objects, and the
 * chosen one goes back through the callback.
 */
package com.valvorix.common.common_main.presentation.control

import android.view.View
import android.widget.PopupMenu
import com.valvorix.common.common_main.presentation.model.BottomNavContextMenuType
import com.valvorix.common.common_main.presentation.model.BottomNavItemModel
import com.valvorix.common.common_models.domain.app.AppTypeGroup
import com.valvorix.common.common_models.domain.navigation.BottomTabs
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder

/**
 * Long-press menu of a club app's bottom tabs: the feed, matches and team tabs offer their inner
 * pages. Other tabs and other app groups show no menu.
 */
internal class BottomNavContextMenuControllerImpl(
    private val appTypeHolder: AppTypeHolder,
) : BottomNavContextMenuController {

    override fun show(anchor: View, tab: BottomTabs, onItemSelected: (BottomNavItemModel) -> Unit) {
        if (appTypeHolder.appTypeGroup != AppTypeGroup.CLUB) return
        // An empty list ends the call before any PopupMenu is built, so tabs with no entries never
        // get an empty popup.
        val entries = menuEntries(tab).takeIf { it.isNotEmpty() } ?: return
        val items = entries.map { (type, titleRes) ->
            BottomNavItemModel(tab = tab, type = type, title = anchor.context.getString(titleRes))
        }
        PopupMenu(anchor.context, anchor).apply {
            // Each entry's list index is both its item id and its order, so the popup keeps the
            // list order and the listener can map an id straight back: on CLUB_MATCHES, picking
            // the third item gives id 2, and items[2] is the TABLE entry.
            items.forEachIndexed { index, item -> menu.add(0, index, index, item.title) }
            setOnMenuItemClickListener { menuItem ->
                onItemSelected(items[menuItem.itemId])
                // Returning true marks the click as handled.
                true
            }
        }.show()
    }

    /**
     * Pairs each entry type with a string resource id, and the pair order is the order shown in
     * the popup.
     */
    private fun menuEntries(tab: BottomTabs): List<Pair<BottomNavContextMenuType, Int>> = when (tab) {
        BottomTabs.MAIN -> listOf(
            BottomNavContextMenuType.CLUB_FEED to CommonStringIds.MY_FAVORITE,
            BottomNavContextMenuType.POSTS to CommonStringIds.POSTS,
            BottomNavContextMenuType.FOOTBALL_NEWS to CommonStringIds.NEWS,
        )
        BottomTabs.CLUB_MATCHES -> listOf(
            BottomNavContextMenuType.CALENDAR to CommonStringIds.calendar,
            BottomNavContextMenuType.RESULTS to CommonStringIds.results,
            BottomNavContextMenuType.TABLE to CommonStringIds.table,
            BottomNavContextMenuType.MATCH_CENTER to CommonStringIds.MATCH_CENTER,
        )
        BottomTabs.TEAM -> listOf(
            BottomNavContextMenuType.LINE_UP to CommonStringIds.squad,
            BottomNavContextMenuType.STATISTICS to CommonStringIds.statistics,
            BottomNavContextMenuType.TRANSFERS to CommonStringIds.transfers,
        )
        else -> emptyList()
    }
}
