/*
 * Draws one betting-odds banner row: a logo, three title-and-value odds cells and a gift icon over
 * a background from the model, with an optional divider under it. The logo, the odds cells and the
 * gift icon each call the model's optional onClick, and each accepts taps only when actionUrl is
 * not empty. A banner with no link therefore keeps its layout but ignores taps. The logo and gift
 * fade with isVisible while the odds cells stay in place. Colours come from the theme, except the
 * gift tint, which textColor can override.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.valvorix.common.common_resources.ColorResources
import com.valvorix.common.common_resources.CommonDrawables
import com.valvorix.common.common_ui.presentation.compose.ColorResolver
import com.valvorix.common.common_ui.presentation.compose.common.ImageSize
import com.valvorix.common.common_ui.presentation.compose.common.CommonImage
import com.valvorix.common.common_ui.presentation.compose.extensions.applyIconShimmer
import com.valvorix.common.common_ui.presentation.compose.extensions.applyMainBackground
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithLightRipple
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchBettingOddsUiModel
import com.valvorix.common.common_utils.ui.dark_mode.isDarkModeEnabled

import compose.ThemeColors
import compose.Typography

/**
 * The outer Column exists so the divider can sit under the row; the row's background shape comes
 * from model.backgroundType and is drawn before the 8dp padding.
 */
@Composable
fun MatchBettingOddsWidget(
    model: MatchBettingOddsUiModel
) {
    Column {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .applyMainBackground(model.backgroundType)
                .padding(8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The logo and the gift icon share the same visibility flag and 300 ms fade, so they
            // always appear and disappear together. The weighted odds row takes up the width they
            // free.
            AnimatedVisibility(
                visible = model.isVisible,
                enter = fadeIn(tween(300)),
                exit = fadeOut(tween(300))
            ) {
                BettingOddsLogo(model = model)
            }
            // MatchBettingOdds adds its click handling onto the weighted modifier passed from
            // here, so the weight and the tap target cover the same area.
            MatchBettingOdds(
                modifier = Modifier.weight(1f),
                model = model
            )
            AnimatedVisibility(
                visible = model.isVisible,
                enter = fadeIn(tween(300)),
                exit = fadeOut(tween(300))
            ) {
                BettingGiftIcon(model = model)
            }
        }
        // The divider is drawn below the whole row, outside the padded background.
        if (model.isDividerVisible) {
            Divider(
                color = ColorResolver.resolve(ThemeColors.dividerColor()),
                thickness = 1.dp
            )
        }
    }
}

@Composable
private fun BettingGiftIcon(model: MatchBettingOddsUiModel) {
    // The banner's text colour tints the icon, falling back to the default gift tint
    val tintColor = model.textColor?.let { Color(it) } ?: colorResource(ColorResources.giftIconTint)

    // With an empty actionUrl the click and ripple are disabled; when enabled, onClick is called
    // with ?., so a null callback makes the tap do nothing. The icon has no contentDescription, so
    // accessibility services skip it.
    Icon(
        painter = painterResource(CommonDrawables.giftIcon),
        contentDescription = null,
        modifier = Modifier
            .clickableWithLightRipple(
                enabled = model.actionUrl.isNotEmpty(),
                onClick = { model.onClick?.invoke() }
            )
            .applyIconShimmer(),
        tint = tintColor
    )
}

/**
 * Taps on the logo follow the same actionUrl and onClick rule as the gift icon and the odds row.
 */
@Composable
private fun BettingOddsLogo(model: MatchBettingOddsUiModel) {
    // The banner carries only its light-theme logo, which is used in both themes.
    val iconUrl = model.logoLight

    // The requested image size mirrors the 60×20 layout box. Change both together.
    CommonImage(
        modifier = Modifier
            .size(60.dp, 20.dp)
            .clickableWithLightRipple(
                enabled = model.actionUrl.isNotEmpty(),
                onClick = {
                    model.onClick?.invoke()
                }
            ),
        url = iconUrl,
        size = ImageSize(
            width = 60,
            height = 20
        )
    )
}

/**
 * The whole odds row is one tap target, not one per cell, and its ripple uses the same 8dp corner
 * radius as the cell backgrounds.
 */
@Composable
private fun MatchBettingOdds(
    modifier: Modifier,
    model: MatchBettingOddsUiModel
) {
    Row(
        modifier = modifier.clickableWithLightRipple(
            enabled = model.actionUrl.isNotEmpty(),
            onClick = { model.onClick?.invoke() },
            shape = RoundedCornerShape(8.dp),
        ),
        horizontalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // There are always exactly three cells, each weighted 1f, so they split the row into equal
        // thirds whatever the text lengths.
        listOf(
            model.firstTitle to model.firstValue,
            model.secondTitle to model.secondValue,
            model.thirdTitle to model.thirdValue
        ).forEach { (title, value) ->
            BettingOddsItem(
                modifier = Modifier.weight(1f),
                title = title,
                value = value
            )
        }
    }
}

@Composable
private fun BettingOddsItem(
    modifier: Modifier,
    title: String,
    value: String,
) {
    // The background is drawn before the padding, so the 8dp horizontal and 6dp vertical inset
    // lies inside the rounded card colour.
    Row(
        modifier = modifier
            .background(
                color = ColorResolver.resolve(ThemeColors.cardBackgroundColor()),
                shape = RoundedCornerShape(8.dp)
            )
            .padding(
                horizontal = 8.dp,
                vertical = 6.dp
            )

    ) {
        // Row measures both texts before the weighted spacer, title first, so a title long enough
        // to fill the cell leaves the value little or no width.
        Text(
            text = title,
            style = Typography.bodyMedium,
            color = ColorResolver.resolve(ThemeColors.secondaryTextColor()),
        )
        // The spacer pushes the value to the cell's trailing edge, with the title on the leading
        // edge.
        Spacer(modifier = Modifier.weight(1f))
        Text(
            text = value,
            style = Typography.bodyMedium,
            color = ColorResolver.resolve(ThemeColors.primaryTextColor()),
        )
    }
}
