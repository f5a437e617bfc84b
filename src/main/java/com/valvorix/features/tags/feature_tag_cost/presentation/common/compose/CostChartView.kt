/*
 * Draws a cost bar chart whose bars can be selected, with a detail card for the selected bar.
 * CostChartView owns the selected item id as a saveable string and passes that same MutableState
 * to ChartRender. ChartRender lays out one CartRenderItem per data entry in a fixed-height row
 * over dashed grid lines. A tap on a bar or its icon writes that entry's id into the shared state,
 * and CostChartView then finds the matching entry and shows its DetailedItem card, or the footer
 * text if no entry matches. When isPriceHidden is true the whole chart switches to a locked mode:
 * it is dimmed, scrolling and taps are off, no details show, and an unlock button is overlaid
 * along the bottom.
 */
package com.valvorix.features.tags.feature_tag_cost.presentation.common.compose

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.valvorix.common.common_resources.CommonDrawables
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.compose.resolveColor
import com.valvorix.common.common_ui.presentation.compose.common.ImageSize
import com.valvorix.common.common_ui.presentation.compose.common.TTImage
import com.valvorix.common.common_ui.presentation.compose.common.content_blocker.UnlockDataButton
import com.valvorix.common.common_ui.presentation.compose.common.HorizontalSpacer
import com.valvorix.common.common_ui.presentation.compose.common.VerticalSpacer
import com.valvorix.common.common_ui.presentation.compose.extensions.RectSide
import com.valvorix.common.common_ui.presentation.compose.extensions.rectBorder
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithLightRipple
import com.valvorix.common.common_ui.presentation.compose.extensions.applyMainBackground
import com.valvorix.common.common_ui.presentation.compose.extensions.interceptParentHorizontalScroll
import com.valvorix.common.common_ui.presentation.compose.extensions.optional
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.features.tags.feature_tag_cost.presentation.common.model.CostChartItem
import com.valvorix.features.tags.feature_tag_cost.presentation.common.model.CostChartItemDetailsUIModel
import com.valvorix.features.tags.feature_tag_cost.presentation.common.model.CostChartUIModel

import compose.ThemeColors
import compose.Typography

@Composable
fun CostChartView(
    modifier: Modifier = Modifier,
    data: CostChartUIModel = sampleChartData(),
    onUnlockDataClick: (String) -> Unit = {},
    onTagClick: (String) -> Unit = {}
) {
    val costChartUIModel = data
    // Selection is held as an item id, and the empty string means nothing is selected.
    // rememberSaveable keeps the choice across recreation such as rotation. It is passed by
    // reference to ChartRender, which writes to it.
    val selectedItemIdState = rememberSaveable {
        mutableStateOf("")
    }
    Box(
        modifier = modifier.fillMaxWidth()
    ) {
        // animateContentSize smooths the height change when the area below the chart swaps between
        // the footer line and the taller detail card.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp)
                .applyMainBackground(BackgroundMainType.ROUNDED)
                .padding(8.dp)
                .animateContentSize()
        ) {
            Text(
                text = costChartUIModel.title,
                color = resolveColor(ThemeColors.textPrimary),
                style = Typography.title
            )
            VerticalSpacer(height = 8.dp)
            Text(
                text = costChartUIModel.unit,
                color = resolveColor(ThemeColors.textPrimary),
                style = Typography.body
            )
            VerticalSpacer(height = 16.dp)
            // In locked mode this inner column is drawn at half opacity, so the bars stay visible
            // but faded behind the unlock overlay.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .optional(costChartUIModel.isPriceHidden) {
                        alpha(0.5f)
                    }
            ) {
                ChartRender(
                    chartUIModel = costChartUIModel,
                    selectedItemMutableState = selectedItemIdState
                )
                VerticalSpacer(height = 16.dp)
                if (costChartUIModel.isPriceHidden.not()) {
                    // The lookup takes the first entry whose id equals the stored id. If the data
                    // changes and that id is gone, or nothing is selected yet, the result is null
                    // and the footer shows instead. If ids repeat, the first match wins.
                    val selectedItem = costChartUIModel.data.firstOrNull { it.id == selectedItemIdState.value }
                    if (selectedItem != null) {
                        // The card's link hands back the title, but this lambda ignores that
                        // argument and reports selectedItem.id to onTagClick. So the caller always
                        // receives the chart item id.
                        DetailedItem(
                            chartItem = selectedItem.infoPopupContent,
                            onAdvantagesRender = { onTagClick(selectedItem.id) }
                        )
                    } else {
                        Text(
                            text = costChartUIModel.footerUnit,
                            color = resolveColor(ThemeColors.textTertiary),
                            style = Typography.body
                        )
                    }
                } else {
                    // In locked mode this 40dp spacer fills the space where the footer or card
                    // would sit. That leaves room for the unlock panel, which is aligned to the
                    // bottom of the outer Box.
                    VerticalSpacer(height = 40.dp)
                }
            }
        }
        if (costChartUIModel.isPriceHidden) {
            // This panel is only composed when prices are hidden. It sits inside the same Box
            // after the Column, so it is drawn on top of the dimmed chart. The unlock key is
            // passed through unchanged to onUnlockDataClick.
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(horizontal = 8.dp)
                    .padding(top = 12.dp)
                    .applyMainBackground(BackgroundMainType.BOTTOM_ROUNDED)
                    .padding(horizontal = 8.dp, vertical = 12.dp)
            ) {
                UnlockDataButton {
                    onUnlockDataClick(costChartUIModel.unlockDataKey)
                }
            }
        }
    }
}

