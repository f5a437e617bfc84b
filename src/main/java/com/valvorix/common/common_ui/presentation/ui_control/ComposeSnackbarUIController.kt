package com.valvorix.common.common_ui.presentation.ui_control

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Holds the message of a screen's Compose snackbar. A shown message stays for MESSAGE_DURATION_MS
 * and is then cleared, unless a newer message replaced it; the timer runs while the view lives.
 */
class ComposeSnackbarUIController {
    private val message = MutableStateFlow<String?>(null)
    private var hideJob: Job? = null

    fun showMessage(message: String, viewLifecycleOwner: LifecycleOwner) {
        this.message.value = message
        hideJob?.cancel()
        hideJob = viewLifecycleOwner.lifecycleScope.launch {
            delay(MESSAGE_DURATION_MS)
            this@ComposeSnackbarUIController.message.value = null
        }
    }

    fun show(message: String, viewLifecycleOwner: LifecycleOwner) = showMessage(message, viewLifecycleOwner)

    /** The message shown now, or null when the snackbar is hidden. */
    @Composable
    fun collectMessageAsState(): State<String?> = message.collectAsState()

    @Composable
    fun collectAsState(): State<String?> = collectMessageAsState()

    private companion object {
        const val MESSAGE_DURATION_MS = 3_000L
    }
}
