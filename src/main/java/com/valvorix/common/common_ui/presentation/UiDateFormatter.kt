package com.valvorix.common.common_ui.presentation

/**
 * The names under which screens and mappers take the shared date formatter (the DateFormatter
 * object of this package).
 */
typealias UiDateFormatter = DateFormatter

typealias DateTimeUIUtils = DateFormatter
