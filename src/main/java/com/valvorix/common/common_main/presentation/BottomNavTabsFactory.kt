/*
 * Builds the list of bottom navigation tab items for the current app and picks a layout from the
 * app type that AppTypeHolder reports. getBottomNavTabs sends the call to one of four build
 * functions. When the remote settings list is non-empty, each of them converts its items one by
 * one through createTabItem, in their given order; when it is empty, each returns a hard-coded
 * fallback list for that layout. Titles come from ResourceManager strings and icons from
 * CommonDrawables. Every item gets its id from View.generateViewId(), so two calls give the same
 * types but different ids.
 */
package com.valvorix.common.common_main.presentation

import android.view.View
import com.valvorix.common.common_models.domain.app.AppType
import com.valvorix.common.common_models.domain.app.AppTypeGroup
import com.valvorix.common.common_models.domain.navigation.BottomTabs
import com.valvorix.common.common_models.domain.remote_settings.BottomNavRemoteSettingsModel
import com.valvorix.common.common_models.domain.remote_settings.BottomNavRemoteSettingsModel.BottomNavItem
import com.valvorix.common.common_resources.CommonDrawables
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.ui_model.bottom_nav.MainInnerScreenMenuItem
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.resource_manager.ResourceManager

/**
 * AppTypeHolder is read on every call and never cached here, both to pick the layout and, inside
 * createTabItem, to pick the MAIN and MATCH_CENTER titles, so results follow whatever it reports
 * at call time.
 */
