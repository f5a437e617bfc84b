/*
 * Builds a single-line search input on BasicTextField, with SearchFieldFrame as its decoration
 * box. The frame draws the rounded background and the leading icon, gives the field a weighted
 * middle slot, and holds the clear button in its trailing slot. The query is owned by the caller:
 * it comes in through value and leaves through onValueChange, and nothing here stores it.
 * isSearchMode defaults to a non-empty query, but a caller can pass it to keep the clear button
 * shown while the query is empty.
 */
package com.valvorix.common.common_ui.presentation.compose.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_resources.CommonDrawables
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.compose.ColorResolver
import compose.ThemeColors
import compose.Typography

/**
 * A one-line search field: a search icon, the query (or the placeholder while it is empty) and,
 * in search mode, a clear button that empties the query through onValueChange.
 */
@Composable
fun SearchField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    placeholder: String = stringResource(CommonStringIds.searchHint),
    isSearchMode: Boolean = value.isNotEmpty(),
) {
    // Typed text uses textPrimary while the placeholder uses textPlaceholder, which keeps a real
    // query visibly different from the hint.
    val textStyle = Typography.bodyMedium.copy(color = ColorResolver.resolve(ThemeColors.textPrimary))
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.fillMaxWidth(),
        singleLine = true,
        textStyle = textStyle,
        cursorBrush = SolidColor(ColorResolver.resolve(ThemeColors.accent)),
        decorationBox = { innerTextField ->
            SearchFieldFrame(
                trailing = {
                    if (isSearchMode) {
                        // Clearing sends an empty string through onValueChange, so the caller's
                        // state decides the new value. Its 20 dp size matches the search icon on
                        // the other side.
                        Image(
                            painter = painterResource(CommonDrawables.ic_clear),
                            contentDescription = null,
                            colorFilter = ColorFilter.tint(ColorResolver.resolve(ThemeColors.iconSecondary)),
                            modifier = Modifier
                                .size(20.dp)
                                .clickable { onValueChange("") },
                        )
                    }
                },
            ) {
                // The placeholder is composed only while value is empty, so it disappears with the
                // first typed character.
                if (value.isEmpty()) {
                    Text(
                        text = placeholder,
                        style = Typography.bodyMedium,
                        color = ColorResolver.resolve(ThemeColors.textPlaceholder),
                        maxLines = 1,
                    )
                }
                // BasicTextField needs innerTextField called exactly once in its decoration box.
                // Called after the placeholder in the same Box, it draws over the hint, cursor
                // included.
                innerTextField()
            }
        },
    )
}

/** The rounded frame of the search field: search icon, content, trailing slot. */
@Composable
internal fun SearchFieldFrame(
    trailing: @Composable () -> Unit = {},
    content: @Composable () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(ColorResolver.resolve(ThemeColors.backgroundSecondary), RoundedCornerShape(12.dp))
            .padding(horizontal = 12.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Image(
            painter = painterResource(CommonDrawables.ICON_SEARCH),
            contentDescription = null,
            colorFilter = ColorFilter.tint(ColorResolver.resolve(ThemeColors.iconSecondary)),
            modifier = Modifier.size(20.dp),
        )
        // The weighted Box takes the width left after the icon and the trailing slot, and stacks
        // the placeholder and the field on top of each other.
        Box(modifier = Modifier.weight(1f)) { content() }
        // An empty trailing lambda emits no layout node, so no extra 8 dp gap follows the content.
        trailing()
    }
}
