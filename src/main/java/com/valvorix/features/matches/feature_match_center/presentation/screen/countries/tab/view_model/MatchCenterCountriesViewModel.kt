/*
 * Runs the match center countries tab as an Orbit container whose state changes all go through the
 * injected CountriesTabState reducer. On creation it starts listening for bottom-tab reselection
 * and loads the header and footer banners, the recommended countries, and the full country list.
 * User actions each run as an intent that updates the search popup, navigates to a country's
 * matches, restarts the load, or reports analytics.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.countries.tab.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.ads.domain.GetFooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.countries.domain.GetCountriesFlowInteractor
import com.valvorix.common.common_bl.countries.domain.GetCountriesInteractor
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.flatMapSuspend
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.matches.feature_match_center.domain.interactor.all.analytics.MatchesAnalyticsInteractor
import com.valvorix.features.matches.feature_match_center.presentation.screen.countries.tab.side_effect.MatchCenterCountriesSideEffect
import com.valvorix.features.matches.feature_match_center.presentation.screen.countries.tab.state.CountriesTabState
import com.valvorix.features.matches.feature_match_center.presentation.screen.countries.tab.state.CountriesTabScreenState
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

internal class MatchCenterCountriesViewModel(
    private val appNavigator: AppNavigator,
    private val getHeaderBannerAdInteractor: GetHeaderBannerAdInteractor,
    private val getFooterBannerAdInteractor: GetFooterBannerAdInteractor,
    private val getMatchCenterRecommendedCountriesInteractor: GetCountriesFlowInteractor,
    private val getCountriesInteractor: GetCountriesInteractor,
    private val screenReducer: CountriesTabState,
    private val eventMediator: EventMediator,
    private val analyticsInteractor: MatchesAnalyticsInteractor
) : ViewModel(), ContainerHost<CountriesTabScreenState, MatchCenterCountriesSideEffect> {

    /**
     * The creation block subscribes to reselection events before the first load starts.
     */
    override val container: Container<CountriesTabScreenState, MatchCenterCountriesSideEffect> = container(
        initialState = CountriesTabScreenState()
    ) {
        subscribeOnBottomTabReselected()
        reload()
    }

    /**
     * Banner failures are ignored because each banner call only has a success branch. The country
     * calls are chained, so a failure of the recommended call skips the full-list call and goes
     * straight to loadingError. If the full-list call fails, recommendedCountriesLoaded has
     * already been applied before loadingError.
     */
    private fun reload() = intent {
        reduce { screenReducer.startLoading(state) }
        getHeaderBannerAdInteractor.execute().onSuccessSuspend {
            reduce { screenReducer.headerBannerLoaded(state, it) }
        }
        getFooterBannerAdInteractor.execute().onSuccessSuspend {
            reduce { screenReducer.footerBannerLoaded(state, it) }
        }
        // Recommended countries are shown first, then the full country list is loaded
        getMatchCenterRecommendedCountriesInteractor.execute().onSuccessSuspend {
            reduce { screenReducer.recommendedCountriesLoaded(state, it) }
        }.flatMapSuspend {
            getCountriesInteractor.execute(true)
        }.onSuccessSuspend {
            reduce { screenReducer.countriesLoaded(state, it) }
        }.onErrorSuspend {
            reduce { screenReducer.loadingError(state) }
        }
    }

    /**
     * The collector receives this intent's syntax scope, so it can act on the container. collect
     * suspends for as long as the event flow stays open, so this intent keeps running alongside
     * the others.
     */
    private fun subscribeOnBottomTabReselected() = intent {
        eventMediator.observe("bottom_tab_reselected")
            .collect(BottomTabReselectedCollector(this@intent))
    }

    fun onBottomDialogDismiss() = intent {
        reduce { screenReducer.closeSearchPopup(state) }
    }

    /**
     * The popup is closed after navigation whether the click came from the search popup or from
     * the list.
     */
    fun onCountryClick(id: String) = intent {
        appNavigator.openMatchesByCountry(id)
        reduce { screenReducer.closeSearchPopup(state) }
    }

    /**
     * Calls reload, which starts a new intent that begins again with startLoading.
     */
    fun onRefresh() = intent {
        reload()
    }

    fun onRetryClick() = intent {
        reload()
    }

    fun onSearchButtonClick() = intent {
        reduce { screenReducer.openSearchPopup(state) }
    }

    fun onSearchTextChanged(text: String) = intent {
        reduce { screenReducer.searchTextChanged(state, text) }
    }

    /**
     * Only reports analytics and leaves the state unchanged.
     */
    fun screenShown() = intent {
        analyticsInteractor.trackCountriesScreen()
    }
}
