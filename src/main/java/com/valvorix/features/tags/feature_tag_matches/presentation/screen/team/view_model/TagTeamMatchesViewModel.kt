/*
 * Drives a team tag's matches screen through an Orbit container. On creation it loads a top ad,
 * then runs a chained initial load of banner ads, favorites and team filters that ends by fetching
 * matches, and it also starts two event subscriptions that keep favorite flags in sync. Every
 * state change goes through reduce. ScreenStateReducer handles loading, paging, ads and favorites,
 * and TeamMatchesFiltersReducer handles filter and time-mode selection. Matches queries are always
 * built from the current state by MatchesRequestMapper, so selections are reduced first and the
 * query reads them afterwards.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.ads.domain.GetFooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetTeaserAdInteractor
import com.valvorix.common.common_bl.matches.domain.GetFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.matches.domain.GetMatchesInteractor
import com.valvorix.common.common_bl.matches.domain.GetTeamFiltersInteractor
import com.valvorix.common.common_bl.matches.domain.RemoveFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.matches.domain.SaveFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.page.domen.PageShareLinkInteractor
import com.valvorix.common.common_models.domain.ads.AdRequest
import com.valvorix.common.common_models.domain.ads.AdSectionType
import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatch
import com.valvorix.common.common_models.domain.tags.TabMatchesTimeMode
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_models.domain.tags.TagTabType
import com.valvorix.common.common_ui.presentation.ui_model.matches.MatchesFilterItem
import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.flatMapSuspend
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.core.core_ads.domain.AdsManager
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.models.TeamFixturesRequests
import com.valvorix.features.tags.feature_tag_matches.domain.interactor.analytics.AnalyticsTracker
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.MatchesRequestMapper
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state.ScreenStateReducer
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state.TabMatchResult
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state.TagTeamMatchesState
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state.TeamMatchesFiltersReducer
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state.TagTeamMatchesFiltersState
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/**
 * The first four constructor values only seed the initial filter state and are not kept as fields,
 * while tagId feeds sharing and analytics and tagObjectId feeds state and the filters request.
 */
