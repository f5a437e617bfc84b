package com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.state

import com.valvorix.common.common_models.domain.ViewRenderItems
import com.valvorix.common.common_models.domain.ads.AdBanner
import com.valvorix.common.common_models.domain.ads.AdsFooterBannerModel
import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel
import com.valvorix.common.common_models.domain.ads.TeaserAd
import com.valvorix.common.common_models.domain.match_new.calendar.CalendarMatchData
import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatch
import com.valvorix.common.common_models.domain.tournaments.PinnedTournament
import com.valvorix.common.common_models.domain.user.UserInfo
import com.valvorix.core.core_network.models.match_center.MatchCenterMatch
import com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.mapper.CountriesMatchesUIMapper

/**
 * Every method is pure: it returns a modified copy and never mutates the given state. Most of them
 * also rebuild matches from the updated copy, so the render list follows the new fields. The ones
 * that skip the remap leave matches as it was.
 */
class MatchesByCountryStateReducer(private val matchesByCountryUIMapper: CountriesMatchesUIMapper) {

    fun withCurrentUser(state: MatchesByCountryState, user: UserInfo) =
        state.copy(
            isUserAuthorized = user.isAuthorized,
        )

    fun addFavoriteMatch(state: MatchesByCountryState, data: FavoriteMatch): MatchesByCountryState {
        // The mapper must get newState, not state; otherwise the rendered list would still show
        // the old favorites.
        val newState = state.copy(favoriteMatchesInfo = state.favoriteMatchesInfo + data)
        return newState.copy(
            matches = matchesByCountryUIMapper.map(newState)
                .let { ViewRenderItems(it) },
        )
    }

    fun removeFavoriteMatch(state: MatchesByCountryState, matchId: String): MatchesByCountryState {
        // Drops every entry with this matchId. An unknown id leaves the list unchanged, but the
        // list is still remapped.
        val favoriteMatchesInfo = state.favoriteMatchesInfo.filterNot { it.matchId == matchId }
        val newState = state.copy(favoriteMatchesInfo = favoriteMatchesInfo)
        return newState.copy(
            matches = matchesByCountryUIMapper.map(newState)
                .let { ViewRenderItems(it) },
        )
    }

    fun setFavoriteMatchesInfo(
        state: MatchesByCountryState,
        info: List<FavoriteMatch>,
    ): MatchesByCountryState {
        val newState = state.copy(favoriteMatchesInfo = info)
        return newState.copy(
            matches = matchesByCountryUIMapper.map(newState)
                .let { ViewRenderItems(it) },
        )
    }

    fun setHeaderAd(
        state: MatchesByCountryState,
        headerAd: AdBanner?,
    ): MatchesByCountryState {
        val newState = state.copy(headerAd = headerAd)
        return newState.copy(
            matches = matchesByCountryUIMapper.map(newState)
                .let { ViewRenderItems(it) },
        )
    }

    fun setTeaserAd(
        state: MatchesByCountryState,
        teaserAd: AdsFooterBannerModel?,
    ): MatchesByCountryState {
        val newState = state.copy(teaserAd = teaserAd)
        return newState.copy(
            matches = matchesByCountryUIMapper.map(newState)
                .let { ViewRenderItems(it) },
        )
    }

    fun setFooterAd(
        state: MatchesByCountryState,
        footerAd: AdsHeaderBannerModel?,
    ): MatchesByCountryState {
        val newState = state.copy(footerAd = footerAd)
        return newState.copy(
            matches = matchesByCountryUIMapper.map(newState)
                .let { ViewRenderItems(it) },
        )
    }

    /**
     * Only the ids are kept, and toSet collapses duplicates. matches is not rebuilt here, so the
     * new ids show up in the list only after a later call that remaps.
     */
    fun setMatchesSavedToCalendar(
        state: MatchesByCountryState,
        matchesSavedToCalendarIds: List<CalendarMatchData>,
    ): MatchesByCountryState =
        state.copy(matchesSavedToCalendarIds = matchesSavedToCalendarIds.map { it.matchId }.toSet())

    fun addMatchToCalendar(state: MatchesByCountryState, matchId: String): MatchesByCountryState {
        // The ids are a Set, so adding an id that is already saved changes nothing apart from the
        // remap.
        val matchesSavedToCalendarIds = state.matchesSavedToCalendarIds + matchId
        val newState =
            state.copy(matchesSavedToCalendarIds = matchesSavedToCalendarIds)
        return newState.copy(
            matches = matchesByCountryUIMapper.map(newState)
                .let { ViewRenderItems(it) },
        )
    }

