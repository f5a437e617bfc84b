package com.valvorix.common.common_utils.ui.dark_mode

import com.valvorix.common.common_utils.di.ComponentLocator

/**
 * Returns false when no component is registered, so callers always get a plain boolean.
 */
fun isDarkModeEnabled(): Boolean =
    ComponentLocator.INSTANCE.appComponentProvider?.darkModeDetector?.isDarkMode() ?: false
