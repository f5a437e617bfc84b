/*
 * Drives the tournament cost tab. When the Orbit container starts, it loads both ad banners and
 * the tab data, and later user actions update the same state. Every state change goes through
 * TournamentScreenState, which turns the current TagTournamentCostState into the next one, so this
 * class only decides when to reduce. Navigation goes to AppNavigator and events go to
 * AnalyticsTracker. The side-effect type is Nothing, so the screen gets everything from state.
 */
package com.valvorix.features.tags.feature_tag_cost.presentation.screen.tournament.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.ads.domain.GetFooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.subscriptions.domain.CheckHasUserActivePremiumInteractor
import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.common.common_ui.presentation.ui_model.ScrollState2
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.tags.feature_tag_cost.domain.AnalyticsTracker
import com.valvorix.features.tags.feature_tag_cost.domain.GetTournamentCostTabDataInteractor
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.tournament.model.CostStatItem
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.tournament.state.TagTournamentCostState
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.tournament.state.TournamentScreenState
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

internal class TagTournamentCostViewModel(
    private val tournamentStatId: String,
    private val screenStateReducer: TournamentScreenState,
    private val appNavigator: AppNavigator,
    private val checkHasUserActivePremiumInteractor: CheckHasUserActivePremiumInteractor,
    private val tournamentCostTabDataInteractor: GetTournamentCostTabDataInteractor,
    private val headerBannerAdInteractor: GetHeaderBannerAdInteractor,
    private val footerBannerAdInteractor: GetFooterBannerAdInteractor,
    private val analyticsTracker: AnalyticsTracker,
    private val isPremium: Boolean,
) : ViewModel(), ContainerHost<TagTournamentCostState, Nothing> {
    /**
     * initializeScreen is the onCreate hook, so it runs when the container starts rather than on
     * each state change.
     */
    override val container: Container<TagTournamentCostState, Nothing> = container(
        initialState = TagTournamentCostState(),
        onCreate = ::initializeScreen,
    )

    /**
     * Each load is its own intent, so the banners do not wait for the tab data and their results
     * may arrive in any order.
     */
    private fun initializeScreen(state: TagTournamentCostState) {
        loadHeaderBanner()
        loadFooterBanner()
        initialLoading()
    }

    private fun initialLoading() = intent {
        // Loading is reduced first, so a refresh or retry passes through the loading state before
        // any result arrives.
        reduce {
            screenStateReducer.setLoading(state)
        }

        // A failed premium check leaves the premium flag unchanged. Only the tab data request can
        // put the screen into the error state.
        checkHasUserActivePremiumInteractor.execute().onSuccessSuspend {
            reduce {
                screenStateReducer.setHasActivePremium(state, it)
            }
        }

        tournamentCostTabDataInteractor.execute(tournamentStatId)
            .onSuccessSuspend {
                reduce {
                    screenStateReducer.setData(state, it)
                }
            }
            .onErrorSuspend {
                reduce {
                    screenStateReducer.setError(state)
                }
            }
    }

    private fun loadFooterBanner() = intent {
        footerBannerAdInteractor.execute()
            .onSuccessSuspend {
                reduce {
                    screenStateReducer.setAdsFooterBanner(state, it)
                }
            }
    }

    private fun loadHeaderBanner() = intent {
        headerBannerAdInteractor.execute()
            .onSuccessSuspend {
                reduce {
                    screenStateReducer.setAdsHeaderBanner(state, it)
                }
            }
    }

    /**
     * Both refresh and retry rerun the whole data load, including the premium check, but they do
     * not reload the banners.
     */
    fun onRefresh() = intent {
        initialLoading()
    }

    fun retryLoading() {
        initialLoading()
    }

    fun onTableCostHeaderItemClick(item: CostStatItem) = intent {
        reduce {
            // Sorting is keyed on the clicked header's type, and the reducer works out the order.
            screenStateReducer.sortTable(state, item.type)
        }
    }

    fun onTagClick(id: String) = intent {
        appNavigator.openTag(TagIdModel(id, TagIdModel.Type.ID))
    }

    fun onUnlockDataClick(analyticsKey: String) = intent {
        analyticsTracker.trackUnlockClick(analyticsKey)
        // The click is tracked with the caller's key, but the subscription screen always opens
        // with the fixed source key "salaries".
        appNavigator.openSubscription("salaries")
    }

    fun saveScrollState(scrollState: ScrollState2) = intent {
        reduce {
            screenStateReducer.saveScrollState(state, scrollState)
        }
    }

    fun screenShown() = intent {
        // Reports the isPremium flag passed to the constructor, not the premium result loaded into
        // state.
        analyticsTracker.trackScreenShown(tournamentStatId, isPremium)
    }
}
