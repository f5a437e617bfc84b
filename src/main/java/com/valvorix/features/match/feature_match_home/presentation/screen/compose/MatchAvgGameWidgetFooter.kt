/*
 * Draws a footer button for a widget with the same bottom-rounded box and 8dp padding as
 * FullTableButton, but labelled with the to_transliation string; it calls onClick when pressed.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.compose.common.CommonButton
import com.valvorix.common.common_ui.presentation.compose.extensions.applyMainBackground
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

@Composable
fun MatchAvgGameWidgetFooter(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // The caller's modifier comes first, then the background, then the padding, so the button sits
    // 8dp inside the rounded edge.
    Box(
        modifier = modifier
            .applyMainBackground(BackgroundMainType.BOTTOM_ROUNDED)
            .padding(8.dp)
    ) {
        CommonButton(
            text = stringResource(id = R.string.to_transliation),
            onClick = onClick
        )
    }
}
