/*
 * Creates an orbit container whose coroutines run in the ViewModel's viewModelScope, so they are
 * cancelled when the ViewModel is cleared; the other arguments pass through unchanged.
 */
package org.orbitmvi.orbit.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.container

public fun <STATE : Any, SIDE_EFFECT : Any> ViewModel.container(
    initialState: STATE,
    settings: Container.Settings = Container.Settings(),
    onCreate: ((state: STATE) -> Unit)? = null,
): Container<STATE, SIDE_EFFECT> = container(viewModelScope, initialState, settings, onCreate)
