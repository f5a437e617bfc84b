/*
 * Asks the screen observer, through a one-shot side effect, to show the ads GDPR UI; state stays
 * unchanged and no check precedes it.
 */
package com.valvorix.common.common_main.presentation.screen.view_model

import com.valvorix.common.common_main.presentation.screen.MainAction
import com.valvorix.common.common_main.presentation.screen.MainScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<MainScreenState, MainAction>.requestAdsGdpr() {
    postSideEffect(MainAction.ShowAdsGdpr)
}
