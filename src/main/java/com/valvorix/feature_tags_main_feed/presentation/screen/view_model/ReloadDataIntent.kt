package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ReloadDataIntent(
    private val forceReload: Boolean,
    private val viewModel: MainFeedViewModel
) {
    suspend operator fun invoke(intent: SimpleSyntax<MainFeedScreenState, *>) {
        // A load already in progress is only restarted when forced
        if (intent.state.loading && forceReload.not()) return
        intent.reduce {
            viewModel.mainFeedState.onReloadStarted(state)
        }
        // This is read after the reduce, so it comes from the state onReloadStarted returned.
        val category = intent.state.tagCategory
        val adsBlock =
            ReloadDataAdsBlock(intent = intent, viewModel = viewModel)
        viewModel.simpleLoadAdBlockFromUiIfNeed(category, adsBlock)
        // The also block runs whether getMatches succeeds or fails, so the reset, poll reload and
        // reload-finished steps always follow. Only a success writes matches.
        viewModel
            .matchesUseCase
            .getMatches()
            .onSuccessSuspend { matches ->
                ReloadDataMatchesReducer(intent = intent, viewModel = viewModel).invoke(matches)
            }
            .also {
                viewModel.resetState()
                viewModel.reloadPolls()
                viewModel.onDataReloaded()
            }
    }
}
