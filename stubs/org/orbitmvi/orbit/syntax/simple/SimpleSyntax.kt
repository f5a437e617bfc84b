// Stand-in for Orbit MVI (org.orbitmvi:orbit-core, API before 9.0, package syntax.simple): no
// registry serves that version.
package org.orbitmvi.orbit.syntax.simple

import kotlinx.coroutines.Job
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.RealContainer

/** The receiver of an intent's body: reads the state and reaches reduce and postSideEffect. */
class SimpleSyntax<STATE : Any, SIDE_EFFECT : Any> internal constructor(
    internal val container: RealContainer<STATE, SIDE_EFFECT>,
) {
    /** The state at the moment of reading; it follows every reduce. */
    val state: STATE
        get() = container.currentState
}

/** The receiver of a reducer: the state it starts from. */
class SimpleContext<STATE : Any>(val state: STATE)

/**
 * Starts [transformer] as one intent of this host's container. [registerIdling] marks intents
 * that never end; this stand-in keeps no idling registry, so it changes nothing.
 */
@Suppress("UNUSED_PARAMETER")
fun <STATE : Any, SIDE_EFFECT : Any> ContainerHost<STATE, SIDE_EFFECT>.intent(
    registerIdling: Boolean = true,
    transformer: suspend SimpleSyntax<STATE, SIDE_EFFECT>.() -> Unit,
): Job = container.orbit(transformer)

/** Replaces the state with what [reducer] returns for the current one. */
suspend fun <STATE : Any, SIDE_EFFECT : Any> SimpleSyntax<STATE, SIDE_EFFECT>.reduce(
    reducer: SimpleContext<STATE>.() -> STATE,
) {
    container.reduce { SimpleContext(it).reducer() }
}

/** Sends [sideEffect] to the one collector of the container's side effects. */
suspend fun <STATE : Any, SIDE_EFFECT : Any> SimpleSyntax<STATE, SIDE_EFFECT>.postSideEffect(
    sideEffect: SIDE_EFFECT,
) {
    container.postSideEffect(sideEffect)
}
