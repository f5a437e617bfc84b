/*
 * Renders a tappable advert teaser strip: a thin divider above a 40 dp row that holds a 24×24 logo
 * and a centred title. Every visual choice is read from AdMatchTeaserUIModel: the background shape
 * type, an optional background colour, an optional text colour, the logo and the text. The row
 * always draws the main background first. When backgroundColor is set, it then paints that colour
 * on top, clipped to the same main-background shape. The private Icon helper fixes the logo size,
 * so callers only pass the icon string.
 */
package com.valvorix.common.common_ui.presentation.compose.common.match_center

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.valvorix.common.common_ui.presentation.compose.resolveColor
import com.valvorix.common.common_ui.presentation.compose.common.CommonIcon
import com.valvorix.common.common_ui.presentation.compose.common.HorizontalSpacer
import com.valvorix.common.common_ui.presentation.compose.common.ImageSize
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithLightRipple
import com.valvorix.common.common_ui.presentation.compose.extensions.optional
import com.valvorix.common.common_ui.presentation.compose.extensions.applyMainBackground
import com.valvorix.common.common_ui.presentation.compose.extensions.clipByMainBackground
import com.valvorix.common.common_ui.presentation.ui_model.match_teaser.AdMatchTeaserUIModel

import compose.Typography
import compose.ThemeColors

/**
 * Padding comes before the tap ripple, so the 8 dp side margins stay outside the clickable,
 * highlighted area. A tap anywhere else in the column calls model.onClickAd.
 */
@Composable
fun AdMatchTeaserView(
    modifier: Modifier = Modifier,
    model: AdMatchTeaserUIModel,
) = Column(
    modifier = modifier
        .padding(horizontal = 8.dp)
        .clickableWithLightRipple(
            backgroundMainType = model.backgroundMainType,
            onClick = { model.onClickAd.invoke() },
        )
        .fillMaxWidth()
        .wrapContentHeight(),
) {
    // Divider line above the teaser row
    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .height(1.dp)
            .background(color = resolveColor(ThemeColors.divider)),
    )
    // height(40.dp) comes first, so the 1 dp top padding and the 8 dp inner padding are taken out
    // of that fixed height rather than added to it. Because the top padding is applied before
    // either background, it leaves a 1 dp uncoloured gap under the divider. The !! on
    // backgroundColor sits inside the factory whose condition checks that the colour is not null.
    // The last padding(8.dp) insets the logo and text inside the coloured area.
    Row(
        modifier = Modifier
            .height(40.dp)
            .padding(top = 1.dp)
            .applyMainBackground(backgroundMainType = model.backgroundMainType)
            .optional(
                condition = model.backgroundColor != null,
                factory = {
                    clipByMainBackground(
                        backgroundMainType = model.backgroundMainType,
                    ).background(
                        color = Color(model.backgroundColor!!),
                    )
                },
            )
            .fillMaxWidth()
            .padding(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // This calls the private Icon defined at the bottom of this file, which wraps CommonIcon
        // at a fixed 24×24 size.
        Icon(
            icon = model.logo,
        )
        // This sets an 8 dp gap between the logo and the title.
        HorizontalSpacer(8.dp)
        // The title is centred and cut to two lines. Its colour falls back to the theme's primary
        // text colour when model.textColor is null.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            text = model.text,
            style = Typography.body1,
            color = model.textColor?.let { Color(it) } ?: resolveColor(ThemeColors.textPrimary),
            textAlign = TextAlign.Center,
            maxLines = 2,
        )
        // This adds an 8 dp spacer after the title, matching the one between the logo and the
        // text.
        HorizontalSpacer(8.dp)
    }
}

/**
 * This only pins the size; modifier and icon are passed through to CommonIcon unchanged.
 */
@Composable
private fun Icon(
    modifier: Modifier = Modifier,
    icon: String,
) = CommonIcon(
    modifier = modifier,
    icon = icon,
    size = ImageSize(width = 24, height = 24),
)
