/*
 * Draws one social-proof onboarding page from an OnboardingPageData.SocialProof, taking all text,
 * colours, the background image URL and the logo resource ids from that one object.
 * OnboardingSocialProof layers a remote background image, a column of content and a bottom button
 * inside a single Box. The content column uses two private composables: one for a counter line
 * framed by laurel images, and one for a grid of logos. The logo grid keeps the widest row width
 * in state and, once that width is measured, a LaunchedEffect scrolls the rows.
 */
package com.valvorix.features.onboarding.presentation.screen.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.horizontalScroll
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_ui.presentation.compose.common.RemoteImage
import com.valvorix.common.common_ui.presentation.compose.common.VerticalSpacer
import com.valvorix.common.common_ui.presentation.compose.toColor
import com.valvorix.features.onboarding.R
import com.valvorix.features.onboarding.presentation.screen.state.OnboardingPageData
import compose.AppTypography

@Composable
fun OnboardingSocialProof(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    page: OnboardingPageData.SocialProof,
) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // weight(1f) makes this Box take all the height the outer Column has left, so its children
        // can be stacked in layers over the full screen area.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
        ) {
            // RemoteImage comes first, so it is drawn underneath the text column and the button
            // that follow.
            RemoteImage(
                Modifier.fillMaxSize(),
                page.imageUrl,
            )
            Column {
                VerticalSpacer(80.dp)
                Text(
                    text = page.title,
                    style = AppTypography.title,
                    color = page.colors.textMainColor.toColor(),
                    modifier = Modifier.padding(horizontal = 16.dp),
                )
                VerticalSpacer(8.dp)
                // The secondary text colour is drawn at 90% opacity rather than at the page's
                // value as given.
                Text(
                    text = page.subtitle,
                    style = AppTypography.body,
                    color = page.colors.textSecondaryColor.toColor().copy(alpha = 0.9f),
                    modifier = Modifier.padding(horizontal = 16.dp),
                )
                VerticalSpacer(40.dp)
                OnboardingSocialProofGlobalUsersView(
                    Modifier
                        .padding(horizontal = 16.dp)
                        .align(Alignment.CenterHorizontally), page
                )
                VerticalSpacer(40.dp)
                OnboardingSocialProofExpertLogosView(
                    page = page,
                )
                // This weighted Spacer takes whatever height is left below the logos, which keeps
                // the content at the top of the column.
                Spacer(modifier = Modifier.weight(1f))
                VerticalSpacer(16.dp)
            }
            // The button sits in the Box rather than the Column, so it is pinned to the bottom
            // edge and drawn over the background image.
            Button(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 16.dp)
                    .height(BUTTON_HEIGHT.dp)
                    .fillMaxWidth(),
                onClick = onClick,
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = page.colors.buttonColor.toColor(),
                ),
                contentPadding = PaddingValues(0.dp),
                shape = RoundedCornerShape(8.dp),
            ) {
                Text(
                    text = page.buttonText,
                    style = AppTypography.button,
                    color = page.colors.buttonTextColor.toColor(),
                    modifier = Modifier,
                )
            }
        }
    }
}

@Suppress("detekt.UnusedParameter")
@Composable
private fun OnboardingSocialProofExpertLogosView(
    page: OnboardingPageData.SocialProof,
) {
    // One scroll state is shared by every logo row, so a single scrollTo moves all rows by the
    // same offset.
    val horizontalScrollState = rememberScrollState()
    // Starts at 0, so the effect below does nothing until a row has reported its width.
    var rowWidthPx by remember { mutableStateOf(0) }
    val density = LocalDensity.current
    val screenWidthPx = with(density) { LocalConfiguration.current.screenWidthDp.dp.toPx() }
    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        Text(
            text = page.caption,
            style = AppTypography.subtitle,
            color = page.colors.textMainColor.toColor(),
            modifier = Modifier.padding(horizontal = 16.dp),
        )
        VerticalSpacer(16.dp)
        // Logos are split into rows of at most four, e.g. 10 ids give rows of 4, 4 and 2.
        val logoPartsLinear: List<List<Int>> =
            page.logos.chunked(4)
        for (logoPartsRow in logoPartsLinear) {
            // A row that fits the screen is centred by align; a wider row relies on the shared
            // scroll offset instead.
            Row(
                modifier = Modifier
                    .horizontalScroll(
                        horizontalScrollState,
                        enabled = false,
                    )
                    .align(Alignment.CenterHorizontally)
                    .onGloballyPositioned {
                        // Every row writes here, so the value ends up as the width of the widest
                        // row.
                        rowWidthPx = maxOf(rowWidthPx, it.size.width)
                    },
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                for (logo in logoPartsRow) {
                    Image(
                        painter = painterResource(id = logo),
                        contentDescription = null
                    )
                }
            }
            VerticalSpacer(8.dp)
        }
    }

    // Scroll the rows to their middle when they are wider than the screen
    LaunchedEffect(rowWidthPx) {
        if (rowWidthPx > screenWidthPx) {
            // Half the overflow centres the row, e.g. a 1200 px row on a 1080 px screen gives
            // (1200 − 1080) / 2 = 60 px.
            val offset = (rowWidthPx - screenWidthPx) / 2
            // The offset is a Float because screenWidthPx is in pixels as a Float, so it is cut to
            // an Int here.
            horizontalScrollState.scrollTo(offset.toInt())
        }
    }
}

@Composable
private fun OnboardingSocialProofGlobalUsersView(
    modifier: Modifier = Modifier,
    page: OnboardingPageData.SocialProof,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The left and right laurel images frame the two-line text column, and the Row centres all
        // three vertically.
        Box {
            Image(
                painter = painterResource(id = R.drawable.ic_laurel_left),
                contentDescription = null
            )
        }
        Column(
            modifier = Modifier,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = page.imageTopText,
                style = AppTypography.counter,
                color = page.colors.textMainColor.toColor(),
                modifier = Modifier,
            )
            Text(
                text = page.imageBottomText,
                style = AppTypography.caption,
                color = page.colors.textMainColor.toColor(),
                modifier = Modifier,
            )
        }
        Box {
            Image(
                painter = painterResource(id = R.drawable.ic_laurel_right),
                contentDescription = null
            )
        }
    }
}

/**
 * Read as dp by the button's height modifier.
 */
private const val BUTTON_HEIGHT = 40
