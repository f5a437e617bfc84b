// Stand-in for Orbit MVI (org.orbitmvi:orbit-core, API before 9.0): no registry serves that version.
package org.orbitmvi.orbit

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

/**
 * Holds one screen's state and its one-off side effects. Intents run in the container's scope on
 * [Settings.intentDispatcher].
 */
interface Container<STATE : Any, SIDE_EFFECT : Any> {
    /** The current state and every later one. */
    val stateFlow: StateFlow<STATE>

    /** Side effects; each one reaches a single collector once, and waits in a buffer until then. */
    val sideEffectFlow: Flow<SIDE_EFFECT>

    /** Runs one intent in the container's scope. */
    fun orbit(orbitIntent: suspend SimpleSyntax<STATE, SIDE_EFFECT>.() -> Unit): Job

    class Settings(
        val intentDispatcher: CoroutineDispatcher = Dispatchers.Default,
    )
}

/**
 * A container living in [scope]. [onCreate] runs once with the initial state, on the first use of
 * the container (its flows or an intent), so it may start intents on the host that holds it.
 */
fun <STATE : Any, SIDE_EFFECT : Any> container(
    scope: CoroutineScope,
    initialState: STATE,
    settings: Container.Settings = Container.Settings(),
    onCreate: ((state: STATE) -> Unit)? = null,
): Container<STATE, SIDE_EFFECT> = RealContainer(scope, initialState, settings, onCreate)

internal class RealContainer<STATE : Any, SIDE_EFFECT : Any>(
    private val scope: CoroutineScope,
    initialState: STATE,
    private val settings: Container.Settings,
    private val onCreate: ((state: STATE) -> Unit)?,
) : Container<STATE, SIDE_EFFECT> {

    private val created = AtomicBoolean(false)
    private val mutableState = MutableStateFlow(initialState)
    private val readOnlyState = mutableState.asStateFlow()
    private val sideEffects = Channel<SIDE_EFFECT>(Channel.BUFFERED)
    private val sideEffectsFlow = sideEffects.receiveAsFlow()
    private val reduceLock = Mutex()

    override val stateFlow: StateFlow<STATE>
        get() {
            create()
            return readOnlyState
        }

    override val sideEffectFlow: Flow<SIDE_EFFECT>
        get() {
            create()
            return sideEffectsFlow
        }

    val currentState: STATE
        get() = mutableState.value

    override fun orbit(orbitIntent: suspend SimpleSyntax<STATE, SIDE_EFFECT>.() -> Unit): Job {
        create()
        return scope.launch(settings.intentDispatcher) {
            SimpleSyntax(this@RealContainer).orbitIntent()
        }
    }

    /** One reducer at a time, each on the state the previous one left. */
    suspend fun reduce(reducer: (STATE) -> STATE) {
        reduceLock.withLock {
            mutableState.value = reducer(mutableState.value)
        }
    }

    suspend fun postSideEffect(sideEffect: SIDE_EFFECT) {
        sideEffects.send(sideEffect)
    }

    private fun create() {
        if (created.compareAndSet(false, true)) {
            onCreate?.invoke(mutableState.value)
        }
    }
}
