/*
 * On an ads lifecycle event, tells the screen to show an app-open ad, then asks the loader for
 * more.
 */
package com.valvorix.common.common_main.presentation.screen.view_model

import com.valvorix.common.common_main.presentation.screen.MainAction
import com.valvorix.common.common_main.presentation.screen.MainScreenState
import com.valvorix.core.core_ads.models.AdsAppLifecycleEvent
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<MainScreenState, MainAction>.showAppOpenAdAndLoadMoreOptional(
    model: MainActivityViewModel,
    ad: AdsAppLifecycleEvent,
) {
    // Hidden ads end here, so no ad is shown and nothing more is loaded.
    if (state.isAdsHidden()) return
    postSideEffect(MainAction.ShowAppOpenAd(adsAppLifecycleEvent = ad))
    model.appOpenAdLoader.loadMore()
}
