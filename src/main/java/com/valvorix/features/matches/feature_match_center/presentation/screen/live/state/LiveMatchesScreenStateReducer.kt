/*
 * Produces new LiveMatchesScreenState values for subscription, favorite, calendar, pin, ad and
 * load events, and never mutates the state passed in. Most methods first copy the state with the
 * changed field. They then pass that updated copy to LiveMatchCenterUIMapper.buildItems and store
 * the result as renderItems, so the list reflects the change. updateMatchesSavedToCalendar,
 * updateFavoriteMatchesIds and startLoading skip that rebuild, so their changes reach renderItems
 * only when a later method rebuilds it.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.live.state

import com.valvorix.common.common_models.domain.ViewRenderItems
import com.valvorix.common.common_models.domain.ads.AdBanner
import com.valvorix.common.common_models.domain.ads.AdsFooterBannerModel
import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel
import com.valvorix.common.common_models.domain.match_new.calendar.CalendarMatchData
import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatch
import com.valvorix.common.common_models.domain.tournaments.PinnedTournament
import com.valvorix.core.core_network.models.match_center.MatchCenter
import com.valvorix.features.matches.feature_match_center.presentation.mapper.LiveMatchCenterUIMapper

/**
 * Holds no state of its own; the mapper is its only dependency, and it is called with the whole
 * state on each rebuild.
 */
