package com.valvorix.features.match.feature_match_header.presentation.compose

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Shrinks the modified element to 0.dp.
internal val ZeroSizeModifier: @Composable Modifier.() -> Modifier = {
    val widthZero = width(0.dp)
    widthZero
}
