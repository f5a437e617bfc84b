/*
 * Samples heap usage on a background coroutine and shows it as a colored text bar inside a
 * ComposeView. attachView sizes and reveals the view, starts the loop and binds the view's content
 * to uiState. Each loop pass waits out a 200 ms sampling window, converts the peak to a label and
 * color, and emits it to uiState. dispose cancels the scope, which ends the loop.
 */
package com.valvorix.common.common_main.presentation.memory

import android.view.View
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import com.valvorix.common.common_ui.presentation.extensions.dpToPx
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal class MemoryMonitorControllerImpl(dispatcherProvider: DispatcherProvider) : MemoryMonitorController {

    /**
     * The computation dispatcher keeps the sampling loop off the main thread, and dispose cancels
     * everything started here.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatcherProvider.computation())
    /**
     * Shows empty green text until the first 200 ms window completes.
     */
    private val uiState = MutableStateFlow(MemoryMonitorUIState())

    // Samples the used heap every millisecond for [period] ms and returns the peak in MB
    private suspend fun calculateMaxHeapSizeDuringPeriod(period: Long): Long {
        var max = 0L
        val endTime = System.currentTimeMillis() + period
        val runtime = Runtime.getRuntime()

        while (endTime > System.currentTimeMillis()) {
            val current = runtime.totalMemory() - runtime.freeMemory()
            if (current > max) max = current
            // Suspending here also lets cancellation from dispose end the loop.
            delay(1)
        }

        // Bytes become whole MB by dividing by 1024 * 1024, truncating, so 52,428,800 bytes gives
        // 50.
        return max / 1_048_576L
    }

    private suspend fun createUIState(): MemoryMonitorUIState {
        val heapSizeMax = Runtime.getRuntime().maxMemory() / 1_048_576L
        val heapSize = calculateMaxHeapSizeDuringPeriod(AVERAGE_PERIOD)
        // Splits the heap limit into thirds: with a 512 MB max, heapRange is 170, so 0..170 is
        // green, 171..340 yellow and above 340 red.
        val heapRange = heapSizeMax / 3
        val color = when {
            heapSize in 0..heapRange -> Color.Green
            // A value equal to heapRange already matched the green branch, because when checks
            // branches in order.
            heapSize in heapRange..2 * heapRange -> Color.Yellow
            else -> Color.Red
        }
        return MemoryMonitorUIState(
            heapSize = "Heap used: ${heapSize}MB / Max: ${heapSizeMax}MB",
            color = color
        )
    }

    private suspend fun pushToUI(block: suspend () -> MemoryMonitorUIState) {
        uiState.emit(block())
    }

    private fun startMonitoring() {
        scope.launch {
            // There is no pause between passes, so the state refreshes about once per sampling
            // window.
            while (isActive) {
                pushToUI {
                    createUIState()
                }
            }
        }
    }

    override fun attachView(view: ComposeView) {
        // A visible view counts as attached, so repeated calls don't start a second loop.
        if (view.visibility == View.VISIBLE) return

        // If the view has no layout params, its height is left as it is.
        view.layoutParams?.height = view.context.dpToPx(BAR_HEIGHT_DP)
        startMonitoring()
        view.visibility = View.VISIBLE
        view.setContent {
            MonitorView(state = uiState.collectAsState().value)
        }
    }

    override fun dispose() {
        // A cancelled scope cannot launch again, so attaching after this starts no sampling.
        scope.cancel()
    }

    companion object {
        private const val AVERAGE_PERIOD = 200L
        private const val BAR_HEIGHT_DP = 40
    }
}
