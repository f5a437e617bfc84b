// Stand-in for Orbit MVI (org.orbitmvi:orbit-core, API before 9.0): no registry serves that version.
package org.orbitmvi.orbit

/**
 * Anything that owns a [Container]: view models expose theirs here, and intent, observe and
 * collectAsState reach it through this property.
 */
interface ContainerHost<STATE : Any, SIDE_EFFECT : Any> {
    val container: Container<STATE, SIDE_EFFECT>
}
