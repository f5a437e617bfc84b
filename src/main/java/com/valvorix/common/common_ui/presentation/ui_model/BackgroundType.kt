package com.valvorix.common.common_ui.presentation.ui_model

/**
 * Place of an item in its group: first, middle, last or the only one.
 */
enum class BackgroundType {
    FIRST,
    MIDDLE,
    LAST,
    SINGLE,
}
