package com.valvorix.common.common_ui.presentation.compose.extensions

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.unit.Dp
import com.valvorix.common.common_ui.presentation.ui_model.table.BorderDrawItemType

/**
 * As a data class, equality covers all five fields. Compose calls update only when a new element
 * differs from the previous one.
 */
private data class TableBorderNodeElement(
    val itemType: BorderDrawItemType,
    val strokeWidth: Dp,
    val color: Color,
    val cornerPercent: Int,
    val cornerRadius: Dp?,
) : ModifierNodeElement<BorderDrawNode>() {

    override fun create() = BorderDrawNode(
        itemType = itemType,
        strokeWidth = strokeWidth,
        color = color,
        cornerPercent = cornerPercent,
        cornerRadius = cornerRadius,
    )
    /**
     * Pushes every field onto the existing node instead of creating a new one.
     */
    override fun update(node: BorderDrawNode) {
        node.apply {
            setColor(color)
            setWidth(strokeWidth)
            setBorderType(itemType)
            setPercent(cornerPercent)
            setOffset(cornerRadius)
        }
    }

}
