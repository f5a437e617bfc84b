package com.valvorix.common.common_ui.presentation.bitmap

/**
 * A style applied to a widget's captured picture, tied to the widget by its key.
 */
interface Style {
    val widgetKey: String
}
