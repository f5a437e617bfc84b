package com.valvorix.common.common_ui.presentation.ui_model.app_links

/**
 * A link inside the app that the main screen opens (a tab, a club screen, ...).
 */
interface AppLinkUiModel

/**
 * An app link that opens one of the main screen's tabs.
 */
interface OpenMainScreenTab : AppLinkUiModel