@Composable
private fun ChartRender(
    modifier: Modifier = Modifier,
    chartUIModel: CostChartUIModel,
    selectedItemMutableState: MutableState<String>
) {
    // This flag is kept only with plain remember, so it is not saved across recreation. It is
    // passed to interceptParentHorizontalScroll together with the scroll state.
    val isNeedAutoSaveScroll = remember {
        mutableStateOf(true)
    }
    val horizontalScrollState = rememberScrollState()
    val lineColor = resolveColor(ThemeColors.chartLine)

    // The 304dp height matches one full column in CartRenderItem: 24dp price text, up to 238dp of
    // bar, a 10dp spacer and a 32dp icon (24 + 238 + 10 + 32 = 304). Keep these numbers in step if
    // any of them changes.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(304.dp)
            .optional(chartUIModel.isPriceHidden.not()) {
                horizontalScroll(horizontalScrollState)
                    .interceptParentHorizontalScroll(horizontalScrollState, isNeedAutoSaveScroll)
            }
            .drawBehind {
                drawDashedLines(lineColor)
            }
    ) {
        // Each item gets a callback that stores its id in the shared selection state.
        // needImageBottomTransparent is true only for the entry whose id matches the current
        // selection.
        chartUIModel.data.forEach { chartItem ->
            CartRenderItem(
                chartItem = chartItem,
                isChartLocked = chartUIModel.isPriceHidden,
                needImageBottomTransparent = selectedItemMutableState.value == chartItem.id,
                onAdvantagesRender = { selectedItemMutableState.value = it }
            )
        }
    }
}

// Horizontal dashed grid lines every 40dp, starting above the bottom icon area.
private fun DrawScope.drawDashedLines(lineColor: Color) {
    val gap = 40.dp.toPx()
    val dashWidth = 2.dp
    val gapWidth = 2.dp
    val gridLineHeight = 1.dp
    val pathEffect = PathEffect.dashPathEffect(
        intervals = floatArrayOf(
            dashWidth.toPx(),
            gapWidth.toPx()
        ),
        phase = 0f
    )
    // The first line is drawn 42dp above the bottom (the 32dp icon plus the 10dp spacer), which is
    // the base of the bars. In the 304dp row that puts lines at 262, 222, 182, 142, 102, 62 and
    // 22dp from the top. That makes seven lines, because the loop stops once y is no longer above
    // zero.
    var currentY = size.height - 32.dp.toPx() - 10.dp.toPx()
    while (currentY > 0f) {
        // translate moves the origin down to currentY, so each line is drawn at local y 0 and
        // spans the full width of the draw area.
        translate(top = currentY) {
            drawLine(
                color = lineColor,
                start = Offset(0F, 0F),
                end = Offset(size.width, 0F),
                strokeWidth = gridLineHeight.toPx(),
                pathEffect = pathEffect
            )
        }
        currentY -= gap
    }
}

