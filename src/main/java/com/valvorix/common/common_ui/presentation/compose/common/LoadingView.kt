/*
 * Marks a load in progress with a 32 dp indeterminate circular indicator, primary-coloured with a
 * 2 dp stroke, centred in a box spanning the full width. It spins until the caller removes this
 * view, and its height comes only from the indicator and any caller modifier.
 */
package com.valvorix.common.common_ui.presentation.compose.common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_ui.presentation.compose.ColorResolver
import compose.ThemeColors

/**
 * A load in progress: a spinner centred across the width.
 */
@Composable
fun LoadingView(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator(
            modifier = Modifier.size(32.dp),
            color = ColorResolver.resolve(ThemeColors.primary),
            strokeWidth = 2.dp,
        )
    }
}
