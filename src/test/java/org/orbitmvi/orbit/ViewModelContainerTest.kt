package org.orbitmvi.orbit

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ViewModelContainerTest {

    private data class CounterState(val count: Int = 0)

    /** Loads in onCreate, as the app's view models do: the hook calls the host's own intents. */
    private class CounterViewModel : ViewModel(), ContainerHost<CounterState, String> {
        override val container: Container<CounterState, String> = container(CounterState()) { increment() }

        fun increment() = intent { reduce { state.copy(count = state.count + 1) } }

        fun notify(message: String) = intent { postSideEffect(message) }
    }

    @Test
    fun reducedStateReachesCollector() = runBlocking {
        val viewModel = CounterViewModel()

        assertEquals(1, withTimeout(TIMEOUT_MS) { viewModel.container.stateFlow.first { it.count == 1 } }.count)
        viewModel.increment()
        assertEquals(2, withTimeout(TIMEOUT_MS) { viewModel.container.stateFlow.first { it.count == 2 } }.count)
    }

    @Test
    fun sideEffectIsDeliveredOnce() = runBlocking {
        val viewModel = CounterViewModel()

        viewModel.notify("saved")

        assertEquals("saved", withTimeout(TIMEOUT_MS) { viewModel.container.sideEffectFlow.first() })
        assertNull(withTimeoutOrNull(300) { viewModel.container.sideEffectFlow.first() })
    }

    private companion object {
        const val TIMEOUT_MS = 5_000L
    }
}
