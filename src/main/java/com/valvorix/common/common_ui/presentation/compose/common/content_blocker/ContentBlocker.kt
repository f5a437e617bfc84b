/*
 * Shows a full-width, rounded card with a centred, localized message above an UnlockDataButton.
 * The card has 8dp outer side margins and 16dp inner padding, and 12dp separates the message from
 * the button.
 */
package com.valvorix.common.common_ui.presentation.compose.common.content_blocker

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
import com.valvorix.common.common_ui.presentation.compose.common.VerticalSpacer
import com.valvorix.common.common_ui.presentation.compose.extensions.applyMainBackground
import com.valvorix.common.common_ui.presentation.compose.resolve
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import compose.ThemeColors
import compose.Typography

/**
 * The notice that blocks content for this app version, with the update button under it; the
 * button sends onClick.
 */
@Composable
fun ContentBlocker(onClick: () -> Unit) = Column(
    modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 8.dp)
        .applyMainBackground(BackgroundMainType.ROUNDED)
        .padding(16.dp),
    horizontalAlignment = Alignment.CenterHorizontally,
) {
    // The text comes from the string resource content_blocker_message, so its wording follows the
    // locale, not the caller.
    Text(
        text = stringResource(CommonStringIds.content_blocker_message),
        textAlign = TextAlign.Center,
        style = Typography.bodyMedium,
        color = ThemeColors.primaryTextColor().resolve(),
    )
    VerticalSpacer(12.dp)
    // onClick is passed straight through. The card itself has no click handler, so only this
    // button reacts to taps.
    UnlockDataButton(onClick = onClick)
}
