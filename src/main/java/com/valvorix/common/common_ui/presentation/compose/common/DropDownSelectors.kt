/*
 * Turns a SortSelectorGroup into a bordered selector row plus a drop-down of its option titles.
 * The expanded flag lives here and the same state object is handed to DropDownColumn; a tap on the
 * row sets it to true. A pick comes back from the column as a title and is mapped to an option
 * before it reaches the caller. SeasonDropDownSelector only renames the parameters.
 */
package com.valvorix.common.common_ui.presentation.compose.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_resources.CommonDrawables
import com.valvorix.common.common_ui.presentation.compose.ColorResolver
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithLightRipple
import com.valvorix.common.common_ui.presentation.ui_model.squad.SortSelectorGroup
import com.valvorix.common.common_ui.presentation.ui_model.squad.SortSelectorOption
import compose.ThemeColors
import compose.Typography

/**
 * A selector showing the current choice of a sort selector group; a tap opens its options in a
 * drop-down list of the selector's width, and picking one closes the list and reports it.
 */
@Composable
fun DropDownSelector(
    modifier: Modifier = Modifier,
    selector: SortSelectorGroup,
    onSelected: (SortSelectorOption) -> Unit,
) {
    // remember keeps the flag across recompositions but not after the selector leaves the
    // composition, so the list starts closed whenever the selector is shown anew.
    val expanded = remember { mutableStateOf(false) }
    BoxWithConstraints(modifier = modifier) {
        // maxWidth is the widest size offered to the selector and is passed on so the list can
        // match the row. Under an unbounded width it is Dp.Infinity.
        val width = maxWidth
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .border(1.dp, ColorResolver.resolve(ThemeColors.border), RoundedCornerShape(8.dp))
                .clickableWithLightRipple(shape = RoundedCornerShape(8.dp)) { expanded.value = true }
                .padding(horizontal = 12.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the title the space the arrow leaves. A long title is cut to one
            // line with an ellipsis instead of pushing the arrow out.
            Text(
                text = selector.title,
                modifier = Modifier.weight(1f),
                color = ColorResolver.resolve(ThemeColors.textPrimary),
                style = Typography.labelLarge,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            // The up-arrow drawable is turned 180 degrees while the list is closed, so it points
            // down, and is left upright while open.
            Image(
                painter = painterResource(CommonDrawables.icArrowUp),
                contentDescription = null,
                modifier = Modifier.rotate(if (expanded.value) 0f else 180f),
            )
        }
        Box {
            // Options are matched back by title. If two options share a title, picking either
            // reports the first. A title that matches none reports nothing.
            DropDownColumn(
                items = selector.options.map { it.title },
                expanded = expanded,
                width = width,
                onItemSelected = { title -> selector.options.firstOrNull { it.title == title }?.let(onSelected) },
            )
        }
    }
}

/** The season selector of a statistics screen: a DropDownSelector over the seasons. */
@Composable
fun SeasonDropDownSelector(
    modifier: Modifier = Modifier,
    selectorUIModel: SortSelectorGroup,
    onSeasonSelected: (SortSelectorOption) -> Unit,
) {
    DropDownSelector(modifier = modifier, selector = selectorUIModel, onSelected = onSeasonSelected)
}
