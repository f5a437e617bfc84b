/*
 * Turns a subscribe click into a call to the view model's subscribe or unsubscribe method.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all.view_model

import com.valvorix.features.matches.feature_match_center.presentation.screen.all.AllScreenAction
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.state.AllMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

/**
 * Обрабатывает нажатие на подписку на матч: отписывает, если матч уже есть в
 * [AllMatchesScreenState.subscribedMatchIds], иначе подписывает.
 */
internal suspend fun SimpleSyntax<AllMatchesScreenState, AllScreenAction>.onSubscribeClick(
    viewModel: AllMatchesViewModel,
    matchId: String,
) {
    // The check reads the state as it is when this intent runs. This function does not change
    // subscribedMatchIds itself.
    if (state.subscribedMatchIds.contains(matchId)) {
        viewModel.unsubscribeFromMatchFor(matchId)
    } else {
        viewModel.subscribeToMatchFor(matchId)
    }
}
