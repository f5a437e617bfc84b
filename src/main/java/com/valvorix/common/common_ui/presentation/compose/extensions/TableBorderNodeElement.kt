/*
 * Modifier element that creates a BorderDrawNode from the table border settings. On recomposition
 * with different values, it copies them onto the existing node instead of building a new one.
 * Because it is a data class, its generated equals decides whether update runs.
 */
package com.valvorix.common.common_ui.presentation.compose.extensions

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.unit.Dp
import com.valvorix.common.common_ui.presentation.ui_model.table.BorderDrawItemType

internal data class TableBorderNodeElement(
    val itemType: BorderDrawItemType,
    val strokeWidth: Dp,
    val color: Color,
    val cornerPercent: Int,
    val cornerRadius: Dp?,
) : ModifierNodeElement<BorderDrawNode>() {

    override fun create() = BorderDrawNode(
        itemType = itemType,
        width = strokeWidth,
        color = color,
        percent = cornerPercent,
        offset = cornerRadius,
    )
    /**
     * The names differ between the two sides: strokeWidth goes to width, cornerPercent to percent
     * and cornerRadius to offset.
     */
    override fun update(node: BorderDrawNode) {
        node.apply {
            this.color = this@TableBorderNodeElement.color
            width = strokeWidth
            this.itemType = this@TableBorderNodeElement.itemType
            percent = cornerPercent
            offset = cornerRadius
        }
    }

}
