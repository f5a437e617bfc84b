/*
 * Renders a "where to watch" match card: a heading, a sideways-scrolling row of broadcaster chips,
 * a block of text, an "all" link that shows only when that text overflows, and an optional
 * bookmaker button. BroadcastersCardView clips the card, stretches a background drawable behind it
 * and passes the model and callbacks to ViewData, which lays out the sections from top to bottom.
 * A chip tap sends that chip's item to onBroadcasterClick. The "all" link calls onClick, and the
 * bookmaker button passes its url to onCopy. The only local state is an overflow flag, set from
 * the text's layout result.
 */
package com.valvorix.common.common_ui.presentation.compose.common.match

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_resources.CommonDrawables
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.compose.common.CommonImage
import com.valvorix.common.common_ui.presentation.compose.common.DrawableImage
import com.valvorix.common.common_ui.presentation.compose.common.HorizontalSpacer
import com.valvorix.common.common_ui.presentation.compose.common.ImageSize
import com.valvorix.common.common_ui.presentation.compose.common.VerticalSpacer
import com.valvorix.common.common_ui.presentation.compose.extensions.AutoMirrorBox
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithNoEffect
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithLightRipple
import com.valvorix.common.common_ui.presentation.compose.extensions.optional
import androidx.compose.foundation.rememberScrollState
import com.valvorix.common.common_ui.presentation.compose.resolve
import com.valvorix.common.common_ui.presentation.ui_model.match.BroadcastersCardUIModel
import compose.ThemeColors
import compose.Typography

@Composable
private fun BroadcasterItem(
    modifier: Modifier = Modifier,
    item: BroadcastersCardUIModel.BroadcasterItem,
) {
    // The background is applied before the padding, so the 30%-alpha rounded tint covers the
    // padded area and the padding insets the logo and name inside it.
    Row(
        modifier = modifier
            .wrapContentSize()
            .background(
                color = ThemeColors.contentOnImage.resolve().copy(.3f),
                shape = RoundedCornerShape(6.dp),
            )
            .padding(horizontal = 8.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The 16dp logo and its 4dp gap appear only for a non-empty image url, so an empty string
        // gives a text-only chip with no leading space.
        if (item.image.isNotEmpty()) {
            CommonImage(
                modifier = Modifier.size(16.dp),
                url = item.image,
                size = ImageSize(16, 16)
            )
            HorizontalSpacer(4.dp)
        }
        Text(
            text = item.name,
            style = Typography.labelLarge,
            color = ThemeColors.contentOnImage.resolve(),
        )
    }
}

/**
 * The onClick and onCopy callbacks default to no-ops, so callers that show no link or bookmaker
 * button can leave them out.
 */
@Composable
fun BroadcastersCardView(
    modifier: Modifier = Modifier,
    model: BroadcastersCardUIModel,
    onBroadcasterClick: (BroadcastersCardUIModel.BroadcasterItem) -> Unit,
    onClick: () -> Unit = {},
    onCopy: (String) -> Unit = {},
) {
    // Clipping the Box to 12dp corners rounds the stretched background and every child to the same
    // outline.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp)),
        contentAlignment = Alignment.TopStart,
    ) {
        // matchParentSize sizes the image to the Box after ViewData is measured, without taking
        // part in that measurement, so the card height follows the content. FillBounds stretches
        // the drawable to that size whatever its aspect ratio.
        DrawableImage(
            modifier = Modifier.matchParentSize(),
            drawable = CommonDrawables.bg_broadcasters_card,
            contentScale = ContentScale.FillBounds,
        )
        ViewData(
            model = model,
            onClick = onClick,
            onCopy = onCopy,
            onBroadcasterSelected = onBroadcasterClick,
        )
    }
}

