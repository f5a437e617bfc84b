/*
 * Produces each new state of the all-matches match center screen as a pure step on
 * AllMatchesScreenState: every method takes the current state and returns an edited copy. Most
 * edits then rebuild renderItems with AllMatchCenterUIMapper.buildItems from that already-edited
 * copy, so the mapper sees the new values. Changes to the selected date or to favourites go
 * through recalculateCalendar, which rebuilds the horizontal calendar items and their scroll
 * index. The banner, native and video ad setters check AppTypeHolder before storing anything.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all.state

import com.valvorix.common.common_models.domain.ViewRenderItems
import com.valvorix.common.common_models.domain.ads.AdBanner
import com.valvorix.common.common_models.domain.ads.AdsFooterBannerModel
import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel
import com.valvorix.common.common_models.domain.ads.TeaserAd
import com.valvorix.common.common_models.domain.app.AppType
import com.valvorix.common.common_models.domain.match_new.calendar.CalendarMatchData
import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatch
import com.valvorix.common.common_models.domain.tournaments.PinnedTournament
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.core.core_network.models.match_center.MatchCenter
import com.valvorix.features.matches.feature_match_center.presentation.mapper.AllMatchCenterUIMapper
import com.valvorix.features.matches.feature_match_center.presentation.mapper.HorizontalCalendarMapper
import kotlin.math.max

/**
 * Its only state is the three collaborators, so a caller must keep the returned state for a change
 * to take effect.
 */
