/*
 * Collects a flow of Unit shake signals. Each emission becomes exactly one ShakeDetected side
 * effect, posted through the Orbit syntax context given at construction, so the screen state is
 * never changed here.
 */
package com.valvorix.common.common_main.presentation.screen.view_model

import com.valvorix.common.common_main.presentation.screen.MainAction
import com.valvorix.common.common_main.presentation.screen.MainScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * Forwards shake-gesture events to the [MainAction.ShakeDetected] side effect.
 */
internal class ShakeEventsCollector(
    private val context: SimpleSyntax<MainScreenState, MainAction>,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        handleShakeEvent(value)
    }

    private suspend fun handleShakeEvent(event: Unit) {
        // The Unit value carries no data and is not read.
        context.postSideEffect(MainAction.ShakeDetected)
    }
}
