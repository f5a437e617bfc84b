package com.valvorix.common.common_ui.presentation.ui_model

import androidx.compose.ui.graphics.painter.Painter

/**
 * Painters of result and position-change indicators, resolved once per composition and shared by
 * every row, keyed by the indicator type.
 */
class ResultIconMap(
    val painters: Map<Any, Painter>,
)
