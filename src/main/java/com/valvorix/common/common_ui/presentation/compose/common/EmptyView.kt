/*
 * Draws the empty state of a list from two resource ids: a drawable above a string, centred in a
 * padded column that fills the width. Both ids are resolved during composition. Each must
 * therefore name a resource of the type its annotation asks for.
 */
package com.valvorix.common.common_ui.presentation.compose.common

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_ui.presentation.compose.ColorResolver
import compose.ThemeColors
import compose.Typography

/**
 * An empty list: its picture and the message under it.
 */
@Composable
fun EmptyView(
    @DrawableRes iconRes: Int,
    @StringRes textRes: Int,
    modifier: Modifier = Modifier,
) {
    // spacedBy(16.dp) sets the gap between picture and message. The 16 dp padding keeps both away
    // from the edges.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // The picture is fixed at 96 dp square whatever the drawable's own size. With
        // contentDescription null, accessibility services skip it and only the message is read.
        Image(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(96.dp),
        )
        // TextAlign.Center centres each wrapped line of the message, while the column only centres
        // the Text block as a whole.
        Text(
            text = stringResource(textRes),
            color = ColorResolver.resolve(ThemeColors.textSecondary),
            style = Typography.bodyMedium,
            textAlign = TextAlign.Center,
        )
    }
}
