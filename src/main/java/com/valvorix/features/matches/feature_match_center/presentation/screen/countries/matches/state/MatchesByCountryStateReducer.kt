/*
 * Turns each screen event for the matches-by-country list into a new MatchesByCountryState by
 * copying the state it receives, never changing it in place. Most handlers copy in the changed
 * field, pass that new copy to CountriesMatchesUIMapper.buildItems and wrap the result in
 * ViewRenderItems, so the rendered list follows the data. Five handlers only copy fields and leave
 * renderItems as they were: user avatar, stored calendar ids, error, and both unread-discussion
 * handlers. The DomainEvent overloads cast the event data and then run the same code as their
 * direct counterparts.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.state

import com.valvorix.common.common_models.domain.ViewRenderItems
import com.valvorix.common.common_models.domain.ads.AdBanner
import com.valvorix.common.common_models.domain.ads.AdsFooterBannerModel
import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel
import com.valvorix.common.common_models.domain.ads.TeaserAd
import com.valvorix.common.common_models.domain.device_calendar.DeviceCalendarMatch
import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.match_new.calendar.CalendarMatchData
import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatch
import com.valvorix.common.common_models.domain.tournaments.PinnedTournament
import com.valvorix.common.common_models.domain.user.UserInfo
import com.valvorix.common.common_ui.presentation.ui_model.match_teaser.MatchShortTeaserUIModel
import com.valvorix.core.core_network.models.match_center.MatchCenterMatch
import com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.mapper.CountriesMatchesUIMapper

/**
 * Holds no state apart from the mapper, so one instance can serve any number of states. The
 * internal constructor limits construction to this module, and the mapper is the only place render
 * items are built.
 */
class MatchesByCountryStateReducer internal constructor(private val matchesByCountryUIMapper: CountriesMatchesUIMapper) {

    /**
     * Copies in only the avatar URL and leaves renderItems untouched.
     */
    fun onUserIdReceived(state: MatchesByCountryState, user: UserInfo) =
        state.copy(
            currentUserIcon = user.smallAvatarUrl,
        )

    fun onMatchAddedToFavorite(state: MatchesByCountryState, match: MatchShortTeaserUIModel): MatchesByCountryState =
        addFavoriteMatch(state, FavoriteMatch(matchId = match.matchId))

    /**
     * Throws ClassCastException if the event carries anything other than a FavoriteMatch. The
     * direct overload above builds the FavoriteMatch from the teaser's matchId instead.
     */
    fun onMatchAddedToFavoriteEvent(state: MatchesByCountryState, value: DomainEvent): MatchesByCountryState =
        addFavoriteMatch(state, value.data as FavoriteMatch)

    private fun addFavoriteMatch(state: MatchesByCountryState, data: FavoriteMatch): MatchesByCountryState {
        // The entry is appended without checking for an existing one with the same matchId, so
        // adding the same match twice leaves two entries. removeFavoriteMatch later drops every
        // entry with that id.
        val newState = state.copy(favoriteMatchesInfo = state.favoriteMatchesInfo + data)
        // buildItems receives newState, not state, so the list built here already includes the
        // change. Every rebuilding handler below follows this copy-then-build order.
        return newState.copy(
            renderItems = matchesByCountryUIMapper.buildItems(newState)
                .let { ViewRenderItems(it) },
        )
    }

    fun onMatchRemovedFromFavorite(state: MatchesByCountryState, match: MatchShortTeaserUIModel): MatchesByCountryState =
        removeFavoriteMatch(state, match.matchId)

    /**
     * Event data must be the match id as a String, otherwise the cast throws.
     */
    fun onMatchRemovedFromFavoriteEvent(state: MatchesByCountryState, value: DomainEvent): MatchesByCountryState =
        removeFavoriteMatch(state, value.data as String)

    private fun removeFavoriteMatch(state: MatchesByCountryState, matchId: String): MatchesByCountryState {
        // Keeps every entry whose matchId differs. An id that is not present leaves the list equal
        // to the old one, but the items are still rebuilt.
        val favoriteMatchesInfo = state.favoriteMatchesInfo.filterNot { it.matchId == matchId }
        val newState = state.copy(favoriteMatchesInfo = favoriteMatchesInfo)
        return newState.copy(
            renderItems = matchesByCountryUIMapper.buildItems(newState)
                .let { ViewRenderItems(it) },
        )
    }

    /**
     * Replaces the whole favorites list rather than merging it with entries added one by one
     * earlier.
     */
    fun onFavoriteMatchesInfoReceived(
        state: MatchesByCountryState,
        value: List<FavoriteMatch>,
    ): MatchesByCountryState {
        val newState = state.copy(favoriteMatchesInfo = value)
        return newState.copy(
            renderItems = matchesByCountryUIMapper.buildItems(newState)
                .let { ViewRenderItems(it) },
        )
    }