class TagTeamMatchesViewModel(
    mode: TabMatchesTimeMode?,
    selectedTournamentId: String?,
    selectedTeamSeasonName: String?,
    selectedResult: TabMatchResult,
    private val tagId: String,
    private val tagObjectId: String,
    private val getMatchesInteractor: GetMatchesInteractor,
    private val getTeamFiltersInteractor: GetTeamFiltersInteractor,
    private val analyticsTracker: AnalyticsTracker,
    internal val screenStateReducer: ScreenStateReducer,
    private val filterStateReducer: TeamMatchesFiltersReducer,
    private val getMatchesIntentCreator: MatchesRequestMapper,
    private val getPageShareLinkInteractor: PageShareLinkInteractor,
    private val getHeaderBannerAdInteractor: GetHeaderBannerAdInteractor,
    private val getFooterBannerAdInteractor: GetFooterBannerAdInteractor,
    private val adsManager: AdsManager,
    private val navigator: AppNavigator,
    private val getFavoriteMatchesInfoInteractor: GetFavoriteMatchesInfoInteractor,
    private val saveFavoriteMatchesInfoInteractor: SaveFavoriteMatchesInfoInteractor,
    private val removeFavoriteMatchesInfoInteractor: RemoveFavoriteMatchesInfoInteractor,
    private val getTeaserAdInteractor: GetTeaserAdInteractor,
    internal val eventMediator: EventMediator,
) : ViewModel(), ContainerHost<TagTeamMatchesState, Nothing> {
    /**
     * Orbit runs onCreate once, when the container is first used. Each of the four calls launches
     * its own intent, so the two subscriptions, which collect with no end, run alongside the
     * loading and do not block it.
     */
    override val container: Container<TagTeamMatchesState, Nothing> = container(
        initialState = TagTeamMatchesState(
            tagObjectId = tagObjectId,
            filters = TagTeamMatchesFiltersState(
                selectedTournamentId = selectedTournamentId.orEmpty(),
                selectedTeamSeasonName = selectedTeamSeasonName.orEmpty(),
                tabMatchResultFilter = selectedResult,
                externallySelectedMode = mode,
            ),
        ),
        onCreate = {
            createAd()
            initialLoading()
            subscribeOnMatchFavoriteAdded()
            subscribeOnMatchFavoriteRemoved()
        },
    )

    /**
     * Loads the top ad for the tags section separately from the initial chain, so its result lands
     * in topAd whatever the chain does.
     */
    private fun createAd() = intent {
        val ad = adsManager.loadAd(
            AdRequest(
                screen = AdSectionType.TAGS,
            ),
        )
        reduce {
            state.copy(
                topAd = ad,
            )
        }
    }

    /**
     * Sets the loading state first, then chains each fetch onto the previous result with
     * flatMapSuspend. Each success is reduced into state before the next fetch starts, and a
     * failure at any step reaches the single onErrorSuspend at the end.
     */
    private fun initialLoading() = intent {
        reduce {
            screenStateReducer.startLoading(state)
        }
        // The teaser ad is fetched in its own intent, outside the chain, so its failure never sets
        // the screen error.
        loadTeaserAd()
        getHeaderBannerAdInteractor.execute()
            .onSuccessSuspend {
                reduce { screenStateReducer.setHeaderBannerAd(state, it) }
            }.flatMapSuspend {
                getFooterBannerAdInteractor.execute()
            }.onSuccessSuspend {
                reduce { screenStateReducer.setFooterBannerAd(state, it) }
            }.flatMapSuspend {
                getFavoriteMatchesInfoInteractor.execute()
            }.onSuccessSuspend {
                reduce { screenStateReducer.setFavoriteMatches(state, it) }
            }.flatMapSuspend {
                // Filters are requested with tagObjectId, not tagId, and the loaded filter data is
                // what onReloadRetryClick later checks for.
                getTeamFiltersInteractor(tagObjectId)
            }.onSuccessSuspend {
                reduce { filterStateReducer.onFiltersDataLoaded(state, it) }
            }.onSuccessSuspend {
                // Runs only after the filters step succeeds. reloadMatches starts its own intent,
                // so this step does not wait for the matches to load.
                reloadMatches()
            }.onErrorSuspend {
                // One error state covers every chained step, so a failed footer ad blocks the
                // matches load just as a failed filters request does.
                reduce { screenStateReducer.setError(state) }
            }
    }

    /**
     * Builds a fixtures-tab share request for this tag and returns the interactor's result, which
     * share unwraps only on success.
     */
    private suspend fun getShareLink() =
        getPageShareLinkInteractor(TeamFixturesRequests.TagFixturesRequest(tagId, TagTabType.FIXTURES))

    private fun loadTeaserAd() =
        intent {
            // Skips the fetch once a teaser ad is in state, so repeating initialLoading on retry
            // does not request it again.
            if (state.teaserAd != null) return@intent
            getTeaserAdInteractor.execute()
                .onSuccessSuspend {
                    reduce { screenStateReducer.setTeaserAd(state, it) }
                }
        }

    /**
     * The selection must be reduced before reloadMatches runs, because the query is built from
     * state.
     */
    fun onFilterSelected(item: MatchesFilterItem) = intent {
        reduce {
            filterStateReducer.onFilterItemSelected(state, item)
        }
        reloadMatches()
    }

    /**
     * Any button that is not a TabMatchesTimeMode reaches the reducer as null, and matches are
     * then reloaded with the resulting state.
     */
    fun categorySelected(button: Any) = intent {
        reduce {
            filterStateReducer.onTimeModeSelected(
                state,
                button as? TabMatchesTimeMode,
            )
        }
        reloadMatches()
    }

    /**
     * Marks paging first so the request mapper can build the next-page query from state. A failure
     * sets only the load-more error and leaves the already loaded matches in place.
     */
    fun loadMoreMatches() = intent {
        reduce {
            screenStateReducer.startPaging(state)
        }
        val request = getMatchesIntentCreator.toTeamMatchesQuery(state)
        getMatchesInteractor.execute(request)
            .onSuccessSuspend {
                reduce { screenStateReducer.addPage(state, it) }
            }
            .onErrorSuspend {
                reduce { screenStateReducer.setLoadMoreError(state) }
            }
    }

    /**
     * Picks the action from the favorite flag on the tapped UI model, and state is only changed
     * once the save or remove call succeeds.
     */
    fun onFavoriteClick(match: MatchTeaserUIModel) = intent {
        if (match.favoriteSelected) {
            removeFromFavorites(match)
        } else {
            addToFavorites(match)
        }
    }

    fun onLoadMoreRetryClick(id: String) = intent {
        loadMoreMatches()
    }

    fun onMatchBettingOddsClick() = intent {
        navigator.openUrl("https://follow.sports-app.example/default_native_ads?creative_id=odds")
    }

    fun onReloadRetryClick() = intent {
        // Without loaded filters the whole initial loading has to be repeated
        if (state.filters.filtersData == null) {
            // Repeats the full chain, including the banner ad and favorites fetches, because the
            // matches query needs filter data.
            initialLoading()
        } else {
            reloadMatches()
        }
    }

    fun openMatch(id: String) = intent {
        navigator.openMatch(id)
    }

    /**
     * Replaces the list: loading is set, the query is built from the current filters, and the
     * result is applied through setMatches. Failures share the same error state as initialLoading.
     */
    fun reloadMatches() = intent {
        reduce { screenStateReducer.startLoading(state) }
        val request = getMatchesIntentCreator.toTeamMatchesQuery(state)
        getMatchesInteractor.execute(request)
            .onSuccessSuspend {
                reduce { screenStateReducer.setMatches(state, it) }
            }
            .onErrorSuspend {
                reduce { screenStateReducer.setError(state) }
            }
    }

    // analytics & share

    fun screenShown() {
        // Sends the screen-view event with this tag's tagId under the football-team category,
        // inside an intent.
        intent { analyticsTracker.sendTagCalendarScreen(tagId, TagCategory.FOOTBALL_TEAM) }
    }

    fun share() {
        intent {
            // Opens the share flow only when the link request succeeds. A failed request is
            // dropped without any state change.
            getShareLink().onSuccessSuspend { navigator.shareLink(it) }
        }
    }

    fun adClick(adUnitId: String) {
        intent { analyticsTracker.sendProgrammaticAdClick(adUnitId) }
    }

    fun adShown(adUnitId: String) {
        intent { analyticsTracker.sendProgrammaticAdShown(adUnitId) }
    }

    /**
     * Saves the match as a favorite and, on success, sets its flag to true in the screen state.
     */
    private suspend fun addToFavorites(match: MatchTeaserUIModel) {
        intent {
            saveFavoriteMatchesInfoInteractor.execute(FavoriteMatch(matchId = match.matchId))
                .onSuccessSuspend {
                    reduce { screenStateReducer.setMatchFavorite(state, match.matchId, true) }
                }
        }
    }

    /**
     * Removes the match from favorites and, on success, sets its flag to false in the screen
     * state.
     */
    private suspend fun removeFromFavorites(match: MatchTeaserUIModel) {
        intent {
            removeFavoriteMatchesInfoInteractor.execute(matchId = match.matchId)
                .onSuccessSuspend {
                    reduce { screenStateReducer.setMatchFavorite(state, match.matchId, false) }
                }
        }
    }

    private fun subscribeOnMatchFavoriteAdded() {
        intent {
            // Applies added-favorite events from any emitter on the mediator, which keeps the
            // flags in step with changes made outside this screen's click handler.
            eventMediator.observe("match_added_to_favorite").collect { event ->
                val matchId = event.data as? String ?: return@collect
                reduce { screenStateReducer.setMatchFavorite(state, matchId, true) }
            }
        }
    }

    private fun subscribeOnMatchFavoriteRemoved() {
        intent {
            // Mirror of the added-favorite subscription that clears the flag. Both stay active for
            // the container's lifetime.
            eventMediator.observe("match_removed_from_favorite").collect { event ->
                val matchId = event.data as? String ?: return@collect
                reduce { screenStateReducer.setMatchFavorite(state, matchId, false) }
            }
        }
    }
}
