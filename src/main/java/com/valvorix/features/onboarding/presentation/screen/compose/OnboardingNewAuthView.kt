/*
 * Draws the authorization step of onboarding as one full-screen Compose layout built from an
 * OnboardingPageData.Authorization page. A remote background image fills the area, a skip label
 * sits over its top-left corner, and a content column is pushed to the bottom, holding an optional
 * illustration, a title, a subtitle, an email button and a Google button. Texts, image URLs and
 * most colors come from the page, and each tap is passed straight to the matching callback, so the
 * caller owns all navigation and sign-in logic.
 */
package com.valvorix.features.onboarding.presentation.screen.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_resources.CommonDrawables
import compose.AppTypography
import compose.Typography
import compose.ThemeColors
import com.valvorix.common.common_ui.presentation.compose.common.HorizontalSpacer
import com.valvorix.common.common_ui.presentation.compose.common.RemoteImage
import com.valvorix.common.common_ui.presentation.compose.common.VerticalSpacer
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithLightRipple
import com.valvorix.common.common_ui.presentation.compose.resolve
import com.valvorix.features.onboarding.presentation.screen.state.OnboardingPageData

/**
 * Keeps no state of its own, so the caller must recompose it with a new page to change any text,
 * image or color.
 */
@Composable
fun OnboardingNewAuthView(
    modifier: Modifier = Modifier,
    onSkipPageClick: () -> Unit,
    onAuthorizeClick: () -> Unit,
    onGoogleAuthClick: () -> Unit,
    page: OnboardingPageData.Authorization
) {
    val colors = page.colors
    Column(
        modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The weight makes the Box take all height left in the outer Column, and since it is that
        // Column's only child it fills the screen. Its children are stacked in order: background
        // first, then the skip label, then the content column on top.
        Box(Modifier.fillMaxWidth().weight(1f)) {
            RemoteImage(Modifier.fillMaxSize(), page.bgUrl)
            // Modifier order shapes the tap target: the outer 8dp padding sits outside the ripple,
            // while the 16dp top padding and 32dp height sit inside it, so the rounded ripple area
            // is 16 + 32 = 48dp tall. The inner 8dp padding keeps the text off the ripple's edges.
            Text(
                text = page.skipButtonText,
                color = colors.textMainColor.resolve(),
                style = Typography.labelEmphasisMedium,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .clickableWithLightRipple(
                        shape = RoundedCornerShape(8.dp),
                        onClick = { onSkipPageClick() }
                    )
                    .padding(top = 16.dp)
                    .height(32.dp)
                    .padding(horizontal = 8.dp)
            )
            Column(Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
                // Pushes the content to the bottom of the screen
                Spacer(Modifier.weight(1f))
                // With an empty URL the image and its 32dp gap are both skipped, so the title
                // moves up by that much.
                if (page.imageUrl.isNotEmpty()) {
                    RemoteImage(Modifier.align(Alignment.CenterHorizontally), page.imageUrl)
                    VerticalSpacer(32.dp)
                }
                Text(
                    text = page.title,
                    color = colors.textMainColor.resolve(),
                    style = Typography.headlineLarge
                )
                VerticalSpacer(16.dp)
                Text(
                    text = page.subtitle,
                    color = colors.textSecondaryColor.resolve(),
                    style = Typography.emphasisBody
                )
                VerticalSpacer(37.dp)
                // Zero content padding lets the inner Row span the whole button width and center
                // the icon and label itself.
                Button(
                    modifier = Modifier.height(48.dp).fillMaxWidth(),
                    onClick = onAuthorizeClick,
                    shape = RoundedCornerShape(8.dp),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = colors.buttonColor.resolve()
                    ),
                    contentPadding = PaddingValues(0.dp)
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Center
                    ) {
                        // The icon takes the same tint as the label, so both change together when
                        // the page's button text color changes.
                        Image(
                            painter = painterResource(CommonDrawables.ic_email),
                            contentDescription = null,
                            colorFilter = ColorFilter.tint(colors.buttonTextColor.resolve())
                        )
                        HorizontalSpacer(8.dp)
                        Text(
                            text = page.emailButtonText,
                            color = colors.buttonTextColor.resolve(),
                            style = AppTypography.labelEmphasisMedium
                        )
                    }
                }
                VerticalSpacer(8.dp)
                // The Google action is a bordered Row rather than a Button, so it has no fill. Its
                // outline color comes from the app theme, not from the page colors, and the border
                // is applied before the click modifier so the ripple stays inside the 8dp rounded
                // shape.
                Row(
                    Modifier
                        .fillMaxWidth()
                        .height(48.dp)
                        .border(
                            2.dp,
                            ThemeColors.outline.resolve(),
                            RoundedCornerShape(8.dp)
                        )
                        .clickableWithLightRipple(
                            shape = RoundedCornerShape(8.dp),
                            onClick = { onGoogleAuthClick() }
                        ),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center
                ) {
                    // No color filter is set, so the drawable keeps its own colors.
                    Image(
                        painter = painterResource(CommonDrawables.ic_google),
                        contentDescription = null
                    )
                    HorizontalSpacer(8.dp)
                    // The label uses the main text color because, with no fill behind it, it sits
                    // directly over the background image.
                    Text(
                        text = page.googleButtonText,
                        color = colors.textMainColor.resolve(),
                        style = Typography.labelEmphasisMedium
                    )
                }
                // Leaves a fixed 60dp gap under the Google button, keeping both buttons clear of
                // the bottom edge.
                VerticalSpacer(60.dp)
            }
        }
    }
}
