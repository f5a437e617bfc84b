/*
 * Posts the generic unknown-error side effect when a permanent ban request fails.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen.view_model

import com.valvorix.features.match.feature_match_home.presentation.state.MatchHomeScreenSideEffect
import com.valvorix.features.match.feature_match_home.presentation.state.MatchHomeScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * The throwable is not inspected, so every kind of ban failure produces the same unknown-error
 * side effect.
 */
internal suspend fun SimpleSyntax<MatchHomeScreenState, MatchHomeScreenSideEffect>.handlePermanentBanError(
    e: Throwable,
) = postSideEffect(MatchHomeScreenSideEffect.ShowUnknownError.INSTANCE)
