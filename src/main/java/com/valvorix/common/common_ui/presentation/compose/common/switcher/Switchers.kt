/*
 * Segmented switchers of two or three buttons: the selected button is drawn on a raised surface,
 * each content lambda gets whether its button is the selected one.
 */
package com.valvorix.common.common_ui.presentation.compose.common.switcher

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_ui.presentation.compose.ColorResolver
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithNoEffect
import compose.ThemeColors

/**
 * The RowScope receiver lets weight(1f) split the row evenly between the buttons: halves for two,
 * thirds for three. clickableWithNoEffect leaves the colour change as the only tap feedback. A tap
 * on the already selected button still calls onClick.
 */
@Composable
private fun RowScope.SwitcherButton(
    selected: Boolean,
    onClick: () -> Unit,
    content: @Composable (Boolean) -> Unit,
) {
    // clip comes before background, so the selected colour fills only the 6dp rounded shape.
    // Unselected buttons use the same colour as the track and blend into it.
    Box(
        modifier = Modifier
            .weight(1f)
            .height(32.dp)
            .clip(RoundedCornerShape(6.dp))
            .background(
                if (selected) ColorResolver.resolve(ThemeColors.selectedBackground)
                else ColorResolver.resolve(ThemeColors.backgroundSecondary),
            )
            .clickableWithNoEffect(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        content(selected)
    }
}

/**
 * The outer horizontal padding lies outside the clip, so it spaces the whole track from its
 * surroundings. The 2dp inner padding after the background leaves a rim of track colour around the
 * buttons.
 */
@Composable
private fun SwitcherRow(
    modifier: Modifier,
    horizontalPadding: Dp,
    content: @Composable RowScope.() -> Unit,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = horizontalPadding)
            .clip(RoundedCornerShape(8.dp))
            .background(ColorResolver.resolve(ThemeColors.backgroundSecondary))
            .padding(2.dp),
        verticalAlignment = Alignment.CenterVertically,
        content = content,
    )
}

/**
 * first tells whether the first button is selected; onClick gets true for the first button.
 */
@Composable
fun TwoButtonsSwitcher(
    first: Boolean,
    content: @Composable (Boolean) -> Unit,
    otherContent: @Composable (Boolean) -> Unit,
    onClick: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    horizontalPadding: Dp = 0.dp,
) {
    SwitcherRow(modifier, horizontalPadding) {
        // The second button is selected by !first, so exactly one of the two is always
        // highlighted.
        SwitcherButton(selected = first, onClick = { onClick(true) }, content = content)
        SwitcherButton(selected = !first, onClick = { onClick(false) }, content = otherContent)
    }
}

/**
 * isRightSwitcherOut tells whether the left (first) button is selected; onClick gets true for
 * the left button.
 */
@Composable
fun TwoButtonsSwitcher(
    modifier: Modifier = Modifier,
    isRightSwitcherOut: Boolean,
    leftSwitcherOut: @Composable (Boolean) -> Unit,
    rightSwitcherOut: @Composable (Boolean) -> Unit,
    onClick: (Boolean) -> Unit,
    buttonSize: Dp = 0.dp,
) {
    // buttonSize is passed as the track's horizontal padding. With isRightSwitcherOut true the
    // left button is highlighted, and a tap on it sends true.
    SwitcherRow(modifier, buttonSize) {
        SwitcherButton(selected = isRightSwitcherOut, onClick = { onClick(true) }, content = leftSwitcherOut)
        SwitcherButton(selected = !isRightSwitcherOut, onClick = { onClick(false) }, content = rightSwitcherOut)
    }
}

/**
 * selectedIndex is the 0-based position of the selected button; onClick gets the tapped one's.
 */
@Composable
fun ThreeButtonsSwitcher(
    selectedIndex: Int,
    leftSwitcherOut: @Composable (Boolean) -> Unit,
    centerSwitcherOut: @Composable (Boolean) -> Unit,
    rightSwitcherOut: @Composable (Boolean) -> Unit,
    onClick: (Int) -> Unit,
    modifier: Modifier = Modifier,
    buttonSize: Dp = 0.dp,
) {
    // Each button compares selectedIndex to its own position, so a value outside 0..2, such as -1
    // or 3, leaves no button highlighted.
    SwitcherRow(modifier, buttonSize) {
        SwitcherButton(selected = selectedIndex == 0, onClick = { onClick(0) }, content = leftSwitcherOut)
        SwitcherButton(selected = selectedIndex == 1, onClick = { onClick(1) }, content = centerSwitcherOut)
        SwitcherButton(selected = selectedIndex == 2, onClick = { onClick(2) }, content = rightSwitcherOut)
    }
}
