/*
 * Passes each MainScreenState to the suspending MainActivity.render, so callers need a coroutine.
 */
package com.valvorix.common.common_main.presentation.screen

class MainActivityRenderFunction(private val activity: MainActivity) {
    suspend fun renderState(state: MainScreenState) {
        activity.render(state)
    }
}
