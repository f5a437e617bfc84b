/*
 * Wraps Compose's Spacer to make a gap of a given height, a given width, or a square of a given
 * size. The library Spacer is called by its full name because this file's own Spacer takes that
 * name and the library one is not imported.
 */
package com.valvorix.common.common_ui.presentation.compose.common

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

@Composable
fun VerticalSpacer(height: Dp, modifier: Modifier = Modifier) {
    androidx.compose.foundation.layout.Spacer(modifier = modifier.height(height))
}

@Composable
fun HorizontalSpacer(width: Dp, modifier: Modifier = Modifier) {
    androidx.compose.foundation.layout.Spacer(modifier = modifier.width(width))
}

/**
 * A square gap of size dp, in a row or a column alike.
 */
@Composable
fun Spacer(size: Dp, modifier: Modifier = Modifier) {
    androidx.compose.foundation.layout.Spacer(modifier = modifier.size(size))
}
