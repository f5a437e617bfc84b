/*
 * Drives a screen that lists the matches of one country, kept in an Orbit container whose state
 * starts from the given country id. On creation it starts the match load and the favorites and
 * banner ad requests. It also starts long-running collectors on EventMediator keys and on the
 * subscription manager, so changes posted there reach this state. User actions come in through the
 * public methods, and each launches an intent that calls an interactor or the navigator. On
 * success the state is replaced by what MatchesByCountryStateReducer returns; failures leave the
 * state as it was, except the match load, which switches to the reducer's error state.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.view_model

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.ads.domain.GetBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetFooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetTeaserAdInteractor
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor
import com.valvorix.common.common_bl.matches.domain.GetFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.matches.domain.GetMatchesSavedToDeviceCalendarInteractor
import com.valvorix.common.common_bl.matches.domain.RemoveFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.matches.domain.SaveFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.matches.domain.SaveMatchSavedToDeviceCalendarInteractor
import com.valvorix.common.common_bl.tournaments.domain.GetMcPinnedTournamentsInteractor
import com.valvorix.common.common_bl.tournaments.domain.PinMcTournamentInteractor
import com.valvorix.common.common_bl.tournaments.domain.UnpinMcTournamentInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserIdInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.device_calendar.DeviceCalendarMatch
import com.valvorix.common.common_models.domain.match_new.calendar.CalendarMatchData
import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatch
import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.common.common_models.domain.tournaments.PinnedTournament
import com.valvorix.common.common_ui.presentation.ui_model.match_teaser.MatchShortTeaserUIModel
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.extension.launchWithScope
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.core_content_subscriptions.domain.interactor.ContentSubscriptionManager
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.matches.feature_match_center.domain.interactor.all.analytics.MatchesAnalyticsInteractor
import com.valvorix.features.matches.feature_match_center.domain.interactor.country.GetMatchesByCountryInteractor
import com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.state.MatchesByCountryState
import com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.state.MatchesByCountryStateReducer
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.drop
import com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.side_effect.MatchesByCountrySideEffect
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.viewModelContainer

/**
 * countryId is only read into the initial state. The reducer, navigator and event mediator are
 * internal, while every other dependency is private to this class.
 */
