/*
 * Builds the Compose views of a popular line-up widget: a header with a title, a field panel with
 * a percentage badge and player markers, a button, and a legend row of chips.
 * TeamPopularLineupView draws the field image inside ThemedSurface, whose trailing lambda receives
 * the field's measured size and passes its pixel height and width to one marker per line-up entry.
 * Each marker stores its own measured size in remembered state after layout and offsets itself
 * from the field size, the entry's goalkeeperLeft/goalkeeperTop values and that size. Shirt and
 * name taps report player ids through the caller's callback.
 */
package com.valvorix.common.common_ui.presentation.compose.common.team

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.size.Dimension
import com.valvorix.common.common_resources.CommonDrawables
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.compose.common.Spacer
import com.valvorix.common.common_ui.presentation.compose.common.ThemedSurface
import com.valvorix.common.common_ui.presentation.compose.extensions.applyMainBackground
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithLightRipple
import com.valvorix.common.common_ui.presentation.compose.extensions.pxToDp
import com.valvorix.common.common_ui.presentation.compose.resolve
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.team.LineupEntryUiModel
import com.valvorix.common.common_ui.presentation.ui_model.team.LineupPlayerUiModel
import com.valvorix.common.common_ui.presentation.ui_model.team.PopularLineupButtonItem
import com.valvorix.common.common_ui.presentation.ui_model.team.PopularLineupHeaderItem
import com.valvorix.common.common_ui.presentation.ui_model.team.PopularLineupItem
import com.valvorix.common.common_ui.presentation.ui_model.team.PopularLineupLegendItem
import compose.ThemeColors
import compose.Typography

/**
 * Shows the model's title in primary text colour, padded 8dp, on a full-width background.
 */
@Composable
fun TeamPopularLineupWidgetHeader(
    model: PopularLineupHeaderItem,
    modifier: Modifier = Modifier,
) {
    // This is the only view here that uses TOP_ROUNDED; the field and legend views use FLAT and
    // the button view uses BOTTOM_ROUNDED.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .applyMainBackground(BackgroundMainType.TOP_ROUNDED),
    ) {
        Text(
            modifier = Modifier.padding(8.dp),
            text = model.title,
            color = ThemeColors.textPrimary.resolve(),
            style = Typography.bodyEmphasisMedium(),
        )
    }
}

@Composable
fun TeamPopularLineupView(
    modifier: Modifier = Modifier,
    model: PopularLineupItem,
    onTeamLineupPlayerClick: (String) -> Unit,
) {
    // The label shows the share of matches the line-up was used in.
    val fieldLabel = if (model.percent > 0) "${model.percent}%" else ""
    // The padding is applied after the background, so the field sits 8dp inside the flat
    // background.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .applyMainBackground(BackgroundMainType.FLAT)
            .padding(8.dp),
    ) {
        // The content block draws the field image and badge, and the trailing lambda receives
        // their measured size as fieldSize.
        ThemedSurface(
            content = {
                Box(
                    modifier = Modifier.align(Alignment.Center)
                ) {
                    // FillWidth scales the image to the full width, so the field's height follows
                    // the image's aspect ratio.
                    Image(
                        painter = painterResource(CommonDrawables.img_lineup_field),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.Center)
                            .fillMaxWidth(),
                        contentScale = ContentScale.FillWidth,
                    )

                    // Because fieldLabel is empty when percent is 0 or less, this check hides the
                    // badge in that case; a percent of 37 shows "37%" in the top-end corner.
                    if (fieldLabel.isNotEmpty()) {
                        Box(
                            modifier = Modifier
                                .align(Alignment.TopEnd)
                                .padding(8.dp)
                                .background(
                                    ThemeColors.backgroundPrimary.resolve().copy(alpha = 0.2f),
                                    RoundedCornerShape(4.dp)
                                )
                                .padding(horizontal = 8.dp, vertical = 5.dp)
                        ) {
                            Text(
                                text = fieldLabel,
                                modifier = Modifier,
                                color = ThemeColors.textOnOverlay.resolve(),
                                style = Typography.caption(),
                            )
                        }
                    }
                }
            },
        ) { fieldSize ->
            val density = LocalDensity.current
            // Only a Dimension.Pixels value yields a size; any other Dimension falls back to 0,
            // and each marker's offset then reduces to minus half its own size.
            val fieldHeight = (fieldSize.height as? Dimension.Pixels)?.px ?: 0
            val fieldWidth = (fieldSize.width as? Dimension.Pixels)?.px ?: 0

            // Markers are created in list order, and each one gets the same field height and
            // width.
            model.lineup.forEach { player ->
                TeamPopularLineupPositionView(
                    player = player,
                    topPercent = fieldHeight,
                    leftPercent = fieldWidth,
                    onPlayerClick = onTeamLineupPlayerClick
                )
            }
        }
    }
}

/**
 * Places one entry's marker. The parameter named topPercent carries the field height in pixels and
 * the one named leftPercent carries the field width in pixels.
 */
