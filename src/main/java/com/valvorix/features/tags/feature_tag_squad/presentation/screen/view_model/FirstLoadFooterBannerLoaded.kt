/*
 * Stores a loaded footer banner in the screen state through the view model's reducer and starts no
 * further loading.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model

import com.valvorix.common.common_models.domain.ads.AdsFooterBannerModel
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class FirstLoadFooterBannerLoaded(
    private val context: SimpleSyntax<SquadState, *>,
    private val model: SquadViewModel,
) {
    suspend operator fun invoke(banner: AdsFooterBannerModel) {
        // reduce replaces the state with whatever withFooterBanner returns, built from the current
        // state inside the block.
        context.reduce {
            with(model) {
                stateReducer.withFooterBanner(state, banner)
            }
        }
    }
}
