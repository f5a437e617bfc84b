/*
 * Supplies a composable modifier extension that fills the background with the
 * positionItemBackground color, resolved through themeColor each time the lambda runs.
 */
package com.valvorix.common.common_ui.presentation.compose.common.table

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.valvorix.common.common_ui.presentation.compose.themeColor

import compose.AppColors

internal val PositionItemBackground: @Composable Modifier.() -> Modifier = {
    this.background(
        color = themeColor(AppColors.positionItemBackground)
    )
}