    fun setSubscribedMatchesIds(
        matchesIds: Set<String>,
        state: MatchesByCountryState,
    ): MatchesByCountryState {
        val matchesSubscribedIds = matchesIds
        val newState = state.copy(subscribedMatchesIds = matchesSubscribedIds)
        return newState.copy(
            matches = matchesByCountryUIMapper.map(newState)
                .let { ViewRenderItems(it) },
        )
    }

    fun addPinnedTournament(
        state: MatchesByCountryState,
        pin: PinnedTournament,
    ): MatchesByCountryState {
        val tournamentIds = state.pinnedTournaments + pin
        val newState = state.copy(pinnedTournaments = tournamentIds)
        return newState.copy(
            matches = matchesByCountryUIMapper.map(newState)
                .let { ViewRenderItems(it) },
        )
    }

    fun setPinnedTournamentsIds(
        state: MatchesByCountryState,
        pinnedTournamentsIds: List<PinnedTournament>,
    ): MatchesByCountryState {
        // Replaces the whole pinned list instead of merging it with the current pins.
        val pinnedTournaments = state.copy(pinnedTournaments = pinnedTournamentsIds)
        return pinnedTournaments.copy(
            matches = matchesByCountryUIMapper.map(pinnedTournaments)
                .let { ViewRenderItems(it) },
        )
    }

    fun showProgress(state: MatchesByCountryState): MatchesByCountryState {
        val newState = state.copy(
            isEmpty = false,
            isProgress = true,
        )
        return newState.copy(
            matches = matchesByCountryUIMapper.map(newState)
                .let { ViewRenderItems(it) },
        )
    }

    /**
     * No remap here, so the current matches stay in the state while isEmpty is true.
     */
    fun showRefreshing(state: MatchesByCountryState) =
        state.copy(
            isEmpty = true,
            isProgress = false,
        )

    fun applyMatchCenterData(
        state: MatchesByCountryState,
        data: MatchCenterMatch,
        subscribedMatchesIds: Set<String>,
    ): MatchesByCountryState {
        // Clears both loading flags and replaces the subscribed ids wholesale. isEmptyPage is true
        // only when the response has no matches.
        val newState = state.copy(
            isEmpty = false,
            isProgress = false,
            title = data.title,
            isEmptyPage = data.matches.isEmpty(),
            subscribedMatchesIds = subscribedMatchesIds,
            matchCenterMatches = data.matches,
        )
        return newState.copy(
            matches = matchesByCountryUIMapper.map(newState)
                .let { ViewRenderItems(it) },
        )
    }

    fun addSubscribedMatch(
        state: MatchesByCountryState,
        matchId: String,
    ): MatchesByCountryState {
        // Set semantics: adding an existing id or removing an absent one leaves the ids unchanged,
        // but the list is still remapped.
        val newState = state.copy(subscribedMatchesIds = state.subscribedMatchesIds + matchId)
        return newState.copy(
            matches = matchesByCountryUIMapper.map(newState)
                .let { ViewRenderItems(it) },
        )
    }

    fun removeSubscribedMatch(
        state: MatchesByCountryState,
        matchId: String,
    ): MatchesByCountryState {
        val newState = state.copy(subscribedMatchesIds = state.subscribedMatchesIds - matchId)
        return newState.copy(
            matches = matchesByCountryUIMapper.map(newState)
                .let { ViewRenderItems(it) },
        )
    }

    fun setBanner(
        state: MatchesByCountryState,
        banner: TeaserAd?,
    ): MatchesByCountryState {
        val newState = state.copy(banner = banner)
        return newState.copy(
            matches = matchesByCountryUIMapper.map(newState)
                .let { ViewRenderItems(it) },
        )
    }

    fun removePinnedTournament(
        state: MatchesByCountryState,
        tagId: String,
    ): MatchesByCountryState {
        // Removes every pin with this tagId, not just the first one.
        val tournamentIds = state.pinnedTournaments.filter { it.tagId != tagId }
        val newState = state.copy(pinnedTournaments = tournamentIds)
        return newState.copy(
            matches = matchesByCountryUIMapper.map(newState)
                .let { ViewRenderItems(it) },
        )
    }

    /**
     * A null value is stored as false, not refreshing.
     */
    fun setRefreshing(
        state: MatchesByCountryState,
        isRefreshing: Boolean?,
    ): MatchesByCountryState =
        state.copy(
            isRefreshing = isRefreshing ?: false,
        )
}
