/*
 * Exposes a container's state to Compose as a State that updates only while the hosting lifecycle
 * is at least STARTED.
 */
package org.orbitmvi.orbit.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import org.orbitmvi.orbit.ContainerHost
import kotlinx.coroutines.flow.Flow

@Composable
public fun <STATE : Any, SIDE_EFFECT : Any> ContainerHost<STATE, SIDE_EFFECT>.collectAsState(): State<STATE> {
    val stateFlow = container.stateFlow
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on both the flow and the owner, so the lifecycle wrapper is rebuilt only when either
    // changes, not on every recomposition.
    val flow: Flow<STATE> = remember(stateFlow, lifecycleOwner) {
        stateFlow.flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.STARTED)
    }

    // Seeding with the current value gives the first composition real state before collection
    // starts.
    return flow.collectAsState(stateFlow.value)
}
