package com.valvorix.common.common_ui.presentation.compose.common.poll

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate

// Turns the footer's expand arrow upside down while the widget is expanded
internal val rotateExpandArrow: @Composable Modifier.() -> Modifier = {
    rotate(180F)
}
