/*
 * Shows a full-width failure block with a localized error string above a retry button, stacked in
 * a padded column with 8 dp between them. The caller owns the retry logic: onClick goes straight
 * to CommonButton, and nothing here tracks whether a retry is running, so each tap calls it again.
 */
package com.valvorix.common.common_ui.presentation.compose.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.compose.ColorResolver
import compose.ThemeColors
import compose.Typography

/**
 * A load error: the error message and a retry button that calls onClick.
 */
@Composable
fun ErrorView(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Centred alignment keeps a message that wraps onto several lines balanced above the
        // centred button.
        Text(
            text = stringResource(CommonStringIds.error_message),
            color = ColorResolver.resolve(ThemeColors.textSecondary),
            style = Typography.bodyMedium,
            textAlign = TextAlign.Center,
        )
        // The button label comes from the shared string resources, so it follows the device
        // language like the message above.
        CommonButton(text = stringResource(CommonStringIds.retry), onClick = onClick)
    }
}