@Composable
private fun CartRenderItem(
    modifier: Modifier = Modifier,
    chartItem: CostChartItem,
    isChartLocked: Boolean,
    needImageBottomTransparent: Boolean,
    onAdvantagesRender: (String) -> Unit
) {
    // The Box fills the row height and aligns its content to the bottom centre. This is what makes
    // columns of different bar heights share one baseline.
    Box(
        modifier = Modifier
            .fillMaxHeight()
            .wrapContentWidth(),
        contentAlignment = Alignment.BottomCenter
    ) {
        Column(
            modifier = modifier
                .width(48.dp)
                .wrapContentHeight(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = chartItem.priceText,
                modifier = Modifier
                    .wrapContentWidth()
                    .height(24.dp),
                color = resolveColor(ThemeColors.textSecondary),
                style = Typography.body
            )
            // progress scales the 238dp maximum bar height. For example, 0.5 gives 119dp and 1.0
            // gives the full 238dp. A value of 0 leaves only the price text and the icon above the
            // baseline.
            val barHeight = 238 * chartItem.progress
            // A selected bar uses the same colour at both gradient stops, so it has no fade. An
            // unselected bar uses two differing stops, so it shifts from top to bottom. The border
            // colour below switches the same way.
            val barColors = if (needImageBottomTransparent) {
                listOf(Color(0xCCA0BAF8), Color(0xCCA0BAF8))
            } else {
                listOf(Color(0xCCECEFF3), Color(0x80ECEFF3))
            }
            val borderColor = if (needImageBottomTransparent) {
                resolveColor(ThemeColors.chartLineSelected)
            } else {
                resolveColor(ThemeColors.chartLine)
            }
            val barShape = RoundedCornerShape(
                topStart = 4.dp,
                topEnd = 4.dp
            )
            Spacer(
                modifier = Modifier
                    .height(barHeight.dp)
                    .width(32.dp)
                    .background(
                        brush = Brush.verticalGradient(colors = barColors),
                        shape = barShape
                    )
                    .rectBorder(borderColor, 4.dp, 1.dp, setOf(RectSide.Bottom))
                    .optional(isChartLocked.not()) {
                        clickableWithLightRipple(shape = barShape) {
                            onAdvantagesRender(chartItem.id)
                        }
                    }
            )
            VerticalSpacer(height = 10.dp)
            Icon(
                modifier = Modifier
                    .optional(isChartLocked.not()) {
                        clickableWithLightRipple(shape = CircleShape) {
                            onAdvantagesRender(chartItem.id)
                        }
                    },
                imageUrl = chartItem.imageUrl,
                placeholderResId = chartItem.placeholder
            )
        }
    }
}

/**
 * Default data used when no model is passed in. It has nine entries with assorted progress values.
 * Because isPriceHidden is true, the default rendering shows the locked state with the unlock
 * overlay.
 */
private fun sampleChartData() = CostChartUIModel(
    id = "dsdsd",
    title = "Title",
    unit = "Subtitle",
    footerUnit = "Footer",
    data = listOf(
        CostChartItem(
            id = "1",
            progress = 0.1f,
            priceText = "100.2",
            imageUrl = "",
            placeholder = CommonDrawables.chartPlaceholder,
            isHighlighted = false,
            infoPopupContent = CostChartItemDetailsUIModel(
                title = "item 1",
                subtitles = listOf("some text for render item", "some text for render item 2"),
                teamCrestUrl = "sdsd",
                emblemPlaceholder = CommonDrawables.previewIcon
            )
        ),
        CostChartItem(
            id = "2",
            progress = 0.2f,
            priceText = "100.2",
            imageUrl = "",
            placeholder = CommonDrawables.chartPlaceholder,
            isHighlighted = false,
            infoPopupContent = CostChartItemDetailsUIModel(title = "", subtitles = emptyList())
        ),
        CostChartItem(
            id = "3",
            progress = 0.2f,
            priceText = "100.2",
            imageUrl = "",
            placeholder = CommonDrawables.chartPlaceholder,
            isHighlighted = false,
            infoPopupContent = CostChartItemDetailsUIModel(title = "", subtitles = emptyList())
        ),
        CostChartItem(
            id = "4",
            progress = 0.3f,
            priceText = "100.2",
            imageUrl = "",
            placeholder = CommonDrawables.chartPlaceholder,
            isHighlighted = false,
            infoPopupContent = CostChartItemDetailsUIModel(title = "", subtitles = emptyList())
        ),
        CostChartItem(
            id = "5",
            progress = 0.8f,
            priceText = "100.2",
            imageUrl = "",
            placeholder = CommonDrawables.chartPlaceholder,
            isHighlighted = false,
            infoPopupContent = CostChartItemDetailsUIModel(title = "", subtitles = emptyList())
        ),
        CostChartItem(
            id = "6",
            progress = 1.0f,
            priceText = "100.2",
            imageUrl = "",
            placeholder = CommonDrawables.chartPlaceholder,
            isHighlighted = false,
            infoPopupContent = CostChartItemDetailsUIModel(title = "", subtitles = emptyList())
        ),
        CostChartItem(
            id = "7",
            progress = 0.5f,
            priceText = "100.2",
            imageUrl = "",
            placeholder = CommonDrawables.chartPlaceholder,
            isHighlighted = false,
            infoPopupContent = CostChartItemDetailsUIModel(title = "", subtitles = emptyList())
        ),
        CostChartItem(
            id = "8",
            progress = 0.1f,
            priceText = "100.2",
            imageUrl = "",
            placeholder = CommonDrawables.chartPlaceholder,
            isHighlighted = false,
            infoPopupContent = CostChartItemDetailsUIModel(title = "", subtitles = emptyList())
        ),
        CostChartItem(
            id = "9",
            progress = 0.2f,
            priceText = "100.2",
            imageUrl = "",
            placeholder = CommonDrawables.chartPlaceholder,
            isHighlighted = false,
            infoPopupContent = CostChartItemDetailsUIModel(title = "", subtitles = emptyList())
        )
    ),
    isPriceHidden = true,
    unlockDataKey = "",
)

