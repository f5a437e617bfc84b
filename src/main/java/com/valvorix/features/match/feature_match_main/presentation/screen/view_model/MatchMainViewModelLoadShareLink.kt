/*
 * Stores the given share link in the screen state through the reducer, inside an Orbit intent.
 */
package com.valvorix.features.match.feature_match_main.presentation.screen.view_model

import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce

internal fun MatchMainViewModel.loadShareLink(
    shareLink: String,
) = intent {
    reduce { screenStateReducer.withShareLink(state, shareLink) }
}
