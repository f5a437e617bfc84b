/*
 * Stores the loaded ads placement in the poll screen state through an Orbit reduce that defers to
 * onAdsPlacementLoaded of the view model's poll content reducer, with no side effect.
 */
package com.valvorix.features.content.feature_content_poll.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class AdsPlacementLoaded(
    private val intent: SimpleSyntax<ContentScreenState, PollScreenAction>,
    private val model: PollContentViewModel,
) {
    /**
     * The placement string is forwarded as it is; this class makes no check of its own for an
     * empty or unexpected value.
     */
    suspend operator fun invoke(placement: String) {
        intent.reduce {
            applyAdsPlacement(placement)
        }
    }

    private fun SimpleContext<ContentScreenState>.applyAdsPlacement(placement: String): ContentScreenState =
        model.pollContentStateReducer.onAdsPlacementLoaded(
            state = state,
            placement = placement,
        )
}
