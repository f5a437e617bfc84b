/*
 * Wraps a Text in a left-to-right layout direction, so digits and signs keep their order in
 * right-to-left locales while the rest of the screen keeps its own direction.
 */
package com.valvorix.common.common_ui.presentation.compose.extensions

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.LayoutDirection

/**
 * A text laid out left to right even in right-to-left layouts, for scores, minutes and times
 * ("45+2'") whose order must not flip.
 */
@Composable
fun LtrText(
    text: String,
    style: TextStyle,
    color: Color,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
) {
    // Only this subtree sees Ltr, so Start and End in textAlign or in the caller's modifier
    // resolve to left and right here.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        Text(
            text = text,
            modifier = modifier,
            color = color,
            textAlign = textAlign,
            overflow = overflow,
            style = style,
        )
    }
}
