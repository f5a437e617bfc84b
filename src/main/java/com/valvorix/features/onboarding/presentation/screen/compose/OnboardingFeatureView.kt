/*
 * Renders one onboarding feature page as a full-screen column: a remote image on top takes
 * whatever height is left, and below it sit a padded text block, four icon-and-text feature rows
 * and a continue button. Every colour comes from the page's palette through resolveColor, so one
 * layout can serve pages with different colour schemes. The view keeps no state of its own: it
 * reads all content from the page data and passes the button click straight to the caller.
 */
package com.valvorix.features.onboarding.presentation.screen.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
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
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_resources.CommonDrawables
import com.valvorix.common.common_ui.presentation.compose.common.RemoteImage
import com.valvorix.common.common_ui.presentation.compose.common.HorizontalSpacer
import com.valvorix.common.common_ui.presentation.compose.common.VerticalSpacer
import com.valvorix.common.common_ui.presentation.compose.resolveColor
import com.valvorix.features.onboarding.presentation.screen.state.OnboardingPageData
import compose.Typography

/**
 * Stateless, so the caller owns navigation: onContinueButtonClick is handed to the Button
 * untouched and this view never decides what happens next.
 */
@Composable
internal fun OnboardingFeatureView(
    modifier: Modifier = Modifier,
    onContinueButtonClick: () -> Unit,
    page: OnboardingPageData.Feature,
) {
    Column(
        modifier = modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Column measures its unweighted children first, so weight(1f) gives this box only the
        // height left after the text block and button. On a short screen the image shrinks and the
        // text stays whole.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            contentAlignment = Alignment.BottomCenter,
        ) {
            // The image fills the whole box; BottomCenter only matters if the drawn content ends
            // up smaller than the box, keeping it against the text below.
            RemoteImage(
                modifier = Modifier.fillMaxSize(),
                imageUrl = page.imageUrl,
            )
        }
        // The 16dp padding applies to the text, feature rows and button alike, so the button lines
        // up with the text edges.
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Text(
                text = page.title,
                style = Typography.displayMedium,
                color = resolveColor(page.colors.textMainColor),
            )
            VerticalSpacer(8.dp)
            Text(
                text = page.subtitle,
                style = Typography.emphasisBody,
                color = resolveColor(page.colors.textSecondaryColor).copy(0.85f),
            )
            VerticalSpacer(24.dp)
            // Each of the four rows follows the same pattern and differs only in its icon drawable
            // and its feature string, with 8dp between icon and text and 8dp between rows.
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icons are decorative (null contentDescription) because the text beside them
                // carries the meaning. They are tinted with textMainColor so they match the feature
                // text on any page palette.
                Image(
                    painterResource(CommonDrawables.firstFeatureIcon),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(resolveColor(page.colors.textMainColor)),
                )
                HorizontalSpacer(8.dp)
                Text(
                    text = page.firstFeature,
                    style = Typography.bodyMedium,
                    color = resolveColor(page.colors.textMainColor),
                )
            }
            VerticalSpacer(8.dp)
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    painterResource(CommonDrawables.secondFeatureIcon),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(resolveColor(page.colors.textMainColor)),
                )
                HorizontalSpacer(8.dp)
                Text(
                    text = page.secondFeature,
                    style = Typography.bodyMedium,
                    color = resolveColor(page.colors.textMainColor),
                )
            }
            VerticalSpacer(8.dp)
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    painterResource(CommonDrawables.thirdFeatureIcon),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(resolveColor(page.colors.textMainColor)),
                )
                HorizontalSpacer(8.dp)
                Text(
                    text = page.thirdFeature,
                    style = Typography.bodyMedium,
                    color = resolveColor(page.colors.textMainColor),
                )
            }
            VerticalSpacer(8.dp)
            // The fourth row is the last in the list, so the gap after it grows to 32dp to set the
            // button apart from the features.
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    painterResource(CommonDrawables.fourthFeatureIcon),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(resolveColor(page.colors.textMainColor)),
                )
                HorizontalSpacer(8.dp)
                Text(
                    text = page.fourthFeature,
                    style = Typography.bodyMedium,
                    color = resolveColor(page.colors.textMainColor),
                )
            }
            VerticalSpacer(32.dp)
            // The height is fixed at 40dp and contentPadding is zero, so the default button
            // padding does not squeeze the label inside that height. Only the background comes
            // from buttonColors; the label colour is set on the Text itself.
            Button(
                onClick = onContinueButtonClick,
                modifier = Modifier
                    .height(40.dp)
                    .fillMaxWidth(),
                shape = RoundedCornerShape(8.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = resolveColor(page.colors.buttonColor),
                ),
                contentPadding = PaddingValues(0.dp),
            ) {
                // buttonTextColor is applied directly here and not through the button's content
                // colour, so the label uses the page palette whatever the button's default content
                // colour is.
                Text(
                    text = page.buttonText,
                    style = Typography.labelEmphasisMedium,
                    color = resolveColor(page.colors.buttonTextColor),
                )
            }
        }
    }
}
