/*
 * Passes each MainAction to the suspending MainActivity.sideEffect, so callers need a coroutine.
 */
package com.valvorix.common.common_main.presentation.screen

class MainActivitySideEffectFunction(private val activity: MainActivity) {
    suspend fun handleSideEffect(action: MainAction) {
        activity.sideEffect(action)
    }
}