@Composable
private fun TeamPopularLineupPositionView(
    player: LineupEntryUiModel,
    topPercent: Int,
    leftPercent: Int,
    onPlayerClick: (String) -> Unit,
) {
    // Both sizes start at 0, so the first layout offsets the marker by the field position alone.
    // After onGloballyPositioned records the real size, the state change recomposes the marker
    // with centred offsets.
    var playerViewWidth by remember { mutableIntStateOf(0) }
    var playerViewHeight by remember { mutableIntStateOf(0) }

    // Offsets that centre the marker on the player's position within the field
    val playerViewWidthPx = (leftPercent * player.goalkeeperLeft / 100 - playerViewWidth / 2).toFloat()
    // For example, `leftPercent` 1000, `goalkeeperLeft` 30 and a width of 80 give 1000*30/100 - 40 =
    // 260 px. `topPercent` 600, `goalkeeperTop` 20 and a height of 100 give 600*20/50 - 50 = 190 px.
    // X divides by 100 but Y by 50.
    val playerViewHeightPx = (topPercent * player.goalkeeperTop / 50 - playerViewHeight / 2).toFloat()

    // The width is fixed at 75dp, so the measured width stays constant and only the height depends
    // on the content.
    Box(
        modifier = Modifier
            .width(75.dp)
            .offset(
                x = playerViewWidthPx.pxToDp(),
                y = playerViewHeightPx.pxToDp()
            )
            .onGloballyPositioned {
                // maxOf means the recorded size never shrinks. If a marker later lays out smaller,
                // the centring still uses the largest size seen so far.
                playerViewWidth = maxOf(playerViewWidth, it.size.width)
                playerViewHeight = maxOf(playerViewHeight, it.size.height)
            },
    ) {
        // The column holds, from top to bottom, the shirt with its number, the name, and then
        // either the goalkeeper label or a spacer.
        Column(
            modifier = Modifier.align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // This box fills the column width, so a tap anywhere across the shirt row reports
            // player.star.id.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickableWithLightRipple(
                        onClick = { onPlayerClick(player.star.id) }
                    )
            ) {
                // With BlendMode.SrcIn, the shirt colour replaces the image's colour only where
                // the image is opaque. This keeps the shirt's outline shape.
                Image(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .size(30.dp)
                        .padding(2.dp),
                    painter = painterResource(CommonDrawables.img_t_shirt),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(
                        color = ThemeColors.shirt.resolve(),
                        blendMode = BlendMode.SrcIn
                    )
                )
                // The number is centred in the same box as the shirt, so it draws on top of the
                // image.
                Text(
                    modifier = Modifier.align(Alignment.Center),
                    text = player.star.number,
                    color = ThemeColors.shirtNumber.resolve(),
                    style = Typography.footnote(),
                )
            }

            Spacer(4.dp)

            // The clickable modifier comes before the background and padding, so the tap area
            // includes the padded chip. Long names are cut to one line with an ellipsis inside the
            // 75dp width.
            Text(
                modifier = Modifier
                    .clickableWithLightRipple(
                        onClick = { onPlayerClick(player.star.id) }
                    )
                    .background(
                        ThemeColors.backgroundPrimary.resolve(),
                        RoundedCornerShape(4.dp)
                    )
                    .padding(horizontal = 4.dp, vertical = 1.dp),
                text = player.star.name,
                color = ThemeColors.textContrast.resolve(),
                style = Typography.footnote(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            Spacer(4.dp)

            // Text returns Unit, which is non-null, so the elvis branch runs only when goalkeeper
            // is null. In that case a 16dp spacer takes the label's place. When goalkeeper is
            // present, tapping its label reports that player's id instead of the star's.
            player.goalkeeper?.let { substitutePlayer: LineupPlayerUiModel ->
                Text(
                    modifier = Modifier
                        .clickableWithLightRipple(
                            onClick = { onPlayerClick(substitutePlayer.id) }
                        )
                        .background(
                            ThemeColors.textContrast.resolve().copy(alpha = 0.5f),
                            RoundedCornerShape(4.dp)
                        )
                        .padding(horizontal = 4.dp, vertical = 1.dp),
                    text = substitutePlayer.name,
                    color = ThemeColors.textOnOverlay.resolve(),
                    style = Typography.footnote(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            } ?: Spacer(16.dp)
        }
    }
}

/**
 * Shows a bordered button with a fixed string label and calls onClick when tapped.
 */
@Composable
fun TeamPopularLineupButtonView(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    model: PopularLineupButtonItem
) {
    // Modifier order matters here. The first 8dp padding insets the 12dp-rounded border from the
    // background edge, the ripple is applied inside the border, and the final 10dp padding
    // separates the outline from the text.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .applyMainBackground(BackgroundMainType.BOTTOM_ROUNDED)
            .padding(8.dp)
            .border(
                width = 1.dp,
                color = ThemeColors.border.resolve(),
                shape = RoundedCornerShape(12.dp)
            )
            .clickableWithLightRipple(
                onClick = onClick,
                backgroundMainType = BackgroundMainType.ROUNDED
            )
            .padding(10.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            modifier = Modifier.wrapContentSize(),
            text = stringResource(CommonStringIds.team_popular_lineup_button),
            color = ThemeColors.textPrimary.resolve(),
            style = Typography.button()
        )
    }
}

/**
 * Lays out legend chips in a FlowRow, which moves chips to a new row when the width runs out.
 * There are 8dp gaps between chips in a row.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun TeamPopularLineupLegendView(
    modifier: Modifier = Modifier,
    model: PopularLineupLegendItem,
) {

    // The horizontal and bottom paddings add 8dp on three sides but none on top, so the legend
    // sits directly under whatever is above it.
    FlowRow(
        modifier = modifier
            .fillMaxWidth()
            .applyMainBackground(
                BackgroundMainType.FLAT
            )
            .padding(
                horizontal = 8.dp
            )
            .padding(
                bottom = 8.dp
            ),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The chips come from TeamPopularPlayer.legendItems(), and each item is passed as the
        // model of one wrap-content-width Chip, in order.
        TeamPopularPlayer.legendItems().forEach { item: LengedItemModel ->
            Chip(
                modifier = Modifier.wrapContentWidth(),
                model = item,
            )
        }
    }
}
