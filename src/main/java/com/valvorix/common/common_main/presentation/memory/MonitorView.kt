/*
 * Draws the memory monitor as a full-width black strip showing the state's heap label in the
 * state's color.
 */
package com.valvorix.common.common_main.presentation.memory

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import compose.Typography

@Suppress("ModifierParameter")
@Composable
internal fun MonitorView(modifier: Modifier = Modifier, state: MemoryMonitorUIState) {
    // The caller's modifier comes first; background is applied before padding, so the black fill
    // also covers the 16 dp side padding.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.Black)
            .padding(horizontal = 16.dp)
    ) {
        Text(
            text = state.heapSize,
            style = Typography.emphasisBody,
            color = state.color
        )
    }
}
