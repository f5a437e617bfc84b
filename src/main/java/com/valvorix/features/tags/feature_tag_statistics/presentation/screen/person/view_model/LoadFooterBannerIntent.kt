/*
 * Puts a loaded footer banner into the screen state: inside an Orbit reduce, the view model's
 * stateReducer builds the new state from the current one and the banner model.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.view_model

import com.valvorix.common.common_models.domain.ads.AdsFooterBannerModel
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.state.PersonStatisticsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun <SE : Any> SimpleSyntax<PersonStatisticsScreenState, SE>.loadFooterBannerIntent(
    viewModel: PersonStatisticsViewModel,
    adsFooterBannerModel: AdsFooterBannerModel,
) {
    reduce { viewModel.stateReducer.reduceFooterBanner(state, adsFooterBannerModel) }
}
