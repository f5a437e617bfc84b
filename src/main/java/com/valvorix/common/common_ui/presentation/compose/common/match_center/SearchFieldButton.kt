/*
 * Draws a search field that cannot be typed in: the field frame with the search hint as one-line
 * placeholder text, stretched to full width, where the whole box acts as a button only when a
 * click handler is given.
 */
package com.valvorix.common.common_ui.presentation.compose.common.match_center

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.compose.ColorResolver
import com.valvorix.common.common_ui.presentation.compose.common.SearchFieldFrame
import compose.ThemeColors
import compose.Typography

/**
 * Looks like the search field but only opens the search: the whole row calls onClick.
 */
@Composable
fun SearchFieldButton(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
) {
    // With onClick null an empty Modifier is chained after fillMaxWidth, so the box looks the same
    // but takes no taps and shows no ripple.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier),
    ) {
        SearchFieldFrame {
            Text(
                text = stringResource(CommonStringIds.searchHint),
                style = Typography.bodyMedium,
                color = ColorResolver.resolve(ThemeColors.textPlaceholder),
                maxLines = 1,
            )
        }
    }
}
