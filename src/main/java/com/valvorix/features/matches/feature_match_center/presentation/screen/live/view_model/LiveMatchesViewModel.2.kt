package com.valvorix.features.matches.feature_match_center.presentation.screen.live.view_model

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.ads.domain.GetBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetFooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.matches.domain.GetFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.matches.domain.GetMatchesSavedToDeviceCalendarInteractor
import com.valvorix.common.common_bl.matches.domain.RemoveFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.matches.domain.SaveFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.matches.domain.SaveMatchSavedToDeviceCalendarInteractor
import com.valvorix.common.common_bl.tournaments.domain.GetMcPinnedTournamentsInteractor
import com.valvorix.common.common_bl.tournaments.domain.PinMcTournamentInteractor
import com.valvorix.common.common_bl.tournaments.domain.UnpinMcTournamentInteractor
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.device_calendar.DeviceCalendarMatch
import com.valvorix.common.common_models.domain.event.AnalyticsEvent2
import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.common.common_models.domain.tournaments.PinnedTournament
import com.valvorix.common.common_ui.presentation.ui_model.match_teaser.MatchShortTeaserUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFilterBubbleUIModel
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.core.core_content_subscriptions.domain.interactor.ContentSubscriptionManager
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.matches.feature_match_center.domain.interactor.all.AllMatchesInteractor
import com.valvorix.features.matches.feature_match_center.domain.interactor.all.analytics.MatchesAnalyticsInteractor
import com.valvorix.features.matches.feature_match_center.presentation.screen.live.state.LiveMatchesScreenState
import com.valvorix.features.matches.feature_match_center.presentation.screen.live.state.LiveMatchesScreenStateReducer
import kotlinx.coroutines.flow.drop
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

