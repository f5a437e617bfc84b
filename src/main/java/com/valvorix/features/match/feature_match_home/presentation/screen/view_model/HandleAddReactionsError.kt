/*
 * Posts the generic unknown-error side effect when adding reactions to content fails.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen.view_model

import com.valvorix.features.match.feature_match_home.presentation.state.MatchHomeScreenSideEffect
import com.valvorix.features.match.feature_match_home.presentation.state.MatchHomeScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * Whatever the throwable is, the same side effect is posted, so every failure looks the same on
 * screen.
 */
internal suspend fun SimpleSyntax<MatchHomeScreenState, MatchHomeScreenSideEffect>.handleAddReactionsError(
    e: Throwable,
) = postSideEffect(MatchHomeScreenSideEffect.ShowUnknownError.INSTANCE)
