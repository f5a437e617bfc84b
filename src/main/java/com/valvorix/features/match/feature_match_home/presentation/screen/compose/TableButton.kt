/*
 * Draws closing strips for a table block: a full-table button inside the bottom-rounded main
 * background, and an empty 8dp-high, full-width strip with the same background. In both, the
 * caller's modifier comes first in the chain, ahead of the background and sizing.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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
fun FullTableButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // Background comes before padding, so the 8dp inset lies inside the rounded background rather
    // than outside it.
    Box(
        modifier = modifier
            .applyMainBackground(BackgroundMainType.BOTTOM_ROUNDED)
            .padding(8.dp)
    ) {
        CommonButton(
            text = stringResource(id = R.string.full_table),
            onClick = onClick
        )
    }
}

@Composable
fun TableRoundedButtonSpace(
    modifier: Modifier = Modifier
) {
    Spacer(
        modifier = modifier
            .height(8.dp)
            .fillMaxWidth()
            .applyMainBackground(BackgroundMainType.BOTTOM_ROUNDED)
    )
}
