/*
 * Drives a club's matches screen through an Orbit MVI container. It keeps one ClubMatchesState and
 * shows either match lists or standings tables, depending on the selected mode. Startup checks the
 * table hint, loads ads and banners, subscribes to EventMediator topics and loads filters and
 * seasons before the first data load. Public handlers reduce state through the injected reducers,
 * then usually call reloadData. reloadData routes to reloadTable or reloadMatches. While the
 * screen is shown, a polling loop refreshes a live table every five seconds.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.ads.domain.GetFooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetTeaserAdInteractor
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor
import com.valvorix.common.common_bl.matches.domain.GetFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.matches.domain.GetMatchesInteractor
import com.valvorix.common.common_bl.matches.domain.GetTeamFiltersInteractor
import com.valvorix.common.common_bl.matches.domain.RemoveFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.matches.domain.SaveFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.page.domen.PageShareLinkInteractor
import com.valvorix.common.common_bl.settings.domain.CheckShouldShowTableHintInteractor
import com.valvorix.common.common_bl.settings.domain.SaveTableHintIsShownInteractor
import com.valvorix.common.common_bl.settings.domain.SetNeverShowTableHintInteractor
import com.valvorix.common.common_bl.table.domen.team.GetTeamTableInteractor
import com.valvorix.common.common_bl.table.domen.tournament.GetTournamentTableInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamSeasonsAndTournamentsInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserIdInteractor
import com.valvorix.common.common_models.domain.ads.AdRequest
import com.valvorix.common.common_models.domain.ads.AdSectionType
import com.valvorix.common.common_models.domain.event.MediatorEvent
import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatch
import com.valvorix.common.common_models.domain.season.NamedIdItem
import com.valvorix.common.common_models.domain.season.SeasonOfTournamentShortModel
import com.valvorix.common.common_models.domain.table.TableTeamItemModel
import com.valvorix.common.common_models.domain.tags.TabMatchesTimeMode
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.common.common_models.domain.tags.TagTabType
import com.valvorix.common.common_ui.presentation.ui_model.matches.MatchesFilterItem
import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import com.valvorix.common.common_models.domain.table.PlayOffPairMatchItem
import com.valvorix.common.common_ui.presentation.ui_model.table.TableClickableValueModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFilterBubbleUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFilterItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFiltersType
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.extension.launchWithScope
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onReadySuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.common.common_utils.result_api.zipResultsSuspend
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.core_ads.domain.AdsManager
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.models.TeamFixturesRequests
import com.valvorix.features.clubs.club_matches.domain.analytics.ClubMatchesAnalytics
import com.valvorix.features.clubs.club_matches.presentation.models.ClubMatchesMode
import com.valvorix.features.clubs.club_matches.presentation.screen.ClubMatchesScreenSideEffect
import com.valvorix.features.clubs.club_matches.presentation.screen.ClubMatchesStateMapper
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesFilterStateReducer
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesFilterState
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesState
import com.valvorix.features.clubs.club_matches.presentation.screen.state.FiltersState
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ScreenStateReducer
import com.valvorix.features.clubs.club_matches.presentation.screen.state.SeasonSelector
import com.valvorix.features.clubs.club_matches.presentation.screen.state.TableStateReducer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import kotlin.time.Duration.Companion.seconds

/**
 * tagId is used only for analytics and the share link, while tagObjectId keys every team data
 * request and the initial state. startMode seeds both filter states.
 */
