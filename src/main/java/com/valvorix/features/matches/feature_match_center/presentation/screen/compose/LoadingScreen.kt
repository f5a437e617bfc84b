package com.valvorix.features.matches.feature_match_center.presentation.screen.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.valvorix.common.common_ui.presentation.compose.ColorResolver
import compose.ThemeColors

/**
 * The match center screens while their first load runs: a progress indicator in the middle.
 */
@Composable
fun LoadingScreen(modifier: Modifier = Modifier) {
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = ColorResolver.resolve(ThemeColors.refreshIndicatorColor))
    }
}
