/*
 * Adds a footer banner ad to the news screen state inside an Orbit intent by handing the current
 * state to the view model's reducer.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.common.common_models.domain.ads.AdsFooterBannerModel
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<ContentScreenState, NewsSideEffect>.addFooterBannerAd(
    model: NewsViewModel,
    adsFooterBannerModel: AdsFooterBannerModel,
) {
    // The footer path calls addAdBlock, while header banners go through addAd.
    reduce { model.stateReducer.addAdBlock(state, adsFooterBannerModel) }
}
