package com.valvorix.common.common_ui.presentation.ui_model.table

/**
 * Which border a cell draws by its place in a bordered column (see drawBorder).
 */
enum class BorderDrawItemType {
    TOP,
    MIDDLE,
    BOTTOM,
    SINGLE,
}
