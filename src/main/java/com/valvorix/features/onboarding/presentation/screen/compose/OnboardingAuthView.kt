/*
 * Builds the onboarding sign-in screen as a column split into two stacked regions. The top region
 * takes all the height the bottom one leaves. It layers a cropped background image, a dimming
 * overlay, and a text column with the app name, a heading and four check-marked lines. The bottom
 * region has a fixed height and holds the authorize button, a bordered Google sign-in box and a
 * skip link. The composable keeps no state: each tap calls one of the lambdas the caller passes
 * in, and `appName` is shown exactly as given.
 */
package com.valvorix.features.onboarding.presentation.screen.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Check
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.valvorix.common.common_resources.CommonDrawables
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.compose.ColorResolver
import com.valvorix.common.common_ui.presentation.compose.common.VerticalSpacer
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithNoEffect
import com.valvorix.features.onboarding.OnboardingDrawables
import compose.ThemeColors
import compose.Typography

@Composable
fun OnboardingAuthView(
    modifier: Modifier = Modifier,
    onSkipPageClick: () -> Unit,
    onAuthorizeClick: () -> Unit,
    onGoogleAuthClick: () -> Unit,
    appName: String,
) {
    // The outer column fills its parent. Because the bottom column has a fixed height, the
    // weighted box gets the rest: an 800dp-tall screen leaves 800 - 192 = 608dp for the image
    // area.
    Column(modifier.fillMaxSize(), Arrangement.Top, Alignment.CenterHorizontally) {
        // Box children are drawn in order, so the image is at the bottom, the overlay covers it,
        // and the text column is painted on top of both.
        Box(Modifier.fillMaxWidth().weight(1f), Alignment.TopStart) {
            // Crop scales the image to cover the whole box and clips whatever overflows. The null
            // content description leaves it out of accessibility announcements.
            Image(
                painterResource(OnboardingDrawables.onboardingImage),
                null,
                modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
            // Dimming overlay above the background image
            Spacer(
                Modifier
                    .fillMaxSize()
                    .alpha(0.65f)
                    .background(ColorResolver(ThemeColors.overlayBackground))
            )
            // The 40dp horizontal padding lines this text up with the authorize button's inset
            // below. Its top starts 100dp down via the first spacer.
            Column(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 40.dp),
                Arrangement.Top,
                Alignment.Start
            ) {
                VerticalSpacer(100.dp)
                Text(text = appName, color = ColorResolver(ThemeColors.contentOnImage), fontSize = 20.sp)
                VerticalSpacer(16.dp)
                Text(
                    stringResource(CommonStringIds.text_onboarding),
                    color = ColorResolver(ThemeColors.contentOnImage),
                    fontSize = 40.sp,
                    textAlign = TextAlign.Center
                )
                VerticalSpacer(18.dp)
                // This key ties each `appendInlineContent` call to the map entry below. If the
                // strings differ, the placeholder shows the alternate text instead of the icon.
                val checkIconId = "check_icon_id"
                // The placeholder reserves a 24 by 24 sp slot in the text line, and the 8dp check
                // icon is drawn inside that slot. Because the slot size is in sp, it scales with
                // the user's font size. All four lines below share this one map.
                val inlineContent = mapOf(
                    Pair(
                        checkIconId,
                        InlineTextContent(
                            Placeholder(
                                width = 24.sp,
                                height = 24.sp,
                                placeholderVerticalAlign = PlaceholderVerticalAlign.Top
                            ),
                            children = {
                                Icon(
                                    Icons.Rounded.Check,
                                    null,
                                    Modifier.size(8.dp),
                                    ColorResolver(ThemeColors.contentOnImage)
                                )
                            }
                        )
                    )
                )
                Text(
                    text = buildAnnotatedString {
                        // " * " is the alternate text. It is used for accessibility and shown when
                        // the key is missing from the map.
                        appendInlineContent(checkIconId, " * ")
                        append(stringResource(CommonStringIds.onboarding_text_1))
                    },
                    color = ColorResolver(ThemeColors.contentOnImage),
                    inlineContent = inlineContent,
                    style = Typography.bodyMedium
                )
                // A 6dp gap separates each checked line. The same gap repeats after the second and
                // third lines.
                VerticalSpacer(6.dp)
                Text(
                    text = buildAnnotatedString {
                        appendInlineContent(checkIconId, " * ")
                        append(stringResource(CommonStringIds.onboarding_text_2))
                    },
                    color = ColorResolver(ThemeColors.contentOnImage),
                    inlineContent = inlineContent,
                    style = Typography.bodyMedium
                )
                VerticalSpacer(6.dp)
                Text(
                    text = buildAnnotatedString {
                        appendInlineContent(checkIconId, " * ")
                        append(stringResource(CommonStringIds.onboarding_text_3))
                    },
                    color = ColorResolver(ThemeColors.contentOnImage),
                    inlineContent = inlineContent,
                    style = Typography.bodyMedium
                )
                VerticalSpacer(6.dp)
                Text(
                    text = buildAnnotatedString {
                        appendInlineContent(checkIconId, " * ")
                        append(stringResource(CommonStringIds.onboarding_text_4))
                    },
                    color = ColorResolver(ThemeColors.contentOnImage),
                    inlineContent = inlineContent,
                    style = Typography.bodyMedium
                )
            }
        }
        // The bottom area is fixed at 192dp. Its stacked contents (24 + 40 + 8 + 40 + 32 dp plus
        // the skip text) must fit inside that height, or the skip link gets cut off.
        Column(
            Modifier
                .fillMaxWidth()
                .height(192.dp),
            Arrangement.Top,
            Alignment.CenterHorizontally,
        ) {
            VerticalSpacer(24.dp)
            // The horizontal padding is applied before `fillMaxWidth`, so the button spans the
            // full width minus 40dp on each side. Zero content padding keeps the label centered
            // within the 40dp height.
            Button(
                onClick = onAuthorizeClick,
                modifier = Modifier
                    .height(40.dp)
                    .padding(horizontal = 40.dp)
                    .fillMaxWidth(),
                shape = RoundedCornerShape(8.dp),
                colors = ButtonDefaults.buttonColors(ColorResolver(ThemeColors.buttonBackground)),
                contentPadding = PaddingValues(0.dp)
            ) {
                // The label uses the theme typography; its color comes from the button's default
                // content color.
                Text(text = stringResource(CommonStringIds.text_auth_onboarding), style = Typography.labelEmphasisLarge)
            }
            VerticalSpacer(8.dp)
            // The row only serves to center the single fixed-size Google box horizontally.
            Row(Modifier.fillMaxWidth(), Arrangement.Center, Alignment.Top) {
                // The 88 by 40 dp box draws a 1dp border with the same 8dp corner radius as the
                // authorize button. Tapping anywhere inside it calls `onGoogleAuthClick`.
                Box(
                    modifier
                        .height(40.dp)
                        .width(88.dp)
                        .border(1.dp, ColorResolver(ThemeColors.buttonBorder), RoundedCornerShape(8.dp))
                        .clickableWithNoEffect { onGoogleAuthClick() },
                    Alignment.Center
                ) {
                    // The icon keeps its intrinsic size and is centered by the box alignment; it
                    // has no content description.
                    Image(painterResource(CommonDrawables.googleAuthIcon), null)
                }
            }
            VerticalSpacer(32.dp)
            // `wrapContentSize` keeps the clickable area limited to the text's own bounds, so only
            // a tap on the word itself calls `onSkipPageClick`.
            Text(
                stringResource(CommonStringIds.text_btn_skip),
                Modifier
                    .wrapContentSize()
                    .clickableWithNoEffect { onSkipPageClick() },
                ColorResolver(ThemeColors.secondaryText),
                style = Typography.labelEmphasisMedium
            )
        }
    }
}