class MatchesByCountryViewModel(
    countryId: String,
    internal val stateReducer: MatchesByCountryStateReducer,
    private val getMatchesByCountryInteractor: GetMatchesByCountryInteractor,
    private val analyticsInteractor: MatchesAnalyticsInteractor,
    internal val navigator: AppNavigator,
    internal val eventMediator: EventMediator,
    private val getTeaserAdInteractor: GetTeaserAdInteractor,
    private val getFavoriteMatchesInfoInteractor: GetFavoriteMatchesInfoInteractor,
    private val saveFavoriteMatchesInfoInteractor: SaveFavoriteMatchesInfoInteractor,
    private val removeFavoriteMatchesInfoInteractor: RemoveFavoriteMatchesInfoInteractor,
    private val contentSubscriptionManager: ContentSubscriptionManager,
    private val saveMatchSavedToDeviceCalendarInteractor: SaveMatchSavedToDeviceCalendarInteractor,
    private val getMatchesSavedToDeviceCalendarInteractor: GetMatchesSavedToDeviceCalendarInteractor,
    private val getHeaderBannerAdInteractor: GetHeaderBannerAdInteractor,
    private val getFooterBannerAdInteractor: GetFooterBannerAdInteractor,
    private val getBannerAdInteractor: GetBannerAdInteractor,
    private val getUnreadDiscussionsCountInteractor: GetUnreadDiscussionsCountInteractor,
    private val getCurrentUserIdInteractor: GetCurrentUserIdInteractor,
    private val getCurrentUserInfoInteractor: GetCurrentUserInfoInteractor,
    private val getMcPinnedTournamentsInteractor: GetMcPinnedTournamentsInteractor,
    private val pinMcTournamentInteractor: PinMcTournamentInteractor,
    private val unpinMcTournamentInteractor: UnpinMcTournamentInteractor,
    private val screensCounter: ScreensCounter,
) : ViewModel(),
    ContainerHost<MatchesByCountryState, MatchesByCountrySideEffect> {
    // Each call in onCreate launches its own intent, so they run side by side; the order here is
    // the launch order, not the completion order. The subscribe and collect calls suspend on their
    // flows for as long as the container scope lives, so their reducers keep running after the
    // first load has finished.
    override val container: Container<MatchesByCountryState, MatchesByCountrySideEffect> =
        viewModelContainer(
            initialState = MatchesByCountryState(countryId = countryId),
            onCreate = {
                this@MatchesByCountryViewModel.loadData()
                this@MatchesByCountryViewModel.getFavoriteMatchesInfo()
                this@MatchesByCountryViewModel.loadHeaderBannerAd()
                this@MatchesByCountryViewModel.loadFooterBannerAd()
                this@MatchesByCountryViewModel.subscribeOnBottomTabReselected()
                this@MatchesByCountryViewModel.subscribeOnMatchSubscriptionAdded()
                this@MatchesByCountryViewModel.subscribeOnMatchSubscriptionRemoved()
                this@MatchesByCountryViewModel.subscribeOnMatchFavoriteAdded()
                this@MatchesByCountryViewModel.subscribeOnMatchFavoriteRemoved()
                this@MatchesByCountryViewModel.subscribeOnMatchSavedToCalendar()
                this@MatchesByCountryViewModel.subscribeToUnreadDiscussions()
                this@MatchesByCountryViewModel.collectTournamentPinToggle()
                this@MatchesByCountryViewModel.collectMatchesSubscriptionsChanges()
            },
        )

    // Holds the match load that is running, so the next loadData call can cancel it first; it is
    // null until the first load starts.
    private var loadDataJob: Job? = null

    fun openMatch(id: String) {
        intent {
            navigator.openMatch(id)
        }
    }

    // The id lookup decides the route: a non-null id leads to the profile and a null id to the
    // auth screen. If the lookup itself fails, nothing opens.
    fun openProfile() {
        intent {
            getCurrentUserIdInteractor.execute()
                .onSuccessSuspend {
                    it?.let {
                        navigator.openProfile()
                    } ?: navigator.openAuth()
                }
        }
    }

    // The id result is not inspected here, so any successful lookup opens the notification
    // settings, even when the id is null; a failed lookup opens nothing.
    fun openProfileNotifications() {
        intent {
            getCurrentUserIdInteractor.execute()
                .onSuccessSuspend {
                    navigator.openProfile(directToNotificationSettings = true)
                }
        }
    }

    // Same effect as onRefresh; loadData starts its own intent, so this outer intent only
    // dispatches it.
    fun reloadData() {
        intent {
            loadData()
        }
    }

    // Toggles by matchId against favoriteMatchesInfo in state. The list changes only after the add
    // or remove call succeeds, so two quick clicks can both take the same branch.
    fun onFavoriteClick(match: MatchShortTeaserUIModel) {
        intent {
            if (state.favoriteMatchesInfo.find { it.matchId == match.matchId } != null) {
                this@MatchesByCountryViewModel.removeFromFavorites(match)
            } else {
                this@MatchesByCountryViewModel.addToFavorites(match)
            }
        }
    }

    // The bundle carries the tournament id of the first loaded match with this tag; it is null
    // when no loaded match has the tag. The analytics event is sent after the navigation call in
    // either case.
    fun onFullStatClick(tagId: String) {
        intent {
            navigator.openTagTab(
                TagIdModel(tagId, TagIdModel.Type.ID),
                "STATISTICS",
                bundle = bundleOf("tournament_id" to findTournamentIdByTagId(tagId = tagId, state = state)),
            )
            analyticsInteractor.trackTournamentStatsClick(
                tournamentId = tagId,
            )
        }
    }

    // Same pattern as onFullStatClick, but the bundle carries the season name and the tab is the
    // table one.
    fun onInTableClick(tagId: String) {
        intent {
            navigator.openTagTab(
                TagIdModel(tagId, TagIdModel.Type.ID),
                "TABLE",
                bundle = bundleOf("season_name" to findSeasonNameByTagId(tagId = tagId, state = state)),
            )
            analyticsInteractor.trackTournamentTableClick(
                tournamentId = tagId,
            )
        }
    }

    fun onMatchSavedToDeviceCalendar(match: DeviceCalendarMatch) {
        intent {
            // The calendar entry is keyed by the match id and start time. The state is marked only
            // if saving succeeds; on failure the match is not marked as saved.
            saveMatchSavedToDeviceCalendarInteractor.execute(CalendarMatchData(matchId = match.id, date = match.startTime)).onSuccessSuspend {
                reduce {
                    stateReducer.onMatchSavedToDeviceCalendar(match = match, state = state)
                }
            }
        }
    }

    fun onRefresh() {
        intent { loadData() }
    }

    // Refetches the unread count each time the screen is shown, on top of the pushed updates from
    // the "unread_discussions" event collector.
    fun onScreenShown() {
        intent {
            loadUnreadDiscussionsCount()
        }
    }

    fun onSubscribeClick(matchId: String) {
        intent {
            // Toggles based on subscribedMatchesIds in state. The state changes only after the
            // server call succeeds, so a quick second click still sees the old value.
            if (matchId in state.subscribedMatchesIds) {
                this@MatchesByCountryViewModel.unsubscribeFromMatch(matchId)
            } else {
                this@MatchesByCountryViewModel.subscribeToMatch(matchId)
            }
        }
    }

    fun onTagClick(tagId: String) {
        intent { navigator.openTag(TagIdModel(tagId, TagIdModel.Type.ID)) }
    }

    // Pinned status is decided by id membership in pinnedTournaments. Both branches update state
    // only after the interactor succeeds.
    fun onTournamentPinClick(tagId: String) {
        intent {
            if (state.pinnedTournaments.find { it.id == tagId } != null) {
                unpinMcTournamentInteractor(tagId).onSuccessSuspend {
                    // The success handler starts a new intent to reduce. If the reducer returns
                    // null, the let is skipped and the state stays as it was.
                    intent {
                        stateReducer.removePinnedTournamentFromState(
                            tagId = tagId,
                            state = state,
                        )?.let { reduce { it } }
                    }
                }
                // The pin click is tracked once the unpin call returns, whether or not it
                // succeeded.
                analyticsInteractor.trackPinClick(tournamentId = tagId)
            } else {
                // pinnedAt is wall-clock milliseconds at the moment of the click.
                val pinnedTournament =
                    PinnedTournament(
                        id = tagId,
                        pinnedAt = System.currentTimeMillis(),
                    )
                // Same null-means-no-change rule as the unpin branch. The tracking below also runs
                // whatever the result.
                pinMcTournamentInteractor(pinnedTournament).onSuccessSuspend {
                    intent {
                        stateReducer.addPinnedTournamentToState(
                            pinnedTournament = pinnedTournament,
                            state = state,
                        )?.let { reduce { it } }
                    }
                }
                analyticsInteractor.trackPinClick(tournamentId = tagId)
            }
        }
    }

    fun onViewCreated() {
        intent {
            // Counts this as an inner screen before loading the user info.
            screensCounter.screenShown(innerScreen = true)
            this@MatchesByCountryViewModel.loadCurrentUserInfo()
        }
    }

    fun goBack() {
        intent { navigator.goBack() }
    }

    // Although suspend, this only launches a new intent and returns at once; the state updates
    // later, when the save succeeds.
    private suspend fun addToFavorites(match: MatchShortTeaserUIModel) {
        intent {
            saveFavoriteMatchesInfoInteractor.execute(FavoriteMatch(matchId = match.matchId)).onSuccessSuspend {
                reduce {
                    stateReducer.onMatchAddedToFavorite(match = match, state = state)
                }
            }
        }
    }

    // Runs for the lifetime of the container. Each later set of subscribed match ids goes to the
    // reducer, which keeps subscribedMatchesIds in line with changes made through the manager
    // anywhere.
    private fun collectMatchesSubscriptionsChanges() {
        intent {
            // Skip the first emission and react only to later changes.
            contentSubscriptionManager.observeSubscribedMatchesIds()
                .drop(1)
                .collect { subscriptionChangesResult ->
                    reduce {
                        stateReducer.onSubscriptionsChanged(value = subscriptionChangesResult, state = state)
                    }
                }
        }
    }

    // Each toggle event, whatever its payload, triggers a full refetch of the pinned list, which
    // then replaces pinned state through the reducer. A failed refetch leaves the previous list in
    // place.
    private fun collectTournamentPinToggle() {
        intent {
            eventMediator.observe("mc_tournament_pin_toggle")
                .collect {
                    getMcPinnedTournamentsInteractor().onSuccessSuspend { tournaments ->
                        reduce {
                            stateReducer.onPinnedTournamentsReceived(value = tournaments, state = state)
                        }
                    }
                }
        }
    }

    private fun findSeasonNameByTagId(
        tagId: String,
        state: MatchesByCountryState,
    ): String? {
        // The first item whose match has this tag wins. The result is null when tournamentsMatches
        // is null or nothing matches.
        return state.tournamentsMatches?.firstOrNull { it.matchInfo.matchTournamentTagId == tagId }?.matchInfo?.seasonName
    }

    private fun findTournamentIdByTagId(
        tagId: String,
        state: MatchesByCountryState,
    ): String? {
        // Uses the same first-match lookup as findSeasonNameByTagId but returns the tournament id
        // of that item.
        return state.tournamentsMatches?.firstOrNull { it.matchInfo.matchTournamentTagId == tagId }?.matchInfo?.tournamentId
    }

    private fun getFavoriteMatchesInfo() {
        intent {
            // Loaded once at creation; later changes arrive through the favorite added and removed
            // event collectors.
            getFavoriteMatchesInfoInteractor.execute().onSuccessSuspend { value ->
                reduce {
                    stateReducer.onFavoriteMatchesInfoReceived(value = value, state = state)
                }
            }
        }
    }

    private fun loadCurrentUserInfo() {
        intent {
            // The whole user object is passed to onUserIdReceived; a failed request leaves the
            // state unchanged.
            getCurrentUserInfoInteractor.execute().onSuccessSuspend { user ->
                reduce { stateReducer.onUserIdReceived(user = user, state = state) }
            }
        }
    }

    // Cancelling before launching keeps at most one load running, so a slow earlier response
    // cannot overwrite a newer one after a refresh.
    private fun loadData() {
        intent {
            loadDataJob?.cancel()
            // The Job returned by launchWithScope is stored so the next call to loadData can
            // cancel it.
            loadDataJob =
                launchWithScope {
                    // The loading state is set before the request, so a refresh shows loading even
                    // when items are already on screen.
                    reduce {
                        stateReducer.onLoading(state = state)
                    }
                    getMatchesByCountryInteractor.loadMatches(
                        country = requireNotNull(state.countryId),
                    ).onSuccessSuspend { matches ->
                        reduce {
                            stateReducer.onMatchCenterItemsReceived(value = matches, state = state)
                        }
                    }.onErrorSuspend {
                        reduce {
                            stateReducer.getOnErrorState(state = state)
                        }
                    }
                }
        }
    }

    private fun loadFooterBannerAd() {
        intent {
            // A failed ad request is ignored and is not retried, so the footer stays as the
            // reducer last left it.
            getFooterBannerAdInteractor.execute().onSuccessSuspend {
                reduce {
                    stateReducer.onFooterBannerAdReceived(value = it, state = state)
                }
            }
        }
    }

    private fun loadHeaderBannerAd() {
        intent {
            // Same rule as the footer: only a successful result reaches the state.
            getHeaderBannerAdInteractor.execute().onSuccessSuspend {
                reduce {
                    stateReducer.onHeaderBannerAdReceived(value = it, state = state)
                }
            }
        }
    }

    private fun loadUnreadDiscussionsCount() {
        intent {
            // As with pinning, the success handler starts a nested intent before reducing the
            // count into state.
            getUnreadDiscussionsCountInteractor().onSuccessSuspend {
                intent {
                    reduce {
                        stateReducer.onUnreadDiscussionsCountReceived(
                            unreadDiscussionsCount = it,
                            state = state,
                        )
                    }
                }
            }
        }
    }

    private suspend fun removeFromFavorites(match: MatchShortTeaserUIModel) {
        intent {
            // Removal is keyed by match id only, while the reducer gets the whole teaser model to
            // update state.
            removeFavoriteMatchesInfoInteractor.execute(match.matchId).onSuccessSuspend {
                reduce {
                    stateReducer.onMatchRemovedFromFavorite(match = match, state = state)
                }
            }
        }
    }

    // Runs until the container scope ends, posting a side effect and never changing state.
    private fun subscribeOnBottomTabReselected() {
        intent {
            eventMediator.observe("bottom_tab_reselected")
                .collect {
                    // Each reselect of the bottom tab scrolls the list to the top again.
                    postSideEffect(MatchesByCountrySideEffect.ScrollToTop)
                }
        }
    }

    private fun subscribeOnMatchFavoriteAdded() {
        intent {
            // Favorites added elsewhere reach this screen here; the raw event payload goes
            // straight to the reducer.
            eventMediator.observe(
                "match_added_to_favorite",
            ).collect {
                reduce { stateReducer.onMatchAddedToFavoriteEvent(value = it, state = state) }
            }
        }
    }

    private fun subscribeOnMatchFavoriteRemoved() {
        intent {
            // Counterpart of the added-favorite collector, with the payload passed to the reducer
            // as is.
            eventMediator.observe("match_removed_from_favorite")
                .collect {
                    reduce { stateReducer.onMatchRemovedFromFavoriteEvent(value = it, state = state) }
                }
        }
    }

    private fun subscribeOnMatchSavedToCalendar() {
        intent {
            // Calendar saves posted through the mediator are merged into state, alongside saves
            // made on this screen through onMatchSavedToDeviceCalendar.
            eventMediator.observe("match_saved_to_calendar")
                .collect {
                    reduce { stateReducer.onMatchSavedToCalendarEvent(value = it, state = state) }
                }
        }
    }

    private fun subscribeOnMatchSubscriptionAdded() {
        intent {
            // The subscribed event payload goes to the reducer, keeping subscription state in step
            // with other screens.
            eventMediator.observe(
                "subscribed_to_match",
            ).collect {
                reduce { stateReducer.onMatchSubscribedEvent(value = it, state = state) }
            }
        }
    }

    private fun subscribeOnMatchSubscriptionRemoved() {
        intent {
            // The key string "unsubscribed_to_match" must match the one the poster uses for the
            // event to arrive here.
            eventMediator.observe(
                "unsubscribed_to_match",
            ).collect {
                reduce { stateReducer.onMatchUnsubscribedEvent(value = it, state = state) }
            }
        }
    }

    private suspend fun subscribeToMatch(matchId: String) {
        intent {
            // The true flag requests a subscription to the MATCH content type. The state changes
            // only on success, so the toggle in onSubscribeClick sees the new value only after
            // that.
            contentSubscriptionManager.changeSubscriptionStatus(matchId, ContentType.MATCH, true, "").onSuccessSuspend {
                reduce {
                    stateReducer.onMatchSubscribed(matchId = matchId, state = state)
                }
            }
        }
    }

    private fun subscribeToUnreadDiscussions() {
        intent {
            // Pushed unread counts are reduced as they arrive, between the refetches made in
            // onScreenShown.
            eventMediator.observe(
                "unread_discussions",
            ).collect {
                reduce { stateReducer.onUnreadDiscussionsEvent(value = it, state = state) }
            }
        }
    }

    private suspend fun unsubscribeFromMatch(matchId: String) {
        intent {
            // Mirror of subscribeToMatch with the flag false; on failure subscribedMatchesIds
            // keeps the match.
            contentSubscriptionManager.changeSubscriptionStatus(matchId, ContentType.MATCH, false, "").onSuccessSuspend {
                reduce {
                    stateReducer.onMatchUnsubscribed(matchId = matchId, state = state)
                }
            }
        }
    }
}
