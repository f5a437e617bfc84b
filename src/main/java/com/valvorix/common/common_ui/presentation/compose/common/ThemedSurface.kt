package com.valvorix.common.common_ui.presentation.compose.common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import coil3.size.Dimension
import coil3.size.Size

/**
 * Draws content (a field image with its badges) and, over it, sizedContent with the measured
 * pixel size of that content, so markers can be placed by percentages of it.
 */
@Composable
fun ThemedSurface(
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit,
    sizedContent: @Composable BoxScope.(size: Size) -> Unit,
) {
    var size by remember { mutableStateOf(Size(Dimension.Undefined, Dimension.Undefined)) }
    Box(modifier = modifier.fillMaxWidth()) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .onSizeChanged { size = Size(Dimension.Pixels(it.width), Dimension.Pixels(it.height)) },
        ) {
            content()
        }
        sizedContent(size)
    }
}
