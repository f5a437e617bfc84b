/*
 * Shows a chat user's avatar through CommonImage as a circle. The size, circular clip and skeleton
 * background are set before the image, so the background fills the circle whenever no bitmap is
 * drawn. The same constant sets both the drawn size and the requested size, so the bitmap is
 * fetched at that size in pixels for the screen's density.
 */
package com.valvorix.common.common_ui.presentation.compose.common.chat

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_ui.presentation.compose.ColorResolver
import com.valvorix.common.common_ui.presentation.compose.common.CommonImage
import com.valvorix.common.common_ui.presentation.compose.common.ImageSize
import compose.ThemeColors

/** The round 32 dp avatar of a chat user; the skeleton colour shows while it loads or without one. */
@Composable
fun ChatAvatar(
    avatarUrl: String?,
    modifier: Modifier = Modifier,
) {
    // clip comes before background, so the skeleton colour is cut to the circle too, not drawn as
    // a square.
    CommonImage(
        modifier = modifier
            .size(AVATAR_SIZE.dp)
            .clip(CircleShape)
            .background(ColorResolver.resolve(ThemeColors.skeleton)),
        url = avatarUrl,
        size = ImageSize(AVATAR_SIZE, AVATAR_SIZE),
    )
}

private const val AVATAR_SIZE = 32