class AllMatchCenterStateReducer(
    private val allMatchCenterUIMapper: AllMatchCenterUIMapper,
    private val horizontalCalendarMapper: HorizontalCalendarMapper,
    private val appTypeHolder: AppTypeHolder,
) {

    /**
     * The mapper builds the day list from the selected date and the favourite timestamps. The
     * scroll index is the position of the item marked selected, minus one. For example, a selected
     * item at index 5 gives index 4. An item at 0, or none selected (indexOfFirst gives -1),
     * clamps to 0. scrollOffset and renderItems are left unchanged.
     */
    fun recalculateCalendar(state: AllMatchesScreenState): AllMatchesScreenState {
        val date = state.horizontalCalendarState.selectedDate
        val favoriteDates = state.favoriteMatchesInfo.map { it.matchTimestampMs }
        val calendarList = horizontalCalendarMapper.buildCalendar(date, favoriteDates)
        val selectedIndex = calendarList.indexOfFirst { it.isSelected }
        // Scroll so that the day before the selected one is the first visible item
        return state.copy(
            horizontalCalendarState = state.horizontalCalendarState.copy(
                scrollState = state.horizontalCalendarState.scrollState.copy(index = max(0, selectedIndex - 1)),
                items = calendarList,
            ),
        )
    }

    /**
     * Only the stored offset changes; calendar items and renderItems stay as they are.
     */
    fun setScrollOffset(state: AllMatchesScreenState, scrollOffset: Float): AllMatchesScreenState =
        state.copy(horizontalCalendarState = state.horizontalCalendarState.copy(scrollOffset = scrollOffset))

    /**
     * The calendar is recalculated before buildItems runs, so the rebuilt items see the new
     * favourite and the new calendar together.
     */
    fun addFavorite(state: AllMatchesScreenState, data: FavoriteMatch): AllMatchesScreenState =
        recalculateCalendar(state.copy(favoriteMatchesInfo = state.favoriteMatchesInfo + data))
            .let { it.copy(renderItems = ViewRenderItems(allMatchCenterUIMapper.buildItems(it))) }

    /**
     * Drops every favourite with this matchId. An unknown id leaves the list as it was, but the
     * calendar and items are still rebuilt.
     */
    fun removeFavorite(state: AllMatchesScreenState, matchId: String): AllMatchesScreenState =
        recalculateCalendar(
            state.copy(favoriteMatchesInfo = state.favoriteMatchesInfo.filterNot { it.matchId == matchId }),
        ).let { it.copy(renderItems = ViewRenderItems(allMatchCenterUIMapper.buildItems(it))) }

    /**
     * Replaces the whole list and refreshes the calendar, but leaves renderItems as they were.
     */
    fun setFavoriteMatches(state: AllMatchesScreenState, info: List<FavoriteMatch>): AllMatchesScreenState =
        recalculateCalendar(state.copy(favoriteMatchesInfo = info))

    // Ads are not shown in the VALVORIX_INT app
    fun setBannerAd(state: AllMatchesScreenState, bannerAd: AdBanner?): AllMatchesScreenState {
        // For VALVORIX_INT the stored ad is always null, whatever was passed in.
        val isValvorixInt = appTypeHolder.appType == AppType.VALVORIX_INT
        // Passing null clears the banner; the items are rebuilt in either case.
        return state.copy(adsBannerModel = if (!isValvorixInt) bannerAd else null).let {
            it.copy(renderItems = ViewRenderItems(allMatchCenterUIMapper.buildItems(it)))
        }
    }

    fun setNativeAd(state: AllMatchesScreenState, nativeAd: AdsFooterBannerModel?): AllMatchesScreenState {
        // Same app-type rule as setBannerAd: VALVORIX_INT always stores null.
        val isValvorixInt = appTypeHolder.appType == AppType.VALVORIX_INT
        return state.copy(adsFooterBannerModel = if (!isValvorixInt) nativeAd else null).let {
            it.copy(renderItems = ViewRenderItems(allMatchCenterUIMapper.buildItems(it)))
        }
    }

    fun setVideoAd(state: AllMatchesScreenState, videoAd: AdsHeaderBannerModel?): AllMatchesScreenState {
        // Same app-type rule as setBannerAd: VALVORIX_INT always stores null.
        val isValvorixInt = appTypeHolder.appType == AppType.VALVORIX_INT
        return state.copy(adsHeaderBannerModel = if (!isValvorixInt) videoAd else null).let {
            it.copy(renderItems = ViewRenderItems(allMatchCenterUIMapper.buildItems(it)))
        }
    }

    /**
     * Keeps only the match ids as a set, so repeated ids collapse into one. The previous set is
     * replaced and renderItems are not rebuilt.
     */
    fun setSavedToCalendarIds(
        state: AllMatchesScreenState,
        matchesSavedToCalendarIds: List<CalendarMatchData>,
    ): AllMatchesScreenState =
        state.copy(matchesSavedToCalendarIds = matchesSavedToCalendarIds.map { it.matchId }.toSet())

    /**
     * Adding an id that is already in the set changes nothing in it, yet the items are still
     * rebuilt.
     */
    fun addCalendarMatch(state: AllMatchesScreenState, matchId: String): AllMatchesScreenState =
        state.copy(matchesSavedToCalendarIds = state.matchesSavedToCalendarIds + matchId)
            .let { it.copy(renderItems = ViewRenderItems(allMatchCenterUIMapper.buildItems(it))) }

    /**
     * The parameters come in the order ids, then state. The given set replaces the current one.
     */
    fun setSubscribedMatches(matchesIds: Set<String>, state: AllMatchesScreenState): AllMatchesScreenState =
        state.copy(subscribedMatchesIds = matchesIds)
            .let { it.copy(renderItems = ViewRenderItems(allMatchCenterUIMapper.buildItems(it))) }

    /**
     * Appends to the pinned list, after any entries already there.
     */
    fun addPinnedTournament(state: AllMatchesScreenState, pin: PinnedTournament): AllMatchesScreenState =
        state.copy(pinnedTournaments = state.pinnedTournaments + pin)
            .let { it.copy(renderItems = ViewRenderItems(allMatchCenterUIMapper.buildItems(it))) }

    /**
     * Replaces the whole pinned list with the given tournaments.
     */
    fun setPinnedTournamentIds(
        state: AllMatchesScreenState,
        pinnedTournamentsIds: List<PinnedTournament>,
    ): AllMatchesScreenState =
        state.copy(pinnedTournaments = pinnedTournamentsIds)
            .let { it.copy(renderItems = ViewRenderItems(allMatchCenterUIMapper.buildItems(it))) }

    /**
     * A new load clears a previous error.
     */
    fun showLoading(state: AllMatchesScreenState): AllMatchesScreenState =
        state.copy(isUpdated = false, isLoading = true, isError = false)
            .let { it.copy(renderItems = ViewRenderItems(allMatchCenterUIMapper.buildItems(it))) }

    /**
     * Sets the selected date without calling recalculateCalendar, so calendar items and the scroll
     * index keep their old values here. lastUpdated takes the current wall-clock time in
     * milliseconds. Loading and error flags are cleared, and renderItems are not rebuilt.
     */
    fun markUpdated(state: AllMatchesScreenState, date: Long): AllMatchesScreenState = state.copy(
        horizontalCalendarState = state.horizontalCalendarState.copy(selectedDate = date),
        isUpdated = true,
        isLoading = false,
        lastUpdated = System.currentTimeMillis(),
        isError = false,
    )

    /**
     * The tournaments of the day replace the previous ones; the subscribed set replaces the current
     * one rather than merging with it.
     */
    fun applyMatchCenterResponse(
        state: AllMatchesScreenState,
        data: MatchCenter,
        subscribedMatchesIds: Set<String>,
    ): AllMatchesScreenState =
        state.copy(
            isUpdated = false,
            isLoading = false,
            tournamentsMatches = data.matchCenterItems,
            subscribedMatchesIds = subscribedMatchesIds,
        ).let { it.copy(renderItems = ViewRenderItems(allMatchCenterUIMapper.buildItems(it))) }

    /**
     * Only the flags change, so tournaments and renderItems loaded earlier stay in place.
     */
    fun loadDataError(state: AllMatchesScreenState): AllMatchesScreenState =
        state.copy(isLoading = false, isError = true)

    /**
     * The date is stored first so that buildCalendar uses it. renderItems are not rebuilt here.
     */
    fun selectDate(state: AllMatchesScreenState, date: Long): AllMatchesScreenState = recalculateCalendar(
        state.copy(horizontalCalendarState = state.horizontalCalendarState.copy(selectedDate = date)),
    )

    /**
     * Stored apart from isLoading; neither flag changes the other.
     */
    fun setRefreshing(state: AllMatchesScreenState, isRefreshing: Boolean): AllMatchesScreenState =
        state.copy(isRefreshing = isRefreshing)

    /**
     * Uses set addition, so an id already subscribed stays a single entry.
     */
    fun addSubscribedMatch(state: AllMatchesScreenState, matchId: String): AllMatchesScreenState =
        state.copy(subscribedMatchesIds = state.subscribedMatchesIds + matchId)
            .let { it.copy(renderItems = ViewRenderItems(allMatchCenterUIMapper.buildItems(it))) }

    /**
     * Removing an id that is not in the set leaves the set unchanged.
     */
    fun removeSubscribedMatch(state: AllMatchesScreenState, matchId: String): AllMatchesScreenState =
        state.copy(subscribedMatchesIds = state.subscribedMatchesIds - matchId)
            .let { it.copy(renderItems = ViewRenderItems(allMatchCenterUIMapper.buildItems(it))) }

    /**
     * The teaser is stored as given, with no app-type check, unlike the other ad setters.
     */
    fun setTopAd(state: AllMatchesScreenState, topAd: TeaserAd?): AllMatchesScreenState =
        state.copy(adTeaserModel = topAd)
            .let { it.copy(renderItems = ViewRenderItems(allMatchCenterUIMapper.buildItems(it))) }

    /**
     * Removes every pinned tournament whose id equals tagId.
     */
    fun removePinnedTournament(state: AllMatchesScreenState, tagId: String): AllMatchesScreenState =
        state.copy(pinnedTournaments = state.pinnedTournaments.filterNot { it.id == tagId })
            .let { it.copy(renderItems = ViewRenderItems(allMatchCenterUIMapper.buildItems(it))) }
}
