/*
 * Converts between an item's position in a group and the background shape it gets: first items
 * round the top, last items the bottom, single items all corners, and middle items stay flat.
 * borderItemToMainType and mainTypeToBorderItem are exact inverses, so a BorderDrawItemType
 * survives a round trip unchanged.
 */
package com.valvorix.common.common_ui.presentation.extensions

import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundType
import com.valvorix.common.common_ui.presentation.ui_model.table.BorderDrawItemType

/**
 * Maps BackgroundType to BackgroundMainType in one direction only; this file has no reverse
 * mapping.
 */
fun BackgroundType.backgroundTypeToMainType(): BackgroundMainType {
    return when (this) {
        BackgroundType.FIRST -> BackgroundMainType.TOP_ROUNDED
        BackgroundType.MIDDLE -> BackgroundMainType.FLAT
        BackgroundType.LAST -> BackgroundMainType.BOTTOM_ROUNDED
        BackgroundType.SINGLE -> BackgroundMainType.ROUNDED
    }
}

fun BorderDrawItemType.borderItemToMainType(): BackgroundMainType {
    return when (this) {
        BorderDrawItemType.SINGLE -> BackgroundMainType.ROUNDED
        BorderDrawItemType.TOP -> BackgroundMainType.TOP_ROUNDED
        BorderDrawItemType.BOTTOM -> BackgroundMainType.BOTTOM_ROUNDED
        BorderDrawItemType.MIDDLE -> BackgroundMainType.FLAT
    }
}

fun BackgroundMainType.mainTypeToBorderItem(): BorderDrawItemType {
    return when (this) {
        BackgroundMainType.ROUNDED -> BorderDrawItemType.SINGLE
        BackgroundMainType.TOP_ROUNDED -> BorderDrawItemType.TOP
        BackgroundMainType.BOTTOM_ROUNDED -> BorderDrawItemType.BOTTOM
        BackgroundMainType.FLAT -> BorderDrawItemType.MIDDLE
    }
}

/**
 * Whether an item with this background draws a divider under it: it does when another item of its
 * block follows (TOP_ROUNDED and FLAT), not when it ends the block (ROUNDED, BOTTOM_ROUNDED).
 */
fun BackgroundMainType.hasDivider(): Boolean =
    this == BackgroundMainType.TOP_ROUNDED || this == BackgroundMainType.FLAT
