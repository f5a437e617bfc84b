/*
 * Stores a loaded header banner in the screen state through the view model's reducer and starts no
 * further loading.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model

import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class FirstLoadHeaderBannerLoaded(
    private val context: SimpleSyntax<SquadState, *>,
    private val model: SquadViewModel,
) {
    suspend operator fun invoke(banner: AdsHeaderBannerModel) {
        // reduce replaces the state with whatever withHeaderBanner returns, built from the current
        // state inside the block.
        context.reduce {
            with(model) {
                stateReducer.withHeaderBanner(state, banner)
            }
        }
    }
}