    /**
     * A null banner is stored as is and passed to buildItems along with the rest of the state.
     */
    fun onHeaderBannerAdReceived(
        state: MatchesByCountryState,
        value: AdsHeaderBannerModel?,
    ): MatchesByCountryState {
        val newState = state.copy(adsHeaderBannerModel = value)
        return newState.copy(
            renderItems = matchesByCountryUIMapper.buildItems(newState)
                .let { ViewRenderItems(it) },
        )
    }

    /**
     * Same copy-then-build step as the banner handlers, for the teaser ad slot. A null teaser is
     * stored unchanged.
     */
    fun setTeaserAd(
        state: MatchesByCountryState,
        teaserAd: TeaserAd?,
    ): MatchesByCountryState {
        val newState = state.copy(adTeaserModel = teaserAd)
        return newState.copy(
            renderItems = matchesByCountryUIMapper.buildItems(newState)
                .let { ViewRenderItems(it) },
        )
    }

    fun onFooterBannerAdReceived(
        state: MatchesByCountryState,
        value: AdsFooterBannerModel?,
    ): MatchesByCountryState {
        val newState = state.copy(adsFooterBannerModel = value)
        return newState.copy(
            renderItems = matchesByCountryUIMapper.buildItems(newState)
                .let { ViewRenderItems(it) },
        )
    }

    /**
     * Maps stored calendar entries to a set of match ids, so duplicates collapse: entries for m1,
     * m1 and m2 give {m1, m2}. Unlike addMatchToCalendar it does not rebuild renderItems, so the
     * list shows the new ids only after the next rebuilding handler runs.
     */
    fun setMatchesSavedToCalendar(
        state: MatchesByCountryState,
        matchesSavedToCalendarIds: List<CalendarMatchData>,
    ): MatchesByCountryState =
        state.copy(matchesSavedToCalendarIds = matchesSavedToCalendarIds.map { it.matchId }.toSet())

    fun onMatchSavedToDeviceCalendar(state: MatchesByCountryState, match: DeviceCalendarMatch): MatchesByCountryState =
        addMatchToCalendar(state, match.id)

    /**
     * Expects a DeviceCalendarMatch in the event data and uses its id, the same value the direct
     * overload reads.
     */
    fun onMatchSavedToCalendarEvent(state: MatchesByCountryState, value: DomainEvent): MatchesByCountryState =
        addMatchToCalendar(state, (value.data as DeviceCalendarMatch).id)

    private fun addMatchToCalendar(state: MatchesByCountryState, matchId: String): MatchesByCountryState {
        val matchesSavedToCalendarIds = state.matchesSavedToCalendarIds + matchId
        val newState =
            state.copy(matchesSavedToCalendarIds = matchesSavedToCalendarIds)
        return newState.copy(
            renderItems = matchesByCountryUIMapper.buildItems(newState)
                .let { ViewRenderItems(it) },
        )
    }

    /**
     * Takes value before state, the reverse of the other handlers. The given set replaces
     * subscribedMatchesIds wholesale, while onMatchSubscribed and onMatchUnsubscribed change one
     * id at a time.
     */
    fun onSubscriptionsChanged(
        value: Set<String>,
        state: MatchesByCountryState,
    ): MatchesByCountryState {
        val newState = state.copy(subscribedMatchesIds = value)
        return newState.copy(
            renderItems = matchesByCountryUIMapper.buildItems(newState)
                .let { ViewRenderItems(it) },
        )
    }

    /**
     * Null when the tournament is pinned already, so the caller leaves the state as it is.
     */
    fun addPinnedTournamentToState(
        state: MatchesByCountryState,
        pinnedTournament: PinnedTournament,
    ): MatchesByCountryState? {
        // Example: with pins a and b, adding b returns null here, while adding c goes on and
        // yields a, b, c with c appended last.
        if (state.pinnedTournaments.any { it.id == pinnedTournament.id }) return null
        val tournamentIds = state.pinnedTournaments + pinnedTournament
        val newState = state.copy(pinnedTournaments = tournamentIds)
        return newState.copy(
            renderItems = matchesByCountryUIMapper.buildItems(newState)
                .let { ViewRenderItems(it) },
        )
    }

    /**
     * Replaces the pins wholesale with no duplicate check, unlike addPinnedTournamentToState.
     */
    fun onPinnedTournamentsReceived(
        state: MatchesByCountryState,
        value: List<PinnedTournament>,
    ): MatchesByCountryState {
        val pinnedTournaments = state.copy(pinnedTournaments = value)
        return pinnedTournaments.copy(
            renderItems = matchesByCountryUIMapper.buildItems(pinnedTournaments)
                .let { ViewRenderItems(it) },
        )
    }