@Composable
private fun ViewData(
    modifier: Modifier = Modifier,
    model: BroadcastersCardUIModel,
    onClick: () -> Unit,
    onCopy: (String) -> Unit,
    onBroadcasterSelected: (BroadcastersCardUIModel.BroadcasterItem) -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(CommonStringIds.match_where_watch),
            style = Typography.headlineMedium,
            color = ThemeColors.contentOnImage.resolve(),
        )
        VerticalSpacer(10.dp)
        // With horizontalScroll, chips wider than the card scroll sideways instead of being
        // squeezed. The scroll state is remembered across recompositions, and spacedBy puts 5dp
        // between chips only.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(5.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // Each chip gets its own click handler with no visual feedback, bound to that loop's
            // broadcaster. An empty list leaves an empty row, but the spacers on either side still
            // take space.
            model.items.forEach { broadcaster ->
                BroadcasterItem(
                    modifier = Modifier
                        .clickableWithNoEffect(
                            onClick = {
                                onBroadcasterSelected(broadcaster)
                            },
                        ),
                    item = broadcaster,
                )
            }
        }
        VerticalSpacer(10.dp)
        // This flag records whether the text was cut off, not whether it is expanded. It is
        // remembered for as long as ViewData stays in the composition.
        var isExpanded by remember { mutableStateOf(false) }
        // If fullHeight is true, the text wraps to its own height. Otherwise weight(1f) gives it
        // the Column height left after the unweighted children, and text longer than that is
        // ellipsized. No maxLines is set, so a height limit is the only way the text can overflow.
        Text(
            text = model.text,
            modifier = Modifier
                .optional(model.fullHeight) { wrapContentHeight() }
                .optional(!model.fullHeight) { weight(1f) }
                .fillMaxWidth(),
            style = Typography.labelLarge,
            color = ThemeColors.contentOnImage.resolve(),
            overflow = TextOverflow.Ellipsis,
            onTextLayout = {
                isExpanded = it.hasVisualOverflow
            },
        )
        // The link is shown only while the text overflows, and tapping it calls onClick, so text
        // that fits needs no link.
        if (isExpanded) {
            Row(
                modifier = Modifier
                    .wrapContentSize()
                    .clickableWithLightRipple(
                        shape = RoundedCornerShape(2.dp),
                        onClick = onClick,
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(CommonStringIds.all).lowercase(),
                    modifier = Modifier.wrapContentSize(),
                    style = Typography.labelEmphasisSmall,
                    color = ThemeColors.contentOnImage.resolve(),
                )
                HorizontalSpacer(4.dp)
                AutoMirrorBox {
                    DrawableImage(
                        modifier = modifier.size(16.dp),
                        drawable = CommonDrawables.ic_arrow_forward,
                        colorFilter = ColorFilter.tint(ThemeColors.contentOnImage.resolve()),
                    )
                }
            }
        }
        // The null check lets the lines below read the text, url and image of bookmakerButton
        // directly. Without a button, the button and the 10dp spacer above it are both left out.
        if (model.bookmakerButton != null) {
            VerticalSpacer(10.dp)
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(30.dp)
                    .background(
                        color = ThemeColors.buttonBackground.resolve(),
                        shape = RoundedCornerShape(10.dp),
                    )
                    .clickableWithLightRipple(
                        shape = RoundedCornerShape(10.dp),
                        onClick = {
                            onCopy(model.bookmakerButton.url)
                        },
                    )
                    .padding(horizontal = 16.dp),
                contentAlignment = Alignment.Center,
            ) {
                Row(
                    modifier = modifier.wrapContentSize(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = model.bookmakerButton.text,
                        modifier = Modifier.wrapContentSize(),
                        style = Typography.captionSmall,
                        color = ThemeColors.buttonText.resolve(),
                    )
                    HorizontalSpacer(4.dp)
                    // The logo is drawn 20dp high. FillHeight scales it to that height, and
                    // wrapContentWidth lets its width follow the scaled image.
                    CommonImage(
                        modifier = modifier
                            .height(20.dp)
                            .wrapContentWidth(),
                        url = model.bookmakerButton.image,
                        size = ImageSize(200, 30),
                        contentScale = ContentScale.FillHeight,
                    )
                }
            }
        }
    }
}
