/*
 * Drives the tag ranking screen through an Orbit MVI container whose state starts in LOADING. When
 * the container is created it launches separate intents that fetch the header banner, the footer
 * banner and the FIFA ranking table. Each result is folded into the state through the reducer.
 * Reload and retry fetch only the table again. Tag clicks navigate elsewhere, and scroll position
 * is written back into the state.
 */
package com.valvorix.features.tags.feature_tag_all_ranking.presentation.screen.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.ads.domain.GetFooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.table.domen.tournament.GetFifaTableInteractor
import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.common.common_ui.presentation.ui_model.ScrollState2
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.tags.feature_tag_all_ranking.presentation.screen.state.TagAllRankingState
import com.valvorix.features.tags.feature_tag_all_ranking.presentation.screen.state.TagAllRankingStateReducer
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

internal class TagAllRankingViewModel(
    private val screenReducer: TagAllRankingStateReducer,
    private val appNavigator: AppNavigator,
    private val headerBannerAdInteractor: GetHeaderBannerAdInteractor,
    private val footerBannerAdInteractor: GetFooterBannerAdInteractor,
    private val fifaTableInteractor: GetFifaTableInteractor,
) : ViewModel(), ContainerHost<TagAllRankingState, Nothing> {

    /**
     * The side-effect type is Nothing, so the screen state is the only output the view observes.
     */
    override val container: Container<TagAllRankingState, Nothing> =
        container(
            initialState = TagAllRankingState(
                loadingState = LoadUIStateType.LOADING,
            ),
            onCreate = { loadScreen(it) }
        )

    /**
     * Each loader starts its own intent, so the three fetches run independently and their reduces
     * can land in any order, each applied to the state current at that moment.
     */
    private fun loadScreen(state: TagAllRankingState) {
        loadHeaderBanner()
        loadFooterBanner()
        initialLoading()
    }

    private fun initialLoading() {
        intent {
            // Showing loading first returns the screen to its loading state when reload or retry
            // runs after a table or an error is already shown.
            reduce {
                screenReducer.showLoading(state)
            }
            fifaTableInteractor.execute()
                .onSuccessSuspend {
                    reduce {
                        screenReducer.setFifaRankingTable(state, it)
                    }
                }
                .onErrorSuspend {
                    // A failed table fetch switches the screen to the error state, and retry runs
                    // this same path again.
                    reduce {
                        screenReducer.showError(state)
                    }
                }
        }
    }

    private fun loadFooterBanner() {
        intent {
            // Only success is handled, so a failed banner fetch leaves the state as it was and
            // shows no error.
            footerBannerAdInteractor.execute()
                .onSuccessSuspend {
                    reduce {
                        screenReducer.setFooterBannerAd(state, it)
                    }
                }
        }
    }

    private fun loadHeaderBanner() {
        intent {
            headerBannerAdInteractor.execute()
                .onSuccessSuspend {
                    reduce {
                        screenReducer.setHeaderBannerAd(state, it)
                    }
                }
        }
    }

    /**
     * Banners are loaded only once at creation; this reruns just the table load.
     */
    fun reload() {
        initialLoading()
    }

    fun retry() {
        initialLoading()
    }

    fun onTagClick(id: String) {
        intent {
            appNavigator.openTag(
                tagId = TagIdModel(
                    id = id,
                    type = TagIdModel.Type.ID,
                )
            )
        }
    }

    fun saveScrollState(scrollState: ScrollState2) {
        intent {
            reduce {
                screenReducer.updateScrollState(state, scrollState)
            }
        }
    }
}
