package com.valvorix.common.common_ui.presentation.compose.common

/**
 * Size in dp at which an image is requested from the network.
 */
data class ImageSize(
    val width: Int,
    val height: Int,
)
