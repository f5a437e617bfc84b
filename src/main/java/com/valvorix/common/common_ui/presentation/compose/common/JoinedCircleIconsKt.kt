/*
 * Draws one or two round icons side by side, with the second partly hidden behind the first.
 * JoinedCircleIconsView sizes an outer Box to fit one or both circles. It adds the related circle
 * at the end first and then the main circle at the start, so the main circle is drawn over the
 * shared area. Each helper shrinks its icon to four fifths of the circle, centres it, clips it
 * round and hands CommonIcon the icon's dp value truncated to an Int as its ImageSize.
 */
package com.valvorix.common.common_ui.presentation.compose.common

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.valvorix.common.common_resources.CommonDrawables
import com.valvorix.common.common_ui.presentation.compose.resolve

import compose.ThemeColors

@Composable
fun JoinedCircleIconsView(
    modifier: Modifier = Modifier,
    size: Dp = 40.dp,
    mainIcon: String,
    relatedIcon: String
) {

    Box(
        // The related icon overlaps the main one by a fifth of its size.
        modifier = modifier
            .width(if (relatedIcon.isNotEmpty()) ((size * 2) - (size / 5)) else size),
    ) {
        // An empty relatedIcon skips this circle, and the Box width above stays at size.
        // Otherwise, with size 40dp, the width is 80 - 8 = 72dp.
        if (relatedIcon.isNotEmpty()) {
            RoundImageSecond(
                modifier = Modifier.align(Alignment.CenterEnd),
                size = size,
                mainIcon = relatedIcon
            )
        }
        // Added after the related circle, so this circle sits on top where the two overlap. It
        // passes its own placeholder instead of the helper's default.
        RoundImageMain(
            modifier = Modifier.align(Alignment.CenterStart),
            size = size,
            mainIcon = mainIcon,
            defaultImageResId = CommonDrawables.mainRoundImagePlaceholder
        )
    }
}

@Composable
private fun RoundImageMain(
    modifier: Modifier = Modifier,
    size: Dp,
    mainIcon: String,
    @DrawableRes defaultImageResId: Int = CommonDrawables.roundImagePlaceholder
) {
    // With size 40dp, cornerShape is 8dp and iconSize is 32dp. The padding of 4dp on each side
    // leaves exactly 32dp inside the bordered circle for the icon.
    val cornerShape = size / 5
    val iconSize = size - cornerShape
    Box(
        modifier = modifier
            .size(size)
            .background(
                color = ThemeColors.iconBackground.resolve(),
                shape = CircleShape
            )
            .border(
                width = 1.dp,
                color = ThemeColors.iconBorder.resolve(),
                shape = CircleShape
            )
            .padding(cornerShape / 2)
    ) {
        // For iconSize 32dp, ImageSize gets 32 by 32, taken from the dp value and not converted to
        // pixels.
        CommonIcon(
            modifier = Modifier
                .size(iconSize)
                .align(Alignment.Center)
                .clip(shape = CircleShape),
            icon = mainIcon,
            size = ImageSize(iconSize.value.toInt(), iconSize.value.toInt()),
            placeholder = defaultImageResId
        )
    }
}

@Composable
private fun RoundImageSecond(
    modifier: Modifier,
    size: Dp,
    mainIcon: String,
    @DrawableRes defaultImageResId: Int = CommonDrawables.roundImagePlaceholder
) {
    // Unlike the main circle, this one has no background fill and no padding; the icon is only
    // centred in the circle. Its border width grows with size, for example 5dp at 40dp.
    val cornerShape = size / 5
    val iconSize = size - cornerShape
    Box(
        modifier = modifier
            .size(size)
            .border(
                width = size / 8,
                color = ThemeColors.iconBorder.resolve(),
                shape = CircleShape
            )
    ) {
        CommonIcon(
            modifier = Modifier
                .size(iconSize)
                .align(Alignment.Center)
                .clip(shape = CircleShape),
            icon = mainIcon,
            size = ImageSize(iconSize.value.toInt(), iconSize.value.toInt()),
            placeholder = defaultImageResId
        )
    }
}
