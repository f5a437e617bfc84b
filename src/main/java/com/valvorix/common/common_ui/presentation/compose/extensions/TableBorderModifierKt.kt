/*
 * Insets the content by the stroke width on the edges of each cell type, then appends a node
 * element that carries the border type, width, color and corner offset.
 */
package com.valvorix.common.common_ui.presentation.compose.extensions

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.valvorix.common.common_ui.presentation.ui_model.table.BorderDrawItemType

fun Modifier.drawBorder(
    itemType: BorderDrawItemType,
    color: Color,
    strokeWidth: Dp = 1.dp,
    offset: Dp = 8.dp,
): Modifier {
    // The insets follow the item type. TOP and MIDDLE get no bottom inset, BOTTOM gets no top
    // inset, and SINGLE gets all four. For example, with the default 1.dp stroke, a BOTTOM cell is
    // inset by 1dp at the start, end and bottom.
    val contentModifier =
        when (itemType) {
            BorderDrawItemType.TOP, BorderDrawItemType.MIDDLE ->
                this
                    .padding(start = strokeWidth, top = strokeWidth, end = strokeWidth)

            BorderDrawItemType.BOTTOM ->
                this
                    .padding(
                        start = strokeWidth,
                        end = strokeWidth,
                        bottom = strokeWidth,
                    )
            BorderDrawItemType.SINGLE ->
                this
                    .padding(strokeWidth)
        }

    // The padding comes before the element in the chain. The fourth argument is always 0, and the
    // offset defaults to 8dp.
    return contentModifier
        .then(
            TableBorderNodeElement(
                itemType,
                strokeWidth,
                color,
                0,
                offset,
            ),
        )
}
