/*
 * Writes the footer banner into the screen state via the reducer. A null banner is passed through
 * unchanged, so the reducer decides what null means for the state.
 */
package com.valvorix.features.tags.feature_tag_table.presentation.screen.view_model

import com.valvorix.common.common_models.domain.ads.AdsFooterBannerModel
import com.valvorix.features.tags.feature_tag_table.presentation.screen.state.TableScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

suspend fun TableViewModel.loadFooterBannerIntent(
    context: SimpleSyntax<TableScreenState, *>,
    banner: AdsFooterBannerModel?,
) {
    context.reduce {
        stateReducer.setFooterBanner(state, banner)
    }
}
