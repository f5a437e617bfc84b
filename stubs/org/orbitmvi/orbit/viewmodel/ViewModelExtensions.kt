// Stand-in for Orbit MVI (org.orbitmvi:orbit-viewmodel, API before 9.0): no registry serves that
// version. viewModelContainer and observeSideEffect are the forms this app calls besides Orbit's own.
package org.orbitmvi.orbit.viewmodel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost

/**
 * A container in this view model's scope whose state and side-effect types are the ones the view
 * model declares as a [ContainerHost].
 */
fun <STATE : Any, SIDE_EFFECT : Any, HOST> HOST.viewModelContainer(
    initialState: STATE,
    settings: Container.Settings = Container.Settings(),
    onCreate: ((state: STATE) -> Unit)? = null,
): Container<STATE, SIDE_EFFECT> where HOST : ViewModel, HOST : ContainerHost<STATE, SIDE_EFFECT> =
    (this as ViewModel).container(initialState, settings, onCreate)

/**
 * Hands each state and each side effect to the given callbacks on the main thread while
 * [lifecycleOwner] is at least started; side effects posted meanwhile wait for the next start.
 */
fun <STATE : Any, SIDE_EFFECT : Any> ContainerHost<STATE, SIDE_EFFECT>.observe(
    lifecycleOwner: LifecycleOwner,
    state: ((state: STATE) -> Unit)? = null,
    sideEffect: ((sideEffect: SIDE_EFFECT) -> Unit)? = null,
) {
    lifecycleOwner.lifecycleScope.launch {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            state?.let { onState -> launch { container.stateFlow.collect { onState(it) } } }
            sideEffect?.let { onSideEffect -> launch { container.sideEffectFlow.collect { onSideEffect(it) } } }
        }
    }
}

/** [observe] for the side effects alone. */
fun <STATE : Any, SIDE_EFFECT : Any> ContainerHost<STATE, SIDE_EFFECT>.observeSideEffect(
    lifecycleOwner: LifecycleOwner,
    sideEffect: (sideEffect: SIDE_EFFECT) -> Unit,
) = observe(lifecycleOwner, sideEffect = sideEffect)
