/*
 * Renders a horizontally scrolling row of filter bubbles from a TableFiltersBlockUIModel and
 * highlights the bubble whose type equals a locally remembered selected type. A tap sets that
 * local type at once, which starts 500 ms background and text color animations. A coroutine then
 * waits 300 ms and passes the tapped bubble to onSelected. Unselected bubbles also get the outline
 * from BubbleBorderModifier, and a LIVE bubble may show an icon before its label.
 */
package com.valvorix.common.common_ui.presentation.compose.common.table

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.valvorix.common.common_resources.R
import com.valvorix.common.common_ui.presentation.compose.common.HorizontalSpacer
import com.valvorix.common.common_ui.presentation.compose.common.ResourceIcon
import com.valvorix.common.common_ui.presentation.compose.extensions.applyMainBackground
import com.valvorix.common.common_ui.presentation.compose.extensions.optional
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithLightRipple
import com.valvorix.common.common_ui.presentation.compose.themeColor
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFilterBubbleUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFiltersBlockUIModel

import compose.AppColors
import compose.AppTypography

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun TableFilterBubblesView(
    modifier: Modifier = Modifier,
    tableFiltersBlockUIModel: TableFiltersBlockUIModel,
    onSelected: (TableFilterBubbleUIModel) -> Unit,
    startSpacing: Dp = 0.dp,
    topPadding: Dp = 0.dp
) {
    // Keyed on the model's selectedType, so a new selectedType from the model replaces the one
    // held after a tap.
    var selectedType by remember(tableFiltersBlockUIModel.selectedType) {
        // While the model's selectedType stays the same, the tapped type survives recompositions,
        // so the highlight holds even if the caller never updates the model.
        mutableStateOf(tableFiltersBlockUIModel.selectedType)
    }
    // This scope is cancelled when the view leaves composition, so an onSelected still in its 300
    // ms delay is then never called.
    val scope = rememberCoroutineScope()
    // Padding comes before horizontalScroll, so the 16 dp bottom inset stays outside the scrolled
    // content. spacedBy puts 8 dp between every pair of children, spacers included, so that gap
    // also follows the leading spacer.
    Row(
        modifier = modifier.fillMaxSize().applyMainBackground(BackgroundMainType.FLAT)
            .padding(top = topPadding, bottom = 16.dp)
            .horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        HorizontalSpacer(startSpacing)
        // The color animations are remembered by their place in this loop, so each animation
        // follows a list position rather than a particular bubble.
        tableFiltersBlockUIModel.bubbles.forEach { item ->
            val isSelected = item.type == selectedType
            // On a tap from bubble A to bubble B, A fades from the selected color to transparent
            // while B fades in, both over the same 500 ms.
            val animatedBackgroundColor by animateColorAsState(
                targetValue = if (isSelected) {
                    themeColor(AppColors.selectedBubbleBackground)
                } else {
                    Color.Transparent
                },
                animationSpec = tween(500),
                label = "backgroundColorAnimation"
            )
            val animatedTextColor by animateColorAsState(
                targetValue = if (isSelected) {
                    themeColor(AppColors.selectedBubbleText)
                } else {
                    themeColor(AppColors.bubbleText)
                },
                animationSpec = tween(500),
                label = "textColorAnimation"
            )
            // The clickable comes after the size, background and border but before the inner
            // padding, so the whole 32 dp pill takes taps and ripples in the same 8 dp shape. The
            // border depends only on isSelected, so it switches at once while the background is
            // still fading.
            Row(
                modifier = Modifier
                    .height(32.dp)
                    .wrapContentSize()
                    .background(
                        color = animatedBackgroundColor,
                        shape = RoundedCornerShape(8.dp)
                    ).optional(
                        !isSelected,
                        BubbleBorderModifier
                    ).clickableWithLightRipple(
                        shape = RoundedCornerShape(8.dp)
                    ) {
                        // The selection is shown at once, the callback follows after a short delay
                        selectedType = item.type
                        // Each tap launches its own coroutine, so a tap on the bubble that is
                        // already selected, or several quick taps, each reach onSelected 300 ms
                        // after that tap.
                        scope.launch {
                            delay(300)
                            onSelected.invoke(item)
                        }
                    }.padding(horizontal = 16.dp, vertical = 6.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // showIcon matters only for LIVE bubbles; other types never show the icon.
                if (item.type == TableFilterBubbleUIModel.Type.LIVE && item.showIcon) {
                    ResourceIcon(
                        Modifier
                            .size(24.dp),
                        R.drawable.ic_live
                    )
                    HorizontalSpacer(8.dp)
                }
                Text(
                    text = item.name,
                    style = AppTypography.bubbleLabel,
                    color = animatedTextColor
                )
            }
        }
        // After the last bubble the scroll content ends with the 8 dp spacedBy gap and then this
        // spacer.
        HorizontalSpacer(8.dp)
    }
}
