/*
 * Renders a promo strip: a thin divider, then a horizontally scrolling row with a fixed 240dp
 * title card and a hint card whose width follows the measured container. rememberContainerSize
 * creates state that storeSize fills during layout. The hint card reads that state, so its width
 * updates once a size has been stored. The scroll position and the enabled flag are shared between
 * interceptParentHorizontalScroll and horizontalScroll. The view takes no data: all text and
 * images come from resources.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.valvorix.common.common_ui.presentation.compose.common.HorizontalSpacer
import com.valvorix.common.common_ui.presentation.compose.common.VerticalSpacer
import com.valvorix.common.common_ui.presentation.compose.extensions.applyMainBackground
import com.valvorix.common.common_ui.presentation.compose.extensions.interceptParentHorizontalScroll
import com.valvorix.common.common_ui.presentation.compose.extensions.pxToDp
import com.valvorix.common.common_ui.presentation.compose.extensions.rememberContainerSize
import com.valvorix.common.common_ui.presentation.compose.extensions.storeSize
import com.valvorix.common.common_ui.presentation.compose.toColor
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

import compose.AppTypography
import compose.ColorTokens

/**
 * The caller's modifier is applied first on the outer Column, so anything it sets comes before the
 * width fill, the side padding and the size capture.
 */
@Composable
fun MatchCenterFavoritePromoView(
    modifier: Modifier = Modifier
) {
    // storeSize on the outer Column writes to this, and the hint card below reads its width in
    // pixels, so the card follows the available width.
    val sizeState = rememberContainerSize()

    Column(
        modifier = modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .padding(horizontal = 8.dp)
            .storeSize(sizeState)
    ) {
        // A 1dp divider spans the full padded width above the rounded background row.
        Spacer(
            modifier = Modifier
                .height(1.dp)
                .fillMaxWidth()
                .background(color = ColorTokens.divider.toColor())
        )

        // interceptParentHorizontalScroll and horizontalScroll share both values. Because enabled reads
        // isScrollEnabled as state, any change to it recomposes the row with scrolling switched on
        // or off.
        val scrollState = rememberScrollState()
        // remember keeps the flag across recompositions, and it starts true so the row scrolls by
        // default. In this file only interceptParentHorizontalScroll receives the writable state.
        val isScrollEnabled = remember { mutableStateOf(true) }
        // The background and vertical padding come before horizontalScroll, so they stay fixed
        // while the cards move. The content is 8 + 240 + 8 + (W - 16) + 8 dp, which is W + 248dp
        // for a stored width of W dp. For W = 360 that is 608dp, so the row scrolls.
        Row(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .applyMainBackground(BackgroundMainType.BOTTOM_ROUNDED)
                .padding(vertical = 8.dp)
                .interceptParentHorizontalScroll(scrollState, isScrollEnabled)
                .horizontalScroll(
                    state = scrollState,
                    enabled = isScrollEnabled.value
                )
        ) {
            HorizontalSpacer(8.dp)
            // Inner padding leaves the title card a 208dp by 121dp content area (240 - 32 by 145 -
            // 8 - 16).
            Column(
                modifier = Modifier
                    .height(145.dp)
                    .width(240.dp)
                    .padding(
                        start = 16.dp,
                        top = 8.dp,
                        end = 16.dp,
                        bottom = 16.dp
                    )
            ) {
                // The null contentDescription keeps this decorative icon out of accessibility
                // services.
                Image(
                    painter = painterResource(
                        id = com.valvorix.common.common_resources.R.drawable.ic_favorite_promo_title
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .height(30.dp)
                        .width(35.dp)
                )
                VerticalSpacer(16.dp)
                // The title wraps inside the 208dp content width.
                Text(
                    text = stringResource(
                        id = com.valvorix.common.common_strings.R.string.favorite_promo_title
                    ),
                    color = ColorTokens.textPrimary.toColor(),
                    overflow = TextOverflow.Ellipsis,
                    style = AppTypography.title
                )
            }
            HorizontalSpacer(8.dp)
            // This card uses the same 145dp height as the title card so their top and bottom edges
            // line up. It has no inner padding, so the image sits at the card's top-start corner.
            Column(
                modifier = Modifier
                    .height(145.dp)
                    // The card spans the measured width minus the outer horizontal padding
                    .width(sizeState.value.width.pxToDp() - 16.dp)
                    .background(
                        color = ColorTokens.cardBackground.toColor(),
                        shape = RoundedCornerShape(
                            size = 25.dp
                        )
                    )
            ) {
                Image(
                    painter = painterResource(
                        id = com.valvorix.common.common_resources.R.drawable.ic_favorite_promo_hint
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .height(30.dp)
                        .width(30.dp)
                )
                VerticalSpacer(16.dp)
                // The 24dp side padding makes the text 48dp narrower than the card. With a 344dp
                // card, the text is 296dp wide.
                Text(
                    text = stringResource(
                        id = com.valvorix.common.common_strings.R.string.favorite_promo_hint
                    ),
                    modifier = Modifier.padding(
                        start = 24.dp,
                        end = 24.dp
                    ),
                    color = ColorTokens.textPrimary.toColor(),
                    overflow = TextOverflow.Ellipsis,
                    style = AppTypography.body
                )
            }
            // This trailing gap matches the leading 8dp, so the strip ends with the same margin it
            // starts with.
            HorizontalSpacer(8.dp)
        }
    }
}