    /**
     * Clears error in the same step that sets loading, so the state does not carry both flags at
     * once, and rebuilds items from that state.
     */
    fun onLoading(state: MatchesByCountryState): MatchesByCountryState {
        val newState = state.copy(
            error = false,
            loading = true,
        )
        return newState.copy(
            renderItems = matchesByCountryUIMapper.buildItems(newState)
                .let { ViewRenderItems(it) },
        )
    }

    /**
     * No remap here, so the current matches stay in the state while the error shows.
     */
    fun getOnErrorState(state: MatchesByCountryState) =
        state.copy(
            error = true,
            loading = false,
        )

    /**
     * Replaces the country name and match list with the response. buildItems then gets the whole
     * new state, including the favorites, pins and ads already in it.
     */
    fun onMatchCenterItemsReceived(
        state: MatchesByCountryState,
        value: MatchCenterMatch,
    ): MatchesByCountryState {
        // Clears both loading flags. showEmpty is true only when the response has no matches.
        val newState = state.copy(
            error = false,
            loading = false,
            countryName = value.countryName,
            showEmpty = value.matchCenterItems.isEmpty(),
            tournamentsMatches = value.matchCenterItems,
        )
        return newState.copy(
            renderItems = matchesByCountryUIMapper.buildItems(newState)
                .let { ViewRenderItems(it) },
        )
    }

    /**
     * The event must carry the match id as a String; any other type makes the cast throw.
     */
    fun onMatchSubscribedEvent(state: MatchesByCountryState, value: DomainEvent): MatchesByCountryState =
        onMatchSubscribed(state, value.data as String)

    fun onMatchSubscribed(
        state: MatchesByCountryState,
        matchId: String,
    ): MatchesByCountryState {
        val newState = state.copy(subscribedMatchesIds = state.subscribedMatchesIds + matchId)
        return newState.copy(
            renderItems = matchesByCountryUIMapper.buildItems(newState)
                .let { ViewRenderItems(it) },
        )
    }

    fun onMatchUnsubscribedEvent(state: MatchesByCountryState, value: DomainEvent): MatchesByCountryState =
        onMatchUnsubscribed(state, value.data as String)

    fun onMatchUnsubscribed(
        state: MatchesByCountryState,
        matchId: String,
    ): MatchesByCountryState {
        // Removing an id that is not in the subscriptions changes nothing in them, but the items
        // are still rebuilt.
        val newState = state.copy(subscribedMatchesIds = state.subscribedMatchesIds - matchId)
        return newState.copy(
            renderItems = matchesByCountryUIMapper.buildItems(newState)
                .let { ViewRenderItems(it) },
        )
    }

    fun setBanner(
        state: MatchesByCountryState,
        banner: AdBanner?,
    ): MatchesByCountryState {
        val newState = state.copy(adsBannerModel = banner)
        return newState.copy(
            renderItems = matchesByCountryUIMapper.buildItems(newState)
                .let { ViewRenderItems(it) },
        )
    }

    /**
     * Null when no pin has this id, so the caller leaves the state as it is.
     */
    fun removePinnedTournamentFromState(
        state: MatchesByCountryState,
        tagId: String,
    ): MatchesByCountryState? {
        // Example: with pins a and b, removing c returns null, while removing a leaves only b.
        if (state.pinnedTournaments.none { it.id == tagId }) return null
        val tournamentIds = state.pinnedTournaments.filter { it.id != tagId }
        val newState = state.copy(pinnedTournaments = tournamentIds)
        return newState.copy(
            renderItems = matchesByCountryUIMapper.buildItems(newState)
                .let { ViewRenderItems(it) },
        )
    }

    /**
     * Any count above zero sets the flag. Zero or a negative count clears it. renderItems are not
     * rebuilt.
     */
    fun onUnreadDiscussionsCountReceived(
        state: MatchesByCountryState,
        unreadDiscussionsCount: Int,
    ): MatchesByCountryState =
        state.copy(
            hasUnreadDiscussions = unreadDiscussionsCount > 0,
        )

    /**
     * Accepts either form of event data. true, or an Int above zero, sets the flag; false, zero,
     * null or any other type clears it. For example, data 3 gives true and data 0 gives false.
     * renderItems are not rebuilt.
     */
    fun onUnreadDiscussionsEvent(state: MatchesByCountryState, value: DomainEvent): MatchesByCountryState =
        state.copy(
            hasUnreadDiscussions = value.data == true || (value.data as? Int ?: 0) > 0,
        )
}
