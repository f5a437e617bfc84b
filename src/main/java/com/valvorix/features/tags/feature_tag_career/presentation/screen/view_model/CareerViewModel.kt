/*
 * Runs a player career screen through an Orbit MVI container that holds screen state and posts
 * side effects. When the container is created it loads the banner ads, then the career, stats and
 * injury data, and it also listens for mediator events that ask for a scroll to a widget. UI
 * callbacks become intents that log analytics, change state through the reducer, navigate, or send
 * mediator events. Two job fields let a new reload or season click cancel the previous one. The
 * scroll listener waits on the reload job before scrolling.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.screen.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.ads.domain.GetFooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.players.domain.CareerInteractor
import com.valvorix.common.common_models.domain.event.AnalyticsEvent
import com.valvorix.common.common_models.domain.event.MediatorEvent
import com.valvorix.common.common_models.domain.extensions.asButtonCategory
import com.valvorix.common.common_models.domain.extensions.toId
import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.extension.launchWithScope
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.common.common_utils.result_api.zipResultsSuspend
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.tags.feature_tag_career.domain.interactor.CareerStatsInteractor
import com.valvorix.features.tags.feature_tag_career.domain.interactor.GetPlayerInjuriesInteractor
import com.valvorix.features.tags.feature_tag_career.domain.interactor.analytics.CareerAnalyticsInteractor
import com.valvorix.features.tags.feature_tag_career.presentation.screen.CareerScreenReducer
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.CareerScreenSideEffect
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.CareerScreenState
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

internal class CareerViewModel(
    private val tagId: String,
    private val tagObjectId: String,
    private val searchText: String?,
    private val careerInteractor: CareerInteractor,
    private val getPlayerPositionsInteractor: CareerStatsInteractor,
    private val getPlayerInjuriesInteractor: GetPlayerInjuriesInteractor,
    private val getFooterBannerAdInteractor: GetFooterBannerAdInteractor,
    private val getHeaderBannerAdInteractor: GetHeaderBannerAdInteractor,
    private val analyticsInteractor: CareerAnalyticsInteractor,
    private val stateReducer: CareerScreenReducer,
    private val eventMediator: EventMediator,
    private val navigator: AppNavigator,
) : ViewModel(), ContainerHost<CareerScreenState, CareerScreenSideEffect> {

    /**
     * Holds the job started by reloadData; each reload cancels it, and the scroll listener joins
     * it.
     */
    private var reloadJob: Job? = null
    /**
     * Holds the running season-click chain, so a new click cancels a chain that is still waiting.
     */
    private var seasonJob: Job? = null

    /**
     * onCreate starts a load with initial = true, so a non-empty searchText can trigger a scroll,
     * and starts the scroll-event listener, which keeps running.
     */
    override val container: Container<CareerScreenState, CareerScreenSideEffect> = container(
        initialState = CareerScreenState(),
        onCreate = {
            reloadData(initial = true)
            this.collectScrollToWidgetEvent()
        },
    )

    // ─── Exposed Functions ───────────────────────────────────────────────────

    fun adClick(adUnitId: String) = intent {
        analyticsInteractor.trackAdClick(adUnitId)
    }

    fun adShown(adUnitId: String) = intent {
        analyticsInteractor.trackAdShown(adUnitId)
    }

    fun onItemExpandToggled(itemId: String) = intent {
        reduce { stateReducer.dismissItem(state, itemId) }
    }

    fun onPlayersInjuryWidgetShown() = intent {
        analyticsInteractor.trackPlayersInjuryWidgetShown(tagObjectId)
    }

    /**
     * Sends select_season, waits 300 ms, then sends open_statistic; a quick second click cancels
     * the first chain while it waits, so only the last season leads to open_statistic.
     */
    fun onSeasonTournamentClick(seasonId: String) = intent {
        seasonJob?.cancel()
        seasonJob = launchWithScope {
            selectSeason(seasonId)
            delay(300)
            openStatistic()
        }
    }

    fun onTransferHistoryListItemClick(teamTagId: String, teamId: String) = intent {
        analyticsInteractor.trackTransferHistoryItemClick(teamId)
        navigator.openTagScreen(TagIdModel(teamTagId, TagIdModel.Type.ID))
    }

    fun onTrophiesByTeamItemClick(itemId: String) = intent {
        reduce { stateReducer.dismissItem(state, itemId) }
    }

    /**
     * The category arrives untyped and is converted with asButtonCategory before the reducer
     * filters on it.
     */
    fun onTrophiesFilterSelect(category: Any) = intent {
        reduce { stateReducer.filterByCategory(state, category.asButtonCategory()) }
    }

    /**
     * Skips work when data is already loaded unless forceReload is true. For example,
     * reloadData(forceReload = true, initial = false) after a load shows the placeholder and
     * fetches again without scrolling to searchText.
     */
    fun reloadData(forceReload: Boolean = false, initial: Boolean = true) = intent {
        val isDataAlreadyLoaded = state.uiState.isLoaded

        if (isDataAlreadyLoaded && !forceReload) {
            return@intent
        }

        // The placeholder is shown before the old job is cancelled, so the screen shows loading
        // while the new fetch runs.
        reduce { stateReducer.showLoadingPlaceholder(state) }

        reloadJob?.cancel()
        reloadJob = launchWithScope {
            // The ads load one after the other, before the career data. Only success changes
            // state, so an ad error leaves the state as it was and does not stop the load.
            getHeaderBannerAdInteractor.execute().onSuccessSuspend { ad ->
                reduce { stateReducer.setHeaderAd(state, ad) }
            }

            getFooterBannerAdInteractor.execute().onSuccessSuspend { ad ->
                reduce { stateReducer.setFooterAd(state, ad) }
            }

            // The three results are combined into one. The success branch takes apart its data,
            // stats and injuries, and the error branch shows the error state.
            val result = zipResultsSuspend(
                first = { careerInteractor.execute(tagObjectId) },
                second = { getPlayerPositionsInteractor.execute(tagObjectId) },
                third = { getPlayerInjuriesInteractor.execute(tagObjectId) },
            )

            result
                .onSuccessSuspend { (data, stats, injuries) ->
                    reduce {
                        stateReducer.updateCareerData(
                            state = state,
                            data = data,
                            stats = stats,
                            injuries = injuries,
                        )
                    }

                    // Only initial loads scroll to searchText, and an empty or null text is
                    // skipped.
                    if (initial) {
                        searchText?.takeIf { it.isNotEmpty() }?.let { id ->
                            scheduleScrollToItemId(id)
                        }
                    }
                }
                .onErrorSuspend {
                    reduce { stateReducer.showErrorState(state) }
                }
        }
    }

    fun screenShown() = intent {
        analyticsInteractor.trackScreenShown(tagId)
    }

    // ─── Private Functions ───────────────────────────────────────────────────

    private fun collectScrollToWidgetEvent() = intent {
        // Collection does not end on its own, so this intent keeps running for the life of the
        // container. Events that are not AnalyticsEvent are ignored.
        eventMediator.observe("scroll_to_widget_on_career_tab")
            .collect { event ->
                if (event !is AnalyticsEvent) return@collect
                // Wait for the running reload so the target item exists before scrolling
                reloadJob?.join()
                // The event payload is turned into the target item id with toId.
                scheduleScrollToItemId(event.payload.toId())
            }
    }

    private suspend fun selectSeason(seasonId: String) {
        eventMediator.send(
            event = AnalyticsEvent(name = "select_season", data = seasonId),
        )
    }

    /**
     * Runs as a separate intent, so the 500 ms wait before the ScrollToItem side effect does not
     * hold up the reload or the event collector.
     */
    private fun scheduleScrollToItemId(itemId: String) = intent {
        delay(500)
        postSideEffect(CareerScreenSideEffect.ScrollToItem(itemId))
    }

    private suspend fun openStatistic() {
        eventMediator.send(event = MediatorEvent("open_statistic"))
    }
}
