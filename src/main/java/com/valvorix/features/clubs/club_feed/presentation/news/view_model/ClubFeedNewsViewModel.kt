/*
 * Orbit MVI view model for a club's news feed. When the container is created, it starts listening
 * for bottom-tab reselection and runs the first load. A load fetches one news page using the
 * offset and limit held in state, lets the ads manager mix native ads into it, and passes each
 * outcome to NewsStateReducer, which builds every new state. The header banner is requested
 * alongside the news, and UI callbacks become navigation or analytics calls.
 */
package com.valvorix.features.clubs.club_feed.presentation.news.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.news.domain.GetFootballNewsInteractor
import com.valvorix.common.common_models.domain.ads.AdPageType
import com.valvorix.common.common_models.domain.ads.AdRequest
import com.valvorix.common.common_models.domain.event.AnalyticsEvent
import com.valvorix.common.common_models.domain.event.BottomTabReselectedEvent
import com.valvorix.common.common_models.domain.navigation.BottomTabs
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.common.common_utils.result_api.runWithResultSuspend
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.core_ads.domain.AdsManager
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.clubs.club_feed.domain.interactor.ClubFeedAnalyticsTracker
import com.valvorix.features.clubs.club_feed.presentation.news.state.NewsSideEffect
import com.valvorix.features.clubs.club_feed.presentation.news.state.NewsState
import com.valvorix.features.clubs.club_feed.presentation.news.state.NewsStateReducer
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

internal class ClubFeedNewsViewModel(
    private val navigator: AppNavigator,
    private val stateReducer: NewsStateReducer,
    private val getFootballNewsInteractor: GetFootballNewsInteractor,
    private val analyticsTracker: ClubFeedAnalyticsTracker,
    private val getHeaderBannerAdInteractor: GetHeaderBannerAdInteractor,
    private val adsManager: AdsManager,
    private val eventMediator: EventMediator,
    private val screensCounter: ScreensCounter,
) : ViewModel(), ContainerHost<NewsState, NewsSideEffect> {

    /**
     * Each onCreate call launches its own intent, and the reselection collector keeps running for
     * as long as the container lives.
     */
    override val container: Container<NewsState, NewsSideEffect> =
        container(
            initialState = NewsState(),
            onCreate = {
                subscribeOnBottomTabReselected()
                loadData()
            },
        )

    /**
     * Offset and limit are read from state when this runs, so callers first update state through
     * markLoading or markLoadingMore.
     */
    private fun loadNews() = intent {
        getFootballNewsInteractor
            .getNews(state.offset, state.limit)
            .onSuccessSuspend { data ->
                runWithResultSuspend(loadingDelayMillis) {
                    adsManager.addNativeToNewsIfAdsEnabled(state.newsCount, data, AdRequest(pageType = AdPageType.NEWS))
                }
                    .onSuccessSuspend { adsRes ->
                        val (newsList, shownAdsQty) = adsRes
                        reduce {
                            stateReducer.applyNewsPage(state, data, newsList, shownAdsQty)
                        }
                    }
                    .onErrorSuspend {
                        reduce {
                            // Without ads, the raw page serves as both data and displayed list,
                            // with a null ad count, so the news still appears.
                            stateReducer.applyNewsPage(state, data, data, null)
                        }
                    }
            }
            .onErrorSuspend {
                reduce {
                    // Only a failed news fetch reaches here; an ad failure is handled above.
                    stateReducer.applyLoadError(state)
                }
            }
    }

    private fun subscribeOnBottomTabReselected() = intent {
        // collect suspends for the container's lifetime; events other than a MAIN-tab reselection
        // are ignored.
        eventMediator.observe("bottom_tab_reselected").collect { event ->
            if (event is BottomTabReselectedEvent && event.tab == BottomTabs.MAIN) {
                postSideEffect(NewsSideEffect.RefreshScreen)
            }
        }
    }

    fun adClick(adUnitId: String) = intent {
        analyticsTracker.trackProgrammaticAdClick(adUnitId)
    }

    fun adShown(adUnitId: String) = intent {
        analyticsTracker.trackProgrammaticAdShown(adUnitId)
    }

    fun loadData(reload: Boolean = false) = intent {
        // A reload logs an analytics event and resets to a fresh NewsState, so paging starts from
        // the initial offset.
        if (reload) {
            eventMediator.send(AnalyticsEvent("club_app_main_feed_refresh"))
            reduce { NewsState() }
        }
        reduce {
            stateReducer.markLoading(state)
        }
        // loadNews launches a separate intent, so the banner request does not wait for the news
        // page.
        loadNews()
        getHeaderBannerAdInteractor
            .execute()
            .onSuccessSuspend { adBanner ->
                reduce {
                    // A failed banner request has no handler and leaves state unchanged.
                    stateReducer.applyLoadResult(state, adBanner)
                }
            }
    }

    fun loadMoreData() = intent {
        reduce {
            stateReducer.markLoadingMore(state)
        }
        loadNews()
    }

    fun onCommentsClick(id: String) = intent {
        navigator.openComments(id)
    }

    fun onLoadMoreRetryClick(id: String) = intent {
        // The id is not used; the retry simply requests the next page again.
        loadMoreData()
    }

    fun onNewsClick(newsId: String, link: String) = intent {
        // A non-empty link opens directly, and an empty one falls back to the in-app news screen
        // for newsId.
        if (link.isNotEmpty()) {
            navigator.openLink(link)
        } else {
            navigator.openNews(newsId)
        }
    }

    fun screenShown() = intent {
        screensCounter.screenShown(true)
    }

    companion object {
        private const val loadingDelayMillis = 1000L
    }
}
