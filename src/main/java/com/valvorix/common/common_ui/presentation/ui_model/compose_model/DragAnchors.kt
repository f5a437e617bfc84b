package com.valvorix.common.common_ui.presentation.ui_model.compose_model

/**
 * Anchors of a row that slides sideways to open its menu: at rest, or with the menu opened.
 */
enum class DragAnchors {
    DEFAULT,
    MENU_OPENED,
}
