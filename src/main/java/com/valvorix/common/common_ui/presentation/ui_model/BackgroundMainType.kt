package com.valvorix.common.common_ui.presentation.ui_model

/**
 * Shape of an item's main background by its place in a block: ROUNDED stands alone,
 * TOP_ROUNDED opens a block, BOTTOM_ROUNDED closes it and FLAT sits in between.
 */
enum class BackgroundMainType {
    FLAT,
    ROUNDED,
    TOP_ROUNDED,
    BOTTOM_ROUNDED,
}
