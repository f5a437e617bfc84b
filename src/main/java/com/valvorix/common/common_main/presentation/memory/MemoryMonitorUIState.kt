/*
 * Holds the heap label and color; defaults are empty green text.
 */
package com.valvorix.common.common_main.presentation.memory

import androidx.compose.ui.graphics.Color

internal data class MemoryMonitorUIState(
    val heapSize: String = "",
    val color: Color = Color.Green
)
