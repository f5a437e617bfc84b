package com.valvorix.common.common_ui.presentation.compose.common.table

import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.valvorix.common.common_ui.presentation.compose.themeColor

import compose.AppColors

// Border drawn around a filter bubble that is not selected
internal val BubbleBorderModifier: @Composable Modifier.() -> Modifier = {
    this.border(
        width = 1.dp,
        color = themeColor(AppColors.bubbleBorder),
        shape = RoundedCornerShape(8.dp)
    )
}
