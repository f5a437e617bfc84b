/*
 * Posts a one-off side effect carrying the given app version, so it goes to side-effect observers
 * instead of being kept in screen state.
 */
package com.valvorix.common.common_main.presentation.screen.view_model

import com.valvorix.common.common_main.presentation.screen.MainAction
import com.valvorix.common.common_main.presentation.screen.MainScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<MainScreenState, MainAction>.postLatestUpdateAttemptVersion(appVersion: Int) {
    postSideEffect(MainAction.LatestUpdateAttemptVersion(appVersion))
}
