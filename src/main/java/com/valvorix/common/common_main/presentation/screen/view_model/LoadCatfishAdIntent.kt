/*
 * Stores a catfish ad in screen state, unless the state says catfish ads are hidden.
 */
package com.valvorix.common.common_main.presentation.screen.view_model

import com.valvorix.common.common_main.presentation.screen.MainAction
import com.valvorix.common.common_main.presentation.screen.MainScreenState
import com.valvorix.common.common_models.domain.ads.CatfishAd
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<MainScreenState, MainAction>.applyCatfishAd(ad: CatfishAd?) {
    reduce {
        // If isCatfishAdHidden is true, null is stored whatever ad was passed. Otherwise the given
        // ad is stored, and it may itself be null.
        state.copy(catfishAd = if (state.isCatfishAdHidden) null else ad)
    }
}
