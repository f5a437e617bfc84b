/*
 * Resolves a ColorToken to its dark resource when the system theme or the app's dark-mode flag is
 * on, and to its light resource otherwise. The result is returned either as a Compose Color or as
 * the raw resource id.
 */
package com.valvorix.common.common_ui.presentation.compose

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.valvorix.common.common_utils.ui.dark_mode.isDarkModeEnabled
import compose.ColorToken

@Composable
fun ColorToken.getColor(): Color {
    val res = if (isSystemInDarkTheme() || isDarkModeEnabled()) {
        getColorRes()
    } else {
        getLightColorRes()
    }
    return colorResource(res)
}

@Composable
fun ColorToken.getRes(): Int {
    return if (isSystemInDarkTheme() || isDarkModeEnabled()) {
        getColorRes()
    } else {
        getLightColorRes()
    }
}
