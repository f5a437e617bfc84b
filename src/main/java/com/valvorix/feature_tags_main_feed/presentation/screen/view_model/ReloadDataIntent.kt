package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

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
            viewModel.mainFeedState.reset(state)
        }
        // The tag's content is loaded again into the reset state.
        viewModel.loadEssentialContent()
    }
}
