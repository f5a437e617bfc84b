/*
 * Rows of filter buttons: each FilterButtonItem is one button, drawn selected when isSelected, and
 * a tap passes the button's type on.
 */
package com.valvorix.common.common_ui.presentation.compose.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_models.domain.tags.ButtonCategory
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithNoEffect
import com.valvorix.common.common_ui.presentation.compose.resolveColor
import com.valvorix.common.common_ui.presentation.ui_model.squad.FilterButtonItem
import compose.ThemeColors
import compose.Typography

@Composable
private fun FilterButtonsRow(
    modifier: Modifier,
    buttons: List<FilterButtonItem>,
    onClick: (Any) -> Unit,
) {
    Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        buttons.forEach { button ->
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(16.dp))
                    .background(
                        if (button.isSelected) resolveColor(ThemeColors.selectedBackground)
                        else resolveColor(ThemeColors.backgroundSecondary),
                    )
                    .clickableWithNoEffect { onClick(button.type) }
                    .padding(horizontal = 12.dp, vertical = 6.dp),
            ) {
                Text(
                    text = button.title,
                    color = resolveColor(ThemeColors.textPrimary),
                    style = Typography.labelLarge,
                )
            }
        }
    }
}

/** The matches tab buttons of a tag page; onCheckedChange gets the tapped button's type. */
@Composable
fun TagButtonsSwitcher(
    buttons: List<*>,
    onCheckedChange: (Any) -> Unit,
    modifier: Modifier = Modifier,
) = FilterButtonsRow(modifier, buttons.filterIsInstance<FilterButtonItem>(), onCheckedChange)

/** The posts feed type buttons; onSelect gets the tapped feed type. */
@Composable
fun PostsFeedButtonsSwitcher(
    modifier: Modifier,
    buttons: List<FilterButtonItem>,
    onSelect: (ButtonCategory) -> Unit,
) = FilterButtonsRow(modifier, buttons) { type -> onSelect(type as ButtonCategory) }

/** The day/week buttons of the popular comments block; onClick gets the tapped filter type. */
@Composable
fun commentsSwitcherButtons(
    modifier: Modifier,
    commentsSwitcherButtonsUiKitModel: List<FilterButtonItem>,
    onClick: (Any) -> Unit,
) = FilterButtonsRow(modifier, commentsSwitcherButtonsUiKitModel, onClick)
