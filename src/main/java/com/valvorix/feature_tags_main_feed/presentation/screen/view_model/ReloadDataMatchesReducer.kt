/*
 * Replaces the match list in the main feed screen state with the supplied list through the view
 * model's state helper, inside the orbit intent the reducer was built with.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

class ReloadDataMatchesReducer(
    private val intent: SimpleSyntax<MainFeedScreenState, *>,
    private val viewModel: MainFeedViewModel
) {
    suspend operator fun invoke(
        matches: List<MatchItemUIModel>
    ) {
        intent.reduce {
            viewModel.mainFeedState.setMatches(state, matches = matches)
        }
    }
}