class LiveMatchesViewModel(
    private val getTournamentsWithMatchesInteractor: AllMatchesInteractor,
    private val stateReducer: LiveMatchesScreenStateReducer,
    private val analyticsInteractor: MatchesAnalyticsInteractor,
    private val navigator: AppNavigator,
    private val eventMediator: EventMediator,
    private val getFavoriteMatchesInfoInteractor: GetFavoriteMatchesInfoInteractor,
    private val saveFavoriteMatchesInfoInteractor: SaveFavoriteMatchesInfoInteractor,
    private val removeFavoriteMatchesInfoInteractor: RemoveFavoriteMatchesInfoInteractor,
    private val contentSubscriptionManager: ContentSubscriptionManager,
    private val saveMatchSavedToDeviceCalendarInteractor: SaveMatchSavedToDeviceCalendarInteractor,
    private val getMatchesSavedToDeviceCalendarInteractor: GetMatchesSavedToDeviceCalendarInteractor,
    private val getHeaderBannerAdInteractor: GetHeaderBannerAdInteractor,
    private val getFooterBannerAdInteractor: GetFooterBannerAdInteractor,
    private val getBannerAdInteractor: GetBannerAdInteractor,
    private val getMcPinnedTournamentsInteractor: GetMcPinnedTournamentsInteractor,
    private val pinMcTournamentInteractor: PinMcTournamentInteractor,
    private val unpinMcTournamentInteractor: UnpinMcTournamentInteractor,
) : ViewModel(),
    ContainerHost<LiveMatchesScreenState, Nothing> {
    /**
     * Each call launches its own intent in the container scope. The subscribing ones keep
     * collecting for the life of the ViewModel, and the one-shot loads run alongside them.
     */
    override val container: Container<LiveMatchesScreenState, Nothing> = container(LiveMatchesScreenState()) {
        loadHeaderBannerAd()
        loadFooterBannerAd()
        subscribeOnBottomTabReselected()
        subscribeOnMatchSubscriptionAdded()
        subscribeOnMatchSubscriptionRemoved()
        subscribeOnMatchFavoriteAdded()
        subscribeOnMatchFavoriteRemoved()
        subscribeOnMatchSavedToCalendar()
        collectTournamentPinToggle()
        reloadData()
        collectMatchesSubscriptionsChanges()
    }

    private fun loadHeaderBannerAd() = intent {
        getHeaderBannerAdInteractor
            .invoke()
            .onSuccessSuspend { ad -> reduce { stateReducer.reduceHeaderBannerAd(state, ad) } }
    }

    private fun loadFooterBannerAd() = intent {
        getFooterBannerAdInteractor
            .invoke()
            .onSuccessSuspend { ad -> reduce { stateReducer.reduceFooterBannerAd(state, ad) } }
    }

    private fun collectMatchesSubscriptionsChanges() = intent {
        // The first emission is the current value, only later changes matter here
        contentSubscriptionManager
            .subscriptionChanges()
            .drop(1)
            .collect { changes ->
                reduce { stateReducer.reduceSubscriptionsChanged(state, changes) }
            }
    }

    /**
     * The pin handler below only posts to the mediator and never reduces state itself. Pinned
     * state changes only when this collector sees that event, from this screen or any other.
     */
    private fun collectTournamentPinToggle() = intent {
        eventMediator.subscribe("mc_tournament_pin_toggle").collect { event ->
            reduce { stateReducer.reduceTournamentPinToggled(state, event) }
        }
    }

    private fun subscribeOnBottomTabReselected() = intent {
        eventMediator
            .subscribe("bottom_tab_reselected")
            .collect {
                // The flag is only ever set to true in this class.
                reduce { state.copy(scrollToTop = true) }
            }
    }

    private fun subscribeOnMatchSavedToCalendar() = intent {
        eventMediator
            .subscribe("match_saved_to_calendar")
            .collect { event ->
                reduce { stateReducer.reduceMatchSavedToDeviceCalendar(state, event) }
            }
    }

    private fun subscribeOnMatchSubscriptionAdded() = intent {
        eventMediator
            .subscribe("subscribed_to_match")
            .collect { event ->
                reduce { stateReducer.reduceMatchSubscriptionAdded(state, event) }
            }
    }

    private fun subscribeOnMatchSubscriptionRemoved() = intent {
        eventMediator
            .subscribe("unsubscribed_to_match")
            .collect { event ->
                reduce { stateReducer.reduceMatchSubscriptionRemoved(state, event) }
            }
    }

    private fun subscribeOnMatchFavoriteAdded() = intent {
        eventMediator
            .subscribe("match_added_to_favorite")
            .collect { event ->
                reduce { stateReducer.reduceMatchFavoriteAdded(state, event) }
            }
    }

    private fun subscribeOnMatchFavoriteRemoved() = intent {
        eventMediator
            .subscribe("match_removed_from_favorite")
            .collect { event ->
                reduce { stateReducer.reduceMatchFavoriteRemoved(state, event) }
            }
    }

    private suspend fun publishLiveMatchesCount(totalMatchesCount: Int) {
        eventMediator.sendEvent(
            AnalyticsEvent2("update_live_matches_count", totalMatchesCount),
        )
    }

    private fun reloadIfDataNotActual() = intent {
        // Data older than ten minutes is reloaded
        if (System.currentTimeMillis() - state.reloadTimeMs > 1000 * 60 * 10) {
            reloadData()
        }
    }

    /**
     * Analytics fires on every show, but the reload happens only when the data is stale.
     */
    fun matchCenterLiveScreenShown() = intent {
        analyticsInteractor.liveScreenShown()
        reloadIfDataNotActual()
    }

    fun onFullStatClick(tagId: String) = intent {
        // Navigation happens before the stat click is reported.
        navigator.openTagPage(
            TagIdModel(tagId, TagIdModel.Type.ID),
            "STATISTICS",
            extras = bundleOf("tournament_id" to findTournamentTitle(tagId, state)),
        )
        analyticsInteractor.clickOnStat(tagId)
    }

    fun onInTableClick(tagId: String) = intent {
        val tagIdModel = TagIdModel(tagId, TagIdModel.Type.ID)
        val bundle = bundleOf("season_name" to findTournamentImageUrl(tagId, state))
        val tableFilterType = TableFilterBubbleUIModel.Type.LIVE
        // The filter type is stored as its ordinal together with the enum class name
        bundle.putInt("table_filter_bubble", tableFilterType.ordinal)
        // This key resolves to "table_filter_bubble_type". The reader needs both entries to
        // rebuild the enum value. Because the ordinal is sent, reordering the enum entries changes
        // which filter opens.
        bundle.putString("table_filter_bubble" + "_type", tableFilterType::class.qualifiedName)
        navigator.openTagPage(tagIdModel, "TABLE", extras = bundle)
        analyticsInteractor.clickOnTable(tagId)
    }

    fun onMatchSavedToDeviceCalendar(match: DeviceCalendarMatch) = intent {
        // Saving locally comes first, and the analytics event is sent only when it succeeds.
        saveMatchSavedToDeviceCalendarInteractor(match)
            .onSuccessSuspend {
                // State is not updated here. The event is picked up by
                // subscribeOnMatchSavedToCalendar, so the saved mark appears only after a
                // successful save.
                eventMediator.sendEvent(AnalyticsEvent2("match_saved_to_calendar", match))
            }
    }

    /**
     * A pull-to-refresh uses the default and does not flush the cache.
     */
    fun onRefresh() = intent {
        reloadData()
    }

    fun onSubscribeClick(matchId: String) = intent {
        // A null set of ids counts as not subscribed, so the click subscribes.
        val subscribed = state.subscribedMatchesIds?.contains(matchId) == true
        val newSubscribed = !subscribed
        if (newSubscribed) {
            subscribeToMatch(matchId)
        } else {
            unsubscribeFromMatch(matchId)
        }
    }

    fun onFavoriteClick(match: MatchShortTeaserUIModel) = intent {
        // A null set of ids counts as not in favorites, so the click adds the match.
        val isInFavorites = state.favoriteMatchesIds?.contains(match.matchId) == true
        if (!isInFavorites) {
            addToFavorites(match)
        } else {
            removeFromFavorites(match)
        }
    }

    private suspend fun addToFavorites(match: MatchShortTeaserUIModel) = intent {
        saveFavoriteMatchesInfoInteractor(match)
            .onSuccessSuspend {
                // Favorites are updated in local state only after the save succeeds.
                reduce { stateReducer.reduceFavoriteChanged(state, match.matchId, true) }
            }
    }

    private suspend fun removeFromFavorites(match: MatchShortTeaserUIModel) = intent {
        removeFavoriteMatchesInfoInteractor(match.matchId)
            .onSuccessSuspend {
                reduce { stateReducer.reduceFavoriteChanged(state, match.matchId, false) }
            }
    }

    /**
     * State changes only when the server call succeeds. On failure the toggle is left as it was
     * and no error is raised here.
     */
    private suspend fun subscribeToMatch(matchId: String) = intent {
        contentSubscriptionManager
            .changeSubscription(matchId, ContentType.MATCH, true)
            .onSuccessSuspend {
                reduce { stateReducer.reduceSubscriptionChanged(state, matchId, true) }
            }
    }

    private suspend fun unsubscribeFromMatch(matchId: String) = intent {
        contentSubscriptionManager
            .changeSubscription(matchId, ContentType.MATCH, false)
            .onSuccessSuspend {
                reduce { stateReducer.reduceSubscriptionChanged(state, matchId, false) }
            }
    }

    fun onTagClick(tagId: String) = intent {
        navigator.openTag(TagIdModel(tagId, TagIdModel.Type.ID))
    }

    fun onTournamentPinClick(tagId: String) = intent {
        val pinnedTournament = state.pinnedTournaments.find { it.tournamentId == tagId }
        if (pinnedTournament == null) {
            // The pin is stamped with the current time in milliseconds.
            val tournament = PinnedTournament(tagId, System.currentTimeMillis())
            pinMcTournamentInteractor(tournament)
                .onSuccessSuspend {
                    // A pin posts the whole PinnedTournament, while an unpin posts only the id
                    // string. reduceTournamentPinToggled must therefore tell the two payload types
                    // apart.
                    eventMediator.sendEvent(AnalyticsEvent2("mc_tournament_pin_toggle", tournament))
                }
        } else {
            unpinMcTournamentInteractor(tagId)
                .onSuccessSuspend {
                    eventMediator.sendEvent(AnalyticsEvent2("mc_tournament_pin_toggle", tagId))
                }
        }
        // Analytics is recorded even when the pin or unpin call fails.
        analyticsInteractor.clickOnTournamentPin(tagId)
    }

    fun openMatch(id: String) = intent {
        navigator.openMatch(id)
    }

    fun reloadData(isFlushCache: Boolean = false) = intent {
        // The loading state is set before the request starts. If the request fails, nothing else
        // is reduced here and the count event is not sent.
        reduce { stateReducer.reduceScreenReloadStarted(state, isFlushCache) }
        getTournamentsWithMatchesInteractor(isFlushCache)
            .onSuccessSuspend { tournamentsMatches ->
                reduce { stateReducer.reduceTournamentsMatches(state, tournamentsMatches) }
                // The value sent is the number of entries in the loaded result.
                publishLiveMatchesCount(tournamentsMatches.size)
            }
    }

    /**
     * This returns null when the list is not loaded yet or no tournament has this id. The extra is
     * then put with a null value.
     */
    private fun findTournamentTitle(tournamentId: String, state: LiveMatchesScreenState): String? {
        return state.tournamentsMatches
            ?.find { it.tournament.id == tournamentId }
            ?.tournament
            ?.title
    }

    private fun findTournamentImageUrl(tournamentId: String, state: LiveMatchesScreenState): String? {
        return state.tournamentsMatches
            ?.find { it.tournament.id == tournamentId }
            ?.tournament
            ?.imageUrl
    }

    private companion object
}
