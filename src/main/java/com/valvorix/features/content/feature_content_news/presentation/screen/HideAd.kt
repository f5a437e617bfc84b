/*
 * Hides the ad with the given id by replacing screen state with the result of the reducer's
 * hideAd.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<ContentScreenState, NewsSideEffect>.hideAd(model: NewsViewModel, adId: String) {
    reduce { model.stateReducer.hideAd(state, adId) }
}
