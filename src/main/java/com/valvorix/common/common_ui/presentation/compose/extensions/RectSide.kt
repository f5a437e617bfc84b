package com.valvorix.common.common_ui.presentation.compose.extensions

/**
 * A side of a rectangle that rectBorder can leave out.
 */
enum class RectSide {
    Top,
    Left,
    Right,
    Bottom,
}
