/*
 * Turns bottom-navigation actions into events on a shared EventMediator, analytics calls and
 * navigator commands for the main screen. A click on a context-menu item goes through
 * onBottomNavItemClicked, which closes the menu and routes by tab to a handler. The handler maps
 * the item type to a feed, matches or team mode and ignores any type it does not map. The select
 * methods then send named events, some of them after a delay. When the Orbit container is created
 * it starts collecting the "open_matches" stream into an OpenMatchesCollector. The container state
 * is Unit, and nothing here changes it.
 */
package com.valvorix.common.common_main.presentation.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valvorix.common.common_main.domain.interactor.analytics.AnalyticsInteractor2
import com.valvorix.common.common_main.presentation.model.BottomNavContextMenuType
import com.valvorix.common.common_main.presentation.model.BottomNavItemModel
import com.valvorix.common.common_models.domain.event.AnalyticsEvent2
import com.valvorix.common.common_models.domain.event.BottomTabReselectedEvent
import com.valvorix.common.common_models.domain.event.MediatorEvent
import com.valvorix.common.common_models.domain.navigation.BottomTabs
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.clubs.club_app_team.presentation.screen.ClubAppTeamTabType
import com.valvorix.features.clubs.club_feed.presentation.container.model.ClubFeedTabs
import com.valvorix.features.clubs.club_matches.presentation.models.ClubMatchesMode
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.viewmodel.container

class BaseMainFragmentViewModel(
    private val analyticsInteractor: AnalyticsInteractor2,
    private val eventMediator: EventMediator,
    private val navigator: AppNavigator,
) : ContainerHost<Unit, BaseMainFragmentSideEffect>, ViewModel() {

    /**
     * Orbit runs the onCreate lambda, and so onInitialized, once when it starts this container.
     */
    override val container: Container<Unit, BaseMainFragmentSideEffect> = container(Unit) { onInitialized() }

    private fun onInitialized() {
        collectOpenMatchEvents()
    }

    /**
     * collect suspends for as long as the stream stays open, so this intent keeps running. Passing
     * this gives the collector the intent's syntax scope.
     */
    private fun collectOpenMatchEvents() = intent {
        eventMediator.observe("open_matches").collect(
            OpenMatchesCollector(
                this,
            ),
        )
    }

    /**
     * Only SETTINGS does anything for the profile tab; any other type is ignored.
     */
    private fun handleProfileContextMenu(itemModel: BottomNavItemModel) {
        when (itemModel.type) {
            BottomNavContextMenuType.SETTINGS -> {
                navigator.openSettings()
            }
            else -> Unit
        }
    }

    /**
     * The else branch returns from the whole function, so an unmapped type sends no event rather
     * than falling back to a default tab.
     */
    private fun handleClubFeedMenu(type: BottomNavContextMenuType) {
        selectClubFeedMode(
            type = when (type) {
                BottomNavContextMenuType.CLUB_FEED -> ClubFeedTabs.MAIN
                BottomNavContextMenuType.POSTS -> ClubFeedTabs.POSTS
                BottomNavContextMenuType.FOOTBALL_NEWS -> ClubFeedTabs.NEWS
                else -> return
            },
        )
    }

    private fun handleClubMatchesMenu(type: BottomNavContextMenuType) {
        // MATCH_CENTER is checked before the mode mapping because it has no ClubMatchesMode; it
        // sends its own sub-tab event and stops.
        if (type == BottomNavContextMenuType.MATCH_CENTER) {
            selectMatchCenterSubTab()
            return
        }
        selectClubMatchesMode(
            tab = when (type) {
                BottomNavContextMenuType.CALENDAR -> ClubMatchesMode.CALENDAR
                BottomNavContextMenuType.RESULTS -> ClubMatchesMode.RESULTS
                BottomNavContextMenuType.TABLE -> ClubMatchesMode.TABLE
                else -> return
            },
        )
    }

    /**
     * LINE_UP, TRANSFERS and STATISTICS map one to one, other types return early, and no subTab is
     * passed from here.
     */
    private fun handleTeamMenu(type: BottomNavContextMenuType) {
        selectTeamTab(
            tab = when (type) {
                BottomNavContextMenuType.LINE_UP -> ClubAppTeamTabType.LINE_UP
                BottomNavContextMenuType.TRANSFERS -> ClubAppTeamTabType.TRANSFERS
                BottomNavContextMenuType.STATISTICS -> ClubAppTeamTabType.STATISTICS
                else -> return
            },
        )
    }

    private fun selectMatchCenterSubTab() = intent {
        eventMediator.send(MediatorEvent("show_match_center_sub_tab"))
    }

    fun trackBottomTab(tab: BottomTabs) {
        analyticsInteractor.trackBottomNavTabClick(tab)
    }

    /**
     * This runs in viewModelScope rather than in an Orbit intent, so sending the reselect event
     * does not go through the container.
     */
    fun onBottomTabReselected(tab: BottomTabs) {
        viewModelScope.launch {
            eventMediator.send(BottomTabReselectedEvent(tab))
        }
    }

    fun onBottomNavItemClicked(itemModel: BottomNavItemModel) {
        // The menu is closed first for every item, even when the tab or type leads to no further
        // action.
        navigator.closeContextMenu()
        when (itemModel.tab) {
            BottomTabs.MAIN -> handleClubFeedMenu(type = itemModel.type)
            BottomTabs.CLUB_MATCHES -> handleClubMatchesMenu(type = itemModel.type)
            BottomTabs.TEAM -> handleTeamMenu(type = itemModel.type)
            BottomTabs.PROFILE -> handleProfileContextMenu(itemModel = itemModel)
            else -> Unit
        }
    }

    /**
     * A delayMs of zero or less sends the event at once; a value of 300 waits 300 ms before
     * sending the chosen ClubFeedTabs value.
     */
    fun selectClubFeedMode(type: ClubFeedTabs, delayMs: Long = 0) = intent {
        if (delayMs > 0) delay(delayMs)
        eventMediator
            .send(
                AnalyticsEvent2(
                    "select_club_feed_screen_mode",
                    type,
                ),
            )
    }

    fun selectClubMatchesMode(tab: ClubMatchesMode, modeDelayMs: Long = 100) =
        intent {
            // The sub-tab event always goes first, and the mode event follows after modeDelayMs,
            // which is 100 ms by default. Receivers therefore get the mode only after the sub-tab
            // request.
            eventMediator.send(MediatorEvent("show_club_matches_sub_tab"))

            delay(modeDelayMs)
            eventMediator.send(
                AnalyticsEvent2(
                    "select_club_matches_screen_mode",
                    tab,
                ),
            )
        }

    fun selectTeamTab(tab: ClubAppTeamTabType, subTab: String? = null, delayMs: Long = 0) =
        intent {
            if (delayMs > 0) delay(delayMs)
            // The payload is a Pair of the tab and subTab, so its second value can be null, as it
            // is when called from handleTeamMenu.
            eventMediator.send(
                AnalyticsEvent2(
                    "select_club_app_team_tab",
                    tab to subTab,
                ),
            )
        }
}