class BottomNavTabsFactory(
    private val resourceManager: ResourceManager,
    private val appTypeHolder: AppTypeHolder,
) {
    /**
     * VALVORIX_UA and VALVORIX_BY share one layout. Every app type not listed here gets the default
     * layout.
     */
    fun getBottomNavTabs(bottomNavSettings: BottomNavRemoteSettingsModel): List<MainInnerScreenMenuItem> =
        when (appTypeHolder.appType) {
            // VALVORIX_INT gets a four-tab fallback, the shortest of the four fallback lists.
            AppType.VALVORIX_INT -> buildIntTabs(bottomNavSettings)
            AppType.VALVORIX_UA -> buildUaByTabs(bottomNavSettings)
            AppType.VALVORIX_BY -> buildUaByTabs(bottomNavSettings)
            // The FOOTBALL_UA fallback differs from the UA/BY one only in its third tab,
            // TOURNAMENTS instead of TRANSFERS; the other four tabs match in type, order, title
            // and icon.
            AppType.FOOTBALL_UA -> buildFootballTabs(bottomNavSettings)
            else -> buildDefaultTabs(bottomNavSettings)
        }

    /**
     * Used for any app type not named in getBottomNavTabs. Remote items are used whenever the list
     * has at least one entry, and only an empty list yields the five fixed tabs below.
     */
    private fun buildDefaultTabs(bottomNavSettings: BottomNavRemoteSettingsModel): List<MainInnerScreenMenuItem> {
        // A non-empty remote list is used as given: map keeps its order and any duplicate tab
        // types, and no fallback tab is merged in, so a list holding a single MAIN item gives a
        // one-tab bar. The other three builders follow the same rule.
        return if (bottomNavSettings.bottomNavItems.isNotEmpty()) {
            bottomNavSettings.bottomNavItems.map { createTabItem(it) }
        } else {
            // This fixed MAIN tab always carries MY_FAVORITE and the favorite icon. createTabItem
            // gives MAIN that title only outside VALVORIX_INT and in the CLUB group, so a remote
            // MAIN in another group is titled MAIN instead.
            listOf(
                MainInnerScreenMenuItem(
                    id = View.generateViewId(),
                    type = BottomTabs.MAIN,
                    title = resourceManager.getString(CommonStringIds.MY_FAVORITE),
                    iconId = CommonDrawables.ICON_FAVORITE
                ),
                MainInnerScreenMenuItem(
                    id = View.generateViewId(),
                    type = BottomTabs.CLUB_MATCHES,
                    title = resourceManager.getString(CommonStringIds.MATCHES),
                    iconId = CommonDrawables.ICON_MATCHES
                ),
                MainInnerScreenMenuItem(
                    id = View.generateViewId(),
                    type = BottomTabs.TEAM,
                    title = resourceManager.getString(CommonStringIds.TEAM),
                    iconId = CommonDrawables.ICON_TEAM
                ),
                MainInnerScreenMenuItem(
                    id = View.generateViewId(),
                    type = BottomTabs.CHATS,
                    title = resourceManager.getString(CommonStringIds.CHATS),
                    iconId = CommonDrawables.ICON_CHATS
                ),
                MainInnerScreenMenuItem(
                    id = View.generateViewId(),
                    type = BottomTabs.PROFILE,
                    title = resourceManager.getString(CommonStringIds.PROFILE),
                    iconId = CommonDrawables.ICON_PROFILE
                )
            )
        }
    }

    /**
     * Used for FOOTBALL_UA only, with the same remote-first rule as buildDefaultTabs.
     */
    private fun buildFootballTabs(bottomNavSettings: BottomNavRemoteSettingsModel): List<MainInnerScreenMenuItem> {
        return if (bottomNavSettings.bottomNavItems.isNotEmpty()) {
            bottomNavSettings.bottomNavItems.map { createTabItem(it) }
        } else {
            // The last tab is MATCH_CENTER titled MATCHES, which is also what createTabItem gives
            // outside VALVORIX_INT. The first tab, MAIN titled MAIN, matches createTabItem unless
            // this app reports the CLUB group.
            listOf(
                MainInnerScreenMenuItem(
                    id = View.generateViewId(),
                    type = BottomTabs.MAIN,
                    title = resourceManager.getString(CommonStringIds.MAIN),
                    iconId = CommonDrawables.ICON_MAIN
                ),
                MainInnerScreenMenuItem(
                    id = View.generateViewId(),
                    type = BottomTabs.NEWS,
                    title = resourceManager.getString(CommonStringIds.NEWS),
                    iconId = CommonDrawables.ICON_NEWS
                ),
                MainInnerScreenMenuItem(
                    id = View.generateViewId(),
                    type = BottomTabs.TOURNAMENTS,
                    title = resourceManager.getString(CommonStringIds.TOURNAMENTS),
                    iconId = CommonDrawables.ICON_TOURNAMENTS
                ),
                MainInnerScreenMenuItem(
                    id = View.generateViewId(),
                    type = BottomTabs.POSTS,
                    title = resourceManager.getString(CommonStringIds.POSTS),
                    iconId = CommonDrawables.ICON_POSTS
                ),
                MainInnerScreenMenuItem(
                    id = View.generateViewId(),
                    type = BottomTabs.MATCH_CENTER,
                    title = resourceManager.getString(CommonStringIds.MATCHES),
                    iconId = CommonDrawables.ICON_MATCHES
                )
            )
        }
    }

    /**
     * Used for VALVORIX_INT only. Its fallback has no NEWS-type tab, because the MAIN type carries
     * the news title here, so selecting by BottomTabs.NEWS finds no tab unless the remote list
     * supplies one.
     */
    private fun buildIntTabs(bottomNavSettings: BottomNavRemoteSettingsModel): List<MainInnerScreenMenuItem> {
        return if (bottomNavSettings.bottomNavItems.isNotEmpty()) {
            bottomNavSettings.bottomNavItems.map { createTabItem(it) }
        } else {
            // MATCH_CENTER comes first and MAIN is titled NEWS. This matches the VALVORIX_INT
            // branches of createTabItem, so remote and fallback layouts label tabs alike.
            listOf(
                MainInnerScreenMenuItem(
                    id = View.generateViewId(),
                    type = BottomTabs.MATCH_CENTER,
                    title = resourceManager.getString(CommonStringIds.MATCH_CENTER),
                    iconId = CommonDrawables.ICON_MATCHES
                ),
                MainInnerScreenMenuItem(
                    id = View.generateViewId(),
                    type = BottomTabs.MAIN,
                    title = resourceManager.getString(CommonStringIds.NEWS),
                    iconId = CommonDrawables.ICON_NEWS
                ),
                MainInnerScreenMenuItem(
                    id = View.generateViewId(),
                    type = BottomTabs.TOURNAMENTS,
                    title = resourceManager.getString(CommonStringIds.TOURNAMENTS),
                    iconId = CommonDrawables.ICON_TOURNAMENTS
                ),
                MainInnerScreenMenuItem(
                    id = View.generateViewId(),
                    type = BottomTabs.TRANSFERS,
                    title = resourceManager.getString(CommonStringIds.TRANSFERS),
                    iconId = CommonDrawables.ICON_TRANSFERS
                )
            )
        }
    }

    /**
     * Shared by VALVORIX_UA and VALVORIX_BY, with the same remote-first rule. Its fallback is the
     * only one of the four that holds both TRANSFERS and POSTS.
     */
    private fun buildUaByTabs(bottomNavSettings: BottomNavRemoteSettingsModel): List<MainInnerScreenMenuItem> {
        return if (bottomNavSettings.bottomNavItems.isNotEmpty()) {
            bottomNavSettings.bottomNavItems.map { createTabItem(it) }
        } else {
            // MATCH_CENTER is titled MATCHES here, as createTabItem does for every app type except
            // VALVORIX_INT.
            listOf(
                MainInnerScreenMenuItem(
                    id = View.generateViewId(),
                    type = BottomTabs.MAIN,
                    title = resourceManager.getString(CommonStringIds.MAIN),
                    iconId = CommonDrawables.ICON_MAIN
                ),
                MainInnerScreenMenuItem(
                    id = View.generateViewId(),
                    type = BottomTabs.NEWS,
                    title = resourceManager.getString(CommonStringIds.NEWS),
                    iconId = CommonDrawables.ICON_NEWS
                ),
                MainInnerScreenMenuItem(
                    id = View.generateViewId(),
                    type = BottomTabs.TRANSFERS,
                    title = resourceManager.getString(CommonStringIds.TRANSFERS),
                    iconId = CommonDrawables.ICON_TRANSFERS
                ),
                MainInnerScreenMenuItem(
                    id = View.generateViewId(),
                    type = BottomTabs.POSTS,
                    title = resourceManager.getString(CommonStringIds.POSTS),
                    iconId = CommonDrawables.ICON_POSTS
                ),
                MainInnerScreenMenuItem(
                    id = View.generateViewId(),
                    type = BottomTabs.MATCH_CENTER,
                    title = resourceManager.getString(CommonStringIds.MATCHES),
                    iconId = CommonDrawables.ICON_MATCHES
                )
            )
        }
    }

    /**
     * The when has no else, so adding a BottomTabs value breaks compilation until a branch is
     * added here. Each call takes a fresh View.generateViewId(), so ids differ between calls and
     * items should be matched by type, not id.
     */
    private fun createTabItem(item: BottomNavItem): MainInnerScreenMenuItem =
        when (item.tab) {
            // MAIN has three outcomes, and the first match wins: VALVORIX_INT gives NEWS, then the
            // CLUB group gives MY_FAVORITE, and anything else gives MAIN. In each branch the icon
            // follows the title, so a title and an icon from different branches never pair up.
            BottomTabs.MAIN -> when {
                // The app-type check must stay ahead of the group check, so VALVORIX_INT always
                // gets the news title whatever its group.
                appTypeHolder.appType == AppType.VALVORIX_INT -> MainInnerScreenMenuItem(
                    id = View.generateViewId(),
                    type = BottomTabs.MAIN,
                    title = resourceManager.getString(CommonStringIds.NEWS),
                    iconId = CommonDrawables.ICON_NEWS
                )

                // Reached only outside VALVORIX_INT, this branch gives the same title and icon
                // that buildDefaultTabs uses for its fixed MAIN tab.
                appTypeHolder.appTypeGroup == AppTypeGroup.CLUB -> MainInnerScreenMenuItem(
                    id = View.generateViewId(),
                    type = BottomTabs.MAIN,
                    title = resourceManager.getString(CommonStringIds.MY_FAVORITE),
                    iconId = CommonDrawables.ICON_FAVORITE
                )

                else -> MainInnerScreenMenuItem(
                    id = View.generateViewId(),
                    type = BottomTabs.MAIN,
                    title = resourceManager.getString(CommonStringIds.MAIN),
                    iconId = CommonDrawables.ICON_MAIN
                )
            }

            // NEWS, POSTS, TRANSFERS, TOURNAMENTS, COST, SEARCH, PROFILE, TEAM and CHATS ignore
            // app type and group: each maps to the string and icon of the same name.
            BottomTabs.NEWS -> MainInnerScreenMenuItem(
                id = View.generateViewId(),
                type = BottomTabs.NEWS,
                title = resourceManager.getString(CommonStringIds.NEWS),
                iconId = CommonDrawables.ICON_NEWS
            )

            // POSTS is in the FOOTBALL_UA and UA/BY fallbacks, so those bars show it even without
            // remote settings.
            BottomTabs.POSTS -> MainInnerScreenMenuItem(
                id = View.generateViewId(),
                type = BottomTabs.POSTS,
                title = resourceManager.getString(CommonStringIds.POSTS),
                iconId = CommonDrawables.ICON_POSTS
            )

            // Only VALVORIX_INT uses the match-center title.
            BottomTabs.MATCH_CENTER -> when {
                // Both branches keep ICON_MATCHES and only the title string differs, so this tab
                // has the same icon in every app.
                appTypeHolder.appType == AppType.VALVORIX_INT -> MainInnerScreenMenuItem(
                    id = View.generateViewId(),
                    type = BottomTabs.MATCH_CENTER,
                    title = resourceManager.getString(CommonStringIds.MATCH_CENTER),
                    iconId = CommonDrawables.ICON_MATCHES
                )

                else -> MainInnerScreenMenuItem(
                    id = View.generateViewId(),
                    type = BottomTabs.MATCH_CENTER,
                    title = resourceManager.getString(CommonStringIds.MATCHES),
                    iconId = CommonDrawables.ICON_MATCHES
                )
            }

            // TRANSFERS is in the VALVORIX_INT and UA/BY fallbacks, and other app types show it
            // only when the remote list includes it.
            BottomTabs.TRANSFERS -> MainInnerScreenMenuItem(
                id = View.generateViewId(),
                type = BottomTabs.TRANSFERS,
                title = resourceManager.getString(CommonStringIds.TRANSFERS),
                iconId = CommonDrawables.ICON_TRANSFERS
            )

            // TOURNAMENTS is in the VALVORIX_INT and FOOTBALL_UA fallbacks only.
            BottomTabs.TOURNAMENTS -> MainInnerScreenMenuItem(
                id = View.generateViewId(),
                type = BottomTabs.TOURNAMENTS,
                title = resourceManager.getString(CommonStringIds.TOURNAMENTS),
                iconId = CommonDrawables.ICON_TOURNAMENTS
            )

            // COST and SEARCH are in none of the four fallback lists, so they reach the bar only
            // through remote settings items.
            BottomTabs.COST -> MainInnerScreenMenuItem(
                id = View.generateViewId(),
                type = BottomTabs.COST,
                title = resourceManager.getString(CommonStringIds.COST),
                iconId = CommonDrawables.ICON_COST
            )

            // Example: a remote list of [SEARCH] gives, for any app type, a single SEARCH tab
            // titled from CommonStringIds.SEARCH.
            BottomTabs.SEARCH -> MainInnerScreenMenuItem(
                id = View.generateViewId(),
                type = BottomTabs.SEARCH,
                title = resourceManager.getString(CommonStringIds.SEARCH),
                iconId = CommonDrawables.ICON_SEARCH
            )

            // Outside VALVORIX_INT this shares its title and icon with MATCH_CENTER, and only index
            // tells the two apart.
            BottomTabs.CLUB_MATCHES -> MainInnerScreenMenuItem(
                id = View.generateViewId(),
                type = BottomTabs.CLUB_MATCHES,
                title = resourceManager.getString(CommonStringIds.MATCHES),
                iconId = CommonDrawables.ICON_MATCHES
            )

            // PROFILE, TEAM, CHATS and CLUB_MATCHES are in the default fallback only, so
            // VALVORIX_INT, VALVORIX_UA, VALVORIX_BY and FOOTBALL_UA get them only from remote
            // items.
            BottomTabs.PROFILE -> MainInnerScreenMenuItem(
                id = View.generateViewId(),
                type = BottomTabs.PROFILE,
                title = resourceManager.getString(CommonStringIds.PROFILE),
                iconId = CommonDrawables.ICON_PROFILE
            )

            BottomTabs.TEAM -> MainInnerScreenMenuItem(
                id = View.generateViewId(),
                type = BottomTabs.TEAM,
                title = resourceManager.getString(CommonStringIds.TEAM),
                iconId = CommonDrawables.ICON_TEAM
            )

            // A new tab type that should show without remote settings needs an entry in the
            // matching fallback list as well as a branch here.
            BottomTabs.CHATS -> MainInnerScreenMenuItem(
                id = View.generateViewId(),
                type = BottomTabs.CHATS,
                title = resourceManager.getString(CommonStringIds.CHATS),
                iconId = CommonDrawables.ICON_CHATS
            )
        }
}