internal class LiveMatchesScreenStateReducer(
    private val liveMatchCenterUIMapper: LiveMatchCenterUIMapper
) {

    /**
     * Replaces the subscribed id set wholesale; building from updatedState rather than state is
     * what lets the mapper see the new ids.
     */
    fun updateMatchesSubscribedIds(matchesIds: Set<String>, state: LiveMatchesScreenState): LiveMatchesScreenState {
        val updatedState = state.copy(subscribedMatchesIds = matchesIds)
        return updatedState.copy(
            renderItems = ViewRenderItems(liveMatchCenterUIMapper.buildItems(updatedState))
        )
    }

    /**
     * Set addition: adding an id already present, such as "b" to {"a","b"}, leaves the set
     * unchanged, but renderItems is still rebuilt.
     */
    fun addSubscription(state: LiveMatchesScreenState, matchId: String): LiveMatchesScreenState {
        val updatedState = state.copy(subscribedMatchesIds = state.subscribedMatchesIds + matchId)
        return updatedState.copy(
            renderItems = ViewRenderItems(liveMatchCenterUIMapper.buildItems(updatedState))
        )
    }

    /**
     * Removing an id that is absent leaves the set as it was, and the rebuild still runs.
     */
    fun removeSubscription(state: LiveMatchesScreenState, matchId: String): LiveMatchesScreenState {
        val updatedState = state.copy(subscribedMatchesIds = state.subscribedMatchesIds - matchId)
        return updatedState.copy(
            renderItems = ViewRenderItems(liveMatchCenterUIMapper.buildItems(updatedState))
        )
    }

    fun addMatchSavedToCalendar(state: LiveMatchesScreenState, matchId: String): LiveMatchesScreenState {
        val updatedState = state.copy(matchesSavedToCalendarIds = state.matchesSavedToCalendarIds + matchId)
        return updatedState.copy(
            renderItems = ViewRenderItems(liveMatchCenterUIMapper.buildItems(updatedState))
        )
    }

    fun updateMatchesSavedToCalendar(
        state: LiveMatchesScreenState,
        matchesSavedToCalendarIds: List<CalendarMatchData>
    ): LiveMatchesScreenState {
        // Duplicate matchIds across the CalendarMatchData entries collapse into one set entry;
        // renderItems is left as it was.
        val matchesIds = matchesSavedToCalendarIds.map { it.matchId }.toSet()
        return state.copy(matchesSavedToCalendarIds = matchesIds)
    }

    /**
     * Replaces the favorite ids with those of the given models without rebuilding renderItems.
     */
    fun updateFavoriteMatchesIds(state: LiveMatchesScreenState, favoriteMatchDataModels: List<FavoriteMatch>): LiveMatchesScreenState {
        return state.copy(favoriteMatchesIds = favoriteMatchDataModels.map { it.matchId }.toSet())
    }

    fun addFavoriteMatch(state: LiveMatchesScreenState, matchId: String): LiveMatchesScreenState {
        val favoriteMatchesIds = state.favoriteMatchesIds + matchId
        val updatedState = state.copy(favoriteMatchesIds = favoriteMatchesIds)
        return updatedState.copy(
            renderItems = ViewRenderItems(liveMatchCenterUIMapper.buildItems(updatedState))
        )
    }

    fun removeFavoriteMatch(state: LiveMatchesScreenState, matchId: String): LiveMatchesScreenState {
        val favoriteMatchesIds = state.favoriteMatchesIds - matchId
        val updatedState = state.copy(favoriteMatchesIds = favoriteMatchesIds)
        return updatedState.copy(
            renderItems = ViewRenderItems(liveMatchCenterUIMapper.buildItems(updatedState))
        )
    }

    fun updatePinnedTournaments(state: LiveMatchesScreenState, pinnedTournamentsIds: List<PinnedTournament>): LiveMatchesScreenState {
        val updatedState = state.copy(pinnedTournaments = pinnedTournamentsIds)
        return updatedState.copy(
            renderItems = ViewRenderItems(liveMatchCenterUIMapper.buildItems(updatedState))
        )
    }

    /**
     * pinnedTournaments is a list, so a pin that is already present is appended a second time
     * rather than ignored.
     */
    fun addPinnedTournament(state: LiveMatchesScreenState, pin: PinnedTournament): LiveMatchesScreenState {
        val pinnedTournaments = state.pinnedTournaments + pin
        val updatedState = state.copy(pinnedTournaments = pinnedTournaments)
        return updatedState.copy(
            renderItems = ViewRenderItems(liveMatchCenterUIMapper.buildItems(updatedState))
        )
    }

    /**
     * Drops every pin whose id equals tagId, so duplicate entries are removed together; an unknown
     * tagId keeps the list intact.
     */
    fun removePinnedTournament(state: LiveMatchesScreenState, tagId: String): LiveMatchesScreenState {
        val pinnedTournaments = state.pinnedTournaments.filter { it.id != tagId }
        val updatedState = state.copy(pinnedTournaments = pinnedTournaments)
        return updatedState.copy(
            renderItems = ViewRenderItems(liveMatchCenterUIMapper.buildItems(updatedState))
        )
    }

    /**
     * Passing null clears the banner; the three ad setters differ only in which field they
     * replace.
     */
    fun updateAdsBannerModel(state: LiveMatchesScreenState, adsBannerModel: AdBanner?): LiveMatchesScreenState {
        val updatedState = state.copy(adsBannerModel = adsBannerModel)
        return updatedState.copy(
            renderItems = ViewRenderItems(liveMatchCenterUIMapper.buildItems(updatedState))
        )
    }

    fun updateAdsHeaderBannerModel(state: LiveMatchesScreenState, adsBannerModel: AdsHeaderBannerModel?): LiveMatchesScreenState {
        val updatedState = state.copy(adsHeaderBannerModel = adsBannerModel)
        return updatedState.copy(
            renderItems = ViewRenderItems(liveMatchCenterUIMapper.buildItems(updatedState))
        )
    }

    fun updateAdsFooterBannerModel(state: LiveMatchesScreenState, adsBannerModel: AdsFooterBannerModel?): LiveMatchesScreenState {
        val updatedState = state.copy(adsFooterBannerModel = adsBannerModel)
        return updatedState.copy(
            renderItems = ViewRenderItems(liveMatchCenterUIMapper.buildItems(updatedState))
        )
    }

    /**
     * Clears loading and sets the error flag, then rebuilds the items; the existing
     * tournamentsMatches stay in the state.
     */
    fun setError(error: Throwable, state: LiveMatchesScreenState): LiveMatchesScreenState {
        val updatedState = state.copy(
            loading = false,
            error = true
        )
        return updatedState.copy(
            renderItems = ViewRenderItems(liveMatchCenterUIMapper.buildItems(updatedState))
        )
    }

    /**
     * Marks the start of a reload by stamping reloadTimeMs with the current wall-clock time and
     * clearing error; the previous matches and renderItems are kept.
     */
    fun startLoading(state: LiveMatchesScreenState): LiveMatchesScreenState {
        return state.copy(
            loading = true,
            error = false,
            reloadTimeMs = System.currentTimeMillis()
        )
    }

    /**
     * Ends a load: clears both flags, replaces tournamentsMatches with data.matchCenterItems and
     * overwrites subscribedMatchesIds with the given set, then rebuilds the items from the result.
     */
    fun applyMatchCenterData(state: LiveMatchesScreenState, data: MatchCenter, subscribedMatchesIds: Set<String>): LiveMatchesScreenState {
        val updatedState = state.copy(
            loading = false,
            error = false,
            tournamentsMatches = data.matchCenterItems,
            subscribedMatchesIds = subscribedMatchesIds
        )
        return updatedState.copy(
            renderItems = ViewRenderItems(liveMatchCenterUIMapper.buildItems(updatedState))
        )
    }
}