/**
 * Draws a 16dp circular image on the secondary background colour. clip comes after background, so
 * the loaded image is also cropped to the circle. Unlike Icon, the placeholder id here may be
 * null.
 */
@Composable
private fun SmallIcon(
    modifier: Modifier = Modifier,
    imageUrl: String,
    placeholderResId: Int?
) {
    TTImage(
        modifier
            .size(16.dp)
            .background(
                color = resolveColor(ThemeColors.backgroundSecondary),
                shape = CircleShape
            )
            .clip(CircleShape),
        imageUrl,
        ImageSize(16, 16),
        placeholderResId
    )
}

/**
 * Draws a 32dp circular backdrop with the image centred inside it. The image is laid out at 28dp,
 * which leaves a 2dp ring of background on each side. It is requested at an ImageSize of 24 by 24.
 */
@Composable
private fun Icon(
    modifier: Modifier = Modifier,
    imageUrl: String,
    placeholderResId: Int,
) {
    Box(
        modifier = modifier
            .size(32.dp)
            .background(
                color = resolveColor(ThemeColors.backgroundSecondary),
                shape = CircleShape
            ),
        contentAlignment = Alignment.Center
    ) {
        TTImage(
            Modifier.size(28.dp),
            imageUrl,
            ImageSize(24, 24),
            placeholderResId
        )
    }
}

@Composable
private fun DetailedItem(
    modifier: Modifier = Modifier,
    chartItem: CostChartItemDetailsUIModel,
    onAdvantagesRender: (String) -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = resolveColor(ThemeColors.backgroundSecondary),
                shape = RoundedCornerShape(12.dp)
            )
            .padding(8.dp)
    ) {
        BoxWithConstraints(
            modifier = Modifier.fillMaxWidth()
        ) {
            // When a crest image is shown, the title is capped at 24dp less than the full width.
            // That covers the 5dp spacer plus the 16dp SmallIcon, so a long title cannot push the
            // crest out of the row. With no crest URL, the title may use the whole width.
            val itemSize =
                if (chartItem.teamCrestUrl.isEmpty()) maxWidth else maxWidth - 24.dp
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = chartItem.title,
                    modifier = Modifier
                        .widthIn(max = itemSize),
                    color = resolveColor(ThemeColors.textPrimary),
                    style = Typography.body
                )
                if (chartItem.teamCrestUrl.isNotEmpty()) {
                    HorizontalSpacer(width = 5.dp)
                    SmallIcon(
                        imageUrl = chartItem.teamCrestUrl,
                        placeholderResId = chartItem.emblemPlaceholder
                    )
                }
            }
        }
        VerticalSpacer(height = 8.dp)
        (chartItem.subtitles + chartItem.salary).filter { it.isNotEmpty() }.forEach {
            Text(
                text = it,
                color = resolveColor(ThemeColors.textPrimary),
                style = Typography.body
            )
        }
        VerticalSpacer(height = 8.dp)
        // The link passes the item title to the callback. The only caller shown here ignores that
        // value and sends the chart item id instead.
        Text(
            text = stringResource(CommonStringIds.showDetails),
            modifier = Modifier
                .clickableWithLightRipple { onAdvantagesRender(chartItem.title) },
            color = resolveColor(ThemeColors.textAccent),
            style = Typography.body
        )
    }
}