class ClubMatchesViewModel(
    private val tagId: String,
    private val tagObjectId: String,
    private val startMode: ClubMatchesMode,
    private val getTeamTableInteractor: GetTeamTableInteractor,
    private val getTeamSeasonsAndTournamentsInteractor: GetTeamSeasonsAndTournamentsInteractor,
    private val getTournamentTableInteractor: GetTournamentTableInteractor,
    private val getMatchesInteractor: GetMatchesInteractor,
    private val getTeamFiltersInteractor: GetTeamFiltersInteractor,
    private val analyticsTracker: ClubMatchesAnalytics,
    private val screenStateReducer: ScreenStateReducer,
    private val tableStateReducer: TableStateReducer,
    private val filterStateReducer: ClubMatchesFilterStateReducer,
    private val filterStateSynchronizer: SeasonSelector,
    private val getMatchesIntentCreator: ClubMatchesStateMapper,
    private val getPageShareLinkInteractor: PageShareLinkInteractor,
    private val getUnreadDiscussionsCountInteractor: GetUnreadDiscussionsCountInteractor,
    private val getCurrentUserIdInteractor: GetCurrentUserIdInteractor,
    private val getHeaderBannerAdInteractor: GetHeaderBannerAdInteractor,
    private val getFooterBannerAdInteractor: GetFooterBannerAdInteractor,
    internal val eventMediator: EventMediator,
    private val adsManager: AdsManager,
    private val navigator: AppNavigator,
    private val screensCounter: ScreensCounter,
    private val getFavoriteMatchesInfoInteractor: GetFavoriteMatchesInfoInteractor,
    private val saveFavoriteMatchesInfoInteractor: SaveFavoriteMatchesInfoInteractor,
    private val removeFavoriteMatchesInfoInteractor: RemoveFavoriteMatchesInfoInteractor,
    private val checkShouldShowTableHintInteractor: CheckShouldShowTableHintInteractor,
    private val setNeverShowTableHintInteractor: SetNeverShowTableHintInteractor,
    private val saveTableHintIsShownInteractor: SaveTableHintIsShownInteractor,
    private val getTeaserAdInteractor: GetTeaserAdInteractor,
) : ViewModel(),
    ContainerHost<ClubMatchesState, ClubMatchesScreenSideEffect> {

    // Holds the table refresh launched by the latest duel toggle, so the next toggle can cancel it
    // first.
    private var duelExpandJob: Job? = null
    // Holds the polling loop while the screen is shown; null after stopPoling.
    private var pollingJob: Job? = null

    // The initial state puts startMode in both filtersState (startMode and selectedMode) and
    // filterState, so the first reloadData picks the table or match branch from it.
    override val container = container<ClubMatchesState, ClubMatchesScreenSideEffect>(
        ClubMatchesState(
            tagObjectId = tagObjectId,
            filtersState = FiltersState(startMode = startMode, selectedMode = startMode),
            filterState = ClubMatchesFilterState(mode = startMode),
        ),
    ) {
        // Each call launches its own intent. The observe-and-collect subscriptions never finish on
        // their own, so running them in one intent would block everything after the first.
        checkShouldShowTableHint()
        createAd()
        loadBanners()
        subscribeToUnreadDiscussions()
        initialLoading()
        collectModeSelectionEvents()
        subscribeOnBottomTabReselected()
        collectFirebaseTokenUpdate()
        subscribeOnMatchFavoriteAdded()
        subscribeOnMatchFavoriteRemoved()
    }

    fun onSearchClick() = intent {
        navigator.openSearch()
    }

    fun onTableValueClick(value: TableClickableValueModel) = intent {
        navigator.openCalendar(
            TagIdModel(value.tagId, TagIdModel.Type.ID),
            "CALENDAR",
            TabMatchesTimeMode.RESULTS,
            value.clickConfig,
        )
    }

    fun openMatch(id: String) = intent {
        navigator.openMatch(id)
    }

    fun openTeamTag(team: TableTeamItemModel) = intent {
        navigator.openTagPage(TagIdModel(team.id, TagIdModel.Type.ID))
    }

    // Expand state of a play-off pair is reduced locally; nothing is reloaded.
    fun pairExpandedStateChanged(model: PlayOffPairMatchItem) = intent {
        reduce {
            tableStateReducer.updateItems(state, model)
        }
    }

    // Calling reloadTable or reloadMatches from this intent launches it as a separate intent. This
    // intent does not wait for the load, so the loading flag set here stays until that branch
    // finishes.
    fun reloadData() = intent {
        reduce { screenStateReducer.setLoading(state) }
        if (state.filtersState.selectedMode == ClubMatchesMode.TABLE) {
            reloadTable()
        } else {
            reloadMatches()
        }
    }

    fun screenHidden() = stopPoling()

    fun screenShown() = intent {
        // Fires on every show, not only the first, and also refreshes the unread-discussions
        // badge.
        analyticsTracker.trackTagCalendarScreen(tagId, TagCategory.FOOTBALL_TOURNAMENT)
        loadUnreadDiscussionsCount()
        screensCounter.screenShown(false)
    }.also {
        // Polling runs only while the screen is shown, and screenHidden stops it. Both run on the
        // caller's thread, in the order the screen calls them.
        startPoling()
    }

    // If the share link fails to load, no side effect is posted and the screen shows nothing.
    fun share() = intent {
        loadShareLink().onSuccessSuspend { link ->
            postSideEffect(ClubMatchesScreenSideEffect.ShareAction(link))
        }
    }

    fun adClick(adUnitId: String) = intent {
        analyticsTracker.trackProgrammaticAdClick(adUnitId)
    }

    fun adShown(adUnitId: String) = intent {
        analyticsTracker.trackProgrammaticAdShown(adUnitId)
    }

    // Any button model that is not a ClubMatchesMode falls back to CALENDAR. Unlike switchMode,
    // this reloads even before filters have loaded.
    fun categorySelected(buttonModel: Any) = intent {
        reduce {
            filterStateReducer.selectMode(state, (buttonModel as? ClubMatchesMode) ?: ClubMatchesMode.CALENDAR)
        }
        reloadData()
    }

    // Lets stage and group picks change the table locally without a network request.
    fun itemSelected(item: TableFilterItemUIModel) = intent {
        // A season or tournament pick loads its table; stage and group picks are reduced in place.
        when (item.type) {
            TableFiltersType.BY_SEASON -> seasonSelected(NamedIdItem(item.id, item.name))
            TableFiltersType.BY_TOURNAMENT -> tournamentSelected(SeasonOfTournamentShortModel(item.id, "", item.name, "", false))
            else -> reduce { tableStateReducer.selectItem(state, item) }
        }
    }

    // The request is built from the current state by the mapper, so any paging position must
    // already be in state. A failure marks only the load-more row as failed and keeps the matches
    // already shown.
    fun loadMoreMatches() = intent {
        reduce { screenStateReducer.setLoadingMore(state) }
        getMatchesInteractor.execute(getMatchesIntentCreator.mapToMatchesResult(state))
            .onSuccessSuspend { matches ->
                reduce { screenStateReducer.appendMatches(state, matches) }
            }.onErrorSuspend {
                reduce { screenStateReducer.setLoadMoreError(state) }
            }
    }

    // The tracked name is looked up after the reduce, so it reflects the new selection. For
    // example, if season S1 maps to tournaments A and B and B is selected, "B" is sent. With no
    // selected season, the empty key is looked up. If the name is missing from the list, an empty
    // string is sent.
    fun onBubbleFilterSelected(model: TableFilterBubbleUIModel) = intent {
        reduce {
            tableStateReducer.selectBubbleType(state, model)
        }
        val tournaments = state.tableState.teamSeasonsAndTournaments?.get(state.tableState.tableFiltersState.selectedSeasonName.orEmpty())
        val tournamentName = tournaments
            ?.firstOrNull { it.tournamentName == state.tableState.tableFiltersState.selectedTournamentName }
            ?.tournamentName
            .orEmpty()

        analyticsTracker.trackTableBubbleClick(model.type, tournamentName)
    }

    // The reducer marks the round and rebuilds the table in one reduce, so the UI changes before
    // any network call.
    fun onDuelExpandToggle(id: String, expanded: Boolean) = intent {
        reduce {
            tableStateReducer.refreshTable(tableStateReducer.toggleRoundSelection(state, id, expanded))
        }
        // Cancelling first leaves only the latest toggle's refresh in duelExpandJob.
        // reloadTableSilent still does nothing unless the mode is TABLE and the LIVE bubble is
        // selected.
        duelExpandJob?.cancel()
        duelExpandJob = launchWithScope {
            reloadTableSilent()
        }
    }

    // The current flag picks the action. State flips only after the interactor succeeds, so a
    // failed call leaves the star as it was.
    fun onFavoriteClick(match: MatchTeaserUIModel) = intent {
        if (match.favoriteSelected) {
            removeFromFavorites(match)
        } else {
            addToFavorites(match)
        }
    }

    fun onFilterSelected(item: MatchesFilterItem) = intent {
        reduce {
            filterStateReducer.selectFilter(state, item)
        }
        reloadData()
    }

    fun onHintDismiss() = intent {
        reduce { screenStateReducer.setHintVisible(state, false) }
    }

    fun onHintShowNeverClick() = intent {
        reduce { screenStateReducer.setHintVisible(state, false) }
        setNeverShowTableHintInteractor.execute()
    }

    fun onHintShown() = intent {
        saveTableHintIsShownInteractor.execute()
    }

    // The id is not used; the retry repeats the same request built from state.
    fun onLoadMoreRetryClick(id: String) = intent {
        loadMoreMatches()
    }

    fun onMatchBettingOddsClick() = intent {
        navigator.openUrl("https://follow.tracker.example/default_native_ads?creative_id=odds")
    }

    fun onNextRoundClick() = intent {
        reduce {
            tableStateReducer.selectNextPlayoffRound(state)
        }
    }

    // Navigation happens only if a current user id is obtained; otherwise the click does nothing.
    fun onNotificationsClick() = intent {
        getCurrentUserIdInteractor.execute().onSuccessSuspend { userId ->
            navigator.openNotifications(userId)
        }
    }

    fun onPreviousRoundClick() = intent {
        reduce {
            tableStateReducer.selectPreviousPlayoffRound(state)
        }
    }

    fun onReloadRetryClick() = intent {
        // filters were never loaded, so start from scratch
        if (state.filtersState.filters == null) {
            initialLoading()
        } else {
            reloadData()
        }
    }

    // Runs once at startup; the result sets whether the hint is visible.
    private fun checkShouldShowTableHint() = intent {
        checkShouldShowTableHintInteractor.execute().onSuccessSuspend { shouldShow ->
            reduce { screenStateReducer.setHintVisible(state, shouldShow) }
        }
    }

    // Each "push_token" event triggers a full reloadData in the current mode.
    private fun collectFirebaseTokenUpdate() = intent {
        eventMediator.observe("push_token").collect {
            reloadData()
        }
    }

    // Events whose data is not a ClubMatchesMode are ignored.
    private fun collectModeSelectionEvents() = intent {
        eventMediator.observe("select_club_matches_screen_mode").collect { event ->
            (event.data as? ClubMatchesMode)?.let { switchMode(it) }
        }
    }

    // The loaded ad is kept in state as-is.
    private fun createAd() = intent {
        val ad = adsManager.loadAd(AdRequest(AdSectionType.TAGS))
        reduce {
            state.copy(ad = ad)
        }
    }

    // Filters are awaited before reloadData, because the match request and table selection are
    // built from them. reloadData runs even if the filter result is an error.
    private fun initialLoading() = intent {
        reduce { screenStateReducer.setLoading(state) }
        launchWithScope {
            val filters = loadFilters(this)
            // applyFilters receives the whole zipped result, error included, while season info is
            // applied only on success.
            reduce { filterStateReducer.applyFilters(state, filters) }
            filters.onSuccessSuspend { (_, seasons) -> reduce { tableStateReducer.applySeasonInfo(state, seasons) } }
            loadTeaserAd()
            reloadData()
        }
    }

    // The two banners are fetched one after the other. Each reduce copies the other banner from
    // the current state, so neither result overwrites the other.
    private fun loadBanners() = intent {
        getHeaderBannerAdInteractor.execute().onSuccessSuspend { banner ->
            reduce { screenStateReducer.setBanners(state, headerBanner = banner, footerBanner = state.footerBanner) }
        }
        getFooterBannerAdInteractor.execute().onSuccessSuspend { banner ->
            reduce { screenStateReducer.setBanners(state, headerBanner = state.headerBanner, footerBanner = banner) }
        }
    }

    private fun loadTeaserAd() = intent {
        // Skips the request when a teaser is already present, so a restart through
        // onReloadRetryClick does not fetch it again.
        if (state.teaserAd != null) return@intent
        getTeaserAdInteractor.execute().onSuccessSuspend { ad ->
            reduce {
                screenStateReducer.setTeaserAd(state, ad)
            }
        }
    }

    // The count is broadcast rather than reduced. subscribeToUnreadDiscussions in this same
    // container picks it up, and so can any other subscriber to the topic.
    private fun loadUnreadDiscussionsCount() = intent {
        getUnreadDiscussionsCountInteractor().onSuccessSuspend { count ->
            eventMediator.send(MediatorEvent("unread_discussions", count))
        }
    }

    private fun subscribeOnBottomTabReselected() = intent {
        eventMediator.observe("bottom_tab_reselected")
            .collect {
                // The screen handles the reselect itself, through this side effect.
                postSideEffect(ClubMatchesScreenSideEffect.TabReselectedAction)
            }
    }

    // Keeps favorite stars in sync when a match is starred elsewhere; events without a String id
    // are skipped.
    private fun subscribeOnMatchFavoriteAdded() = intent {
        eventMediator.observe("match_added_to_favorite").collect { event ->
            val matchId = event.data as? String ?: return@collect
            reduce { screenStateReducer.updateFavorite(state, matchId, true) }
        }
    }

    private fun subscribeOnMatchFavoriteRemoved() = intent {
        eventMediator.observe("match_removed_from_favorite").collect { event ->
            val matchId = event.data as? String ?: return@collect
            reduce { screenStateReducer.updateFavorite(state, matchId, false) }
        }
    }

    // Data that is not an Int counts as 0. A count of 3 posts true and 0 posts false, so only
    // presence matters to the screen.
    private fun subscribeToUnreadDiscussions() = intent {
        eventMediator.observe("unread_discussions")
            .collect { event ->
                val discussionsCount = event.data as? Int ?: 0
                postSideEffect(ClubMatchesScreenSideEffect.UnreadDiscussionsChanged(discussionsCount > 0))
            }
    }

    // Cancelling first means repeated screenShown calls never stack loops. The loop has no exit of
    // its own and stops only when the job is cancelled.
    private fun startPoling() {
        pollingJob?.cancel()
        pollingJob = intent {
            while (true) {
                // The delay comes before the first refresh, so nothing polls until five seconds
                // after the screen is shown.
                delay(5.seconds)
                reloadTableSilent()
            }
        }
    }

    private fun stopPoling() {
        pollingJob?.cancel()
        pollingJob = null
    }

    // Before filters exist, only the mode is recorded. initialLoading calls reloadData once
    // filters arrive and uses the mode then.
    private fun switchMode(mode: ClubMatchesMode) = intent {
        reduce {
            filterStateReducer.selectMode(state, mode)
        }
        if (state.filtersState.filters != null) {
            reloadData()
        }
    }

    private fun reloadMatches() = intent {
        // The season selection is resolved before the request is built, so the request uses the
        // resolved season.
        reduce { filterStateSynchronizer.resolveSeasonSelection(state) }
        getMatchesInteractor.execute(getMatchesIntentCreator.mapToMatchesResult(state))
            .onSuccessSuspend { matches ->
                reduce { screenStateReducer.setMatches(state, matches) }
            }.onErrorSuspend { error ->
                reduce { screenStateReducer.setError(state, error) }
            }
    }

    private fun reloadTable() = intent {
        // Season choice for the example map {S1: [T1, T2], S2: [...]}: with no season selected,
        // the first key in the map's iteration order, S1, is used. An empty map gives "".
        val allSeasons = state.tableState.teamSeasonsAndTournaments ?: emptyMap()
        val season = state.tableState.tableFiltersState.selectedSeasonName ?: allSeasons.keys.firstOrNull() ?: ""
        // fall back to the first tournament of the season when the selected one is not found
        val tournament = allSeasons[season]?.let { tournaments ->
            tournaments.firstOrNull { it.tournamentName == state.tableState.tableFiltersState.selectedTournamentName }
                ?: tournaments.firstOrNull()
        }

        // A non-empty tournament name goes through tournamentSelected. If that name was not found,
        // T1 is passed; if the season key is missing, null is passed. With no tournament name, the
        // season string serves as both id and name.
        if (!state.tableState.tableFiltersState.selectedTournamentName.isNullOrEmpty()) {
            tournamentSelected(tournament)
        } else {
            seasonSelected(NamedIdItem(season, season))
        }
    }

    // Errors are dropped and no loading flag is set, so a poll never disturbs the visible table.
    private fun reloadTableSilent() = intent {
        if (state.filtersState.selectedMode != ClubMatchesMode.TABLE) return@intent
        if (state.tableState.tableFiltersState.selectedBubbleType != TableFilterBubbleUIModel.Type.LIVE) return@intent
        val season = state.tableState.tableFiltersState.selectedSeasonName
        // The id always comes from the first tournament of the selected season, whichever
        // tournament is shown. A null season is sent as an empty string.
        val tournamentSeasonId = state.tableState.teamSeasonsAndTournaments?.get(season)?.firstOrNull()?.tournamentSeasonId.orEmpty()
        getTeamTableInteractor.execute(tagObjectId, season.orEmpty(), tournamentSeasonId)
            .onSuccessSuspend { table ->
                reduce {
                    tableStateReducer.updateTournamentStages(state, table)
                }
            }
    }

    // Launches a separate intent, so the caller returns before the request completes.
    private suspend fun removeFromFavorites(match: MatchTeaserUIModel) {
        intent {
            removeFavoriteMatchesInfoInteractor.execute(match.matchId).onSuccessSuspend {
                reduce { screenStateReducer.updateFavorite(state, match.matchId, false) }
            }
        }
    }

    // The match time is stored with the id.
    private suspend fun addToFavorites(match: MatchTeaserUIModel) {
        intent {
            saveFavoriteMatchesInfoInteractor.execute(FavoriteMatch(matchId = match.matchId, timeMs = match.timeMs)).onSuccessSuspend {
                reduce { screenStateReducer.updateFavorite(state, match.matchId, true) }
            }
        }
    }

    private fun seasonSelected(season: NamedIdItem) = intent {
        // isLoading is cleared in onReadySuspend, whether the table request succeeds or fails.
        reduce { screenStateReducer.setLoading(state) }
        reduce {
            filterStateSynchronizer.selectSeason(state, season.name)
        }
        // The map is keyed by season.id here, while selectSeason above takes season.name.
        // reloadTable passes the same string for both.
        val tournamentSeasonId = state.tableState.teamSeasonsAndTournaments
            ?.get(season.id)?.firstOrNull()
            ?.tournamentSeasonId.orEmpty()

        // Uses tagObjectId from state rather than the constructor field; the two hold the same
        // value, because the initial state is built from it.
        getTeamTableInteractor.execute(state.tagObjectId, season.id, tournamentSeasonId)
            .onReadySuspend {
                reduce { state.copy(isLoading = false) }
            }
            .onSuccessSuspend { table ->
                reduce {
                    tableStateReducer.setSeasonData(state, table, season.name)
                }
            }.onErrorSuspend { error ->
                reduce { screenStateReducer.setError(state, error) }
            }
    }

    // A null model becomes an empty tournament-season id in both the selection and the request.
    private fun tournamentSelected(tournamentModel: SeasonOfTournamentShortModel?) = intent {
        reduce { screenStateReducer.setLoading(state) }
        reduce {
            filterStateSynchronizer.selectTournamentSeason(state, tournamentModel?.tournamentSeasonId.orEmpty())
        }

        // The id recorded in state and the one sent in the request come from the same source, so
        // they match.
        getTournamentTableInteractor.execute(tournamentModel?.tournamentSeasonId.orEmpty())
            .onReadySuspend {
                reduce { state.copy(isLoading = false) }
            }
            .onSuccessSuspend { table ->
                reduce {
                    tableStateReducer.applySeasonSelection(state, table, tournamentModel)
                }
            }.onErrorSuspend { error ->
                reduce { screenStateReducer.setError(state, error) }
            }
    }

    // team filters and seasons are requested in parallel
    private suspend fun loadFilters(scope: CoroutineScope) = scope.zipResultsSuspend(
        { getTeamFiltersInteractor(tagObjectId) },
        { getTeamSeasonsAndTournamentsInteractor.execute(tagObjectId) },
    )

    // Requests the link for this tag's fixtures tab using tagId, not tagObjectId.
    private suspend fun loadShareLink() =
        getPageShareLinkInteractor(TeamFixturesRequests.TagFixturesRequest(tagId, TagTabType.FIXTURES))
}
