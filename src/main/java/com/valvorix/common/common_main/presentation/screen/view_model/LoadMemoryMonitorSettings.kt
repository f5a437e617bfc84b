/*
 * Turns the memory-monitor flag into a one-shot side effect; screen state is left untouched.
 */
package com.valvorix.common.common_main.presentation.screen.view_model

import com.valvorix.common.common_main.presentation.screen.MainAction
import com.valvorix.common.common_main.presentation.screen.MainScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<MainScreenState, MainAction>.loadMemoryMonitorSettings(memoryMonitor: Boolean) {
    // A false flag posts nothing; no disabled event exists here.
    if (memoryMonitor) postSideEffect(MainAction.MemoryMonitorEnabled)
}
