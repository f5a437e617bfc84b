/*
 * Renders the welcome onboarding page: a network image fills most of the screen, and a title, a
 * subtitle and a full-width continue button are laid over its bottom edge. Every string and colour
 * comes from the OnboardingPageData.Welcome passed in, and resolveColor turns each ColorToken into
 * a colour. The view keeps no state and passes button clicks straight to onContinueButtonClick.
 */
package com.valvorix.features.onboarding.presentation.screen.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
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
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_ui.presentation.compose.common.NetworkImage
import com.valvorix.common.common_ui.presentation.compose.common.VerticalSpacer
import com.valvorix.common.common_ui.presentation.compose.resolveColor
import com.valvorix.features.onboarding.presentation.screen.state.OnboardingPageData
import compose.Typography

@Composable
internal fun OnboardingWelcomeView(
    modifier: Modifier = Modifier,
    onContinueButtonClick: () -> Unit,
    page: OnboardingPageData.Welcome,
) {
    // The caller's modifier is chained before fillMaxSize, so padding or sizing set from outside
    // applies to the whole page.
    Column(
        modifier = modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The text block is laid over the bottom of the image
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .weight(1f),
            contentAlignment = Alignment.BottomCenter,
        ) {
            // The image is declared first, so the text column declared after it is drawn on top of
            // the image inside the Box.
            NetworkImage(
                Modifier.fillMaxSize(),
                page.imageUrl,
            )

            // The Box's BottomCenter alignment pins this column to the image's bottom edge, and
            // the 16dp padding keeps the text and button away from the edges.
            Column(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
            ) {
                Text(
                    text = page.title,
                    color = resolveColor(page.colors.textMainColor),
                    style = Typography.displayMedium,
                )
                VerticalSpacer(8.dp)
                // An alpha of 0.85 makes the subtitle fainter than its token colour, which sets it
                // apart from the title.
                Text(
                    text = page.subtitle,
                    color = resolveColor(page.colors.textSecondaryColor).copy(alpha = 0.85f),
                    style = Typography.emphasisBody,
                )
                VerticalSpacer(32.dp)
                // The height is fixed at 40dp and the content padding is zero, so the default
                // button padding cannot squeeze the label.
                Button(
                    modifier =
                        Modifier
                            .height(40.dp)
                            .fillMaxWidth(),
                    onClick = onContinueButtonClick,
                    colors =
                        ButtonDefaults
                            .buttonColors(backgroundColor = resolveColor(page.colors.buttonColor)),
                    shape = RoundedCornerShape(8.dp),
                    contentPadding = PaddingValues(0.dp),
                ) {
                    Text(
                        text = page.buttonText,
                        color = resolveColor(page.colors.buttonTextColor),
                        style = Typography.labelEmphasisMedium,
                    )
                }
            }
        }
    }
}
