/*
 * Adds a header banner ad to the news screen state inside an Orbit intent by handing the current
 * state to the view model's reducer.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<ContentScreenState, NewsSideEffect>.addHeaderBannerAd(
    model: NewsViewModel,
    adsHeaderBannerModel: AdsHeaderBannerModel,
) {
    // The header path calls addAd, while footer banners go through addAdBlock.
    reduce { model.stateReducer.addAd(state, adsHeaderBannerModel) }
}
