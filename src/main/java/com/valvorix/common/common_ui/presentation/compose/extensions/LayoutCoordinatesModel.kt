/*
 * Holds a string key with layout coordinates, which may be null.
 */
package com.valvorix.common.common_ui.presentation.compose.extensions

import androidx.compose.ui.layout.LayoutCoordinates

data class LayoutCoordinatesModel(val key: String, val coordinates: LayoutCoordinates?)
