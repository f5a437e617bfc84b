/*
 * Marks the catfish promo as not visible in screen state by setting its flag to false, keeping
 * every other field as it was.
 */
package com.valvorix.common.common_main.presentation.screen.view_model

import com.valvorix.common.common_main.presentation.screen.MainAction
import com.valvorix.common.common_main.presentation.screen.MainScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<MainScreenState, MainAction>.hideCatfishPromo() {
    reduce { state.copy(isCatfishPromoVisible = false) }
}
