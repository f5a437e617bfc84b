/*
 * Removes the catfish ad from screen state by setting it to null, with all other state fields
 * copied over unchanged.
 */
package com.valvorix.common.common_main.presentation.screen.view_model

import com.valvorix.common.common_main.presentation.screen.MainAction
import com.valvorix.common.common_main.presentation.screen.MainScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<MainScreenState, MainAction>.hideCatfishAd() {
    reduce { state.copy(catfishAd = null) }
}
